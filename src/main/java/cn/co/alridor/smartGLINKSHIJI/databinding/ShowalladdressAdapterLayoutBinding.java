/*
 * Wraps the address adapter row layout, giving typed access to its two text views. inflate builds
 * the tree and passes it to bind, which requires both children by id before constructing the
 * binding; otherwise it throws a NullPointerException naming the missing one.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ShowalladdressAdapterLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addressdataTv;

    @NonNull
    public final TextView addressnum;

    private ShowalladdressAdapterLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addressdataTv, @NonNull TextView addressnum) {
        this.rootView = rootView;
        this.addressdataTv = addressdataTv;
        this.addressnum = addressnum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowalladdressAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the parent only supplies layout params; attaching, when
     * asked, is done by addView and needs a non-null parent.
     */
    @NonNull
    public static ShowalladdressAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.showalladdress_adapter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowalladdressAdapterLayoutBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the missing
        // view; addressdata_tv is checked first, so if both are absent the message names it.
        int id;
        missingId: {
            id = R.id.addressdata_tv;
            TextView addressdataTv = ViewBindings.findChildViewById(rootView, id);
            if (addressdataTv == null) {
                break missingId;
            }

            id = R.id.addressnum;
            TextView addressnum = ViewBindings.findChildViewById(rootView, id);
            if (addressnum == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ShowalladdressAdapterLayoutBinding((LinearLayout) rootView, addressdataTv,
                    addressnum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
