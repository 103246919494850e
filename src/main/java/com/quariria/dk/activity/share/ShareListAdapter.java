/*
 * Binds a list of shared-key records to RecyclerView rows inflated from item_share_list, handing
 * each row its record together with the list's current key-status filter. The list and the filter
 * are replaced together through notifyData, which redraws every row.
 */
package com.quariria.dk.activity.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quariria.dk.R;
import com.quariria.dk.http.response.ShareKeyStatus;
import com.quariria.dk.http.response.share.SharedBean;

import java.util.ArrayList;

public class ShareListAdapter extends RecyclerView.Adapter<ShareViewHolder> {
    private Context mContext;
    private ArrayList<SharedBean> mItems;
    private int keyStatus= ShareKeyStatus.ALL.getStatus();

    public ShareListAdapter(Context context, ArrayList<SharedBean> items) {
        this.mContext = context;
        this.mItems = items;
    }

    /**
     * Keeps the caller's list object instead of copying it, so later edits to that list show up on
     * the next notify.
     */
    public void notifyData(ArrayList<SharedBean> mItems, int keyStatus){
        this.mItems = mItems;
        this.keyStatus = keyStatus;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ShareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_list, parent, false);
        return new ShareViewHolder(mView, mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull ShareViewHolder holder, int position) {
        // The filter passed here is the one from the last notifyData, or ALL before the first
        // call.
        holder.notifyView(mItems.get(position),keyStatus);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView's pool only hands a recycled
        // holder back to the same position.
        return position;
    }

}
