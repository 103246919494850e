/*
 * Serializable pair of strings, choice_type and choice_name, each read and written through its own
 * getter and setter.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class CertificatesTypeBean implements Serializable {

    /**
     * Both fields stay null until set, and the setters accept null too.
     */
    private String choice_type;
    private String choice_name;

    public String getChoice_type() {
        return choice_type;
    }

    public void setChoice_type(String choice_type) {
        this.choice_type = choice_type;
    }

    public String getChoice_name() {
        return choice_name;
    }

    public void setChoice_name(String choice_name) {
        this.choice_name = choice_name;
    }
}
