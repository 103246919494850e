/*
 * Wraps a list of BannerBean entries under the name articleList.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

import java.util.List;

public class BannerListBean {
    private List<BannerBean> articleList;

    public List<BannerBean> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<BannerBean> articleList) {
        this.articleList = articleList;
    }
}
