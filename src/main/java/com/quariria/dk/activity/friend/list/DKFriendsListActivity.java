/*
 * Shows the user's friends in a RecyclerView that reads a local copy of the list. initData wires
 * the adapter and the two entry buttons once. onResume asks FriendsListViewModel to load on every
 * resume, and the first load also happens there. The friends observer replaces the copy wholesale,
 * refreshes the adapter and toggles the empty view. loadError only shows a toast. Each row shows
 * the name (or the phone when the name is empty), the phone and the avatar, and a tap opens
 * DKFriendInfoActivity with the phone passed as "dkPhoneNo".
 */
package com.quariria.dk.activity.friend.list;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quariria.dk.R;
import com.quariria.dk.activity.base.DKPluginBaseActivity;
import com.quariria.dk.activity.friend.add.DKAddFriendActivity;
import com.quariria.dk.activity.friend.add.DKFriendApplysActivity;
import com.quariria.dk.activity.friend.info.DKFriendInfoActivity;
import com.quariria.dk.constants.DkElcAppErrorCode;
import com.quariria.dk.databinding.ActivityFriendsLayoutBinding;
import com.quariria.dk.http.response.friends.FriendInfoBean;
import com.quariria.dk.util.QuaririaPluginTextUtils;
import com.quariria.dk.util.TToast;
import com.quariria.dk.widget.QuaririaCircleImageView;

import java.util.ArrayList;

/**
 * The user's friends (a tap opens the friend), with entries to add a friend and to the friend
 * requests received. The list reloads whenever the screen comes back.
 */
public class DKFriendsListActivity extends DKPluginBaseActivity<ActivityFriendsLayoutBinding, FriendsListViewModel> {

    /**
     * Backing list for the adapter. It is changed only in the friends observer on the main thread
     * and is followed at once by notifyDataSetChanged, so getItemCount and onBindViewHolder stay
     * consistent.
     */
    private final ArrayList<FriendInfoBean> friends = new ArrayList<>();

    private final RecyclerView.Adapter<FriendVH> adapter = new RecyclerView.Adapter<FriendVH>() {
        @NonNull
        @Override
        public FriendVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FriendVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FriendVH holder, int position) {
            // The position indexes straight into friends, so it must stay in step with
            // getItemCount.
            holder.bind(friends.get(position));
        }

        @Override
        public int getItemCount() {
            return friends.size();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_friends_layout;
    }

    @Override
    public void initData() {
        viewModel.setTitle(getString(R.string.title_friends));
        dataBinding.friendsView.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.friendsView.setAdapter(adapter);
        dataBinding.addFriendBtn.setOnClickListener(v -> startActivity(DKAddFriendActivity.class));
        dataBinding.applyBtn.setOnClickListener(v -> startActivity(DKFriendApplysActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initData does not load, so this call also makes the first load. Each later resume
        // fetches the list again.
        viewModel.load();
    }

    @Override
    public void initObservable() {
        viewModel.friends.observe(this, list -> {
            friends.clear();
            // list is never null here, because the view model posts an empty list for a null
            // answer and for a failure.
            friends.addAll(list);
            adapter.notifyDataSetChanged();
            // After a failed load the list is empty too, so the empty view shows together with the
            // error toast.
            dataBinding.emptyView.setVisibility(friends.isEmpty() ? View.VISIBLE : View.GONE);
        });
        viewModel.loadError.observe(this, code -> TToast.showBG(this, DkElcAppErrorCode.getErrorCodeDes(code)));
    }

    private class FriendVH extends RecyclerView.ViewHolder {
        private final QuaririaCircleImageView header;
        private final TextView nameTv;
        private final TextView phoneTv;

        FriendVH(View itemView) {
            super(itemView);
            header = itemView.findViewById(R.id.userHeader);
            nameTv = itemView.findViewById(R.id.friendNameTv);
            phoneTv = itemView.findViewById(R.id.friendPhoneTv);
        }

        void bind(FriendInfoBean bean) {
            // Falls back to the phone number when the user name is empty, so a row never has a
            // blank title.
            nameTv.setText(QuaririaPluginTextUtils.isNotEmpty(bean.getUserName()) ? bean.getUserName() : bean.getPhoneNo());
            phoneTv.setText(bean.getPhoneNo());
            // Glide is tied to the activity, so pending loads stop with its lifecycle; the default
            // header shows while the image loads.
            Glide.with(DKFriendsListActivity.this).load(bean.getAvatarUrl()).placeholder(R.mipmap.ic_default_header).into(header);
            // The listener is set again on every bind because holders are recycled; each lambda
            // captures the bean of the row it was bound to.
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(DKFriendsListActivity.this, DKFriendInfoActivity.class);
                intent.putExtra("dkPhoneNo", bean.getPhoneNo());
                startActivity(intent);
            });
        }
    }
}
