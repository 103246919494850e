/*
 * Gives typed access to the buy button of the form_zenryoku_guide_layout layout. Both inflate
 * methods end in bind, which looks the button up under the root and builds the object only if it
 * is found; otherwise it throws.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormZenryokuGuideLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button ButtonBuy;

    private FormZenryokuGuideLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button ButtonBuy) {
        this.rootView = rootView;
        this.ButtonBuy = ButtonBuy;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormZenryokuGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormZenryokuGuideLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching happens below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.form_zenryoku_guide_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormZenryokuGuideLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A missing button breaks out of this block to the throw below, with id still set to the
        // button's id.
        missingId: {
            id = R.id.ButtonBuy;
            Button ButtonBuy = ViewBindings.findChildViewById(rootView, id);
            if (ButtonBuy == null) {
                break missingId;
            }

            return new FormZenryokuGuideLayoutBinding((RelativeLayout) rootView, ButtonBuy);
        }
        // The message names the missing view by its resource name, in the form
        // package:id/ButtonBuy.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
