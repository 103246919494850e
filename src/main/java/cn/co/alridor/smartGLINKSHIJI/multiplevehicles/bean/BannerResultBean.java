package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

/**
 * Reply of RequestGhApi.getBannerDataList: a result code and the article list.
 */
public class BannerResultBean {
    private String code;
    private BannerListBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public BannerListBean getData() {
        return data;
    }

    public void setData(BannerListBean data) {
        this.data = data;
    }
}
