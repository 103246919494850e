/*
 * Serializable holder of one list of CertificatesTypeBean entries.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class CertificatesBean implements Serializable {

    /**
     * Null until setTypes is called; getTypes hands back this same list, not a copy.
     */
    private ArrayList<CertificatesTypeBean> types;

    public ArrayList<CertificatesTypeBean> getTypes() {
        return types;
    }

    public void setTypes(ArrayList<CertificatesTypeBean> types) {
        this.types = types;
    }
}
