/*
 * Mutable holder for one entry: a string click id, three int image ids, an int name and a string
 * state. Each is read and written through its own getter and setter, with no checks. Unset fields
 * keep Java defaults, 0 for ints and null for strings.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

public class UseCarBean {

    private String clickId;
    private int imgId;
    private int imgIdG;
    private int imgIdL;
    /**
     * Held as an int rather than as text, so an unset name reads 0, not null.
     */
    private int name;
    private String state;

    public int getImgIdL() {
        return imgIdL;
    }

    public void setImgIdL(int imgIdL) {
        this.imgIdL = imgIdL;
    }

    public int getImgIdG() {
        return imgIdG;
    }

    public void setImgIdG(int imgIdG) {
        this.imgIdG = imgIdG;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public String getClickId() {
        return clickId;
    }

    public void setClickId(String clickId) {
        this.clickId = clickId;
    }
}
