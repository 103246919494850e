/*
 * Callbacks for the two buttons of the permission settings dialog.
 */
package com.quariria.dk.permission;

/**
 * 提示Dialog监听器
 */

public interface PermissionDialogListener {
    void goSetting();
    void cancel();
}
