/*
 * Shows the signed-in user's profile as read-only rows and may add a link to a service form. On
 * first creation, onCreate calls setDispInfo, which builds label/value rows from the current user
 * record. It masks the name, birthday, address and phone through DesensitizationInformation and
 * spreads the rows over four non-clickable lists. onCreate then reads the "formParams" bundle from
 * the intent. The payment flag shows a link to the payment form; otherwise the apply flag shows a
 * link to the apply form, with its text adjusted by a service name and, for renewals, a coloured
 * keyword. A missing bundle instead shows a dialog whose OK closes the screen.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.ListViewToScrollView;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.util.DesensitizationInformation;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class represents the personal form activity.
 * <p>
 * This is the form entit of the personal form.
 *
 */
public class SettingPersonalInfoActivity extends BaseFormActivity {
    /**
     * Row keys shared by every row map and by each SimpleAdapter's from-array; KEY1 holds the
     * label and KEY2 the value.
     */
    private String KEY1 = "KEY_ITEM";
    private String KEY2 = "KEY_VALUE";

    /**
     * Layout specialized patch process.
     */
    @Override
    protected void patchContentView() {
        super.patchContentView();
        // Set after the base patch, so this layout is the one the views are looked up in.
        setContentView(R.layout.form_setting_personal_layout);
    }

    /**
     * This method will be invoked when this activity is created.
     *
     * @param savedInstanceState This Bundle is a savedInstanceState for this activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; when the activity is recreated from saved state, neither the
        // rows nor the link are set up here.
        if (savedInstanceState == null) {
            // Runs before the bundle check, so the details are filled even when "formParams" is
            // missing and the dialog closes the screen.
            setDispInfo();

            Bundle b = getIntent().getExtras().getBundle("formParams");
            // Without the bundle, the OK listener finishes the activity, and the return skips all
            // link setup.
            if (null == b){
                DialogHint.showRemindingDialog(this,getResources().getString(R.string.text_dialog_default),"OK",0,new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        finish();
                    }
                });
                return;
            }
            // Both flags default to false and the renewal marker defaults to "", so absent keys
            // lead to no link at all.
            boolean applyService = b.getBoolean("ApplyGbookSeviceBool", false);
            boolean payService = b.getBoolean("PayGbookSevcieBool", false);
            String firstApplyorRenewal = b.getString("FirstApplyorRenewal", "");
            // The payment flag wins when both flags are true; only this branch replaces the
            // layout's link text.
            if (payService) {
                TextView textApplyGBook = (TextView) findViewById(R.id.text_personinfo_applygbook);
                textApplyGBook.setText(R.string.gbook_payment);
                textApplyGBook.setVisibility(View.VISIBLE);
                textApplyGBook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FormItem nextFormItem = new FormItem("G-BOOK_payment_info");
                        gotoNextForm(nextFormItem);
                    }
                });
            } else if (applyService) {
                TextView textApplyGBook = (TextView) findViewById(R.id.text_personinfo_applygbook);
                textApplyGBook.setVisibility(View.VISIBLE);
                textApplyGBook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FormItem nextFormItem = new FormItem("G-BOOK_apply_info");
                        gotoNextForm(nextFormItem);
                    }
                });
                // In the apply branch the layout's own link text is kept and only edited below
                // when a non-empty service name and a user are both present.
                String serviceName = AppMain.getGbookReplaceName("SERVICES_NAME");
                GBookUser gBookUser = AppMain.getGBookUser();
                if (serviceName != null && !serviceName.equals("") && gBookUser != null) {
                    // When the service flag is "1", a fixed prefix is added to the service name
                    // before it is substituted.
                    if (gBookUser.getServiceFlg().equals("1")) {
                        serviceName = "车联网服务" + serviceName;
                    }
                    // replace changes every occurrence of the fixed phrase; if the phrase is
                    // absent, the text is set back unchanged.
                    String value = textApplyGBook.getText().toString().replace("G-BOOK服务", serviceName);
                    textApplyGBook.setText(value);
                }

                // The keyword highlight is applied only when the renewal marker is exactly "1".
                if ("1".equals(firstApplyorRenewal)) {
                    // 高亮显示续约关键字
                    String keyWords = MvUtils.nullSafe(GbmoInterface.getServiceVal("RENEWALCONTRACT_KEYWORD"));
                    String text = textApplyGBook.getText().toString().trim();
                    // The keyword is appended and coloured only when the text does not already
                    // contain it; an empty keyword never gets here, because every string contains
                    // "".
                    if (!text.contains(keyWords)){
                        text += keyWords;
                        // The colour string is parsed with Color.parseColor, which takes forms
                        // such as "#RRGGBB".
                        String serviceColor = GbmoInterface.getServiceSId("RENEWALCONTRACT_KEYWORD");
                        SpannableStringBuilder style = new SpannableStringBuilder(text);
                        // The keyword was absent before it was appended, so indexOf finds the
                        // appended copy: "Apply" plus "Renew" gives "ApplyRenew", and the span
                        // covers indexes 5 to 10.
                        style.setSpan(new ForegroundColorSpan(Color.parseColor(serviceColor)), text.indexOf(keyWords), text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        textApplyGBook.setText(style);
                    }
                }
            }
        }
    }

    /**
     * This method used to display personal information to the activity.
     */
    private void setDispInfo() {
        GBookUser user = AppMain.getGBookUser();
        // With no user, all four lists stay empty and the back-arrow listener below is never set.
        if (user == null) return;

        String cardNo = user.getUserId();
        // The kanji name parts are trimmed and joined without a separator, so the name is empty
        // when both parts are blank.
        String name = user.getLastNameKnj().trim() + user.getFirstNameKnj().trim();
        String namekana = user.getLastNameKana() + user.getFirstNameKana();
        String seex = user.getSexName();
        String gazooBirthday = user.getBirthDay();
        String atzCode = user.getPostNo();
        String atzAddress = user.getAddress();
        String phone = user.getTelNo();
        user.getMailAddress();
        String zcDate = user.getStartDate();
        // The registration date is reformatted before its empty check, so the check applies to the
        // formatted value.
        zcDate = Utility.formatCangeDate(zcDate);

        // Grouping: list 1 holds the card number; list 2 holds name, gender, birthday and phone,
        // in that order; list 3 holds postal code and address; list 4 holds the registration date.
        List<Map<String, String>> contactList1 = new ArrayList<Map<String, String>>();
        List<Map<String, String>> contactList2 = new ArrayList<Map<String, String>>();
        List<Map<String, String>> contactList3 = new ArrayList<Map<String, String>>();
        List<Map<String, String>> contactList4 = new ArrayList<Map<String, String>>();
        ListViewToScrollView listView1 = (ListViewToScrollView) findViewById(R.id.list_view1);
        ListViewToScrollView listView2 = (ListViewToScrollView) findViewById(R.id.list_view2);
        ListViewToScrollView listView3 = (ListViewToScrollView) findViewById(R.id.list_view3);
        ListViewToScrollView listView4 = (ListViewToScrollView) findViewById(R.id.list_view4);
        Map<String, String> contactItem;

        // 会员卡号
        contactItem = new HashMap<String, String>();
        contactItem.put(KEY1, getString(R.string.form_msg_card_id));
        // Every row follows this pattern: the label, then either the value or the "not registered"
        // text when the value is null or empty.
        if (cardNo == null || "".equals(cardNo)) {
            contactItem.put(KEY2, getString(R.string.form_msg_not_registered));
        } else {
            contactItem.put(KEY2, cardNo);
        }

        contactList1.add(contactItem);

        // 姓名
        contactItem = new HashMap<String, String>();
        contactItem.put(KEY1, getString(R.string.form_msg_name2));
        if (name == null || "".equals(name)) {
            contactItem.put(KEY2, getString(R.string.form_msg_not_registered));
        } else {
            String sex = "";
            // The gender text is turned into a code for masking: text containing 男 gives "0", text
            // containing 女 gives "1", and anything else gives "".
            if (seex != null && seex.contains("男")) {
                sex = "0";
            } else if (seex != null && seex.contains("女")) {
                sex = "1";
            } else {
                sex = "";
            }
            name = DesensitizationInformation.NameDispose(name, sex);
            contactItem.put(KEY2, name);
        }

        contactList2.add(contactItem);

        // 性别
        contactItem = new HashMap<String, String>();
        contactItem.put(KEY1, getString(R.string.form_msg_gender));
        if (seex == null || "".equals(seex)) {
            contactItem.put(KEY2, getString(R.string.form_msg_not_registered));
        } else {
            contactItem.put(KEY2, seex);
        }

        contactList2.add(contactItem);

        // 生日
        contactItem = new HashMap<String, String>();
        contactItem.put(KEY1, getString(R.string.form_msg_gazoo_birthday));
        if (gazooBirthday == null || "".equals(gazooBirthday)) {
            contactItem.put(KEY2, getString(R.string.form_msg_not_registered));
        } else {
            // The birthday is formatted first and then masked, so the masking works on the
            // formatted string.
            gazooBirthday = Utility.formatCangeDate(gazooBirthday);
            gazooBirthday = DesensitizationInformation.BirthdayDispose(gazooBirthday);
            contactItem.put(KEY2, gazooBirthday);
        }

        contactList2.add(contactItem);

        // 邮政编码
        contactItem = new HashMap<String, String>();
        contactItem.put(KEY1, getString(R.string.form_msg_zip));
        if (atzCode == null || "".equals(atzCode)) {
            contactItem.put(KEY2, getString(R.string.form_msg_not_registered));
        } else {
            contactItem.put(KEY2, atzCode);
        }

        contactList3.add(contactItem);

        // 住址
        contactItem = new HashMap<String, String>();
        contactItem.put(KEY1, getString(R.string.form_msg_store_info_address));
        if (atzAddress == null || "".equals(atzAddress)) {
            contactItem.put(KEY2, getString(R.string.form_msg_not_registered));
        } else {
            // Only a non-empty address is masked; an empty one shows the "not registered" text.
            atzAddress = DesensitizationInformation.AddressDispose(atzAddress);
            contactItem.put(KEY2, atzAddress);
        }

        contactList3.add(contactItem);

        // 电话号码

        contactItem = new HashMap<String, String>();
        contactItem.put(KEY1, getString(R.string.form_msg_gazoo_tel));
        if (phone == null || "".equals(phone)) {
            contactItem.put(KEY2, getString(R.string.form_msg_not_registered));
        } else {
            phone = DesensitizationInformation.PhoneNumberDispose(phone);
            contactItem.put(KEY2, phone);
        }

        // The phone row goes into the second list, after birthday, even though it is built after
        // the address rows.
        contactList2.add(contactItem);

        // 注册日期
        contactItem = new HashMap<String, String>();
        contactItem.put(KEY1, getString(R.string.form_msg_registration_date));
        if (zcDate == null || "".equals(zcDate)) {
            contactItem.put(KEY2, getString(R.string.form_msg_not_registered));
        } else {
            contactItem.put(KEY2, zcDate);
        }

        contactList4.add(contactItem);


        // Each adapter maps KEY1 to row_textview1 and KEY2 to row_textview2 in the shared row
        // layout.
        SimpleAdapter adapter1 = new SimpleAdapter(this, contactList1, R.layout.form_list_row6_layout,
                new String[]{KEY1, KEY2},
                new int[]{R.id.row_textview1, R.id.row_textview2});
        listView1.setAdapter(adapter1);
        // Disabling the list makes its rows unclickable, which keeps this screen display-only.
        listView1.setEnabled(false);
        listView1.setFooterDividersEnabled(false);

        SimpleAdapter adapter2 = new SimpleAdapter(this, contactList2, R.layout.form_list_row6_layout,
                new String[]{KEY1, KEY2},
                new int[]{R.id.row_textview1, R.id.row_textview2});
        listView2.setAdapter(adapter2);
        listView2.setEnabled(false);
        listView2.setFooterDividersEnabled(false);

        SimpleAdapter adapter3 = new SimpleAdapter(this, contactList3, R.layout.form_list_row6_layout,
                new String[]{KEY1, KEY2},
                new int[]{R.id.row_textview1, R.id.row_textview2});
        listView3.setAdapter(adapter3);
        listView3.setEnabled(false);
        listView3.setFooterDividersEnabled(false);

        SimpleAdapter adapter4 = new SimpleAdapter(this, contactList4, R.layout.form_list_row6_layout,
                new String[]{KEY1, KEY2},
                new int[]{R.id.row_textview1, R.id.row_textview2});
        listView4.setAdapter(adapter4);
        listView4.setEnabled(false);
        listView4.setFooterDividersEnabled(false);

        ((ImageView) findViewById(R.id.page_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow simply closes this screen.
                finish();
            }
        });


    }


    /**
     * Converts dp to pixels using the display density, rounding by adding 0.5 before truncating:
     * at density 1.5, 15 dp gives 22.5 + 0.5 = 23.
     */
    public int dip2px(float f) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (f * scale + 0.5F);
    }


}
