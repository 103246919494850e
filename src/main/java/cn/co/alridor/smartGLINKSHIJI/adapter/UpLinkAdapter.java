/*
 * Turns a list of UplinkDetailBean into a RecyclerView of buttons. onCreateViewHolder inflates one
 * ItemRecyclerUplinkBinding per row, and onBindViewHolder sets the row's label and a click
 * handler. That handler passes the link URL at the row's current position to UplinktItemListener.
 * The constructor keeps the caller's list as it is, so changes to that list reach the screen only
 * through the adapter's notify methods.
 */
package cn.co.alridor.smartGLINKSHIJI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.databinding.ItemRecyclerUplinkBinding;
import cn.co.alridor.smartGLINKSHIJI.util.UplinkDetailBean;

import java.util.List;

/**
 * Download channels of the app update page (reply F6001). Each channel is a button labelled with
 * its name; a tap hands the channel's URL to the listener.
 */
public class UpLinkAdapter extends RecyclerView.Adapter<UpLinkAdapter.ViewHolder> {

    private Context mContext;
    private List<UplinkDetailBean> mList;
    private UplinktItemListener mListener;

    public UpLinkAdapter(Context context, List<UplinkDetailBean> list, UplinktItemListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemRecyclerUplinkBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UplinkDetailBean bean = mList.get(position);
        // A null link name shows as an empty label rather than the text "null".
        holder.binding.btnLink.setText(bean.getLinkName() != null ? bean.getLinkName() : "");
        holder.binding.btnLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not taken from the bound position,
                // so a row that has moved since binding still reports its own item. NO_POSITION,
                // which a row being removed reports, is ignored.
                int pos = holder.getAdapterPosition();
                if (mListener != null && pos != RecyclerView.NO_POSITION) {
                    mListener.onItemListener(mList.get(pos).getLinkUrl());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemRecyclerUplinkBinding binding;

        public ViewHolder(ItemRecyclerUplinkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface UplinktItemListener {
        void onItemListener(String url);
    }
}
