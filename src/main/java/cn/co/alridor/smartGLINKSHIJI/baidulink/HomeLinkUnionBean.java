/*
 * Plain holder with getters and setters and no logic. Every field stays null until its setter
 * runs, and no setter checks or copies its argument.
 */
package cn.co.alridor.smartGLINKSHIJI.baidulink;

import java.util.List;

/**
 * Result of the authorized-platform query: the list code and platforms, and the welcome page's
 * description code and text.
 */
public class HomeLinkUnionBean {
    private String listCode;
    /**
     * The list is stored and returned as the same object, so changes made through getDatas() show
     * in this bean.
     */
    private List<HomeLinkBean> datas;
    private String descriptionCode;
    private String description;

    public String getListCode() {
        return listCode;
    }

    public void setListCode(String listCode) {
        this.listCode = listCode;
    }

    public List<HomeLinkBean> getDatas() {
        return datas;
    }

    public void setDatas(List<HomeLinkBean> datas) {
        this.datas = datas;
    }

    public String getDescriptionCode() {
        return descriptionCode;
    }

    public void setDescriptionCode(String descriptionCode) {
        this.descriptionCode = descriptionCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
