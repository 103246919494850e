/*
 * Fetches the friend list and always posts a non-null list to friends. A transport failure also
 * posts its error code to loadError. A reply that is not a success posts an empty list but no
 * loadError, so the screen shows an empty list with no message.
 */
package com.quariria.dk.activity.friend.list;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.quariria.dk.activity.base.DkBaseViewModel;
import com.quariria.dk.http.QuaririaPluginHttpException;
import com.quariria.dk.http.QuaririaPluginRequestCenter;
import com.quariria.dk.http.callback.QuaririaDisposeDataListener;
import com.quariria.dk.http.request.friend.QuaririaGetFriendsRequest;
import com.quariria.dk.http.response.friends.FriendInfoBean;
import com.quariria.dk.http.response.friends.FriendListResponse;

import java.util.ArrayList;

/**
 * The user's friends.
 */
public class FriendsListViewModel extends DkBaseViewModel {

    /**
     * The friends; an empty list when there are none or the call failed.
     */
    public MutableLiveData<ArrayList<FriendInfoBean>> friends = new MutableLiveData<>();

    /**
     * Error code of a failed load.
     */
    public MutableLiveData<Integer> loadError = new MutableLiveData<>();

    public FriendsListViewModel(@NonNull Application application) {
        super(application);
    }

    public void load() {
        QuaririaPluginRequestCenter.getFriends(new QuaririaGetFriendsRequest(), new QuaririaDisposeDataListener<FriendListResponse>() {
            @Override
            public void onSuccess(FriendListResponse response) {
                ArrayList<FriendInfoBean> list = response.isSuccess() ? response.getData() : null;
                // Both a refused reply and a successful one with null data become a fresh empty
                // list, so observers need no null check.
                friends.postValue(list == null ? new ArrayList<>() : list);
            }

            @Override
            public void onFailure(QuaririaPluginHttpException exception) {
                // The empty list is posted before the error, so the screen clears any old rows as
                // well as showing the toast.
                friends.postValue(new ArrayList<>());
                loadError.postValue(exception.getErrorCode());
            }
        });
    }
}
