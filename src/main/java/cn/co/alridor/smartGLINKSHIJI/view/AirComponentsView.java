/*
 * A two-sided toggle: each side has a text, an image and a checkbox, and the divider shows only
 * while both sides are visible. A user press on a checkbox runs leftClick or rightClick, which
 * swap the image and text colour, then notifies the ViewOnCLickListener and then the
 * BtnOnClickListener. Unless setCanClickTwo(true) was called, checking one visible side unchecks
 * the other. A hidden checkbox makes its side ignore clicks; setAllCanClick and setOneCannotClick
 * switch this. Image ids come from setLeftMsg and setRightMsg.
 */
package cn.co.alridor.smartGLINKSHIJI.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import cn.co.alridor.smartGLINKSHIJI.R;

public class AirComponentsView extends RelativeLayout {
    private Context mContext;

    private ImageView ivLine;

    private ConstraintLayout conLeft;
    private TextView tvLeft;
    private ImageView ivLeft;
    private CheckBox cbLeft;

    private ConstraintLayout conRight;
    private TextView tvRight;
    private ImageView ivRight;
    private CheckBox cbRight;

    /**
     * Drawable resource ids, with -1 meaning none has been given. The plain pair (show for
     * unchecked, choose for checked) comes from setLeftMsg/setRightMsg. The G pair is used only by
     * setAllCanClick with type 2.
     */
    private int imgLeftChoose = -1;
    private int imgLeftShow = -1;
    private int imgLeftShowG = -1;
    private int imgLeftChooseG = -1;
    private int imgRightChoose = -1;
    private int imgRightShow = -1;
    private int imgRightShowG = -1;
    private int imgRightChooseG = -1;

    /**
     * When false, the two sides are mutually exclusive.
     */
    private boolean canClickTwo = false;

    public AirComponentsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public AirComponentsView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // With attachToRoot true, inflate returns this view, so the lookups below search the
        // inflated children.
        View v = layoutInflater.inflate(R.layout.view_air_components, this, true);
        ivLine = v.findViewById(R.id.img_view_line);
        conLeft = v.findViewById(R.id.con_view_left);
        tvLeft = v.findViewById(R.id.tv_view_left);
        ivLeft = v.findViewById(R.id.img_view_left);
        cbLeft = v.findViewById(R.id.cb_view_left);
        conRight = v.findViewById(R.id.con_view_right);
        tvRight = v.findViewById(R.id.tv_view_right);
        ivRight = v.findViewById(R.id.img_view_rigth);
        cbRight = v.findViewById(R.id.cb_view_right);
        cbLeft.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed() filters out the change callbacks that setChecked fires from code (in
                // leftClick, setLeftMsg or setAllCanClick). As a result, listeners hear only real
                // taps.
                if (buttonView.isPressed() && cbLeft.getVisibility() == View.VISIBLE) {
                    leftClick(isChecked);
                    if (viewOnCLickListener != null) {
                        viewOnCLickListener.onClick();
                    }
                    if (btnOnClickListener != null) {
                        btnOnClickListener.leftClick(isChecked);
                    }
                }
            }
        });
        cbRight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed() && cbRight.getVisibility() == View.VISIBLE) {
                    rightClick(isChecked);
                    if (viewOnCLickListener != null) {
                        viewOnCLickListener.onClick();
                    }
                    if (btnOnClickListener != null) {
                        btnOnClickListener.rightClick(isChecked);
                    }
                }
            }
        });
    }


    /**
     * 点击左边事件
     *
     * @param isChecked
     */
    private void leftClick(boolean isChecked) {
        // A hidden checkbox is the disabled state, so every programmatic route through here is
        // ignored too.
        if (cbLeft.getVisibility() != View.VISIBLE) {
            return;
        }
        // On a tap the state already matches, and CompoundButton fires no second change callback
        // for an unchanged value.
        cbLeft.setChecked(isChecked);
        if (isChecked) {
            ivLeft.setBackgroundResource(imgLeftChoose);
            // The other side is always called with false, and the false branch never calls back,
            // so the recursion stops after one level.
            if (!canClickTwo && (conRight.getVisibility() == View.VISIBLE)) {
                rightClick(!isChecked);
            }
            tvLeft.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black_text_color3, null));
        } else {
            ivLeft.setBackgroundResource(imgLeftShow);
            tvLeft.setTextColor(ResourcesCompat.getColor(getResources(), R.color.grey, null));
        }
    }

    /**
     * 点击右边事件
     *
     * @param isChecked
     */
    private void rightClick(boolean isChecked) {
        if (cbRight.getVisibility() != View.VISIBLE) {
            return;
        }
        cbRight.setChecked(isChecked);
        if (isChecked) {
            ivRight.setBackgroundResource(imgRightChoose);
            if (!canClickTwo && (conLeft.getVisibility() == View.VISIBLE)) {
                leftClick(!isChecked);
            }
            tvRight.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black_text_color3, null));
        } else {
            ivRight.setBackgroundResource(imgRightShow);
            tvRight.setTextColor(ResourcesCompat.getColor(getResources(), R.color.grey, null));
        }
    }

    private BtnOnClickListener btnOnClickListener;

    public void setBtnOnClickListener(BtnOnClickListener btnOnClickListener) {
        this.btnOnClickListener = btnOnClickListener;
    }

    /**
     * Receives the new checked state of the side the user tapped.
     */
    public interface BtnOnClickListener {
        void leftClick(boolean isChecked);

        void rightClick(boolean isChecked);
    }

    private ViewOnCLickListener viewOnCLickListener;

    public void setViewOnCLickListener(ViewOnCLickListener viewOnCLickListener) {
        this.viewOnCLickListener = viewOnCLickListener;
    }

    /**
     * Told only that some side was tapped, before BtnOnClickListener.
     */
    public interface ViewOnCLickListener {
        void onClick();
    }

    /**
     * 设置左右是否可以同时点击
     */
    public void setCanClickTwo(boolean clickTwo) {
        canClickTwo = clickTwo;
    }


    /**
     * The optional varargs are the grey unchecked id and then the grey checked id. With one value,
     * [0] is stored and the exception from [1] keeps the old grey checked id. The side is reset to
     * unchecked without telling the listeners, and the text colour is left as it was.
     */
    public void setLeftMsg(String msg, int showImg, int chooseImg, int... showImgG) {
        tvLeft.setText(msg);
        imgLeftShow = showImg;
        imgLeftChoose = chooseImg;
        try {
            imgLeftShowG = showImgG[0];
            imgLeftChooseG = showImgG[1];
        } catch (Exception e) {
            // 未传入灰色图片资源时忽略
        }
        ivLeft.setBackgroundResource(imgLeftShow);
        cbLeft.setChecked(false);
        if (conLeft.getVisibility() != View.VISIBLE) {
            conLeft.setVisibility(View.VISIBLE);
        }
        // Shows the divider only once both sides are visible.
        if ((conRight.getVisibility() == View.VISIBLE) && ivLine.getVisibility() == View.GONE) {
            ivLine.setVisibility(View.VISIBLE);
        }
    }

    public void setRightMsg(String msg, int showImg, int chooseImg, int... showImgG) {
        tvRight.setText(msg);
        imgRightShow = showImg;
        imgRightChoose = chooseImg;
        try {
            imgRightShowG = showImgG[0];
            imgRightChooseG = showImgG[1];
        } catch (Exception e) {
            // 未传入灰色图片资源时忽略
        }
        ivRight.setBackgroundResource(imgRightShow);
        cbRight.setChecked(false);
        if (conRight.getVisibility() != View.VISIBLE) {
            conRight.setVisibility(View.VISIBLE);
        }
        if ((conLeft.getVisibility() == View.VISIBLE) && ivLine.getVisibility() == View.GONE) {
            ivLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the right panel, the divider and both checkboxes while the left panel stays visible.
     * With the checkboxes gone, leftClick and rightClick do nothing until setAllCanClick(true) or
     * setOneCannotClick shows them again.
     */
    public void delAllView() {
        imgLeftShow = -1;
        imgLeftChoose = -1;
        imgLeftChooseG = -1;
        imgRightShow = -1;
        imgRightChoose = -1;
        imgRightChooseG = -1;
        conRight.setVisibility(View.GONE);
        ivLine.setVisibility(View.GONE);
        cbLeft.setChecked(false);
        cbRight.setChecked(false);
        cbRight.setVisibility(View.GONE);
        cbLeft.setVisibility(View.GONE);
    }


    /**
     * Clicks a side from code. The listeners are not told, because the checkbox is not pressed.
     */
    public void setClickOneItem(boolean isLeft, boolean isCheck) {
        if (isLeft) {
            leftClick(isCheck);
        } else {
            rightClick(isCheck);
        }
    }

    //根据传入的msg设置点击事件
    public void setClickOneItem(String msg) {
        // "Off" unchecks each visible side. "Heater" and "Ventilation" first re-enable both
        // checkboxes, then check left or right, which unchecks the other unless canClickTwo is
        // set. Any other message changes nothing.
        if ("Off".equals(msg)) {
            if (conLeft.getVisibility() == View.VISIBLE) {
                leftClick(false);
            }
            if (conRight.getVisibility() == View.VISIBLE) {
                rightClick(false);
            }
        } else if ("Heater".equals(msg)) {
            if (conLeft.getVisibility() == View.VISIBLE) {
                setAllCanClick(true);
                leftClick(true);
            }
        } else if ("Ventilation".equals(msg)) {
            if (conRight.getVisibility() == View.VISIBLE) {
                setAllCanClick(true);
                rightClick(true);
            }
        }

    }

    /**
     * 设置控件是否可以点击
     * <p>
     * canClick为true,按钮可以点击，失效的话变为false
     */
    public void setAllCanClick(boolean canClick) {
        setAllCanClick(canClick, 1);
    }

    /**
     * type: 1为普通区域配置, 2为grey区域配置
     */
    public void setAllCanClick(boolean canClick, int type) {
        // These are read before disabling clears them, so type 2 can still choose a grey checked
        // image.
        boolean leftWasChecked = cbLeft.isChecked();
        boolean rightWasChecked = cbRight.isChecked();
        if (canClick) {

            // Enabling only shows the checkboxes; the images and text colours stay as they were.
            cbLeft.setVisibility(View.VISIBLE);
            cbRight.setVisibility(View.VISIBLE);
        } else {
            cbLeft.setVisibility(View.GONE);
            cbRight.setVisibility(View.GONE);
            cbLeft.setChecked(false);
            cbRight.setChecked(false);
            tvLeft.setTextColor(ResourcesCompat.getColor(getResources(), R.color.grey, null));
            tvRight.setTextColor(ResourcesCompat.getColor(getResources(), R.color.grey, null));
        }
        if (!canClick) {
            // Type 1 shows the plain unchecked image on each visible panel. Type 2 sets the grey
            // images on both sides whether their panels are visible or not. Any other type only
            // hides, unchecks and greys.
            if (type == 1) {
                if (conLeft.getVisibility() == View.VISIBLE) {
                    ivLeft.setBackgroundResource(imgLeftShow);
                }
                if (conRight.getVisibility() == View.VISIBLE) {
                    ivRight.setBackgroundResource(imgRightShow);
                }
            } else if (type == 2) {
                if (leftWasChecked) {
                    ivLeft.setBackgroundResource(imgLeftChooseG);
                } else {
                    ivLeft.setBackgroundResource(imgLeftShowG);
                }
                if (rightWasChecked) {
                    ivRight.setBackgroundResource(imgRightChooseG);
                } else {
                    ivRight.setBackgroundResource(imgRightShowG);
                }
            }
        }

    }

    /**
     * flag为true时 左禁用右不用， flag为false 时 右禁用左不用
     *
     * @param flag
     */
    public void setOneCannotClick(boolean flag) {
        // Only the checkbox visibility changes, so a side that is hidden while checked stays
        // checked and keeps its image.
        if (flag) {
            cbLeft.setVisibility(View.GONE);
            cbRight.setVisibility(View.VISIBLE);
        } else {
            cbLeft.setVisibility(View.VISIBLE);
            cbRight.setVisibility(View.GONE);
        }
    }

    /**
     * Returns 1 for left, 2 for right and 0 for none. If both are checked (possible with
     * canClickTwo), left wins.
     */
    public int getNowClickBtn() {
        if (cbLeft.isChecked()) {
            return 1;
        } else if (cbRight.isChecked()) {
            return 2;
        } else {
            return 0;
        }
    }


    /**
     * True when at least one side panel is visible.
     */
    public boolean isViewShow() {
        return conRight.getVisibility() == View.VISIBLE || conLeft.getVisibility() == View.VISIBLE;
    }
}
