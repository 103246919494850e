/*
 * Callback that receives the checked permission strings as one ArrayList.
 */
package com.quariria.dk.listener;

import java.util.ArrayList;

public interface SelectPermissionListener {
    void onSelect(ArrayList<String> checkPermissions);
}
