package cn.co.alridor.smartGLINKSHIJI.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.adapter.PileAdapter;
import cn.co.alridor.smartGLINKSHIJI.databinding.DialogSelectPileBinding;

import java.util.List;

/**
 * Lets the user pick one of several exclusive charging piles (wallboxes). Tapping a row's select
 * icon marks that row; the confirm button closes the dialog and reports the marked position, or
 * -1 when none was marked.
 */
public class SelectPileDialog {

    /** Receives the chosen position (-1: nothing chosen). */
    public interface DialogListener {
        void setConfirm(int result);
    }

    private SelectPileDialog() {
    }

    public static Dialog showSelectPileDialogDialog(Activity activity,
                                                    List<PileListBean.Data.Wallboxes> wallboxes,
                                                    final DialogListener listener) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final DialogSelectPileBinding binding = DialogSelectPileBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);

        final int[] selected = {-1};
        PileAdapter adapter = new PileAdapter(activity, wallboxes, position -> {
            selected[0] = position;
            markSelected(binding, position);
        });
        binding.gvPileList.setAdapter(adapter);
        binding.gvPileList.setOnScrollListener(new android.widget.AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(android.widget.AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(android.widget.AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                markSelected(binding, selected[0]);
            }
        });

        binding.tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.setConfirm(selected[0]);
            }
        });
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Shows the checked icon on the selected row and the unchecked one on the other visible rows.
     */
    private static void markSelected(DialogSelectPileBinding binding, int position) {
        int first = binding.gvPileList.getFirstVisiblePosition();
        for (int i = 0; i < binding.gvPileList.getChildCount(); i++) {
            View row = binding.gvPileList.getChildAt(i);
            ImageView icon = row.findViewById(R.id.iv_select);
            if (icon != null) {
                icon.setImageResource(first + i == position
                        ? R.drawable.icon_select_black_20 : R.drawable.icon_unselect_gray_20);
            }
        }
    }
}
