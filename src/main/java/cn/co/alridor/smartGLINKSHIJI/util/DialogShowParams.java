package cn.co.alridor.smartGLINKSHIJI.util;

import android.app.Dialog;
import android.graphics.drawable.Drawable;

/**
 * Parameters of DialogHint.showDialogFreedom: texts, spacing, background and the two buttons.
 * Unset colours and resources are -1; unset objects are null and keep the layout's defaults.
 */
public class DialogShowParams {

    public String title;
    public String content;
    /** left, top, right, bottom in px */
    public int[] contentMargin;
    public int contentMaxWidth = -1;
    public Drawable background;
    public int bgRes = -1;
    /** left, top, right, bottom in px */
    public int[] padding;
    public Btn btnSure = new Btn();
    public Btn btnCancel = new Btn();

    public static class Btn {
        public String text;
        public int textColor = -1;
        public OnBtnClick clickListener;
    }

    public interface OnBtnClick {
        void btnClick(Dialog dialog);
    }
}
