/*
 * Lets the friend screens look up a user by phone number, send a friend request, answer a received
 * request and remove a friend, all through QuaririaPluginRequestCenter. The lookup reports only
 * through friendInfo. A refused answer and a transport failure both post null there, so an
 * observer cannot tell them apart. The three actions report through one shared actionResult, so an
 * observer sees a code but not which call produced it; the screen should run one action at a time.
 * Values are posted, so observers receive them on the main thread.
 */
package com.quariria.dk.activity.friend.info;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.quariria.dk.activity.base.DkBaseViewModel;
import com.quariria.dk.http.QuaririaPluginHttpException;
import com.quariria.dk.http.QuaririaPluginRequestCenter;
import com.quariria.dk.http.callback.QuaririaDisposeDataListener;
import com.quariria.dk.http.request.QuaririaSetFamilyVisibleRequest;
import com.quariria.dk.http.request.friend.QuaririaAddFriendRequest;
import com.quariria.dk.http.request.friend.QuaririaAgreeAddFriendRequest;
import com.quariria.dk.http.request.friend.QuaririaDeleteFriendRequest;
import com.quariria.dk.http.request.friend.QuaririaGetFriendInfoRequest;
import com.quariria.dk.http.response.QuaririaBaseResponse;
import com.quariria.dk.http.response.RoleType;
import com.quariria.dk.http.response.friends.FriendInfoBean;
import com.quariria.dk.http.response.friends.FriendInfoResponse;

/**
 * A user seen from the friend screens: look up, send a request, answer one, remove a friend.
 */
public class FriendInfoViewModel extends DkBaseViewModel {

    /**
     * The user found, or null when there is none.
     */
    public MutableLiveData<FriendInfoBean> friendInfo = new MutableLiveData<>();

    /**
     * Result code of addFriend, confirm and deleteFriend.
     */
    public MutableLiveData<Integer> actionResult = new MutableLiveData<>();

    public FriendInfoViewModel(@NonNull Application application) {
        super(application);
    }

    public void findFriend(String phoneNo) {
        QuaririaGetFriendInfoRequest request = new QuaririaGetFriendInfoRequest();
        request.setPhoneNo(phoneNo);
        QuaririaPluginRequestCenter.getFriendInfo(request, new QuaririaDisposeDataListener<FriendInfoResponse>() {
            @Override
            public void onSuccess(FriendInfoResponse response) {
                // A response that is not a success is treated like "no such user": null is posted,
                // the same as on failure.
                friendInfo.postValue(response.isSuccess() ? response.getData() : null);
            }

            @Override
            public void onFailure(QuaririaPluginHttpException exception) {
                // No error code is kept for the lookup, so the screen can only show "not found".
                friendInfo.postValue(null);
            }
        });
    }

    public void addFriend(String phoneNo, String notice) {
        QuaririaAddFriendRequest request = new QuaririaAddFriendRequest();
        request.setPhoneNo(phoneNo);
        request.setNotice(notice);
        QuaririaPluginRequestCenter.addFriend(request, codeListener());
    }

    /**
     * Accepts (as a friend) or refuses the request of userId.
     */
    public void confirm(String userId, boolean agree) {
        QuaririaAgreeAddFriendRequest request = new QuaririaAgreeAddFriendRequest();
        request.setUserId(userId);
        request.setConfirm(agree);
        // The role is set only when agreeing; a refusal goes out with confirm=false and no role
        // type.
        if (agree) {
            request.setRoleType(RoleType.FRIEND.getType());
        }
        QuaririaPluginRequestCenter.confirmAddFriendApply(request, codeListener());
    }

    public void deleteFriend(String userId) {
        QuaririaDeleteFriendRequest request = new QuaririaDeleteFriendRequest();
        request.setUserId(userId);
        QuaririaPluginRequestCenter.deleteFriend(request, codeListener());
    }

    /**
     * A new listener is made for each call. Both paths end in actionResult: a server reply posts
     * its own code (which may be a non-success code), and a transport failure posts the
     * exception's error code.
     */
    private QuaririaDisposeDataListener<QuaririaBaseResponse> codeListener() {
        return new QuaririaDisposeDataListener<QuaririaBaseResponse>() {
            @Override
            public void onSuccess(QuaririaBaseResponse response) {
                actionResult.postValue(response.getCode());
            }

            @Override
            public void onFailure(QuaririaPluginHttpException exception) {
                actionResult.postValue(exception.getErrorCode());
            }
        };
    }
}
