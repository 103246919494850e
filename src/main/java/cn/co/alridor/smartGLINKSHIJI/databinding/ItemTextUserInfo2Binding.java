/*
 * Binds one item_text_user_info2 layout, a LinearLayout root holding four text views: lexus_info,
 * lexus_info_er, lexus_title and lexus_title_er. It uses the same four ids as the two other
 * user-info bindings and differs only in the layout it inflates. The inflate overloads inflate and
 * then call bind. bind either returns an instance with all four fields set or throws, naming the
 * first id it could not find.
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

public final class ItemTextUserInfo2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView lexusInfo;

    @NonNull
    public final TextView lexusInfoEr;

    @NonNull
    public final TextView lexusTitle;

    @NonNull
    public final TextView lexusTitleEr;

    private ItemTextUserInfo2Binding(@NonNull LinearLayout rootView, @NonNull TextView lexusInfo,
                                     @NonNull TextView lexusInfoEr, @NonNull TextView lexusTitle,
                                     @NonNull TextView lexusTitleEr) {
        this.rootView = rootView;
        this.lexusInfo = lexusInfo;
        this.lexusInfoEr = lexusInfoEr;
        this.lexusTitle = lexusTitle;
        this.lexusTitleEr = lexusTitleEr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTextUserInfo2Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the root detached, with no parent layout params made for
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextUserInfo2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so addView below is the only place the root joins the
        // parent. That call needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_text_user_info2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextUserInfo2Binding bind(@NonNull View rootView) {
        int id;
        // The ids are checked in the order the constructor takes them. id always names the most
        // recent lookup, so a break reports exactly the view that failed.
        missingId: {
            id = R.id.lexus_info;
            TextView lexusInfo = ViewBindings.findChildViewById(rootView, id);
            if (lexusInfo == null) {
                break missingId;
            }

            id = R.id.lexus_info_er;
            TextView lexusInfoEr = ViewBindings.findChildViewById(rootView, id);
            if (lexusInfoEr == null) {
                break missingId;
            }

            id = R.id.lexus_title;
            TextView lexusTitle = ViewBindings.findChildViewById(rootView, id);
            if (lexusTitle == null) {
                break missingId;
            }

            id = R.id.lexus_title_er;
            TextView lexusTitleEr = ViewBindings.findChildViewById(rootView, id);
            if (lexusTitleEr == null) {
                break missingId;
            }

            // All four lookups have returned views by this point. The root must be a LinearLayout,
            // or the cast throws a ClassCastException.
            return new ItemTextUserInfo2Binding((LinearLayout) rootView, lexusInfo, lexusInfoEr,
                    lexusTitle, lexusTitleEr);
        }
        // The message uses the id's full resource name. For example, a missing lexus_title ends it
        // with the package:id/lexus_title form rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
