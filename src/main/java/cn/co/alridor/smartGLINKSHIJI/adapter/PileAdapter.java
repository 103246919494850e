/*
 * Feeds a list widget with wallbox rows, each showing an alias name and a connector id after fixed
 * label prefixes. getView inflates a row only once, keeps its three child views in a ViewHolder
 * stored as the view's tag, and refills those views whenever the row is reused. Taps on the
 * selection icon go by position to the optional ItemListener. The adapter itself keeps no
 * selection state.
 */
package cn.co.alridor.smartGLINKSHIJI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.util.PileListBean;

import java.util.List;

public class PileAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<PileListBean.Data.Wallboxes> mList;
    private final ItemListener mListener;

    public PileAdapter(Context context, List<PileListBean.Data.Wallboxes> list,ItemListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget draws no rows instead of failing.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain row positions, so an id changes when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a fresh view is inflated and looked up. A recycled view already carries its holder
        // in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_pile, null);
            holder = new ViewHolder();
            holder.pile_id = convertView.findViewById(R.id.pile_id);
            holder.iv_select = convertView.findViewById(R.id.iv_select);
            holder.pile_name = convertView.findViewById(R.id.pile_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PileListBean.Data.Wallboxes wallboxes = mList.get(position);
        holder.pile_name.setText("桩名：" + wallboxes.getAliasName());
        holder.pile_id.setText("桩号：" + wallboxes.getConnectorId());
        // A new click listener is set on every bind, so a recycled row reports the position it
        // shows now rather than the one it was built for.
        holder.iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener!=null){
                    mListener.selectItem(position);
                }
            }
        });
        return convertView;
    }

    public static class ViewHolder {
        private TextView pile_id;
        private TextView pile_name;
        private ImageView iv_select;
    }

    /**
     * Callback for the selection icon. The position indexes the list given to the constructor.
     */
    public interface ItemListener {
        public void selectItem(int position);
    }
}
