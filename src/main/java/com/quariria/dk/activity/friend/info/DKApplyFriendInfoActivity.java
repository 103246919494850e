/*
 * Shows a received friend request and lets a pending one be accepted or refused. The request comes
 * in as a Serializable extra. A tap records the choice in agreeing, shows the loading state and
 * hands the decision to the view model. When the result code arrives, the code either updates the
 * request's status in place and redraws the buttons, or shows the error for that code.
 */
package com.quariria.dk.activity.friend.info;

import android.view.View;

import com.bumptech.glide.Glide;
import com.quariria.dk.R;
import com.quariria.dk.activity.base.DKPluginBaseActivity;
import com.quariria.dk.constants.DkElcAppErrorCode;
import com.quariria.dk.databinding.ActivityApplyFriendInfoLayoutBinding;
import com.quariria.dk.http.request.friend.FriendApplyStatus;
import com.quariria.dk.http.response.friends.ApplyBean;
import com.quariria.dk.util.QuaririaPluginDeviceUtils;
import com.quariria.dk.util.QuaririaPluginDialogUtils;
import com.quariria.dk.util.QuaririaPluginTextUtils;
import com.quariria.dk.util.TToast;

/**
 * A friend request ("dk_friendBean"): who asks and their message; a pending one can be accepted
 * or refused.
 */
public class DKApplyFriendInfoActivity extends DKPluginBaseActivity<ActivityApplyFriendInfoLayoutBinding, FriendInfoViewModel> {

    /**
     * Set in initData, and the screen closes if it is missing. The code that follows assumes it is
     * not null.
     */
    private ApplyBean apply;

    /**
     * actionResult carries only a code. This flag tells the observer which status to apply on
     * success.
     */
    private boolean agreeing;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_friend_info_layout;
    }

    @Override
    public void initData() {
        viewModel.setTitle(getString(R.string.title_friend_info));
        // Without an ApplyBean the screen finishes at once. onCreate still calls initObservable,
        // but no result can arrive without a tap.
        Object extra = getIntent().getSerializableExtra("dk_friendBean");
        if (!(extra instanceof ApplyBean)) {
            finish();
            return;
        }
        apply = (ApplyBean) extra;
        // Falls back to the phone number when the requester has no user name.
        dataBinding.userNameTv.setText(QuaririaPluginTextUtils.isNotEmpty(apply.getUserName()) ? apply.getUserName() : apply.getPhoneNo());
        dataBinding.userPhoneTv.setText(apply.getPhoneNo());
        // A default message is shown when the requester wrote none.
        dataBinding.remarkTv.setText(QuaririaPluginTextUtils.isNotEmpty(apply.getNotice()) ? apply.getNotice() : "申请添加好友。");
        Glide.with(this).load(apply.getAvatarUrl()).placeholder(R.mipmap.ic_default_header).into(dataBinding.userHeader);
        dataBinding.agreeBtn.setOnClickListener(v -> confirm(true));
        dataBinding.refuseBtn.setOnClickListener(v -> confirm(false));
        showStatus();
    }

    private void confirm(boolean agree) {
        // Double taps are dropped so that only one request is sent.
        if (QuaririaPluginDeviceUtils.isFastClick()) {
            return;
        }
        agreeing = agree;
        QuaririaPluginDialogUtils.setLoadingState(this, true);
        // The requester's user id and the decision are passed on. The reply arrives through
        // actionResult.
        viewModel.confirm(apply.getUserId(), agree);
    }

    private void showStatus() {
        // Only a pending request shows the two buttons. Any other status shows the status text
        // instead. A status that matches none of the three branches below leaves that text as it
        // was.
        boolean pending = apply.getStatus() == FriendApplyStatus.PENDING.getStatus();
        dataBinding.agreeBtn.setVisibility(pending ? View.VISIBLE : View.GONE);
        dataBinding.refuseBtn.setVisibility(pending ? View.VISIBLE : View.GONE);
        dataBinding.statusTv.setVisibility(pending ? View.GONE : View.VISIBLE);
        if (apply.getStatus() == FriendApplyStatus.ACCEPTED.getStatus()) {
            dataBinding.statusTv.setText(getString(R.string.added));
        } else if (apply.getStatus() == FriendApplyStatus.REFUSED.getStatus()) {
            dataBinding.statusTv.setText(getString(R.string.refused));
        } else if (apply.getStatus() == FriendApplyStatus.TIMEOUT.getStatus()) {
            dataBinding.statusTv.setText(getString(R.string.timeout));
        }
    }

    @Override
    public void initObservable() {
        viewModel.actionResult.observe(this, code -> {
            QuaririaPluginDialogUtils.setLoadingState(this, false);
            // Code 0 means success. The status is changed locally and the view redrawn, with no
            // reload from the server.
            if (code == 0) {
                apply.setStatus(agreeing ? FriendApplyStatus.ACCEPTED.getStatus() : FriendApplyStatus.REFUSED.getStatus());
                showStatus();
            } else {
                // Any other code is turned into its error description.
                TToast.showBG(this, DkElcAppErrorCode.getErrorCodeDes(code));
            }
        });
    }
}
