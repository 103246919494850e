/*
 * Shows the rating form for one charging session. On creation it reads the session and station IDs
 * from the "formParams" bundle. For a session that has already been rated, it fetches the saved
 * rating read-only with request E8023. Otherwise it lets the user pick stars, tags and text, and
 * submits them with request E8013. Both requests build an XML string and run it through
 * AsyncTaskManager; the response arrives on a main-thread Handler and is parsed by
 * InsurancePointConnector. The fields from, isAppraised, startChargeSeq, stationId, starCount and
 * tagCode are shared between the listeners and the request builders.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.adapter.ChargingAppraiseAdapter;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.ChargingAppraiseBean;
import cn.co.alridor.smartGLINKSHIJI.util.DateUtils;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.view.CustomRatingBar;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.piwik.sdk.extra.TrackHelper;

/**
 * 充电评价
 */
public class ChargingAppraiseActivity extends BaseFormActivity {

    // 区分页面。0：充电完成页面的评价页面传递过来的。1：充电记录页面的评价页面传递过来的
    private String from;
    // 返回时是否回传评价成功
    private boolean goComment;
    // 是否已评价。false：未评价。true：已评价
    private boolean isAppraised = false;
    // 标签编码
    private String tagCode = "";

    private TextView titleText;
    private TextView timeText;
    private EditText contentEdit;
    private Button sureBtn;
    private CustomRatingBar starRating;
    private RelativeLayout timeRelative;
    private RecyclerView lastRecycler;
    /**
     * Created in onCreate only for an unrated session, or in getAppraise once a saved tag list
     * arrives; until then the recycler has no adapter.
     */
    private ChargingAppraiseAdapter adapter;

    /**
     * Both IDs default to empty strings when the bundle lacks them and are copied into the request
     * XML as given.
     */
    private String startChargeSeq = "";
    private String stationId = "";
    /**
     * Whole number of stars from the rating bar; 0 means none chosen, and the submit button then
     * does nothing.
     */
    private int starCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setup runs only on a fresh start; when the activity is recreated with saved state, no
        // field is read from the intent or the saved bundle.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            Bundle totalparams = null;
            if ((totalparams = intent.getExtras()) != null) {
                Bundle bundle = totalparams.getBundle("formParams");
                if (bundle != null) {
                    // goComment decides what leaving by back reports. fromWhere "0" selects the
                    // charging-finished title and KIND 0 in the submit request; any other value
                    // selects the record-page title and KIND 1.
                    goComment = bundle.getBoolean("goComment", false);
                    from = bundle.getString("fromWhere", "0");

                    // 是否评价
                    isAppraised = bundle.getBoolean("isAppraised", false);

                    // 充电ID
                    startChargeSeq = bundle.getString("startChargeSeq", "");
                    // 充电站ID
                    stationId = bundle.getString("stationId", "");
                } else {
                    // A missing formParams bundle shows a notice whose OK closes the screen, while
                    // the setup below still runs with default field values.
                    DialogHint.showRemindingDialog(this, getResources().getString(R.string.text_dialog_default), "OK", 0, new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {
                            ChargingAppraiseActivity.this.finish();
                        }
                    });
                }
            } else {
                DialogHint.showRemindingDialog(this, getResources().getString(R.string.text_dialog_default), "OK", 0, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        ChargingAppraiseActivity.this.finish();
                    }
                });
            }

            // The views used here are assigned only in resetControls, so that method must have run
            // before this point. A rated session hides the submit button, locks the stars and
            // loads the saved rating. An unrated one gets an empty, clickable tag list.
            if (isAppraised) {
                timeRelative.setVisibility(View.VISIBLE);
                sureBtn.setVisibility(View.GONE);
                starRating.setClickable(false);
                // 获取已提交的评价
                getAppraise();
            } else {
                timeRelative.setVisibility(View.GONE);
                starRating.setClickable(true);
                sureBtn.setVisibility(View.VISIBLE);
                // 加载底部标签
                adapter = new ChargingAppraiseAdapter(AppMain.getActivity(), isAppraised);
                lastRecycler.setAdapter(adapter);

                // 标签点击事件
                adapter.setFlowItemListener(new ChargingAppraiseAdapter.FlowOnItemClickListener() {
                    @Override
                    public void OnItemClickListener(int position) {
                        // Tags are stored as 1-based positions joined by commas, and a second tap
                        // on a tag removes it. Example: tapping positions 0 and 2 gives "1,3".
                        // Tapping position 0 again splits that into [1, 3], removes "1" and leaves
                        // "3". Codes stay in tap order, not sorted.
                        String itemCode = String.valueOf(position + 1);
                        if (tagCode.equals("")) {
                            tagCode = itemCode;
                        } else {
                            List<String> codes = new ArrayList<>(Arrays.asList(tagCode.split(",")));
                            if (codes.contains(itemCode)) {
                                // 再次点击已选标签时取消选择
                                codes.remove(itemCode);
                                tagCode = TextUtils.join(",", codes);
                            } else {
                                tagCode = tagCode + "," + itemCode;
                            }
                        }
                    }
                });
            }

            // 区分头部标题
            if (from.equals("0")) {
                titleText.setText(R.string.charging_appraise_title);
            } else {
                titleText.setText(R.string.charging_recordstation_appraise_title);
            }

            // Piwik screen tracking runs only when the global switch AppMain.onOff equals "1".
            if (AppMain.onOff.equals("1")) {
                TrackHelper.track().screen(AppMain.getPiwikPath("/chongdianpingjia")).title("chongdianpingjia").dimension(1, "chongdianpingjia").with(getTracker());
            }
        }
    }

    @Override
    protected void resetControls() {
        // Binds the views and listeners whose fields onCreate's setup block reads.
        super.resetControls();
        // 返回按钮
        ImageView backImg = (ImageView) findViewById(R.id.img_chargingappraise_back);
        backImg.setOnClickListener(this);
        // 标题
        titleText = (TextView) findViewById(R.id.text_chargingappraise_title);

        // 时间
        timeText = (TextView) findViewById(R.id.text_chargingappraise_time);
        // 输入框
        contentEdit = (EditText) findViewById(R.id.edit_chargingappraise);
        // 完成
        sureBtn = (Button) findViewById(R.id.btn_chargingappraise);
        sureBtn.setOnClickListener(this);

        // 评分
        starRating = (CustomRatingBar) findViewById(R.id.rating_chargingappraise);
        starRating.setOnRatingChangeListener(new CustomRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // The cast drops any fraction, so a rating of 3.5 becomes 3. Any change, even one
                // back to zero, enables the button, so onClick checks starCount again before
                // submitting.
                starCount = (int) RatingCount;
                sureBtn.setEnabled(true);
            }
        });

        // 时间栏
        timeRelative = (RelativeLayout) findViewById(R.id.relative_chargingappraise);

        // 标签的recyclerView
        lastRecycler = (RecyclerView) findViewById(R.id.recycler_chargingappraise);
        // Flexbox lays the tags out in rows that wrap onto a new line when full, with items
        // stretched to each row's height.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        // 按正常方向换行
        manager.setFlexWrap(FlexWrap.WRAP);
        // 交叉轴方向拉伸
        manager.setAlignItems(AlignItems.STRETCH);
        lastRecycler.setLayoutManager(manager);
    }

    /**
     * 发送充电评价
     */
    private void saveAppraise() {
        // Bound to the main looper so the dialogs and finish() below run on the UI thread. TASK_OK
        // means a response arrived; any other message code closes the screen without setting a
        // result.
        final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        InsurancePointConnector connector = InsurancePointConnector.getInstance();
                        String result = connector.receiveSetChargingAppraise((String) msg.obj);
                        // Status "0E8000" is success: confirming the dialog returns result 1 with
                        // "appraise" = "success" and closes the screen.
                        if ("0E8000".equals(result)) {
                            // 弹框：提交评价成功
                            DialogHint.EConnectOnClickListener chargingAppraiseListener = new DialogHint.EConnectOnClickListener() {
                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onConfirm() {

                                    Intent mintent = new Intent();
                                    mintent.putExtra("appraise", "success");
                                    setResult(1, mintent);
                                    finish();
                                }
                            };
                            DialogHint.showEConnectMessageDialog(ChargingAppraiseActivity.this, chargingAppraiseListener, "0E8028", "提交评价成功。§确定");
                        } else {
                            // A non-empty failure status is replaced by the fixed code "2E8999" in
                            // the dialog; a null or empty one is passed through as the dialog's
                            // code itself.
                            if ((result != null) && (!result.equals(""))) {
                                DialogHint.EConnectOnClickListener updateListener = new DialogHint.EConnectOnClickListener() {

                                    @Override
                                    public void onCancel() {
                                    }

                                    @Override
                                    public void onConfirm() {

                                    }
                                };
                                DialogHint.showEConnectMessageDialog(ChargingAppraiseActivity.this, updateListener, "2E8999", "请求发送失败。请稍后重试。§确定");
                            } else {
                                DialogHint.EConnectOnClickListener updateListener = new DialogHint.EConnectOnClickListener() {

                                    @Override
                                    public void onCancel() {
                                    }

                                    @Override
                                    public void onConfirm() {

                                    }
                                };
                                DialogHint.showEConnectMessageDialog(ChargingAppraiseActivity.this, updateListener, result, "请求发送失败。请稍后重试。§确定");
                            }
                        }
                        break;

                    default:

                        finish();
                        break;
                }
            }
        };

        // KIND is 0 when opened from the charging-finished page and 1 otherwise. The comment text
        // is HTML-encoded so characters such as < or & in it do not break the XML.
        StringBuffer param = new StringBuffer();
        param.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        param.append("<SPML><COMMON /><E-ML><SEQ>0001</SEQ>");
        param.append("<DATA>");
        if (from.equals("0")) {
            param.append("<KIND>0</KIND>");// kind(0:充电,1:充电桩)
        } else {
            param.append("<KIND>1</KIND>");
        }
        param.append("<STARTCHARGESEQ>");
        param.append(startChargeSeq);// 充电ID
        param.append("</STARTCHARGESEQ>");
        param.append("<STATIONID>");
        param.append(stationId);// 充电桩编号
        param.append("</STATIONID>");
        param.append("<STAR>");
        param.append(starCount);// 打分
        param.append("</STAR>");
        param.append("<COMMENT>");
        param.append(TextUtils.htmlEncode(contentEdit.getText().toString()));// 评价（转义XML特殊字符）
        param.append("</COMMENT>");
        param.append("<TAGCODE>");
        param.append(tagCode);// 标签编号
        param.append("</TAGCODE>");
        param.append("<COMENTDATA>");
        param.append(DateUtils.getDate());// 评论日期
        param.append("</COMENTDATA>");
        param.append("</DATA></E-ML></SPML>");
        // E8013 names the submit request; its response goes to the handler above.
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(ChargingAppraiseActivity.this, "E8013", handler, param.toString(), true);
        asyncTaskManager.execute();
    }

    // 获取充电评价
    private void getAppraise() {
        // Follows the same pattern as saveAppraise, but request E8023 carries only startChargeSeq
        // and the response fills a ChargingAppraiseBean.
        final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        ChargingAppraiseBean comment = new ChargingAppraiseBean();
                        InsurancePointConnector connector = InsurancePointConnector.getInstance();
                        String result = connector.receiveGetChargingAppraise((String) msg.obj, comment);
                        if ("0E8000".equals(result)) {
                            String date = comment.getComentDate();
                            String star = comment.getScore();
                            String content = comment.getComment();
                            String tag = comment.getTagCode();
                            // A saved tag list rebuilds the adapter in its rated mode and passes
                            // it the stored codes. With a null tag list the recycler keeps no
                            // adapter.
                            if (tag != null) {
                                // 加载底部标签
                                adapter = new ChargingAppraiseAdapter(AppMain.getActivity(), isAppraised);
                                adapter.setTagCode(tag);
                                lastRecycler.setAdapter(adapter);
                            }

                            if (date != null) {
                                timeText.setText(date);
                            }
                            // The score string must hold an integer. Values 0 to 5 are shown as
                            // given, and anything else, such as 7 or -1, shows zero stars. A null
                            // or empty score leaves the bar untouched.
                            if (star != null && !star.equals("")) {
                                int starNumber = Integer.valueOf(star);
                                if (starNumber < 6 && starNumber >= 0) {
                                    starRating.setStar(starNumber);
                                } else {
                                    starRating.setStar(0);
                                }
                            }
                            // The saved comment is shown as the hint of a disabled field, so it
                            // cannot be edited.
                            if (content != null) {
                                contentEdit.setHint(content);
                                contentEdit.setEnabled(false);
                            }
                        } else {
                            // A non-empty error status goes to the blue-button prompt; a null or
                            // empty one falls back to code "E99999".
                            if ((result != null) && (!result.equals(""))) {
                                DialogHint.showPromptDialogBlueBtn(ChargingAppraiseActivity.this, null, result);
                            } else {
                                DialogHint.showPromptDialog(ChargingAppraiseActivity.this, null, "E99999");
                            }
                        }
                        break;

                    default:

                        finish();
                        break;
                }
            }
        };
        StringBuffer param = new StringBuffer();
        param.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        param.append("<SPML><COMMON /><E-ML><SEQ>0001</SEQ>");
        param.append("<DATA><STARTCHARGESEQ>");
        param.append(startChargeSeq);
        param.append("</STARTCHARGESEQ>");
        param.append("</DATA></E-ML></SPML>");
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(ChargingAppraiseActivity.this, "E8023", handler, param.toString(), true);
        asyncTaskManager.execute();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Clicks are handled only when Utils.isFastClick() returns true; otherwise only
        // super.onClick runs.
        boolean isFastClick = Utils.isFastClick();
        if (isFastClick) {
            int id = v.getId();
            switch (id) {
                case R.id.img_chargingappraise_back:
                    Intent intent = new Intent();
                    // Back returns result 1, with "appraise" set to "success" when the caller
                    // passed goComment and "fail" otherwise. A new submission reports its own
                    // success from the dialog instead.
                    if (goComment) {
                        intent.putExtra("appraise", "success");
                    } else {
                        intent.putExtra("appraise", "fail");
                    }
                    setResult(1, intent);
                    finish();
                    break;

                case R.id.btn_chargingappraise:
                    // A rated session hides this button, so this branch only closes the screen. An
                    // unrated one submits only after at least one star is chosen.
                    if (isAppraised) {
                        finish();
                    } else {
                        if (starCount != 0) {
                            saveAppraise();
                        }
                    }
                    break;
            }
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed and answers the caller exactly as the back image does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 监控/拦截/屏蔽返回键
            Intent intent = new Intent();
            if (goComment) {
                intent.putExtra("appraise", "success");
            } else {
                intent.putExtra("appraise", "fail");
            }
            setResult(1, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
