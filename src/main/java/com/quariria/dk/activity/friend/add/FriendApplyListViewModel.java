/*
 * Fetches the friend requests and always posts a non-null list to applies. That list is empty
 * whenever the server sends no data or the request fails.
 */
package com.quariria.dk.activity.friend.add;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.quariria.dk.activity.base.DkBaseViewModel;
import com.quariria.dk.http.QuaririaPluginHttpException;
import com.quariria.dk.http.QuaririaPluginRequestCenter;
import com.quariria.dk.http.callback.QuaririaDisposeDataListener;
import com.quariria.dk.http.request.friend.QuaririaGetFriendApplysRequest;
import com.quariria.dk.http.response.friends.ApplyBean;
import com.quariria.dk.http.response.friends.FriendApplysResponse;

import java.util.ArrayList;

/**
 * The friend requests the user received.
 */
public class FriendApplyListViewModel extends DkBaseViewModel {

    public MutableLiveData<ArrayList<ApplyBean>> applies = new MutableLiveData<>();

    public FriendApplyListViewModel(@NonNull Application application) {
        super(application);
    }

    public void load() {
        // Each call sends a new request, and overlapping calls each post their own result, so the
        // last reply to arrive wins.
        QuaririaPluginRequestCenter.getFriendApplys(new QuaririaGetFriendApplysRequest(), new QuaririaDisposeDataListener<FriendApplysResponse>() {
            @Override
            public void onSuccess(FriendApplysResponse response) {
                // Data from an unsuccessful response is ignored. Null data becomes an empty list,
                // so the screen's addAll does not break.
                ArrayList<ApplyBean> list = response.isSuccess() ? response.getData() : null;
                applies.postValue(list == null ? new ArrayList<>() : list);
            }

            @Override
            public void onFailure(QuaririaPluginHttpException exception) {
                // A failure looks the same as having no requests: the screen shows its empty
                // state, not an error.
                applies.postValue(new ArrayList<>());
            }
        });
    }
}
