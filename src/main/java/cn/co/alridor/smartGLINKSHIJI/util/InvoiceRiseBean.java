/*
 * Holds four strings for an invoice header: invoice type, title, email and tax number, each with a
 * plain getter and setter.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class InvoiceRiseBean implements Serializable {

    private String invoiceType;
    private String title;
    /**
     * No format check is made on the email or the tax number. Whatever the setter receives,
     * including null or empty text, is returned unchanged.
     */
    private String email;
    private String taxNumber;

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }
}
