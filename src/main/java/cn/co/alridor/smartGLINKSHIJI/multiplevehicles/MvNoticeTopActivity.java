package cn.co.alridor.smartGLINKSHIJI.multiplevehicles;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.MenuListActivity;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityMvMsgtypeBinding;
import cn.co.alridor.smartGLINKSHIJI.messagecenter.ui.activity.MessageCenterActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.NoticeTypeBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvAsyncTaskManager;

/**
 * 消息中心（消息类型一览）
 * <p>
 * "message_center" (activity_mv_msgtype): one row per message type from H3008 with its latest
 * message and unread count. Opening a type marks it read (H3003, NOTICE_CLASSIFY) and shows the
 * messages in the message centre. Started from a notification (isFromNotice), back returns to the
 * home instead of the empty stack.
 */
public class MvNoticeTopActivity extends MvBaseActivity<MvBaseViewModel, ActivityMvMsgtypeBinding> {

    private static final String RESULT_OK_CODE = "0H3000";
    private final List<NoticeTypeBean> types = new ArrayList<>();
    private TypeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mv_msgtype;
    }

    @Override
    protected void afterCreate() {
        AppMain.setActivity(this);
        viewDataBind.imgMvMsgtypeBack.setOnClickListener(v -> goBack());
        adapter = new TypeAdapter();
        viewDataBind.recyclerMvMsgtype.setLayoutManager(new LinearLayoutManager(this));
        viewDataBind.recyclerMvMsgtype.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts change while the messages are read: the list is asked for again each time.
        if (MvUtils.checkNetState(this)) {
            getNoticeTypes();
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    private void goBack() {
        if (AppMain.getInstance().isFromNotice) {
            AppMain.getInstance().isFromNotice = false;
            startActivity(new Intent(this, MenuListActivity.class));
        }
        finish();
    }

    private void getNoticeTypes() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != AfterMvAsyncTaskManager.TASK_OK) {
                    return;
                }
                List<NoticeTypeBean> list = new ArrayList<>();
                String code = parseNoticeTypes(msg.obj == null ? "" : msg.obj.toString(), list);
                if (RESULT_OK_CODE.equals(code)) {
                    types.clear();
                    types.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }
        };
        new AfterMvAsyncTaskManager(this, "H3008", handler).execute();
    }

    /**
     * H3008 answer: CODE, then one element per type whose children are the type's fields
     * (classify id/code/value, image, latest content and date, unread count). Returns CODE.
     */
    static String parseNoticeTypes(String xml, List<NoticeTypeBean> out) {
        String code = "";
        if (TextUtils.isEmpty(xml)) {
            return code;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            Map<String, String> row = null;
            int depth = 0;
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    depth++;
                    String name = parser.getName();
                    if ("CODE".equals(name)) {
                        code = parser.nextText();
                        depth--;
                    } else if (depth == 2 && !"COMMON".equals(name)) {
                        row = new HashMap<>();
                    } else if (depth == 3 && row != null) {
                        row.put(name.replace("_", "").toUpperCase(), parser.nextText());
                        depth--;
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if (depth == 2 && row != null) {
                        if (!row.isEmpty()) {
                            out.add(toBean(row));
                        }
                        row = null;
                    }
                    depth--;
                }
                event = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;
    }

    private static NoticeTypeBean toBean(Map<String, String> row) {
        NoticeTypeBean bean = new NoticeTypeBean();
        bean.setNoticeId(first(row, "CLASSIFYID", "NOTICEID", "TYPEID"));
        bean.setTypeCode(first(row, "CLASSIFYCODE", "TYPECODE"));
        bean.setTypeTitle(first(row, "CLASSIFYVALUE", "TYPETITLE", "TYPENAME"));
        bean.setTypeImg(first(row, "TYPEIMG", "CLASSIFYIMG", "IMGURL"));
        bean.setNoticeContent(first(row, "NOTICECONTENT", "CONTENT", "TITLE"));
        bean.setNoticeDate(first(row, "NOTICEDATE", "DATE", "SENDTIME"));
        bean.setIsRead(first(row, "UNREADNUM", "UNREADCOUNT", "ISREAD"));
        return bean;
    }

    private static String first(Map<String, String> row, String... keys) {
        for (String key : keys) {
            String value = row.get(key);
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    private void openType(NoticeTypeBean bean) {
        String classify = !TextUtils.isEmpty(bean.getTypeCode()) ? bean.getTypeCode() : bean.getNoticeId();
        String param = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /><NOTICE_CLASSIFY>"
                + MvUtils.nullSafe(classify) + "</NOTICE_CLASSIFY></SPML>";
        new AfterMvAsyncTaskManager(this, "H3003", new Handler(Looper.getMainLooper()), param).execute();
        Intent intent = new Intent(this, MessageCenterActivity.class);
        intent.putExtra("category", classify);
        startActivity(intent);
    }

    private class TypeAdapter extends RecyclerView.Adapter<TypeHolder> {
        @NonNull
        @Override
        public TypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mv_msgtype, parent, false);
            return new TypeHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull TypeHolder holder, int position) {
            final NoticeTypeBean bean = types.get(position);
            holder.title.setText(bean.getTypeTitle());
            holder.content.setText(bean.getNoticeContent());
            holder.date.setText(bean.getNoticeDate());
            int unread = MvUtils.isNumber(bean.getIsRead()) ? Integer.parseInt(bean.getIsRead()) : 0;
            holder.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            holder.unread.setText(unread > 99 ? "99+" : String.valueOf(unread));
            if (!TextUtils.isEmpty(bean.getTypeImg())) {
                Glide.with(MvNoticeTopActivity.this).load(bean.getTypeImg()).into(holder.icon);
            }
            holder.itemView.setOnClickListener(v -> openType(bean));
        }

        @Override
        public int getItemCount() {
            return types.size();
        }
    }

    private static class TypeHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView content;
        final TextView date;
        final TextView unread;

        TypeHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.img_msgtype_icon);
            title = (TextView) view.findViewById(R.id.text_msgtype_title);
            content = (TextView) view.findViewById(R.id.text_msgtype_content);
            date = (TextView) view.findViewById(R.id.text_msgtype_date);
            unread = (TextView) view.findViewById(R.id.text_msgtype_unread);
        }
    }
}
