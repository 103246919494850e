/*
 * Loads the car's G-Security notification settings in the background, shows them as on/off rows in
 * two lists (notification items and engine option items), and passes the edited rows to the next
 * form when the user confirms. onCreate starts the request, and the main-thread handler parses the
 * reply with MyCarSettingConnector. On success, setSeruciryNoticeSetup splits the rows between
 * formData and optionItems and sizes both lists from the byte length of their text. Because the
 * handler writes into views bound in resetControls, those views must be bound before the response
 * is handled. onCheckedChanged edits the shared FormItem objects in place, and
 * prepareNextFormParams copies those same objects into the outgoing Bundle.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormAdapter;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.FormView;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarSettingConnector;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * 爱车 G-Security通知设定
 *
 */
public class MyCarSettingGSecurityGbookActivity extends BaseFormActivity implements RadioGroup.OnCheckedChangeListener {
    // 显示注意G-Security功能的问题的按钮
    private Button buttonQuestionGSecurity = null;
    // 显示通知的地方的设置的按钮
    private RelativeLayout buttonNoticePlaceSetup = null;
    // 疏忽通知停止的按钮
    private RelativeLayout buttonCarelesslyNoticeStop = null;
    // 引擎选项的提示信息
    private TextView textViewEngineHint = null;
    // 引擎选项的列表
    private FormView mListViewEngineOption = null;
    // 引擎选项画面项目
    private ArrayList<FormItem> optionItems = null;
    // G-Security通知设定
    private LinearLayout LinearLayoutSecurityNoticeSetup ;
    // G-Security通知 引擎设定报警
    private LinearLayout LinearLayoutNoticeOptionEngine ;
   

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On a restored instance the method returns before the request, so getGSecuritySetupInfo
        // is not called again for that instance.
        if (savedInstanceState != null) {// 当画面是恢复画面的时候

            return;

        }
        // 初始化画面，发请求

        getGSecuritySetupInfo();

    }

    @Override
    protected void resetControls() {
        super.resetControls();
        LinearLayoutSecurityNoticeSetup = (LinearLayout)this.findViewById(R.id.LinearLayoutSecurityNoticeSetup);
        LinearLayoutNoticeOptionEngine = (LinearLayout)this.findViewById(R.id.LinearLayoutSecurityNoticeSetup);
        mListViewEngineOption = (FormView) this
                .findViewById(R.id.formBodyEngineOption);
        // The engine list starts with an empty adapter; updateData later fills it from
        // optionItems.
        FormAdapter engineAdapter = new FormAdapter(this,
                new ArrayList<FormItem>() {
                });

        mListViewEngineOption.setAdapter(engineAdapter);

        LinearLayout LinearLayoutEngine = (LinearLayout) this
                .findViewById(R.id.LinearLayoutNoticeOptionEngine);
        // The engine section and its hint stay hidden until setSeruciryNoticeSetup finds an
        // option_accoff or option_tenminutes row.
        LinearLayoutEngine.setVisibility(View.GONE);

        textViewEngineHint = (TextView) this
                .findViewById(R.id.TextViewGSecurityEngineHint);
        textViewEngineHint.setVisibility(View.GONE);
        buttonQuestionGSecurity = (Button) this
                .findViewById(R.id.ButtonQuestionGSecurity);
        buttonQuestionGSecurity.setOnClickListener(this);

        buttonNoticePlaceSetup = (RelativeLayout) this
                .findViewById(R.id.ButtonNoticePlaceSetup);
        buttonNoticePlaceSetup.setOnClickListener(this);
        buttonCarelesslyNoticeStop = (RelativeLayout) this
                .findViewById(R.id.ButtonCarelesslyNoticeStop);
        buttonCarelesslyNoticeStop.setOnClickListener(this);

        // Hidden by default; setSeruciryNoticeSetup shows it only when a careless_mail row has the
        // value ON.
        buttonCarelesslyNoticeStop.setVisibility(View.GONE);
        Button btn = (Button) this
                .findViewById(R.id.ButtonGSecurityExecute);
        btn.setOnClickListener(this);
        
        TextView textnotice_placesetup = (TextView)findViewById(R.id.text_notice_placesetup);
        
        GBookUser gBookUser = AppMain.getGBookUser();
		// A DCM type that is non-null, non-empty and not "0" swaps in the alternate label. For
		// example, a user with type "1" sees form_btn_setup_of_notice_place_new, while "0", "" or
		// no user keeps the layout's label.
		if (gBookUser!=null&&gBookUser.getDcmType() != null&&!gBookUser.getDcmType().equals("")&&!"0".equals(gBookUser.getDcmType())) {
			textnotice_placesetup.setText(R.string.form_btn_setup_of_notice_place_new);
		}

    }

    @Override
    protected void updateData() {
        super.updateData();

        // Runs after the base update and gives the engine adapter whatever optionItems holds at
        // the moment, so it should follow any rebuild of optionItems.
        if (mListViewEngineOption != null) {

            ((FormAdapter) mListViewEngineOption.getAdapter())
                    .updateItems(optionItems);

        }

    }

    @Override
    protected Bundle prepareNextFormParams(FormItem selectedFormItem) {
        Bundle bundle = super.prepareNextFormParams(selectedFormItem);

        // Only the confirm action sends data. It copies every row of both adapters, in display
        // order, into new lists under "formItemList" and "formItemOptionList". Rows are not
        // filtered by on/off state.
        if (selectedFormItem.getAction().equals("mycar-gsecurity-check")) {

            FormAdapter locationAdapter = (FormAdapter) mListView.getAdapter();
            FormAdapter engineAdapter = (FormAdapter) mListViewEngineOption
                    .getAdapter();
            // 传递通知项目

            ArrayList<FormItem> formItemList = new ArrayList<FormItem>();
            ArrayList<FormItem> optionItemlist = new ArrayList<FormItem>();
            for (int index = 0; index < locationAdapter.getCount(); index++) {
                FormItem item = (FormItem) locationAdapter.getItem(index);

                formItemList.add(item);

            }
            for (int index = 0; index < engineAdapter.getCount(); index++) {
                FormItem item = (FormItem) engineAdapter.getItem(index);

                optionItemlist.add(item);

            }
            bundle.putSerializable("formItemList", formItemList);
            bundle.putSerializable("formItemOptionList", optionItemlist);
        }
        return bundle;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int radioBtnId) {
        // While the base class's loading flag is set, radio changes are ignored, so check changes
        // made when rows are first bound do not overwrite the item state.
        if (loading) {

            return;

        }
        boolean isOptionItem = true;
        FormAdapter locationAdapter = (FormAdapter) mListView.getAdapter();
        FormAdapter engineAdapter = (FormAdapter) mListViewEngineOption
                .getAdapter();
        FormItem selectedItem = null;
        // The RadioGroup's tag holds the id of the row it belongs to. The location list is
        // searched first, and the engine list is searched only when no location row matches.
        String nitificationTag = group.getTag().toString();
        for (int index = 0; index < locationAdapter.getCount(); index++) {
            FormItem item = (FormItem) locationAdapter.getItem(index);
            // 查找通知类型
            selectedItem = item;

            if (item.getId().equals(nitificationTag)) {
                isOptionItem = false;
                break;

            }

        }
        if (isOptionItem) {

            for (int index = 0; index < engineAdapter.getCount(); index++) {

                FormItem item = (FormItem) engineAdapter.getItem(index);
                selectedItem = item;
                if (item.getId().equals(nitificationTag)) {

                    break;

                }

            }

        }
        String typecode = (String) selectedItem.map.get("typecode");

        // The engine_started row also controls the engine options. Turning it on makes every
        // option editable. Turning it off locks every option and forces it to radioCheckOff.
        // invalidateViews redraws the engine list so the rows show the change.
        if (typecode != null && typecode.equals("engine_started")) {
            boolean on = false;

            if (radioBtnId == R.id.RadioButtonOn) {

                on = true;
                selectedItem.setRadioOn("radioCheckOn");

            } else {
                selectedItem.setRadioOn("radioCheckOff");
            }
            for (int index = 0; index < engineAdapter.getCount(); index++) {
                FormItem option = (FormItem) engineAdapter.getItem(index);
                option.setEditable(on);
                if(!on){
                	option.setRadioOn("radioCheckOff");
                }
                mListViewEngineOption.invalidateViews();
            }

        } else {
            if (radioBtnId == R.id.RadioButtonOn) {

                selectedItem.setRadioOn("radioCheckOn");

            } else {

                selectedItem.setRadioOn("radioCheckOff");

            }

        }

    }

    @Override
    public void onClick(View view) {

        // When isProcessing is set, clicks are dropped completely, including the base class's
        // handling.
        if (!isProcessing) {

            super.onClick(view);
            FormItem selectedFormItem = null;
            int id = view.getId();
            // Confirm and help map to action names that gotoNextForm resolves at the bottom of
            // this method.
            if (id == R.id.ButtonGSecurityExecute) {// 确认

            	selectedFormItem = new FormItem("mycar-gsecurity-check");

            } else if (id == R.id.ButtonQuestionGSecurity) {// 问题的图标

            	selectedFormItem = new FormItem("mycar-gsecurity-explain");

            } else if (id == R.id.ButtonNoticePlaceSetup) {// 通知地点设定

                // The place-setup button does not use gotoNextForm. It builds the Bundle through
                // ActivityFactory directly so it can add TYPE_NAME, chosen by the same DCM-type
                // test that sets the button label.
                selectedFormItem = null;
                Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(
                        new FormItem("setting_support_address_gbook"));
                GBookUser gBookUser = AppMain.getGBookUser();
                if (gBookUser != null && gBookUser.getDcmType() != null && !gBookUser.getDcmType().equals("") && !"0".equals(gBookUser.getDcmType())) {
                    bundle.putString("TYPE_NAME",
                            getString(R.string.form_btn_setup_of_notice_place_new));
                } else {
                    bundle.putString("TYPE_NAME",
                            getString(R.string.form_btn_setup_of_notice_place));
                }

                ActivityFactory.getInstance().gotoNextForm(this, bundle);


            } else if (id == R.id.ButtonCarelesslyNoticeStop) {// 不使用通知

            	selectedFormItem = new FormItem("setting-pause-inadvertently1");

            }

            // Leaves the method without moving on when the place button was pressed or the view id
            // matched no branch.
            if (selectedFormItem != null) {

                gotoNextForm(selectedFormItem);

            }

        }

    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Drops the references to the views this class bound once the base teardown has finished.
        buttonQuestionGSecurity = null;
        buttonNoticePlaceSetup = null;
        buttonCarelesslyNoticeStop = null;
        textViewEngineHint = null;

    }

    /**
     * Sends the "11002" request through AsyncTaskManager. The reply reaches a Handler on the main
     * looper, so it can touch views directly.
     */
    private void getGSecuritySetupInfo() {
        Handler gSecuritySetupInfoHandler = new Handler(
                Looper.getMainLooper()) {

            // 初始化页面数据

            @Override
            public void handleMessage(Message msg) {

                // On TASK_OK, msg.obj is the raw reply string. receiveGetMyCarGSecurity fills
                // formItemList and returns a status code. "011000" shows the sections and builds
                // the lists. The four 2110xx codes get their own dialog messages, and every other
                // code gets the default error. Both error paths close the screen once the dialog
                // is done. Any other task result closes it at once.
                if (msg.what == AsyncTaskManager.TASK_OK) {
                    ArrayList<FormItem> formItemList = new ArrayList<FormItem>();
                    String statusCode = (String) msg.obj;
                    MyCarSettingConnector connector = MyCarSettingConnector.getInstance();
                    statusCode = connector.receiveGetMyCarGSecurity(statusCode, formItemList);

                    if (statusCode.equals("011000")) {
                        MyCarSettingGSecurityGbookActivity.this.LinearLayoutSecurityNoticeSetup.setVisibility(View.VISIBLE);
                        MyCarSettingGSecurityGbookActivity.this.LinearLayoutNoticeOptionEngine.setVisibility(View.VISIBLE);
                        MyCarSettingGSecurityGbookActivity.this.setSeruciryNoticeSetup(formItemList);// 通知设定
                    } else if (statusCode.equals("211000") || statusCode.equals("211001") || statusCode.equals("211002") || statusCode.equals("211003")) {

                        int iDialogMeg = DialogFactory.getErrMeg(statusCode);
                        MyCarSettingGSecurityGbookActivity.this.handleError(iDialogMeg);
                    } else {
                        // 网络异常/错误

                        MyCarSettingGSecurityGbookActivity.this.handleError(R.string.dlg_msg_error_default);


                    }

                } else {

                    MyCarSettingGSecurityGbookActivity.this.finish();

                }

            }

        };

        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(this,
                "11002",
                gSecuritySetupInfoHandler);
        asyncTaskManager.execute(new String[0]);

    }

    // 错误对话框

    private void handleError(int iDialogMeg) {

        // When the error dialog posts its message, this handler finishes the activity, so every
        // error shown here ends the screen.
        Handler handler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {

                MyCarSettingGSecurityGbookActivity.this.finish();

            }

        };
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, iDialogMeg, handler);

    }

    // G-Security 通知设定
 private void setSeruciryNoticeSetup(ArrayList<FormItem> formItemList) {
    	
    	// locationItems becomes formData for the main list, and optionItems is rebuilt from
    	// nothing on each call for the engine list.
    	ArrayList<FormItem> locationItems = new ArrayList<FormItem>();
        // 引擎报警
        optionItems = new ArrayList<FormItem>();
        // 查看显示设定
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Converts the dp sizes to pixels with scaledDensity. At a scaledDensity of 2.0, each row
        // is 88px and each extra text line adds 20px.
        int listItemHeight = (int) (44 * metrics.scaledDensity);// 44dp
        int lineMaxHeight = (int) (10 * metrics.scaledDensity);// 10dp
        FormItem guestItem = null;
        FormItem engineTenMinitesItem = null;
        int optionHeight = 0;
        int locationHeight = 0;
        
        
        for (FormItem formItem : formItemList) {
        	
        	String deniptions = formItem.getValue();
        	GBookUser gBookUser = AppMain.getGBookUser();
        	
			// For users with a DCM type, "SMS" or "短信" in the description becomes "消息推送". Only the
			// first of the two words found is replaced. The changed text is both displayed and
			// measured for height.
			if (deniptions != null&&(deniptions.contains("SMS")||deniptions.contains("短信"))) {
            	if (gBookUser!=null&&gBookUser.getDcmType() != null&&!gBookUser.getDcmType().equals("")&&!"0".equals(gBookUser.getDcmType())) {
            		if (deniptions.contains("SMS")) {
            			deniptions = deniptions.replace("SMS", "消息推送");
					} else if (deniptions.contains("短信")) {
						deniptions = deniptions.replace("短信", "消息推送");
	            	}
				}
			}
            // typecode, typevalue and datetime are read with toString(), so each row must carry
            // all three keys. They are copied onto the new display item for later lookups.
            String type = formItem.map.get("typecode").toString();
            String typevalue = formItem.map.get("typevalue").toString();
            String datetime = formItem.map.get("datetime").toString();
            // 显示选择项目
            FormItem currentItem = new FormItem(36, type, deniptions, "", "",
                false, true);
            currentItem.map.put("typecode", type);
          
            currentItem.map.put("typevalue", typevalue);
            currentItem.map.put("datetime", datetime);
            //下面标签的项目
            if (type.equals("careless_mail") && typevalue.equals("ON")) {
                buttonCarelesslyNoticeStop.setVisibility(View.VISIBLE);
            }
            // 可以选择的值
            if (typevalue.equals("ON") || typevalue.equals("SUSPEND")) {
                currentItem.setRadioOn("radioCheckOn");
            } else {

                currentItem.setRadioOn("radioCheckOff");
            }
            // The accessory-off and ten-minute rows go to the engine section, and all other rows
            // go to the main list in their received order. If a type appears more than once, only
            // its last row is kept.
            if (type.equals("option_accoff")) {
                guestItem = currentItem;

            } else if (type.equals("option_tenminutes")) {
                engineTenMinitesItem = currentItem;
            } else {
                // 添加对象
                locationItems.add(currentItem);
                int byteLength = 0;
				try {
					// The text is measured in Shift_JIS bytes. If that charset is missing, the
					// failure is logged and byteLength stays 0.
					byteLength = deniptions.getBytes("SJIS").length;
				} catch (UnsupportedEncodingException e) {
					
					Log4z.fatal(e, "MyCarSettingGSecurityActivity.setSeruciryNoticeSetup");
				}
                // Adding 19 before the integer division by 20 gives ceil(bytes/20), the estimated
                // line count. Each line beyond the first adds lineMaxHeight, and each row adds
                // 1px. For example, 30 bytes gives 49/20 = 2 lines, so the row is 44dp + 10dp +
                // 1px. Empty text gives 19/20 = 0, so 10dp is subtracted.
                byteLength += 19;
                // 列表高度的设定
                locationHeight += listItemHeight
                        + (lineMaxHeight * (int) (byteLength / 20 - 1)) + 1;
            }

        }
        
       // mListView comes from the base class. Its height is fixed to the sum of the row estimates
       // instead of being measured from its contents.
       ViewGroup.LayoutParams lp1 = mListView.getLayoutParams();
        lp1.height = locationHeight;
        mListView.setFooterDividersEnabled(false);
        mListView.requestLayout();
        // The engine section is shown only when at least one option row exists. The accessory-off
        // row is always added before the ten-minute row.
        if (guestItem != null || engineTenMinitesItem != null) {
            LinearLayout LinearLayoutEngine = (LinearLayout) this
                    .findViewById(R.id.LinearLayoutNoticeOptionEngine);
            LinearLayoutEngine.setVisibility(View.VISIBLE);

            if (guestItem != null) {
                int byteLength = 0;
                optionItems.add(guestItem);
                try {
					byteLength = guestItem.getValue().getBytes("SJIS").length;
				} catch (UnsupportedEncodingException e) {
					
					Log4z.fatal(e, "MyCarSettingGSecurityActivity.setSeruciryNoticeSetup");
				}
                // The same ceil(bytes/20) estimate as the main list. The row assigns optionHeight
                // instead of adding to it, because it is the first row counted.
                byteLength += 19;
                // 列表高度的设定
                optionHeight = listItemHeight
                        + (lineMaxHeight * (int) (byteLength / 20 - 1)) + 1;
            }
            if (engineTenMinitesItem != null) {

                int byteLength = 0;
                optionItems.add(engineTenMinitesItem);

                // The engine hint text is shown only when a ten-minute option exists.
                textViewEngineHint.setVisibility(View.VISIBLE);
                try {
					byteLength = engineTenMinitesItem.getValue()
					        .getBytes("SJIS").length;
				} catch (UnsupportedEncodingException e) {
					
					Log4z.fatal(e, "MyCarSettingGSecurityActivity.setSeruciryNoticeSetup");
				}
                // This row adds to optionHeight without the extra 1px the other rows get. For
                // example, 20 bytes gives 39/20 = 1 line, so it adds exactly 44dp.
                byteLength += 19;
                // 列表高度的设定
                optionHeight += listItemHeight
                        + (lineMaxHeight * (int) (byteLength / 20 - 1));

            }
            ViewGroup.LayoutParams lp = mListViewEngineOption.getLayoutParams();
            lp.height = optionHeight;
            mListViewEngineOption.setFooterDividersEnabled(false);
            mListViewEngineOption.requestLayout();
        }
        // The base list's data is replaced with the main rows, then updateData refreshes both
        // lists. The base update presumably reads formData, and the override here pushes
        // optionItems.
        formData = locationItems;
        // 更新数据显示
        this.updateData();
    }
  
}
