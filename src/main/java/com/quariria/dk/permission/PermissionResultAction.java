/*
 * Receives the outcome of PermissionManager.applyPermission.
 */
package com.quariria.dk.permission;

import java.util.ArrayList;

public interface PermissionResultAction {

    public void onGranted();

    void onDenied(ArrayList<String> showPermissions);
}
