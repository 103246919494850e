/*
 * Fills a BaseAdapter with AuthorizeOtherListBean rows and reuses convertView when the list view
 * offers one. getView writes each row's text and tags both icons with the row index. The adapter
 * itself is the click listener for every icon and forwards the tapped view to CallBack, so the
 * receiver reads getTag() as an Integer and tells the icons apart by their ids. setList only swaps
 * the list reference, so notifyDataSetChanged is needed afterwards for the rows to refresh.
 */
package cn.co.alridor.smartGLINKSHIJI.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.util.AuthorizeOtherListBean;
import cn.co.alridor.smartGLINKSHIJI.util.DesensitizationInformation;

import java.util.List;

/**
 * Authorized-user rows: name and masked phone, plus delete and settings icons. Icon taps are
 * handed to the CallBack with the tapped view, whose tag holds the row position.
 */
public class UserAdapter extends BaseAdapter implements View.OnClickListener {

    private final Context mContext;
    private List<AuthorizeOtherListBean> mList;
    private final CallBack mCallBack;

    public UserAdapter(Context context, List<AuthorizeOtherListBean> list, CallBack callBack) {
        mContext = context;
        mList = list;
        mCallBack = callBack;
    }

    public void setList(List<AuthorizeOtherListBean> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.authorization_other_user_item, parent, false);
        }
        // The views are looked up again on every call, including for recycled rows, because no
        // holder is cached in the row's tag.
        ImageView buttonDel = convertView.findViewById(R.id.authorize_other_users_delete);
        ImageView buttonSettings = convertView.findViewById(R.id.authorize_other_users_setting);
        TextView textView = convertView.findViewById(R.id.authorize_other_users_edittext);

        AuthorizeOtherListBean bean = mList.get(position);
        String phone = bean.getUSER_PHONE();
        // A null or empty phone shows the fixed text instead of a number. Any other phone is
        // masked by DesensitizationInformation.PhoneNumberDispose before display.
        String dspPhone = !TextUtils.isEmpty(phone) ? DesensitizationInformation.PhoneNumberDispose(phone) : "无注册信息";
        // Without a name only the phone text is shown. With one, the row reads name, a full-width
        // comma, two spaces and the phone text.
        if (TextUtils.isEmpty(bean.getUSER_NAME())) {
            textView.setText(dspPhone);
        } else {
            textView.setText(bean.getUSER_NAME() + "，  " + dspPhone);
        }

        // Tags are rewritten on each bind, so a recycled row reports its new position rather than
        // the one it had before.
        buttonDel.setTag(position);
        buttonSettings.setTag(position);
        buttonDel.setOnClickListener(this);
        buttonSettings.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        if (mCallBack != null) {
            mCallBack.click(v);
        }
    }

    public interface CallBack {
        void click(View view);
    }
}
