package cn.co.alridor.smartGLINKSHIJI.view;

import android.app.Activity;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * DatePopupWindow with centred wheels (layout_certificate), used to pick a certificate type or
 * another single list value.
 */
public class CertificatePopupWindow extends DatePopupWindow {

    private CertificatePopupWindow(Activity context) {
        super(context);
    }

    public static CertificatePopupWindow instance(Activity context) {
        CertificatePopupWindow popupWindow = new CertificatePopupWindow(context);
        setInstance(popupWindow, context);
        return popupWindow;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_certificate;
    }
}
