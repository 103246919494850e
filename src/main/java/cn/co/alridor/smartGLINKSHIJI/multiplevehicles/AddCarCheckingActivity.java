/*
 * Shows a two-tab screen that switches between two fragments declared in the layout, and hides the
 * soft keyboard when the user taps outside a focused text field. onCreate finds both fragments by
 * id and shows the first one. Each tab click swaps the underline and text colors and swaps which
 * fragment is visible, and the back image finishes the activity. Keyboard hiding runs in
 * dispatchTouchEvent, before any child view handles the touch.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.util.app.ShiJiUtils;

public class AddCarCheckingActivity extends FragmentActivity implements View.OnClickListener{

    private View viewLinePersonal, viewLineEnterprise;
    private TextView tv_check_tab1,tv_check_tab2;
    private Fragment[] fragments;
    private FragmentManager fragmentManager;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addcar_checking);
        ShiJiUtils.reserveBySystemBar(this);

        viewLinePersonal = findViewById(R.id.view_line_personal);
        viewLineEnterprise = findViewById(R.id.view_line_enterprise);

        tv_check_tab1 = findViewById(R.id.tv_check_tab1);
        tv_check_tab2 = findViewById(R.id.tv_check_tab2);

        ImageView img_back = findViewById(R.id.img_checking_back);

        tv_check_tab1.setOnClickListener(this);
        tv_check_tab2.setOnClickListener(this);
        img_back.setOnClickListener(this);

        fragments = new Fragment[2];
        fragmentManager = getSupportFragmentManager();
        // Both fragments must already exist in the inflated layout, because findFragmentById
        // returns null otherwise and the hide/show transaction fails.
        fragments[0] = fragmentManager.findFragmentById(R.id.fragment_addcar_personal);
        fragments[1] = fragmentManager.findFragmentById(R.id.fragment_addcar_enterprise);

        // Starts on the first tab. Tab switches only hide and show, so both fragments keep their
        // state while hidden.
        fragmentManager.beginTransaction().hide(fragments[1]).show(fragments[0]).commit();
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_checking_back)
        {
            finish();
        }
        else if (id == R.id.tv_check_tab1)
        {
            // color_ndms_262626 marks the selected tab's underline and text, and color_ndms_BFBFBF
            // marks the other tab's; tab 2 below uses the same pair reversed.
            viewLinePersonal.setBackgroundColor(getResources().getColor(R.color.color_ndms_262626, null));
            viewLineEnterprise.setBackgroundColor(getResources().getColor(R.color.color_ndms_BFBFBF, null));
            tv_check_tab1.setTextColor(getResources().getColor(R.color.color_ndms_262626, null));
            tv_check_tab2.setTextColor(getResources().getColor(R.color.color_ndms_BFBFBF, null));
            fragmentManager.beginTransaction().hide(fragments[1]).show(fragments[0]).commit();
        }
        else if (id == R.id.tv_check_tab2)
        {
            viewLinePersonal.setBackgroundColor(getResources().getColor(R.color.color_ndms_BFBFBF, null));
            viewLineEnterprise.setBackgroundColor(getResources().getColor(R.color.color_ndms_262626, null));
            tv_check_tab1.setTextColor(getResources().getColor(R.color.color_ndms_BFBFBF, null));
            tv_check_tab2.setTextColor(getResources().getColor(R.color.color_ndms_262626, null));
            fragmentManager.beginTransaction().hide(fragments[0]).show(fragments[1]).commit();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs only for touches that no child consumed. When a view has focus, it returns the hide
        // call's result instead of passing the event to super.
        if (AddCarCheckingActivity.this.getCurrentFocus() != null)
        {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if(imm != null)
            {
                return imm.hideSoftInputFromWindow(AddCarCheckingActivity.this.getCurrentFocus().getWindowToken(), 0);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * A null token is ignored, and HIDE_NOT_ALWAYS does not hide a keyboard that was shown with
     * SHOW_FORCED.
     */
    private void hideKeyboard(IBinder token)
    {
        if(token != null)
        {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im != null)
            {
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // Checked on ACTION_DOWN only, and the event is always passed on afterwards, so the tapped
        // view still receives it.
        if(ev.getAction() == MotionEvent.ACTION_DOWN)
        {
            View v = getCurrentFocus();
            if(isShouldHideKeyboard(v, ev))
            {
                hideKeyboard(v.getWindowToken());
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideKeyboard(View v, MotionEvent event)
    {
        // Returns true only for a focused EditText touched outside its bounds. For example, at
        // window position (100, 200) with size 300x50 the box spans x 100..400 and y 200..250, so
        // a touch at (50, 220) gives true. The comparisons are strict, so a touch exactly on an
        // edge also counts as outside.
        if((v != null) && ( v instanceof EditText))
        {
            int[] l = {0,0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;

    }
}
