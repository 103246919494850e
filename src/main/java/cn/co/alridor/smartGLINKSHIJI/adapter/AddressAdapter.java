/*
 * Lists address entries by binding each AddressMoudle's address text into one TextView per row,
 * and reuses rows through a ViewHolder stored as the view's tag.
 */
package cn.co.alridor.smartGLINKSHIJI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.moudle.AddressMoudle;

import java.util.List;

public class AddressAdapter extends BaseAdapter {

    private List<AddressMoudle> addressMoudleList;
    private Context context;


    public AddressAdapter(Context context, List<AddressMoudle> addressMoudleList) {
        this.addressMoudleList = addressMoudleList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return addressMoudleList.size();
    }

    @Override
    public Object getItem(int position) {
        return addressMoudleList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when the list is reordered or items are
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        final AddressMoudle addressMoudle = addressMoudleList.get(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflating with a null parent means the layout root's own layout parameters are not
            // applied, and the list supplies default ones.
            convertView = LayoutInflater.from(context).inflate(R.layout.address_layout, null);
            viewHolder.addressText = convertView.findViewById(R.id.text_adrlist_address);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Binding runs on every call, including for recycled rows, so each row shows its own
        // item's address and not a leftover one.
        viewHolder.addressText.setText(addressMoudle.getmAddress());

        return convertView;
    }

    class ViewHolder {
        private TextView titleText;
        private TextView addressText;
    }


}
