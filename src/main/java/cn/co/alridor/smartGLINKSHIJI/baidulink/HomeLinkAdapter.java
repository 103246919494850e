/*
 * Shows the list of authorized cloud-service entries (HomeLinkBean), with each row a swipeable
 * SlideLayout that hides a delete item. One shared field remembers the row whose menu is open. The
 * inner listener updates that field when a row opens, when a touch starts in any row, and when a
 * row closes, so touching another row closes the open one. Tapping delete closes the open row and
 * passes the entry's authentication type to the registered ICancelHomelinkAuth callback.
 */
package cn.co.alridor.smartGLINKSHIJI.baidulink;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;

import java.util.List;

public class HomeLinkAdapter extends BaseAdapter{


    private Context content;
    private List<HomeLinkBean> datas;
    /**
     * The row whose menu is open now, or null; every row's listener reads and writes this one
     * field.
     */
    private SlideLayout slideLayout = null;
    private ICancelHomelinkAuth iCancelHomelinkAuth;


    class MyOnStateChangeListener implements SlideLayout.OnStateChangeListener{

        @Override
        public void onOpen(SlideLayout layout) {
            slideLayout = layout;
        }

        @Override
        public void onMove(SlideLayout layout) {
            // onMove fires on touch-down in any row, so starting a touch on a different row closes
            // the row opened before it.
            if (slideLayout != null && slideLayout != layout) {
                slideLayout.closeMenu();
            }
        }

        @Override
        public void onClose(SlideLayout layout) {
            // Only clear the field when the closing row is the tracked one; closing some other row
            // must not forget the row that is still open.
            if (slideLayout == layout) {
                slideLayout = null;
            }
        }
    }

    public  HomeLinkAdapter(Context cont, List<HomeLinkBean> datas) {
        this.content=cont;
        this.datas=datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are found once per inflated row and cached in the tag, so recycled rows skip
        // findViewById; the inflated item_homelink root must be a SlideLayout, because it is later
        // cast to one to attach the state listener.
        if (convertView==null) {
            convertView= LayoutInflater.from(content).inflate(R.layout.item_homelink, null);
            holder=new ViewHolder();

            holder.nameText= (TextView) convertView.findViewById(R.id.text_homelink_name);
            holder.authTypeText= (TextView) convertView.findViewById(R.id.text_homelink_authtype);
            holder.deleteText= (TextView) convertView.findViewById(R.id.text_homelink_delete);
            convertView.setTag(holder);
        } else {
            holder= (ViewHolder) convertView.getTag();
        }

        // bean is final so that the click listener captures this row's entry; listeners are set
        // again on every bind because a recycled row may now show a different entry.
        final HomeLinkBean bean=datas.get(position);
        //删除气泡
        holder.deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracked row is the one whose delete item is visible, so it is closed before
                // the callback runs.
                slideLayout.closeMenu();
                iCancelHomelinkAuth.cancelAuth(bean.getAuthenticationType());
            }
        });

        holder.nameText.setText(bean.getAuthenticationName());
        holder.authTypeText.setText(content.getResources().getString(R.string.approve_already));

        ((SlideLayout) convertView).setOnStateChangeListener(new MyOnStateChangeListener());

        return convertView;
    }

    static class ViewHolder {

        TextView nameText;//云服务名称
        TextView authTypeText;//授权状态
        TextView deleteText;//删除气泡
    }

    public interface ICancelHomelinkAuth{
        //取消授权
        void cancelAuth(String authType);
    }

    /**
     * Set this before rows can be tapped, since the delete handler calls it directly.
     */
    public void setICancelHomelinkAuth(ICancelHomelinkAuth iCancelHomelinkAuth) {
        this.iCancelHomelinkAuth = iCancelHomelinkAuth;
    }
}
