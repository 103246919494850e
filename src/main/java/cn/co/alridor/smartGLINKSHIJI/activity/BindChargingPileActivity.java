/*
 * Shows the user's bound charging piles in a list and lets them unbind one or start binding a new
 * one by QR scan. On resume it sends request E8033, turns the XML reply into a PileListBean
 * through XmlToJson and Gson, refills the shared pileList in place, and switches between the list
 * panel and the reminder panel. An unbind goes through a confirmation dialog and then sends E8037
 * with that row's connector id; on success it reloads the list. Binding opens the QR capture form
 * with ScanType 2, either directly once camera permission is granted or when the user agrees in
 * the popup built from the E8054 agreement text.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvDialogHelp;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ChargingPileConnector;
import cn.co.alridor.smartGLINKSHIJI.net.ToolBoxConnector;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvAsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.EmlBean;
import cn.co.alridor.smartGLINKSHIJI.util.PermissionHelp;
import cn.co.alridor.smartGLINKSHIJI.util.PileListBean;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.util.XmlToJson;
import cn.co.alridor.smartGLINKSHIJI.view.BindChargingPilePopupWindow;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.piwik.sdk.extra.TrackHelper;

/**
 * Acts as the popup's agreement listener, so agreeing in BindChargingPilePopupWindow calls back
 * into this activity to open the scanner.
 */
public class BindChargingPileActivity extends BaseFormActivity implements BindChargingPilePopupWindow.OnBindChargingPileAgreementListener {
    private LinearLayout lin_charging_pile_info;
    private LinearLayout lin_charging_pile_reminder;
    private TextView tv_bind_charging_pile;
    private PileAdapter pileAdapter;
    private MvDialogHelp dialogHelp = new MvDialogHelp();
    /**
     * Created once in initView and handed to the adapter as the same instance, so clearing and
     * refilling it here changes what the adapter shows. unBind reads connector ids from it by
     * adapter position, so its order must match the rows.
     */
    private List<PileListBean.Data.Wallboxes> pileList;

    /**
     * The adapter passes the row's current position. unBind runs only when the user confirms the
     * dialog, so cancelling sends nothing.
     */
    private PileAdapter.ItemListener mListener = new PileAdapter.ItemListener() {
        @Override
        public void unbind(int position) {
            DialogHint.showEConnectMessageDialog(BindChargingPileActivity.this, new DialogHint.EConnectOnClickListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    unBind(position);
                }
            }, "0E8032", "解绑后，您将无法远程控制此桩。您确定要解绑吗？§取消§确定");
            // Tracking runs as soon as the dialog is shown, whatever the user then picks, and only
            // while AppMain.onOff is "1".
            if (AppMain.onOff.equals("1")) {
                TrackHelper.track().screen(AppMain.getPiwikPath("/jiebangchongdianzhuang"))
                        .title("jiebangchongdianzhuang")
                        .dimension(2, "jiebangchongdianzhuang").with(getTracker());
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views and the adapter are set up only on a fresh start, not when saved state is passed
        // in.
        if (savedInstanceState == null) {
            initView();
        }
    }

    private void initView() {
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(this);
        lin_charging_pile_info = (LinearLayout) findViewById(R.id.lin_charging_pile_info);
        lin_charging_pile_reminder = (LinearLayout) findViewById(R.id.lin_charging_pile_reminder);
        tv_bind_charging_pile = findViewById(R.id.tv_bind_charging_pile);
        tv_bind_charging_pile.setOnClickListener(this);
        RecyclerView rv_pile = findViewById(R.id.rv_pile);
        rv_pile.setLayoutManager(new LinearLayoutManager(this));
        pileList = new ArrayList<>();
        pileAdapter = new PileAdapter(this, pileList, mListener);
        rv_pile.setAdapter(pileAdapter);
    }

    private void getPileList() {
        // Bound to the main looper so the list and panel changes run on the UI thread. Only
        // TASK_OK is handled; other message kinds are ignored.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        String message = (String) msg.obj;
                        String messageId;
                        // The reply counts as success only when this id is "0E8000". Any other id
                        // is shown in a failure dialog, and the list and panels stay as they were.
                        messageId = ChargingPileConnector.getInstance().receiveCommon(message);
                        //成功
                        if (messageId.equals("0E8000")) {
                            // forceList makes wallboxes a JSON array even when the reply holds one
                            // entry, so Gson can always read it as a List.
                            XmlToJson xmlToJson = new XmlToJson.Builder((String) msg.obj).forceClassForPath("/SPML/e-ML/data").forceList("/SPML/e-ML/data/wallboxes").build();
                            PileListBean pileListBean = null;
                            // The JSON is read into EmlBean, its EML part is written back to JSON,
                            // and that is read as a PileListBean. Any parse failure leaves
                            // pileListBean null, so pileList keeps its old contents.
                            try {
                                EmlBean emlBean = new Gson().fromJson(xmlToJson.toJson().toString(), EmlBean.class);
                                pileListBean = new Gson().fromJson(new Gson().toJson(emlBean.getSPML().getEML()), PileListBean.class);
                            } catch (Exception e) {
                                pileListBean = null;
                            }
                            if (pileListBean != null) {
                                if (pileListBean.getData() != null) {
                                    List<PileListBean.Data.Wallboxes> wallboxes = pileListBean.getData().getWallboxes();
                                    if (wallboxes != null) {
                                        //解决数组问题
                                        if (wallboxes.size() == 1 && wallboxes.get(0).getConnectorId() == null) {
                                            wallboxes = new ArrayList<>();
                                        }
                                        // The list is cleared and refilled in place rather than
                                        // replaced. setList then gets the same instance and
                                        // notifyDataSetChanged redraws every row.
                                        pileList.clear();
                                        pileList.addAll(wallboxes);
                                        pileAdapter.setList(pileList);
                                    } else {
                                        // A data block with no wallboxes empties the list. A
                                        // missing data block leaves the list untouched.
                                        pileList.clear();
                                        pileAdapter.setList(pileList);
                                    }
                                }
                            }
                            // The panels follow the list size even when parsing failed. For
                            // example, a failed parse after an earlier list of 2 piles still shows
                            // the info panel.
                            if (pileList.size() > 0) {
                                lin_charging_pile_info.setVisibility(View.VISIBLE);
                                lin_charging_pile_reminder.setVisibility(View.GONE);
                            } else {
                                lin_charging_pile_info.setVisibility(View.GONE);
                                lin_charging_pile_reminder.setVisibility(View.VISIBLE);
                            }
                        } else {
                            //失败
                            DialogHint.showEConnectMessageDialog(BindChargingPileActivity.this, new DialogHint.EConnectOnClickListener() {
                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onConfirm() {

                                }
                            }, messageId, "请求发送失败。请稍后重试。§确定");
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        // The list request body is only the sequence value from addSEQ, with no other parameters.
        String seq = ChargingPileConnector.getInstance().addSEQ();
        //请求桩列表
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(this, "E8033", handler, true);
        asyncTaskManager.execute(seq);
    }


    /**
     * position must still index pileList when this runs, because the connector id is read here
     * when the request is built, not when the reply arrives.
     */
    private void unBind(int position) {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        String messageId;
                        String message = (String) msg.obj;
                        messageId = ChargingPileConnector.getInstance().receiveCommon(message);
                        //成功
                        if (messageId.equals("0E8000")) {
                            //获取桩列表
                            getPileList();
                            // getPileList only sends the reload request. Its reply updates the
                            // rows later through its own handler, independently of this success
                            // dialog.
                            DialogHint.showEConnectMessageDialog(BindChargingPileActivity.this, new DialogHint.EConnectOnClickListener() {
                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onConfirm() {

                                }
                            }, "0E8034", "解绑成功§确定");

                        } else {
                            DialogHint.showEConnectMessageDialog(BindChargingPileActivity.this, new DialogHint.EConnectOnClickListener() {
                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onConfirm() {

                                }
                            }, messageId, "请求发送失败。请稍后重试。§确定");
                        }
                        break;
                    default:
                        break;
                }
            }
        };

        String seq = ChargingPileConnector.getInstance().addSEQ();
        // The body is the sequence value followed by a CONNECTORID tag for the chosen pile, built
        // by ChargingPileConnector.
        String parameters = ChargingPileConnector.getInstance().addTag("CONNECTORID", pileList.get(position).getConnectorId());
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(this, "E8037", handler, true);
        asyncTaskManager.execute(seq + parameters);
    }

    /**
     * The popup is anchored to the bind button at bottom-centre. The activity registers itself so
     * the agree and cancel callbacks reach it.
     */
    public void showAgreementPopupWindow(String agreementContent) {
        BindChargingPilePopupWindow bindChargingPilePopupWindow = new BindChargingPilePopupWindow(BindChargingPileActivity.this, agreementContent);
        bindChargingPilePopupWindow.setOnBindChargingPileAgreementListener(this);
        bindChargingPilePopupWindow.showAtLocation(tv_bind_charging_pile, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * A loading dialog is shown before the request and closed first thing in the handler, whatever
     * the result.
     */
    private void getAgreementData() {
        dialogHelp.showLoadDialog(this);
        //绑定桩协议
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                dialogHelp.dismissLoadDialog();
                switch (msg.what) {
                    case AfterMvAsyncTaskManager.TASK_OK:
                        StringBuilder builder = new StringBuilder();
                        String message = (String) msg.obj;
                        String messageId;
                        messageId = ToolBoxConnector.getInstance().receiveGetCommonQuestionText(message, builder);
                        //成功
                        if (messageId.equals("0E8000")) {
                            // Only non-empty text is passed through Utility.decode. Empty text and
                            // any id other than "0E8000" both open the popup with empty content.
                            if (!"".equals(builder.toString())) {
                                String agreementContent = Utility.decode(builder.toString());
                                showAgreementPopupWindow(agreementContent);
                            } else {
                                showAgreementPopupWindow("");
                            }
                        } else {
                            showAgreementPopupWindow("");
                        }
                        break;
                    default:
                        // Any result other than TASK_OK closes the whole activity, not just the
                        // popup flow.
                        finish();
                        break;
                }
            }
        };
        // The request body is a fixed SPML document that names the file
        // BindChargingPileUseContent.
        AfterMvAsyncTaskManager mvAsyncTaskManager = new AfterMvAsyncTaskManager(this, "E8054", handler, "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON><FILE_NAME>BindChargingPileUseContent</FILE_NAME></SPML>");
        mvAsyncTaskManager.execute();
    }

    @Override
    public void onClick(View v) {
        // The base form's click handling runs before the cases below.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bind_charging_pile:
                // The scanner opens only when camera permission is already granted and
                // Utils.isFastClickTwo() returns true. Otherwise permission is requested with the
                // text_permission_6 message.
                if (PermissionHelp.checkPrivacyPermission(this, "CAMERA")) {
                    if (Utils.isFastClickTwo()) {
                        Bundle nextParams = prepareNextFormParams(new FormItem("qrcode_capture"));
                        // ScanType 2 is read by the QR capture form; this screen only passes it
                        // on.
                        nextParams.putInt("ScanType", 2);
                        ActivityFactory.getInstance().gotoNextForm(this, nextParams);
                    }
                } else {
                    PermissionHelp.requestPrivacyPermission(this, "CAMERA", getResources().getString(R.string.text_permission_6), null);
                }
                // This tracking event is sent on every bind tap, whether or not the scanner
                // opened.
                if (AppMain.onOff.equals("1")) {
                    TrackHelper.track().screen(AppMain.getPiwikPath("/bangdingchongdianzhuang"))
                            .title("bangdingchongdianzhuang")
                            .dimension(2, "bangdingchongdianzhuang").with(getTracker());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the same QR capture form as the bind button, guarded by the same fast-click check but
     * without checking camera permission.
     */
    @Override
    public void OnAgreeBindPileListener() {
        if (Utils.isFastClickTwo()) {
            Bundle nextParams = prepareNextFormParams(new FormItem("qrcode_capture"));
            nextParams.putInt("ScanType", 2);
            ActivityFactory.getInstance().gotoNextForm(this, nextParams);
        }
    }

    /**
     * Declining the agreement leaves this screen unchanged.
     */
    @Override
    public void OnCancelBindPileListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // openActivityIsStart is a one-shot flag: it is cleared here and this resume skips the
        // reload.
        if (AppMain.getInstance().openActivityIsStart) {
            AppMain.getInstance().openActivityIsStart = false;
            return;
        }
        // The list is requested only while a GBook user is present.
        if (AppMain.getGBookUser() != null) {
            getPileList();
        }
    }

    /**
     * Shows each pile's number and name with an unbind control. It reads from the list reference
     * it is given.
     */
    public static class PileAdapter extends RecyclerView.Adapter<PileAdapter.ViewHolder> {
        private Context mContext;
        private List<PileListBean.Data.Wallboxes> mList;
        private ItemListener mListener;

        public PileAdapter(Context context, List<PileListBean.Data.Wallboxes> list, ItemListener listener) {
            mContext = context;
            mList = list;
            mListener = listener;
        }

        /**
         * Swaps the backing list and redraws all rows. The activity passes the same instance it
         * already holds.
         */
        public void setList(List<PileListBean.Data.Wallboxes> list) {
            mList = list;
            notifyDataSetChanged();
        }

        /**
         * Called with the row's current adapter position when its unbind control is tapped.
         */
        public interface ItemListener {
            void unbind(int position);
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_pile_num;
            TextView tv_pile_name;
            TextView tv_unbind;
            View line;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_pile_num = itemView.findViewById(R.id.tv_pile_num);
                tv_pile_name = itemView.findViewById(R.id.tv_pile_name);
                tv_unbind = itemView.findViewById(R.id.tv_unbind);
                line = itemView.findViewById(R.id.view_pile_line);
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // inflate with attachToRoot false gives the row the parent's layout params, leaving
            // attachment to RecyclerView.
            View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_binding_pile, parent, false);
            return new ViewHolder(convertView);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            // The item is read by the holder's adapter position rather than the position argument.
            PileListBean.Data.Wallboxes data = mList.get(holder.getAdapterPosition());
            holder.tv_pile_num.setText("桩号：" + data.getConnectorId());
            holder.tv_pile_name.setText("桩名：" + data.getAliasName());
            // The position is read again at tap time, so it reflects any changes to the list since
            // the row was bound.
            holder.tv_unbind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.unbind(holder.getAdapterPosition());
                    }
                }
            });
            // The divider is hidden only on the last row. With 3 piles, rows 0 and 1 show it and
            // row 2 hides it. A full rebind after the list grows shows it again on the old last
            // row.
            if (holder.getAdapterPosition() == mList.size() - 1) {
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return mList != null ? mList.size() : 0;
        }
    }

}
