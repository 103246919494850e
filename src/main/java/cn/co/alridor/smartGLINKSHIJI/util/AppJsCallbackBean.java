/*
 * Carries an error code and a prompt message as two public fields, both set through the
 * constructor.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

public class AppJsCallbackBean {
    public String code; //错误码
    public String msg;  //提示文言

    public AppJsCallbackBean(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
