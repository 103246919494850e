package com.quariria.dk.http.response.vehicles;

import java.io.Serializable;

/**
 * A group header in the vehicle list ("my vehicles", "family's", "friends'", "no longer valid").
 * showMenu marks the group that offers a menu (clearing the invalid keys).
 */
public class VehicleTypeBean extends VehicleItem implements Serializable {
    private String title;
    private boolean showMenu;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShowMenu() {
        return showMenu;
    }

    public void setShowMenu(boolean showMenu) {
        this.showMenu = showMenu;
    }

    @Override
    public int getType() {
        return TYPE_GROUP;
    }

    /**
     * Two headers are the same group when their titles match, so a group header is added once.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VehicleTypeBean)) {
            return false;
        }
        VehicleTypeBean other = (VehicleTypeBean) o;
        return title != null ? title.equals(other.title) : other.title == null;
    }

    @Override
    public int hashCode() {
        return title != null ? title.hashCode() : 0;
    }
}
