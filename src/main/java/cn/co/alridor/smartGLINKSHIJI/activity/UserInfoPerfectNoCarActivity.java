/*
 * Lets a user without a car complete their profile: it loads the profile, shows it, takes a new
 * birthday, photo and postal code, then submits them. resetControls binds the views and starts the
 * A4001 request, whose main-thread handler fills userBean and calls initUserView. Birthday input
 * goes through openTime, which writes to birthdayText and keeps the picker positions in fields
 * between openings. A new photo comes from the permission check, the PhotoPopupWindow and
 * CameraHelp, then crop results in onActivityResult; these set isChange. perfectUserInfo reads
 * isChange, birthdayText and postalCodeEdit into the A3001 XML request and goes to the next form
 * on success.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.camera.CameraHelp;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DateUtils;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.PermissionHelp;
import cn.co.alridor.smartGLINKSHIJI.util.UserInfoPerfectBean;
import cn.co.alridor.smartGLINKSHIJI.view.DatePopupWindow;
import cn.co.alridor.smartGLINKSHIJI.view.PhotoPopupWindow;
import cn.co.alridor.smartGLINKSHIJI.view.RoundImageView;

import java.io.File;
import java.util.ArrayList;

/**
 * 用户信息完善无车界面
 */
public class UserInfoPerfectNoCarActivity extends BaseFormActivity  implements PhotoPopupWindow.OnGetIconListener{
    /**
     * Filled by the A4001 response handler; it stays null until that response arrives, so
     * initUserView and prepareNextFormParams check it first.
     */
    private UserInfoPerfectBean userBean;
    private TextView birthdayText;//生日
    private TextView nameText;//姓名
    private TextView sexText;//性别
    private TextView phoneText;//联系方式
    private EditText postalCodeEdit;//邮政编码
    private PhotoPopupWindow mPopuWindow = null;//相册选择弹出
    private RoundImageView userIconImg;//头像
    /**
     * Picker positions reused the next time openTime opens. The year is a 0-based index into the
     * list that starts at 1949, while month and day hold 1-based values (the parsed text, or
     * mPosition + 1).
     */
    private int yearPosition = 0;//生日年
    private int monthPosition = 0;//生日月
    private int dayPosition = 0;//生日日
    /**
     * Set only when a valid date is confirmed, so onDatePosition saves the wheel positions only
     * after a confirm and then clears the flag.
     */
    private boolean isEffectiveTime = false;//控制显示正确的时间位置
    /**
     * Put back into birthdayText when the picker closes with an empty field.
     */
    private String birthday = "";//初始生日时间
    private String times;//生日时间
    private String nowtime;//当前时间
    private CameraHelp cameraHelp;//拍照功能使用类
    /**
     * Set only after a finished crop; it decides whether perfectUserInfo encodes the image and
     * sends a HEAD_IMAGE element.
     */
    private boolean isChange = false;//是否修改了头像
    private String iconImg = "";//头像信息
    private FormItem item;
    /**
     * Set to 0 when opening the address form; it is never reset, so any later
     * prepareNextFormParams call here also takes case 0.
     */
    private int skipType=-1;   //跳转类型

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a restore it returns before setting AppMain's cropUpPageStr, leaving that value as it
        // is.
        if (savedInstanceState != null)
            return;
        AppMain.getInstance().cropUpPageStr = "userInfoPerfect";
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        ((Button)findViewById(R.id.btn_userinfo_confirm)).setOnClickListener(this);

        userIconImg = (RoundImageView)findViewById(R.id.img_userinfo_photo);//头像
        ((RelativeLayout)findViewById(R.id.relative_userinfo_photo)).setOnClickListener(this);
        ((RelativeLayout)findViewById(R.id.relative_userinfo_userbirthday)).setOnClickListener(this);
        ((RelativeLayout)findViewById(R.id.relative_userinfo_address)).setOnClickListener(this);
        postalCodeEdit = (EditText) findViewById(R.id.edit_userinfo_postalcode);//邮政编码
        birthdayText = (TextView) findViewById(R.id.text_userinfo_userbirthday);//生日
        nameText = (TextView) findViewById(R.id.text_userinfo_username);//姓名
        sexText = (TextView) findViewById(R.id.text_userinfo_usersex);//性别
        phoneText = (TextView) findViewById(R.id.text_userinfo_userphone);//联系方式
        // Called after all views are bound, because the response handler writes straight into
        // these TextViews.
        getUserInfo();
    }

    /**
     * 初始化用户信息
     */
    public void initUserView() {
        // Does nothing before the profile has loaded.
        if (null != userBean) {
            birthdayText.setText(userBean.getBrithday());
            nameText.setText(userBean.getUserName());
            sexText.setText(userBean.getSex());
            phoneText.setText(userBean.getUserPhone());
            String userIcon = userBean.getHeadImg();
            // An empty head image keeps the default view image and leaves the stored "usericon"
            // unchanged.
            if (!userIcon.equals("")) {
                byte[] decode = Base64.decode(userIcon, Base64.DEFAULT);
                // The Base64 text is decoded to bytes and then to a bitmap, kept in iconBitmp.
                iconBitmp = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                userIconImg.setImageBitmap(iconBitmp);
                // The raw Base64 string, not the bitmap, is saved in the "tellnum" preferences
                // under "usericon".
                SharedPreferences.Editor editor = getSharedPreferences("tellnum",MODE_PRIVATE).edit();
                editor.putString("usericon", userIcon);
                editor.apply();
            }
        }
    }

    /**
     * 获得用户信息
     */
    private void getUserInfo(){
        // Bound to the main looper so the result handling and UI updates run on the UI thread.
        Handler mHandlerUserInfo = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Any task result other than TASK_OK closes the screen.
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }
                String result = (String)msg.obj;
                // A fresh bean is made for every response; receiveUserInfoForPerfect fills it and
                // returns the result code.
                userBean = new UserInfoPerfectBean();
                String retCode=  InsurancePointConnector.getInstance().receiveUserInfoForPerfect(result,userBean);
                // Only this code shows the data. Any other non-empty code is shown as a prompt
                // through DialogHint, and an empty one shows the "E99999" prompt.
                if(retCode.equals("0A4000")){
                    initUserView();
                }else if(retCode!=null && !retCode.equals("")){
                    DialogHint.showPromptDialog(UserInfoPerfectNoCarActivity.this,new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {
                        }
                    },retCode);
                }else{
                    DialogHint.showPromptDialog(UserInfoPerfectNoCarActivity.this,null,"E99999");
                }
            }
        };
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(this,"A4001", mHandlerUserInfo,true);
        asyncTaskManager.execute();
    }
    /**
     * 完善用户信息
     * 调用A3001,
     */
    private void perfectUserInfo(){
        Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // A failed task closes the screen, as in getUserInfo.
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }
                String result = (String)msg.obj;
                //返回状态code
                String retCode=  InsurancePointConnector.getInstance().receivePerfectUserInfo(result);
                //完善信息成功
                if(retCode.equals("0A3000")){
                    // On success the next form is "menulist_nocar" and this screen is finished so
                    // it does not stay on the back stack.
                    item = new FormItem("menulist_nocar");
                    gotoNextForm(item);
                    finish();
                }else if(retCode!=null && !retCode.equals("")){
                    DialogHint.showPromptDialogBlueBtn(UserInfoPerfectNoCarActivity.this,new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {
                        }
                    },retCode);
                }else{
                    DialogHint.showPromptDialog(UserInfoPerfectNoCarActivity.this,null,"E99999");
                }
            }
        };
        //base64图片
        if (isChange){
            // The cropped image is encoded only when it changed; otherwise iconImg keeps its last
            // value and is not sent.
            iconImg = cameraHelp.imgToBase64();
        }

        StringBuffer reqXML = new StringBuffer();
        reqXML.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        reqXML.append("<SPML>");
        reqXML.append("<COMMON></COMMON>");
        if (isChange)    //如果有此字段传
        {
            reqXML.append("<HEAD_IMAGE>");
            reqXML.append(iconImg);
            reqXML.append("</HEAD_IMAGE>");
        }
        reqXML.append("<BRITHDAY>");
        // The birthday is sent exactly as shown, in the "year-month-day" form that openTime
        // writes.
        reqXML.append(birthdayText.getText().toString());
        reqXML.append("</BRITHDAY>");
        reqXML.append("<POST>");
        //用户输入需转义，避免破坏XML结构
        reqXML.append(TextUtils.htmlEncode(postalCodeEdit.getText().toString()));
        reqXML.append("</POST>");
        reqXML.append("</SPML>");

        // This overload passes reqXML as the request body, unlike the A4001 call, which sends
        // none.
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(this,"A3001", mHandler,reqXML.toString(),true);
        asyncTaskManager.execute();
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_userinfo_confirm:
                //完善用户信息
                perfectUserInfo();
                break;
            case R.id.relative_userinfo_photo:
                // The photo popup opens only when both camera and storage permission are already
                // granted. A missing camera permission is requested first. The image permission is
                // requested only once camera is granted, so one tap asks for at most one of them,
                // and the user must tap again after granting.
                int ret = 0; //弹出权限
                int cameraPermission = 0;
                int storagePermission = 0;
                if (PermissionHelp.checkPrivacyPermission(this,"CAMERA")) {
                    cameraPermission = 1;
                } else {
                    PermissionHelp.requestPrivacyPermission(this,"CAMERA",getResources().getString(R.string.text_permission_6),null);
                }
                if (PermissionHelp.checkStoragePermission(this,1))
                {
                    storagePermission = 1;
                } else {
                    if (cameraPermission != 0)
                    {
                        PermissionHelp.requestPrivacyPermission(this,"IMAGES",getResources().getString(R.string.text_permission_1), null);
                    }
                }
                if (cameraPermission != 0 && storagePermission != 0)
                {
                    ret = 1;
                }
                if (ret == 0)
                {
                    return;
                }
                // A new CameraHelp and popup are made on each tap; this activity is the popup's
                // listener, so the taps come back to OnGetIcon.
                cameraHelp = new CameraHelp(this);
                mPopuWindow = new PhotoPopupWindow(this);
                //点击取消时，响应的事件，进行隐藏
                mPopuWindow.setOnGetIconListener(this);
                //popwindow显示的页面位置
                mPopuWindow.showAtLocation(getWindow().getDecorView(),     Gravity.BOTTOM, 0, 0);
                // The window is dimmed while the popup shows and restored to full alpha in the
                // dismiss listener.
                background(0.5f);
                //当popupwindow隐藏时，将白色背景变回，在消失事件中调用
                mPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener(){
                    @Override
                    public void onDismiss() {
                        background(1f);
                    }
                });
                break;
            case R.id.relative_userinfo_userbirthday:
                openTime();
                break;
            case R.id.relative_userinfo_address:
                // Makes prepareNextFormParams add the user name and phone for the address form.
                skipType=0;
                item = new FormItem("userinfo_perfect_add_address");
                Bundle bundle = prepareNextFormParams(item);
                ActivityFactory.getInstance().gotoNextForm(this, bundle);
                break;
            default:
                break;
        }
    }
    public void background(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Changes the alpha of this activity's whole window: 0.5f while a popup is open, 1f after
        // it closes.
        lp.alpha = bgAlpha;   //0.0-1.0
        getWindow().setAttributes(lp);
    }
    @Override
    protected Bundle prepareNextFormParams(FormItem formItem) {
        // Adds entries to the base class's bundle depending on skipType; for -1 or other values
        // the bundle comes back unchanged.
        Bundle params = super.prepareNextFormParams(formItem);
        switch (skipType){
            case 0:
                if(userBean!=null){
                    params.putString("userName",userBean.getUserName());
                    params.putString("userTel",userBean.getUserPhone());
                }
                break;
            case 1:
                params.putString("formWhere","userInfoPerfect");
                break;
        }
        return params;
    }

    /**
     * 调用日历
     */
    private void openTime() {
        DatePopupWindow window;
        final ArrayList<String> year = new ArrayList<>();//年数链表
        ArrayList<String> month = new ArrayList<>();//月数链表
        ArrayList<String> day = new ArrayList<>();//日数链表

        // An existing birthday selects the starting wheel positions; an empty field starts at the
        // current year, month and day.
        String time = birthdayText.getText().toString();

        final int curYear = DatePopupWindow.getYear();//获取年的最大值
        int yPositin = curYear;
        if (time.equals("")) {
            int mPositin = DatePopupWindow.getMonth();
            int dPositin = DatePopupWindow.getDay();
            monthPosition = mPositin;
            dayPosition = dPositin;
        }else {
            // Expects "year-month-day" text. For example "1990-05-12" sets month 5 and day 12, and
            // the loop below gives year index 1990 - 1949 = 41.
            String dates[] = time.split("-");
            yPositin = Integer.parseInt(dates[0]);
            monthPosition = Integer.parseInt(dates[1]);
            dayPosition = Integer.parseInt(dates[2]);
        }

        int startYear = 1949;//获取年的最小值
        int index = 0;
        // Years run from 1949 to the current year. If the chosen year is outside that range,
        // yearPosition keeps its previous value (0 on first use).
        for (int iYear = startYear; iYear <= curYear; iYear++) {
            year.add(String.valueOf(iYear));
            if (iYear == yPositin){
                yearPosition = index;
            }
            index++;
        }

        //具体显示几月
        for (int iMonth = 1; iMonth < 10; iMonth++) {
            month.add("0" + iMonth);
        }
        for (int iMonth = 10; iMonth <=12; iMonth++) {
            month.add(String.valueOf(iMonth));
        }
        //具体显示几日
        for (int iDay = 1; iDay < 10; iDay++) {
            day.add("0" + iDay);
        }
        for (int iDay = 10; iDay <=31; iDay++) {
            day.add(String.valueOf(iDay));
        }

        window = DatePopupWindow.instance(this);
        window.setListener(new DatePopupWindow.OnDateValueListener() {
            @Override
            public void onDateValue(String yValue, String mValue, String dValue,String hValue) {
                // Picker values carry a unit suffix that is removed, so "1990年", "05月", "12日"
                // becomes "1990-05-12".
                String tYear = yValue.replace("年", "").trim();
                String tMonth = mValue.replace("月", "").trim();
                String tDay = dValue.replace("日", "").trim();
                times = tYear + "-" + tMonth + "-" + tDay;
                nowtime = DateUtils.getTimeNoHour();
                // A date later than today shows the "M63001" prompt and keeps the picker open, so
                // the field is not changed.
                if (DateUtils.isDateOneBigger1NoHour(times,nowtime)) {
                    //选择的生日时间大于当前时间，不予显示
                    DialogHint.showPromptDialogBlueBtn(UserInfoPerfectNoCarActivity.this,new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {
                        }
                    },"M63001");
                }else {
                    birthdayText.setText(times);
                    // Must be set before dismiss so that onDatePosition, if it follows, keeps the
                    // confirmed positions.
                    isEffectiveTime = true;//表示选择的是确定按钮
                    window.dismiss();//退出弹窗
                }
            }

            @Override
            public void onDatePosition(int yPosition, int mPosition, int dPosition, int hPosition) {
                if (isEffectiveTime) {

                    yearPosition = yPosition;
                    monthPosition = mPosition + 1;
                    dayPosition = dPosition + 1;

                    isEffectiveTime = false;//表示选择的不是确定按钮
                }
            }
        });
        window.setIstLoop(false);//是否循环
        window.setMonthState(3);
        window.setTitle(getResources().getString(R.string.birthpop_text_title));
        window.setYear(year, yearPosition, "");
        window.setMonth(month, monthPosition, "");
        window.setDay(day, dayPosition, "");
        window.openShareWindowTimeOne(getWindow().getDecorView());

        //点取消和确定才改变界面上的值
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (birthdayText.getText() != "" && birthdayText.getText() != null) {
                    //已有日期则不处理
                } else {
                    birthdayText.setText(birthday);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the photo popup if it is showing, otherwise calls closeActivities; both Back
        // and Menu are consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mPopuWindow != null && mPopuWindow.isShowing()) {
                mPopuWindow.dismiss();
            } else {
                closeActivities();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void OnGetIcon(View view) {
        switch (view.getId()) {
            case R.id.text_pop_takepictures:
                //拍摄
                dismissPopupWindow();
                cameraHelp.takePictures();
                break;
            case R.id.text_pop_getpictures:
                //选图
                dismissPopupWindow();
                cameraHelp.pickPictures();
                break;
            case R.id.text_pop_cancel:
                //进行取消或者隐藏
                mPopuWindow.dismiss();
                break;
            default:
                break;
        }
    }

    public void dismissPopupWindow() {
        // mPopuWindow is set to null only if it was showing; otherwise it is kept.
        if (mPopuWindow != null) {
            if (mPopuWindow.isShowing()) {
                mPopuWindow.dismiss();
                mPopuWindow = null;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored here, but super is always called afterward.
        if (resultCode == RESULT_OK)
        {
            // CameraHelp is made here if it is null, so the crop steps have an instance even when
            // the popup was not opened first.
            if (cameraHelp == null) {
                cameraHelp = new CameraHelp(this);
            }
            switch (requestCode) {
                //请求相册
                case 0:
                    // The gallery returns the picked image's URI in the intent, and it goes
                    // straight to cropping.
                    cameraHelp.startCropActivity(data.getData());
                    break;
                //请求拍照
                case 1:
                    // From API 29 the photo is read from the URI CameraHelp kept; below that, from
                    // the file at its temporary path.
                    if (Build.VERSION.SDK_INT >= 29) {
                        cameraHelp.startCropActivity(cameraHelp.androidQ_Uri);
                    }
                    else {
                        File file = new File(cameraHelp.tempPath);
                        cameraHelp.startCropActivity(Uri.fromFile(file));
                    }
                    break;
                //裁剪完成
                case 69:
                    // The cropped image is shown in the avatar view, and isChange makes the next
                    // submit send it.
                    cameraHelp.handleCropResult(data,userIconImg);
                    isChange = true;
                    break;
                //裁剪出错
                case 96:
                    cameraHelp.handleCropError(data);
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // CameraHelp exists only if the photo popup or a result created it, so it is released only
        // in that case.
        if (cameraHelp != null)
            cameraHelp.closeCameraHelp();
    }
}
