/*
 * Binds the formitem_dmail_list_label layout, a LinearLayout item with reply and status images,
 * date, store and subject texts, and two plain views named viewLens2 and viewLenss. The inflate
 * methods create the root and pass it to bind. bind finds the seven children under the root by id
 * and builds the object only if none is missing. A failed lookup throws a NullPointerException
 * carrying the missing view's resource name.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormitemDmailListLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageReply;

    @NonNull
    public final ImageView imageStatus;

    @NonNull
    public final TextView itemDate;

    @NonNull
    public final TextView itemStore;

    @NonNull
    public final TextView itemSubject;

    /**
     * Typed only as View, so callers get no widget-specific methods from it.
     */
    @NonNull
    public final View viewLens2;

    @NonNull
    public final View viewLenss;

    /**
     * Private; bind is the single caller and passes only views it has already checked for null.
     */
    private FormitemDmailListLabelBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageReply,
            @NonNull ImageView imageStatus, @NonNull TextView itemDate, @NonNull TextView itemStore,
            @NonNull TextView itemSubject, @NonNull View viewLens2, @NonNull View viewLenss) {
        this.rootView = rootView;
        this.imageReply = imageReply;
        this.imageStatus = imageStatus;
        this.itemDate = itemDate;
        this.itemStore = itemStore;
        this.itemSubject = itemSubject;
        this.viewLens2 = viewLens2;
        this.viewLenss = viewLenss;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormitemDmailListLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormitemDmailListLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so the layout root rather than the parent is what bind
        // receives.
        View root = inflater.inflate(R.layout.formitem_dmail_list_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormitemDmailListLabelBinding bind(@NonNull View rootView) {
        int id;
        // The seven lookups run in field order and id always holds the one in progress. If
        // view_lenss alone is missing, all six before it succeed and the error names view_lenss.
        missingId: {
            id = R.id.imageReply;
            ImageView imageReply = ViewBindings.findChildViewById(rootView, id);
            if (imageReply == null) {
                break missingId;
            }

            id = R.id.imageStatus;
            ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
            if (imageStatus == null) {
                break missingId;
            }

            id = R.id.itemDate;
            TextView itemDate = ViewBindings.findChildViewById(rootView, id);
            if (itemDate == null) {
                break missingId;
            }

            id = R.id.itemStore;
            TextView itemStore = ViewBindings.findChildViewById(rootView, id);
            if (itemStore == null) {
                break missingId;
            }

            id = R.id.itemSubject;
            TextView itemSubject = ViewBindings.findChildViewById(rootView, id);
            if (itemSubject == null) {
                break missingId;
            }

            id = R.id.view_lens2;
            View viewLens2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLens2 == null) {
                break missingId;
            }

            id = R.id.view_lenss;
            View viewLenss = ViewBindings.findChildViewById(rootView, id);
            if (viewLenss == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, matching the rootView field type.
            return new FormitemDmailListLabelBinding((LinearLayout) rootView, imageReply, imageStatus, itemDate,
                    itemStore, itemSubject, viewLens2, viewLenss);
        }
        // Runs only after a break, so id is always set when its name is read.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
