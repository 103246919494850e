/*
 * Turns a shared key's numeric status into display text from string resources, using
 * SharedKeyStatus values. Both methods test the same six statuses in the same order and return the
 * same strings, except for CONTRACT, where getKeyStatusDesc returns contract_invalid_desc. Any
 * other status yields an empty string.
 */
package com.quariria.dk.activity.share;

import android.content.Context;

import com.quariria.dk.R;
import com.quariria.dk.http.response.SharedKeyStatus;

public class ShareUtils {
    /**
     * Short label used for each row's status tag. The first matching branch wins, so if two
     * constants ever held the same value, the earlier one's string would be returned.
     */
    public static String getKeyStatus(Context context, int status) {
        if (status == SharedKeyStatus.WILLVALID.getStatus()) {
            return context.getResources().getString(R.string.valid_need);
        } else if (status == SharedKeyStatus.VALID.getStatus()) {
            return context.getResources().getString(R.string.key_valid);
        } else if (status == SharedKeyStatus.TIMEOUT.getStatus()) {
            return context.getResources().getString(R.string.key_valid_timeout);
        } else if (status == SharedKeyStatus.REVOCATION.getStatus()) {
            return context.getResources().getString(R.string.key_revocation);
        } else if (status == SharedKeyStatus.INVALID.getStatus()) {
            return context.getResources().getString(R.string.key_invalid);
        } else if (status == SharedKeyStatus.CONTRACT.getStatus()) {
            return context.getResources().getString(R.string.contract_invalid);
        } else {
            // An unknown status gives an empty string rather than an exception, so the caller
            // shows a blank tag.
            return "";
        }
    }

    /**
     * Differs from getKeyStatus only for CONTRACT, which returns the longer description text.
     */
    public static String getKeyStatusDesc(Context context, int status) {
        if (status == SharedKeyStatus.WILLVALID.getStatus()) {
            return context.getResources().getString(R.string.valid_need);
        } else if (status == SharedKeyStatus.VALID.getStatus()) {
            return context.getResources().getString(R.string.key_valid);
        } else if (status == SharedKeyStatus.TIMEOUT.getStatus()) {
            return context.getResources().getString(R.string.key_valid_timeout);
        } else if (status == SharedKeyStatus.REVOCATION.getStatus()) {
            return context.getResources().getString(R.string.key_revocation);
        } else if (status == SharedKeyStatus.INVALID.getStatus()) {
            return context.getResources().getString(R.string.key_invalid);
        } else if (status == SharedKeyStatus.CONTRACT.getStatus()) {
            return context.getResources().getString(R.string.contract_invalid_desc);
        } else {
            return "";
        }
    }

}
