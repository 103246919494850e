/*
 * Shows a user found by phone number and offers one action based on their role: removing an
 * existing friend, or sending anyone else a friend request with a message. initData starts the
 * lookup behind a loading state. The friendInfo observer stores the result in friend and lays out
 * the screen. Taps go through onAction, and the actionResult observer closes the screen with
 * RESULT_OK on success.
 */
package com.quariria.dk.activity.friend.info;

import android.view.View;

import com.bumptech.glide.Glide;
import com.quariria.dk.R;
import com.quariria.dk.activity.base.DKPluginBaseActivity;
import com.quariria.dk.constants.DkElcAppErrorCode;
import com.quariria.dk.databinding.ActivityFriendInfoLayoutBinding;
import com.quariria.dk.http.response.friends.ApplyBean;
import com.quariria.dk.http.response.friends.FriendInfoBean;
import com.quariria.dk.util.QuaririaPluginDeviceUtils;
import com.quariria.dk.util.QuaririaPluginDialogUtils;
import com.quariria.dk.util.QuaririaPluginTextUtils;
import com.quariria.dk.util.TToast;

/**
 * A user found by phone number ("dkPhoneNo"; "dk_friendBean" may carry their friend request).
 * A friend (roleType 0) can be removed; anyone else can be sent a friend request with a message.
 * Either action ends with RESULT_OK.
 */
public class DKFriendInfoActivity extends DKPluginBaseActivity<ActivityFriendInfoLayoutBinding, FriendInfoViewModel> {

    /**
     * Required: initData closes the screen when the extra is empty.
     */
    private String phoneNo;

    /**
     * Null until the lookup answers, and null again if nobody was found. onAction ignores taps
     * while it is null.
     */
    private FriendInfoBean friend;

    @Override
    public int getLayoutId() {
        return R.layout.activity_friend_info_layout;
    }

    @Override
    public void initData() {
        viewModel.setTitle(getString(R.string.title_friend_info));
        phoneNo = getIntent().getStringExtra("dkPhoneNo");
        Object apply = getIntent().getSerializableExtra("dk_friendBean");
        // The optional request is bound to the layout before the phone check, so it is set even on
        // a screen that then closes.
        if (apply instanceof ApplyBean) {
            dataBinding.setApplyBean((ApplyBean) apply);
        }
        if (QuaririaPluginTextUtils.isEmpty(phoneNo)) {
            finish();
            return;
        }
        dataBinding.userPhoneTv.setText(phoneNo);
        // The visibility switch is shown for display only and cannot be toggled here.
        dataBinding.switch1.setEnabled(false);
        dataBinding.findBtn.setOnClickListener(v -> onAction());
        // The loading state stays up until the friendInfo observer runs.
        QuaririaPluginDialogUtils.setLoadingState(this, true);
        viewModel.findFriend(phoneNo);
    }

    private boolean isFriend() {
        // Only roleType 0 counts as a friend. Every other value, including a null friend, leads to
        // the add-friend path.
        return friend != null && friend.getRoleType() == 0;
    }

    private void onAction() {
        if (QuaririaPluginDeviceUtils.isFastClick() || friend == null) {
            return;
        }
        if (isFriend()) {
            // The removal runs only when the dialog reports it was not cancelled.
            QuaririaPluginDialogUtils.showAppDialog(this, getString(R.string.friend_delete_confirm), getString(R.string.friend_delete), cancel -> {
                if (!cancel) {
                    QuaririaPluginDialogUtils.setLoadingState(this, true);
                    viewModel.deleteFriend(friend.getUserId());
                }
            });
        } else {
            QuaririaPluginDialogUtils.setLoadingState(this, true);
            // The message is trimmed and may be empty.
            viewModel.addFriend(phoneNo, dataBinding.noticeEt.getText().toString().trim());
        }
    }

    @Override
    public void initObservable() {
        viewModel.friendInfo.observe(this, bean -> {
            QuaririaPluginDialogUtils.setLoadingState(this, false);
            friend = bean;
            // With no user found, the button is disabled, so onAction cannot run for this number.
            if (bean == null) {
                TToast.showBG(this, getString(R.string.add_friend_warning));
                dataBinding.findBtn.setEnabled(false);
                return;
            }
            dataBinding.userNameTv.setText(QuaririaPluginTextUtils.isNotEmpty(bean.getUserName()) ? bean.getUserName() : bean.getPhoneNo());
            dataBinding.userPhoneTv.setText(bean.getPhoneNo());
            dataBinding.remarkTv.setText(bean.getRemark());
            dataBinding.switch1.setChecked(bean.isVisible());
            Glide.with(this).load(bean.getAvatarUrl()).placeholder(R.mipmap.ic_default_header).into(dataBinding.userHeader);
            // The button label, the message field and the switch all follow the same role check,
            // so an existing friend sees removal and the switch, and anyone else sees the request
            // form.
            dataBinding.findBtn.setText(isFriend() ? getString(R.string.friend_delete) : getString(R.string.friend_add));
            dataBinding.noticeEt.setVisibility(isFriend() ? View.GONE : View.VISIBLE);
            dataBinding.switch1.setVisibility(isFriend() ? View.VISIBLE : View.GONE);
        });
        viewModel.actionResult.observe(this, code -> {
            QuaririaPluginDialogUtils.setLoadingState(this, false);
            if (code == 0) {
                // friend still holds the looked-up user, so isFriend() here reflects the action
                // that was taken: removal for a friend, a sent request otherwise.
                TToast.showBG(this, isFriend() ? getString(R.string.friend_deleted) : getString(R.string.apply_send_success));
                // The caller can refresh its own list when it sees RESULT_OK.
                setResult(RESULT_OK);
                finish();
            } else {
                TToast.showBG(this, DkElcAppErrorCode.getErrorCodeDes(code));
            }
        });
    }
}
