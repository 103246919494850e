/*
 * Lists the friend requests the user received. The view model's list is copied into the local
 * applies list that backs the RecyclerView adapter. A reload runs on every onResume, so changes
 * made on a request's detail screen show when the user comes back to this one.
 */
package com.quariria.dk.activity.friend.add;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quariria.dk.R;
import com.quariria.dk.activity.base.DKPluginBaseActivity;
import com.quariria.dk.databinding.ActivityFriendApplysLayoutBinding;
import com.quariria.dk.http.response.friends.ApplyBean;

import java.util.ArrayList;

/**
 * Friend requests the user received; each row can be accepted or refused in place, a tap opens
 * the requester.
 */
public class DKFriendApplysActivity extends DKPluginBaseActivity<ActivityFriendApplysLayoutBinding, FriendApplyListViewModel> {

    /**
     * Backing list of the adapter. It is only cleared and refilled in the observer below, which
     * runs on the main thread.
     */
    private final ArrayList<ApplyBean> applies = new ArrayList<>();

    private final RecyclerView.Adapter<AppliesViewHolder> adapter = new RecyclerView.Adapter<AppliesViewHolder>() {
        @NonNull
        @Override
        public AppliesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row holder receives this activity along with its inflated row view.
            return new AppliesViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_friend_apply_layout, parent, false), DKFriendApplysActivity.this);
        }

        @Override
        public void onBindViewHolder(@NonNull AppliesViewHolder holder, int position) {
            holder.notifyView(applies.get(position));
        }

        @Override
        public int getItemCount() {
            return applies.size();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_friend_applys_layout;
    }

    @Override
    public void initData() {
        viewModel.setTitle(getString(R.string.title_friend_applys));
        dataBinding.friendsLayout.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.friendsLayout.setAdapter(adapter);
    }

    /**
     * onResume also runs right after onCreate, so the first load happens here, not in initData.
     */
    @Override
    protected void onResume() {
        super.onResume();
        viewModel.load();
    }

    @Override
    public void initObservable() {
        viewModel.applies.observe(this, list -> {
            // The view model posts an empty list in place of null, so addAll never receives null
            // here.
            applies.clear();
            applies.addAll(list);
            adapter.notifyDataSetChanged();
            // The layout's showEmpty variable switches to the empty state once the copied list has
            // no entries.
            dataBinding.setShowEmpty(applies.isEmpty());
        });
    }
}
