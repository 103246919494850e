/*
 * Lets the user find a friend by phone number, typed or picked from contacts. findFriendRequest
 * trims the input and asks the view model to look it up; the result arrives through
 * friendInfoBeanMutableLiveData and either opens the friend info screen or shows a warning.
 * Picking a contact first ensures the contacts read permission, then opens the contact list, and a
 * returned number is checked before it fills the input. Request codes tie the flows together: 1
 * for the contact list, 2 for the friend info screen and 10 for the permission request.
 */
package com.quariria.dk.activity.friend.add;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.quariria.dk.R;
import com.quariria.dk.activity.base.DKPluginBaseActivity;
import com.quariria.dk.activity.friend.contact.ContactBean;
import com.quariria.dk.activity.friend.contact.ContactListActivity;
import com.quariria.dk.activity.friend.info.DKFriendInfoActivity;
import com.quariria.dk.analysis.DKPAnalysisEvent;
import com.quariria.dk.databinding.ActivityAddFriendLayoutBinding;
import com.quariria.dk.util.QuaririaPluginDialogUtils;
import com.quariria.dk.util.QuaririaPluginTextUtils;
import com.quariria.dk.util.TToast;

public class DKAddFriendActivity extends DKPluginBaseActivity<ActivityAddFriendLayoutBinding, AddFriendViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_friend_layout;
    }

    @Override
    public void initData() {
        viewModel.setTitle(getString(R.string.friends_add_tv));
        dataBinding.bottomText.setText(R.string.add_friend_warning);
    }

    @Override
    public void initObservable() {
        observableFriendInfo();
    }

    public void selectContact(View view) {
        // Starts the permission or contact-list flow, and logs the tap whether or not permission
        // is granted.
        PermissionContact();
        DKPAnalysisEvent.baseEvent("001013001", 0);
    }

    public void clearInput(View view) {
        dataBinding.phoneEt.setText("");
    }

    public void findFriendRequest(View view) {
        viewModel.findFriend(dataBinding.phoneEt.getText().toString().trim());
    }

    private void observableFriendInfo() {
        viewModel.friendInfoBeanMutableLiveData.observe(this, friendInfoBean -> {
            // A null value means the lookup found nobody, so a warning toast and a failure event
            // replace navigation.
            if (friendInfoBean != null) {
                Bundle bundle = new Bundle();
                bundle.putString("dkPhoneNo", friendInfoBean.getPhoneNo());
                Intent intent = new Intent(DKAddFriendActivity.this, DKFriendInfoActivity.class);
                intent.putExtras(bundle);
                // Request code 2: a RESULT_OK from that screen clears the input in
                // onActivityResult.
                startActivityForResult(intent, 2);
            } else {
                TToast.showBG(this, getString(R.string.add_friend_warning));
                DKPAnalysisEvent.baseEvent("001012001", 100001);
            }

        });
    }

    /**
     * 获取权限
     */
    private void PermissionContact() {
        //判断是否有通讯录权限，没有则申请
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            // Code 10 is matched in onRequestPermissionsResult, which opens the contact list only
            // if every result is granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 10);
        } else {
            gotoContactListActivity();
        }
    }

    private void gotoContactListActivity() {
        Intent intent = new Intent(DKAddFriendActivity.this, ContactListActivity.class);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                // The picked number fills the field only if it is non-empty and passes isPhone;
                // otherwise a warning is shown and the field keeps its text.
                ContactBean contactBean = (ContactBean) data.getSerializableExtra("contactBean");
                if (QuaririaPluginTextUtils.isNotEmpty(contactBean.getPhoneNo())
                        && QuaririaPluginTextUtils.isPhone(contactBean.getPhoneNo())) {
                    dataBinding.phoneEt.setText(contactBean.getPhoneNo());
                } else {
                    TToast.showBG(this, getString(R.string.warn_phone));
                }
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            dataBinding.phoneEt.setText("");
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            case 10:
                if (verifyPermissions(grantResults)) {
                    gotoContactListActivity();
                } else {
                    QuaririaPluginDialogUtils.showMsg(DKAddFriendActivity.this,
                            "未允许获取手机通讯录，无法使用此功能。");
                }

                break;

            default:
                break;
        }
    }


    /**
     * Returns true only for a non-empty array of all-granted results. An empty array, as Android
     * returns when a request is interrupted, counts as denied; for example, {GRANTED, DENIED}
     * gives false.
     */
    public static boolean verifyPermissions(int[] grantResults) {

        if (grantResults.length < 1) {
            return false;
        }

        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }


}
