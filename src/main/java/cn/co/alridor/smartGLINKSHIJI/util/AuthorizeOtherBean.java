/*
 * Holds another account's membership level and code together with a list of AuthorizeOtherListBean
 * entries, one per authorized person; the list is stored as given and is null until set.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.util.List;

/* 其它帐号信息 JavaBean */
public class AuthorizeOtherBean {

    private String MEMBERSHIP; //会员等级
    public String getMEMBERSHIP() { return MEMBERSHIP; }
    public void setMEMBERSHIP(String value) { this.MEMBERSHIP = value; }

    private String CODE; //代码
    public String getCODE() { return CODE; }
    public void setCODE(String value) { this.CODE = value; }

    private List<AuthorizeOtherListBean> list;
    public List<AuthorizeOtherListBean> getList() {return list; }
    public void setList(List<AuthorizeOtherListBean> desc){ this.list = desc; }

}
