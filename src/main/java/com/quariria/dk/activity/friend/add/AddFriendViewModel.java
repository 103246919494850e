/*
 * Looks up a friend by phone number. The number is checked locally, then the friend-info request
 * is sent, and every outcome ends in exactly one post to friendInfoBeanMutableLiveData. An
 * observer can therefore wait for that single post to close a loading state.
 */
package com.quariria.dk.activity.friend.add;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.quariria.dk.activity.base.DkBaseViewModel;
import com.quariria.dk.http.QuaririaPluginHttpException;
import com.quariria.dk.http.QuaririaPluginRequestCenter;
import com.quariria.dk.http.callback.QuaririaDisposeDataListener;
import com.quariria.dk.http.request.friend.QuaririaGetFriendInfoRequest;
import com.quariria.dk.http.response.friends.FriendInfoBean;
import com.quariria.dk.http.response.friends.FriendInfoResponse;
import com.quariria.dk.util.QuaririaPluginTextUtils;

/**
 * Looks a user up by phone number before adding them as a friend.
 */
public class AddFriendViewModel extends DkBaseViewModel {

    /**
     * The user found, or null when the number is not a user (or not a phone number).
     */
    public MutableLiveData<FriendInfoBean> friendInfoBeanMutableLiveData = new MutableLiveData<>();

    public AddFriendViewModel(@NonNull Application application) {
        super(application);
    }

    public void findFriend(String phoneNo) {
        // A number that fails the local check never reaches the network. Posting null still
        // answers the observer, so its loading state can close.
        if (!QuaririaPluginTextUtils.isPhone(phoneNo)) {
            friendInfoBeanMutableLiveData.postValue(null);
            return;
        }
        QuaririaGetFriendInfoRequest request = new QuaririaGetFriendInfoRequest();
        request.setPhoneNo(phoneNo);
        QuaririaPluginRequestCenter.getFriendInfo(request, new QuaririaDisposeDataListener<FriendInfoResponse>() {
            @Override
            public void onSuccess(FriendInfoResponse response) {
                // A response that is not successful posts null. A successful one posts its data as
                // given, which may itself be null. postValue may be called from any thread and
                // delivers the value on the main thread.
                friendInfoBeanMutableLiveData.postValue(response.isSuccess() ? response.getData() : null);
            }

            @Override
            public void onFailure(QuaririaPluginHttpException exception) {
                // A request failure is reported the same way as "not found".
                friendInfoBeanMutableLiveData.postValue(null);
            }
        });
    }
}
