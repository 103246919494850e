/*
 * Binds one friend application in a RecyclerView list and acts on it. notifyView fills the row
 * from an ApplyBean, keeps that bean in mApplyBean, and shows agree and refuse buttons only while
 * the application is pending. The buttons send a confirm request and, on a successful reply,
 * update the row and the bean's status. Tapping the row looks up the applicant by phone number and
 * opens one of two info screens. The context must be an Activity, since reply handlers cast it to
 * one to reach the UI thread.
 */
package com.quariria.dk.activity.friend.add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quariria.dk.R;
import com.quariria.dk.activity.friend.info.DKApplyFriendInfoActivity;
import com.quariria.dk.activity.friend.info.DKFriendInfoActivity;
import com.quariria.dk.analysis.DKPAnalysisEvent;
import com.quariria.dk.constants.DkElcAppErrorCode;
import com.quariria.dk.http.QuaririaPluginHttpException;
import com.quariria.dk.http.QuaririaPluginRequestCenter;
import com.quariria.dk.http.callback.QuaririaDisposeDataListener;
import com.quariria.dk.http.request.friend.FriendApplyStatus;
import com.quariria.dk.http.request.friend.QuaririaAgreeAddFriendRequest;
import com.quariria.dk.http.request.friend.QuaririaGetFriendInfoRequest;
import com.quariria.dk.http.response.QuaririaBaseResponse;
import com.quariria.dk.http.response.RoleType;
import com.quariria.dk.http.response.friends.ApplyBean;
import com.quariria.dk.http.response.friends.FriendInfoResponse;
import com.quariria.dk.util.QuaririaPluginTextUtils;
import com.quariria.dk.util.TToast;
import com.quariria.dk.widget.QuaririaCircleImageView;

class AppliesViewHolder extends RecyclerView.ViewHolder {
    Context mContext;
    public TextView friendNameTv;
    public TextView remarkTv;
    public TextView agreeBtn;
    public TextView refuseBtn;
    public QuaririaCircleImageView imageView;
    public TextView addStatus;
    /**
     * The bean currently bound; rows are recycled, so it can change while a request is in flight,
     * which is why replies compare against it.
     */
    ApplyBean mApplyBean;


    public AppliesViewHolder(View itemView, Context context) {
        super(itemView);
        friendNameTv = itemView.findViewById(R.id.friendNameTv);
        remarkTv = itemView.findViewById(R.id.remarkTv);
        agreeBtn = itemView.findViewById(R.id.agreeBtn);
        refuseBtn = itemView.findViewById(R.id.refuseBtn);
        imageView = itemView.findViewById(R.id.userHeader);
        addStatus = itemView.findViewById(R.id.addStatus);
        mContext = context;
    }

    public void notifyView(ApplyBean mApplyBean) {
        this.mApplyBean = mApplyBean;
        // Falls back to the phone number when the user name is empty.
        friendNameTv.setText(QuaririaPluginTextUtils.isNotEmpty(mApplyBean.getUserName()) ? mApplyBean.getUserName() : mApplyBean.getPhoneNo());
        String notice = QuaririaPluginTextUtils.isNotEmpty(mApplyBean.getNotice()) ? mApplyBean.getNotice() : "申请添加好友。";
        // Removes every whitespace run, newlines included; for example, "hi there\n" becomes
        // "hithere".
        notice = notice.replaceAll("\\s+", "");//去除空格 换行
        remarkTv.setText(notice);
        //头像
        Glide.with(mContext)
                .load(mApplyBean.getAvatarUrl()).placeholder(R.mipmap.ic_default_header)
                .into(imageView);
        //item 点击
        itemView.setOnClickListener(view -> onItemClick(mApplyBean));
        //同意
        agreeBtn.setOnClickListener(v -> agree(mApplyBean));
        //拒绝
        refuseBtn.setOnClickListener(v -> refuse(mApplyBean));
        // The listeners above are replaced on every bind and capture this bind's bean. Pending
        // rows show the two buttons; other statuses hide them and show a text label instead.
        if (mApplyBean.getStatus() == FriendApplyStatus.PENDING.getStatus()) {
            agreeBtn.setVisibility(View.VISIBLE);
            refuseBtn.setVisibility(View.VISIBLE);
            addStatus.setVisibility(View.GONE);

        } else {
            agreeBtn.setVisibility(View.GONE);
            refuseBtn.setVisibility(View.GONE);
            addStatus.setVisibility(View.VISIBLE);
            if (mApplyBean.getStatus() == FriendApplyStatus.ACCEPTED.getStatus()) {
                addStatus.setText(mContext.getString(R.string.added));
            } else if (mApplyBean.getStatus() == FriendApplyStatus.REFUSED.getStatus()) {
                addStatus.setText(mContext.getString(R.string.refused));
            } else if (mApplyBean.getStatus() == FriendApplyStatus.TIMEOUT.getStatus()) {
                addStatus.setText(mContext.getString(R.string.timeout));
            }
        }
    }


    private void agree(ApplyBean mApplyBean) {
        //同意
        confirmAddFriendApply(mApplyBean, true);
    }

    private void refuse(ApplyBean mApplyBean) {
        //拒绝
        confirmAddFriendApply(mApplyBean, false);
    }

    private void confirmAddFriendApply(ApplyBean mApplyBean, boolean isAgree) {
        QuaririaAgreeAddFriendRequest request = new QuaririaAgreeAddFriendRequest();
        // The role type is set only when accepting; a refusal sends just the user id and the
        // confirm flag.
        request.setUserId(mApplyBean.getUserId());
        request.setConfirm(isAgree);
        if (isAgree) {
            request.setRoleType(RoleType.FRIEND.getType());
        }
        QuaririaPluginRequestCenter.confirmAddFriendApply(request, new QuaririaDisposeDataListener<QuaririaBaseResponse>() {
            @Override
            public void onSuccess(QuaririaBaseResponse response) {
                ((Activity) mContext).runOnUiThread(() -> {
                    // Runs on the UI thread through the Activity; a null response shows nothing
                    // here.
                    if (response != null && response.isSuccess()) {
                        // Compares by reference: the parameter is the bean acted on, and the field
                        // is whatever the holder shows now. Views are touched only while they
                        // still show that bean, but the bean's status is updated either way.
                        boolean stillBound = AppliesViewHolder.this.mApplyBean == mApplyBean;
                        if (stillBound) {
                            agreeBtn.setVisibility(View.GONE);
                            refuseBtn.setVisibility(View.GONE);
                            addStatus.setVisibility(View.VISIBLE);
                        }
                        if (isAgree) {
                            if (stillBound) {
                                addStatus.setText(mContext.getString(R.string.added));
                            }
                            TToast.showBG((Activity) mContext, mContext.getString(R.string.apply_add_success));
                            // The decision is written back into the acted-on bean so a rebind and
                            // gotoFriendInfoActivity read the new status.
                            mApplyBean.setStatus(2);
                        } else {
                            if (stillBound) {
                                addStatus.setText(mContext.getString(R.string.refused));
                            }
                            TToast.showBG((Activity) mContext, mContext.getString(R.string.refused));
                            mApplyBean.setStatus(3);
                        }


                    } else if (response != null) {
                        // A reply that is not a success shows the error description for its code.
                        Toast.makeText(mContext, DkElcAppErrorCode.getErrorCodeDes(response.getCode()), Toast.LENGTH_SHORT).show();
                    }

                });
                // This part does not wait for the queued UI work; a null response skips the
                // analytics event.
                if (response == null) {
                    return;
                }
                // Accepting and refusing log different event ids, each with the response code.
                if (isAgree) {
                    DKPAnalysisEvent.eventSendToFamily(
                            "001015001", mApplyBean.getUserId(), 1, response.getCode());

                } else {
                    DKPAnalysisEvent.eventSendToFamily(
                            "001015002", mApplyBean.getUserId(), 1, response.getCode());
                }
            }

            @Override
            public void onFailure(QuaririaPluginHttpException e) {
                // Shows the description of the exception's error code and logs the same event as
                // onSuccess, using that code.
                Toast.makeText(mContext, DkElcAppErrorCode.getErrorCodeDes(e.getErrorCode()), Toast.LENGTH_SHORT).show();
                if (isAgree) {
                    DKPAnalysisEvent.eventSendToFamily(
                            "001015001", mApplyBean.getUserId(), 1, e.getErrorCode());
                } else {
                    DKPAnalysisEvent.eventSendToFamily(
                            "001015002", mApplyBean.getUserId(), 1, e.getErrorCode());
                }
            }
        });
    }

    public void findFriend(ApplyBean mApplyBean) {
        QuaririaGetFriendInfoRequest request = new QuaririaGetFriendInfoRequest();
        // The lookup is keyed by the applicant's phone number; success and failure both continue
        // to gotoFriendInfoActivity, failure with null.
        request.setPhoneNo(mApplyBean.getPhoneNo());
        QuaririaPluginRequestCenter.getFriendInfo(request, new QuaririaDisposeDataListener<FriendInfoResponse>() {
            @Override
            public void onSuccess(FriendInfoResponse response) {
                gotoFriendInfoActivity(response);
            }

            @Override
            public void onFailure(QuaririaPluginHttpException e) {
                gotoFriendInfoActivity(null);
            }
        });
    }


    public void onItemClick(ApplyBean mApplyBean) {
        //跳转详情
        findFriend(mApplyBean);

    }

    private void gotoFriendInfoActivity(FriendInfoResponse response) {
        // Opens the friend info screen only when the lookup returned data with role type 0 and the
        // bound application is past PENDING. Otherwise, including any failed lookup, it opens the
        // application info screen with the bean. It reads the field mApplyBean, the bean bound
        // when the reply arrives. For example, a null response, or data with role type 1, goes to
        // DKApplyFriendInfoActivity.
        if (response != null && response.getData() != null
                && response.getData().getRoleType() == 0
                && mApplyBean.getStatus() > FriendApplyStatus.PENDING.getStatus()) {
            Intent intent = new Intent(mContext, DKFriendInfoActivity.class);
            intent.putExtra("dkPhoneNo", response.getData().getPhoneNo());
            intent.putExtra("dk_friendBean", mApplyBean);
            mContext.startActivity(intent);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("dk_friendBean", mApplyBean);
            Intent intent = new Intent(mContext, DKApplyFriendInfoActivity.class);
            intent.putExtras(bundle);
            mContext.startActivity(intent);


        }
    }
}
