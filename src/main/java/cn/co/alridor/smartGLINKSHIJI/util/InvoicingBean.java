/*
 * Wraps a list of invoice item beans with a count kept as a string.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class InvoicingBean implements Serializable {

    private List<InvoiceItemBean> invoiceList;
    /**
     * This is set separately and never derived from the list's size, so the two can disagree.
     */
    private String count;

    public List<InvoiceItemBean> getInvoiceList() {
        return invoiceList;
    }

    public void setInvoiceList(List<InvoiceItemBean> invoiceList) {
        this.invoiceList = invoiceList;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
