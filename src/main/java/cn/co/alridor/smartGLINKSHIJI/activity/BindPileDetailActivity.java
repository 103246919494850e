/*
 * Lets the user name a charging pile, identified by a scanned code, and send a bind request for
 * it. onCreate reads QR_CODE from the "formParams" bundle and shows it. initView sets up a
 * three-column grid of preset name labels and a filtered name field. Tapping a label copies it
 * into the field through itemCheck, and EditListener clears the highlight once the text is edited
 * away from it; isSelectPileName and nowPileName carry that state between the two. The commit
 * button calls bindPile, which sends request E8017 and branches on the returned code: close the
 * screen, open SMS verification, or show a retry dialog.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.BindPileShortMsgCheckActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.BindPileBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ChargingPileConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;

import java.util.ArrayList;
import java.util.List;

import org.piwik.sdk.extra.TrackHelper;

public class BindPileDetailActivity extends BaseFormActivity {


    /**
     * tv_commit is enabled by EditListener whenever the name field is non-empty and disabled when
     * it becomes empty.
     */
    private TextView tv_pile_num, tv_commit;
    private EditText pileNameEt;
    /**
     * Pile ID read from the launch intent; it stays "" when no formParams bundle is passed and is
     * sent as the CONNECTORID tag.
     */
    private String qr_code = "";
    /**
     * Set by itemCheck after a label tap; EditListener clears it on the first edit that makes the
     * text differ from nowPileName, and also removes the grid highlight at that point.
     */
    private boolean isSelectPileName = false;
    /**
     * Text of the label last copied into the name field; reset to "" once the user types something
     * different.
     */
    private String nowPileName;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Only a fresh start builds the views and reads the extras; a restored instance returns
        // before both.
        if (savedInstanceState != null) {
            return;
        }
        //设置布局文件
        initView();

        //获取传过来的参数
        Bundle extras = getIntent().getExtras();

        Bundle formParams = extras.getBundle("formParams");
        if (formParams != null) {
            qr_code = formParams.getString("QR_CODE");
            tv_pile_num.setText(MvUtils.nullSafe(qr_code));
        }
    }
    private void initView(){
        ImageView iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        tv_pile_num = findViewById(R.id.tv_pile_num);
        RecyclerView rv_label = findViewById(R.id.rv_label);
        tv_commit = findViewById(R.id.tv_commit);
        tv_commit.setOnClickListener(this);
        // Labels are laid out three per row, so the three presets fill exactly one row.
        rv_label.setLayoutManager(new GridLayoutManager(this,3));
        labelList = new ArrayList<>();
        labelList.add("我家的桩");
        labelList.add("父母家的桩");
        labelList.add("公司的桩");
        labelAdapter = new LabelAdapter(this,labelList,mListener);
        rv_label.setAdapter(labelAdapter);

        pileNameEt = findViewById(R.id.et_pile_name);
        pileNameEt.addTextChangedListener(new EditListener());

        // Rejects a whole insertion if any of its characters is not a letter or digit. Returning
        // "" drops the entire chunk, and null accepts it unchanged. For example, typing "A1"
        // passes, while pasting "A 1" inserts nothing because the space fails. CJK ideographs
        // count as letters, so the preset labels pass.
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (!(Character.isLetterOrDigit(source.charAt(i)))) {
                        return "";
                    }
                }
                return null;
            }
        };
        // The character filter runs before LengthFilter(10), which caps the name at 10 characters.
        // Text set through setText, such as a label from itemCheck, goes through the same filters.
        pileNameEt.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(10) });
    }
    /**
     * Keeps the commit button and the label highlight in step with whatever is in the name field.
     */
    class EditListener implements TextWatcher {
        String idStr;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Stores the whole new text so afterTextChanged can compare it with nowPileName.
            idStr = s.toString();
        }

        //text改变之后执行操作
        @Override
        public void afterTextChanged(Editable s) {
            if(idStr.equals("")){
                tv_commit.setEnabled(false);
            }else{
                // If the text now differs from the chosen label while a label is selected, the
                // selection is reset to -1 and the grid redrawn, so a hand-typed name never shows
                // a highlighted label. Text equal to nowPileName, as right after itemCheck's
                // setText, keeps the highlight. Every non-empty branch enables commit.
                if(!idStr.equals(nowPileName)) {
                    if (isSelectPileName) {
                        isSelectPileName = false;
                        nowPileName = "";
                        tv_commit.setEnabled(true);
                        if(labelAdapter != null && labelAdapter.getCheckPosition() >=0){
                            labelAdapter.setCheckPosition(-1);
                            labelAdapter.notifyDataSetChanged();
                        }
                    }else{
                        tv_commit.setEnabled(true);
                    }
                }else{
                    tv_commit.setEnabled(true);
                }
            }
        }
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                // When AppMain.onOff is "1", a Piwik screen view is recorded for the submit tap
                // before the request is sent.
                if (AppMain.onOff.equals("1")) TrackHelper.track().screen(AppMain.getPiwikPath("/bydsizhuangbangding/bangdingtijiao")).title("bangdingtijiao").dimension(2,"bangdingtijiao").with(getTracker());
                bindPile();
                break;
        }
    }
    /**
     * Shows each string as a label and draws only checkPosition as selected, where -1 means none.
     * A tap does not change the selection itself; it reports the position to ItemListener, which
     * must set checkPosition and call notifyDataSetChanged.
     */
    public static class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.ViewHolder>{
        private Context mContext;
        private List<String> mList;
        private int checkPosition = -1;
        private ItemListener mListener;
        public LabelAdapter(Context context,List<String> list,ItemListener listener){
            mContext = context;
            mList = list;
            mListener = listener;
        }

        public void setCheckPosition(int position){
            this.checkPosition = position;
        }
        public int getCheckPosition(){
            return this.checkPosition;
        }
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_label,parent,false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            String s = mList.get(holder.getAdapterPosition());
            holder.tv_label.setText(s);
            if(checkPosition == holder.getAdapterPosition()){
                holder.tv_label.setSelected(true);
            }else{
                holder.tv_label.setSelected(false);
            }
            // The position is read at click time with getAdapterPosition, so the callback gets the
            // current position even after items are rebound.
            holder.tv_label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener != null){
                        mListener.itemCheck(holder.getAdapterPosition());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list is shown as zero items.
            return mList != null ? mList.size() : 0;
        }
        public static class ViewHolder extends RecyclerView.ViewHolder{
            TextView tv_label;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_label = itemView.findViewById(R.id.tv_label);
            }
        }
        public interface ItemListener{
            void itemCheck(int position);
        }
    }
    /**
     * This is a field initializer, so it exists before onCreate passes it to the adapter in
     * initView. nowPileName is set before setText, so EditListener sees matching text and keeps
     * the highlight; isSelectPileName becomes true only after setText returns.
     */
    private LabelAdapter.ItemListener mListener = new LabelAdapter.ItemListener() {
        @Override
        public void itemCheck(int position) {
            labelAdapter.setCheckPosition(position);
            labelAdapter.notifyDataSetChanged();
            nowPileName = labelList.get(position);
            pileNameEt.setText(nowPileName);
            isSelectPileName = true;
        }
    };

    private LabelAdapter labelAdapter;
    private List<String> labelList;
    /**
     * 充电桩绑定第一步
     */
    private void bindPile(){
        // The handler runs on the main looper, so dialogs and startActivity happen on the UI
        // thread. Only TASK_OK messages are acted on.
        Handler han = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch(msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        BindPileBean bindPileBean = new BindPileBean();
                        // receiveBindPile parses the reply into bindPileBean, which supplies the
                        // owner phone for the next screen, and returns the result code.
                        String code = ChargingPileConnector.getInstance().receiveBindPile((String)msg.obj,bindPileBean);
                        if(code != null && code.equals("0E8000")){
                            DialogHint.showEConnectMessageDialog(BindPileDetailActivity.this, new DialogHint.EConnectOnClickListener() {
                                @Override
                                public void onConfirm() {
                                    //绑定成功
                                    finish();
                                }
                                @Override
                                public void onCancel() {
                                }
                            }, "0E8033", "绑定成功§确定");
                        }else if(code != null && code.equals("0E8200")){
                            DialogHint.showEConnectMessageDialog(BindPileDetailActivity.this, new DialogHint.EConnectOnClickListener() {
                                @Override
                                public void onConfirm() {
                                    Intent intent = new Intent(BindPileDetailActivity.this,BindPileShortMsgCheckActivity.class);
                                    intent.putExtra("OWNERTELL", MvUtils.nullSafe(bindPileBean.getOwnerTell()));
                                    intent.putExtra("CONNECTORID", MvUtils.nullSafe(qr_code));
                                    intent.putExtra("ALIASNAME", MvUtils.nullSafe(pileNameEt.getText().toString()));
                                    startActivity(intent);
                                }
                                @Override
                                public void onCancel() {
                                }
                            }, code, "您正在绑定充电桩，请与车主联络，获得同意并获取验证码§确定");
                        }else{
                            DialogHint.showEConnectMessageDialog(BindPileDetailActivity.this, new DialogHint.EConnectOnClickListener() {
                                @Override
                                public void onConfirm() {
                                }
                                @Override
                                public void onCancel() {
                                }
                            }, MvUtils.nullSafe(code), "请求发送失败。请稍后重试。§确定");
                        }
                        break;
                }
            }
        };
        // The request body is the sequence tag followed by the CONNECTORID and ALIASNAME tags,
        // sent as request E8017 through AsyncTaskManager.
        String SEQ = ChargingPileConnector.getInstance().addSEQ();
        String CONNECTORID = ChargingPileConnector.getInstance().addTag("CONNECTORID", qr_code);
        String ALIASNAME = ChargingPileConnector.getInstance().addTag("ALIASNAME", pileNameEt.getText().toString());
        String XML_DATA = SEQ+CONNECTORID+ALIASNAME;
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(BindPileDetailActivity.this,"E8017", han,true);
        asyncTaskManager.execute(new String[] { XML_DATA});
    }
}
