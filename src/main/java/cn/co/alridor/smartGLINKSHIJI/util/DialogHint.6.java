package cn.co.alridor.smartGLINKSHIJI.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.DeleteDialogBtnDetailBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.DeleteDialogMsgDetailBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.DeleteDialogMsgTopBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;

import com.google.gson.Gson;

import java.util.List;

/**
 * Helpers that build and show the multiple-vehicle dialogs from message keys resolved through
 * MessageHelp.
 */
public class DialogHint {

    /**
     * Callback for a dialog button; the helpers here call it before dismissing the dialog.
     */
    public interface OnClickOKListener{
        void onClickOK();
    }

    /**
     * Dialog without a title, with confirm and cancel. Confirm calls the listener and then
     * dismisses; cancel only dismisses.
     */
    public static void showDialogMVNoTitleBtns(Context context, final OnClickOKListener listener, String message){
        showDialogMvBase(context, dialog -> {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_mv_notitle_btnsdialog, null);
            TextView content = view.findViewById(R.id.text_nt_dialog_content);
            content.setLineSpacing(0,1.1f);
            TextView determine = view.findViewById(R.id.text_nt_dialog_determine);
            TextView cancel = view.findViewById(R.id.text_nt_dialog_cancel);
            String data = MessageHelp.getMsgContent(message);
            // The lookup may return null; both checks guard against it, and null falls through to
            // the default text.
            if (data!=null&&data.contains("\\n")){
                // A literal backslash followed by n in the looked-up text becomes a real line
                // break.
                data=data.replace("\\n","\n");
            }
            if (data!=null&&!data.equals("")){
                // Text is split into "content§confirm§cancel". String.split drops trailing empty
                // parts, so "Text§§" yields one part, while "Text§§No" yields three with an empty
                // confirm label.
                String[] split = data.split("§");
                // Exactly three parts set all three texts; any other count keeps only the content
                // and uses the default 确定/取消 labels. For example "Delete?§Yes§No" uses all three,
                // while "Delete?§Yes" ignores "Yes".
                if (split.length==3){
                    content.setText(split[0]);
                    determine.setText(split[1]);
                    cancel.setText(split[2]);
                }else {
                    content.setText(split[0]);
                    determine.setText("确定");
                    cancel.setText("取消");
                }
            }else {
                // A null or empty lookup shows text_dialog_default.
                content.setText(context.getResources().getString(R.string.text_dialog_default));
                determine.setText("确定");
                cancel.setText("取消");
            }
            determine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null){
                        listener.onClickOK();
                    }
                    dialog.dismiss();
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                }
            });
            return view;  //返回布局数据
        }, 0);
    }

    /**
     * Builds the content view for a dialog; it is called once, before the dialog is shown.
     */
    public interface DialogViewListener{
        View showView(final LoadDialog dialog);
    }

    /**
     * Shows a dialog in the MvDialog style, with its content view supplied by the listener.
     */
    public static LoadDialog showDialogMv(Context context, DialogViewListener listener){
        LoadDialog dialog = null;
        // The context must be an Activity because it is cast unconditionally. If that Activity is
        // finishing, no dialog is created and null is returned, so callers that keep the result
        // must check it.
        if (!((Activity)context).isFinishing()) {
            dialog = new LoadDialog(context, R.style.MvDialog);
            // The builder receives the dialog before it is shown, so handlers inside the returned
            // view can capture it and dismiss it later.
            dialog.setView(listener.showView(dialog));
            // Not cancelable, so the back key and outside touches do not close it; only handlers
            // in the view dismiss it.
            dialog.setCancelable(false);
            // A transparent window background leaves only the layout's own background visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
        return dialog;
    }

    /**
     * Two-button dialog with a close icon. Confirm calls listener, cancel calls listener2, and the
     * close icon only dismisses. message must not be null, since it is compared directly. Three
     * keys carry a Base64-encoded JSON payload; for any other key this method sets no text and
     * wires only the close icon.
     */
    public static void showDialogMVBtns(Context context, final OnClickOKListener listener, OnClickOKListener listener2, String message){
        showDialogMv(context, dialog -> {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_mv_btnsdialog, null);
            TextView content1 = view.findViewById(R.id.text_dialog_content2);
            TextView determine = view.findViewById(R.id.text_dialog_determine);
            TextView cancel = view.findViewById(R.id.text_dialog_cancel);
            ImageView close = view.findViewById(R.id.img_dialog_close);
            String data = MessageHelp.getMsgContent(message);
            if (data!=null&&data.contains("\\n")){
                data=data.replace("\\n","\n");
            }
            // Exact match. The delete-import branch below matches by prefix and the keep-import
            // branch by exact key. A null or empty lookup result skips all three branches.
            if (message.equals("H1_VEHICLE_MESSAGE_CONFIRM")&&data!=null&&!"".equals(data)){
                content1.setLineSpacing(0,1.1f);
                DeleteDialogMsgTopBean bean = null;
                // The payload is Base64-encoded JSON; the bytes become a String with the platform
                // default charset, which is UTF-8 on Android.
                byte[] decodeContent = Base64.decode(data.getBytes(),Base64.DEFAULT);
                String contentStr = new String(decodeContent);
                // A parse failure leaves bean null, which selects the built-in fallback text
                // below.
                try {
                   bean = new Gson().fromJson(contentStr, DeleteDialogMsgTopBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Title, message and button must all be present to use the payload; otherwise the
                // fallback text is shown.
                if (bean!=null&&bean.getTitle()!=null&&bean.getMessage()!=null&&bean.getButton()!=null){
                    TextView content = view.findViewById(R.id.text_dialog_content1);
                    // An empty title leaves the heading as the layout defines it.
                    if (!"".equals(bean.getTitle())){
                        content.setText(bean.getTitle());
                    }
                    if (bean.getMessage().size()>0){
                        // Segments are appended in order with no separator, each in its own
                        // colour. For example "A" in "#ff0000" then "B" with no colour gives "AB",
                        // with B in #1a1a1a.
                        for (int i = 0; i < bean.getMessage().size(); i++) {
                            String text = ((DeleteDialogMsgDetailBean) bean.getMessage().get(i)).getStr();
                            String color = ((DeleteDialogMsgDetailBean) bean.getMessage().get(i)).getClorl();
                            // A missing colour or one without a leading '#' falls back to #1a1a1a.
                            if (color==null||"".equals(color)||!color.startsWith("#")){
                                color = "#1a1a1a";
                            }
                            // Empty segments are skipped, so they add neither text nor span.
                            if (text!=null&&!"".equals(text)){
                                SpannableStringBuilder colorBuilder = new SpannableStringBuilder(text);
                                ForegroundColorSpan fcspan = new ForegroundColorSpan(Color.parseColor(color));
                                colorBuilder.setSpan(fcspan, 0, text.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                content1.append(colorBuilder);
                            }
                        }
                    }
                    List<DeleteDialogBtnDetailBean> buttons = bean.getButton();
                    // Only a list of exactly two buttons sets labels; with any other count the
                    // layout's labels remain, but the handlers are wired the same way.
                    if (buttons.size()==2){
                        DeleteDialogBtnDetailBean btn1 = buttons.get(0);
                        DeleteDialogBtnDetailBean btn2 = buttons.get(1);
                        // The button with action "1" goes on the confirm side. Only the first
                        // entry's action is checked: if it is not "1", the second entry takes the
                        // confirm side whatever its own action. For example [{action "0", "Keep"},
                        // {action "1", "Delete"}] puts "Delete" on confirm and "Keep" on cancel.
                        if ("1".equals(btn1.getAction())){
                            determine.setText(MvUtils.nullSafe(btn1.getTitle()));
                            // The caller's callback runs first, then the dialog is dismissed.
                            determine.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (listener!=null){
                                        listener.onClickOK();
                                    }
                                    dialog.dismiss();
                                }
                            });
                            cancel.setText(MvUtils.nullSafe(btn2.getTitle()));
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (listener2!=null){
                                        listener2.onClickOK();
                                    }
                                    dialog.dismiss();
                                }
                            });
                        }else {
                            determine.setText(MvUtils.nullSafe(btn2.getTitle()));
                            determine.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (listener!=null){
                                        listener.onClickOK();
                                    }
                                    dialog.dismiss();
                                }
                            });
                            cancel.setText(MvUtils.nullSafe(btn1.getTitle()));
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (listener2!=null){
                                        listener2.onClickOK();
                                    }
                                    dialog.dismiss();
                                }
                            });
                        }
                    }else{
                        determine.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listener!=null){
                                    listener.onClickOK();
                                }
                                dialog.dismiss();
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listener2!=null){
                                    listener2.onClickOK();
                                }
                                dialog.dismiss();
                            }
                        });
                    }
                }else{
                    // Fallback when the payload is missing, unparsable or incomplete.
                    TextView content = view.findViewById(R.id.text_dialog_content1);
                    content.setText("删除车辆");
                    String allStr = context.getResources().getString(R.string.mv_deletedialog_text);
                    SpannableStringBuilder colorBuilder = new SpannableStringBuilder(allStr);
                    ForegroundColorSpan fcspan = new ForegroundColorSpan(context.getResources().getColor(R.color.yellow_e6ac23,null));
                    // The highlighted range runs from the first "车辆所有权" up to, but not including,
                    // "的操作". The resource text must contain both, in that order, or setSpan
                    // throws.
                    colorBuilder.setSpan(fcspan, allStr.indexOf("车辆所有权"), allStr.indexOf("的操作"),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    content1.setLineSpacing(0,1.1f);
                    content1.setText(colorBuilder);
                    determine.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener!=null){
                                listener.onClickOK();
                            }
                            dialog.dismiss();
                        }
                    });
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener2!=null){
                                listener2.onClickOK();
                            }
                            dialog.dismiss();
                        }
                    });
                }
            }else if (message.startsWith("H1_VEHICLE_MESSAGE_IMPORT_CONFIGM_DELETE")&&data!=null&&!"".equals(data)){
                // Reached by prefix match, so any key starting with the delete-import key takes
                // this branch. Apart from the fallback text it behaves like the confirm branch.
                content1.setLineSpacing(0,1.1f);
                DeleteDialogMsgTopBean bean = null;
                byte[] decodeContent = Base64.decode(data.getBytes(),Base64.DEFAULT);
                String contentStr = new String(decodeContent);
                try {
                    bean = new Gson().fromJson(contentStr, DeleteDialogMsgTopBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bean!=null&&bean.getTitle()!=null&&bean.getMessage()!=null&&bean.getButton()!=null){
                    TextView content = view.findViewById(R.id.text_dialog_content1);
                    if (!"".equals(bean.getTitle())){
                        content.setText(bean.getTitle());
                    }
                    if (bean.getMessage().size()>0){
                        for (int i = 0; i < bean.getMessage().size(); i++) {
                            String text = ((DeleteDialogMsgDetailBean) bean.getMessage().get(i)).getStr();
                            String color = ((DeleteDialogMsgDetailBean) bean.getMessage().get(i)).getClorl();
                            if (color==null||"".equals(color)||!color.startsWith("#")){
                                color = "#1a1a1a";
                            }
                            if (text!=null&&!"".equals(text)){
                                SpannableStringBuilder colorBuilder = new SpannableStringBuilder(text);
                                ForegroundColorSpan fcspan = new ForegroundColorSpan(Color.parseColor(color));
                                colorBuilder.setSpan(fcspan, 0, text.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                content1.append(colorBuilder);
                            }
                        }
                    }
                    List<DeleteDialogBtnDetailBean> buttons = bean.getButton();
                    if (buttons.size()==2){
                        DeleteDialogBtnDetailBean btn1 = buttons.get(0);
                        DeleteDialogBtnDetailBean btn2 = buttons.get(1);
                        if ("1".equals(btn1.getAction())){
                            determine.setText(MvUtils.nullSafe(btn1.getTitle()));
                            determine.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (listener!=null){
                                        listener.onClickOK();
                                    }
                                    dialog.dismiss();
                                }
                            });
                            cancel.setText(MvUtils.nullSafe(btn2.getTitle()));
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (listener2!=null){
                                        listener2.onClickOK();
                                    }
                                    dialog.dismiss();
                                }
                            });
                        }else {
                            determine.setText(MvUtils.nullSafe(btn2.getTitle()));
                            determine.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (listener!=null){
                                        listener.onClickOK();
                                    }
                                    dialog.dismiss();
                                }
                            });
                            cancel.setText(MvUtils.nullSafe(btn1.getTitle()));
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (listener2!=null){
                                        listener2.onClickOK();
                                    }
                                    dialog.dismiss();
                                }
                            });
                        }
                    }else{
                        determine.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listener!=null){
                                    listener.onClickOK();
                                }
                                dialog.dismiss();
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listener2!=null){
                                    listener2.onClickOK();
                                }
                                dialog.dismiss();
                            }
                        });
                    }
                }else{
                    // Fallback for the delete-import case: a first line from text11, then three
                    // lines each highlighted from a marker onward.
                    String allStr2 = context.getResources().getString(R.string.mv_deletedialog_text12);
                    SpannableStringBuilder colorBuilder2 = new SpannableStringBuilder(allStr2);
                    ForegroundColorSpan fcspan2 = new ForegroundColorSpan(context.getResources().getColor(R.color.yellow_e6ac23,null));
                    // Highlight from the first "契约" to the end; the resource must contain that
                    // marker, or indexOf gives -1 and setSpan throws. The same holds for the
                    // markers on the next two lines.
                    colorBuilder2.setSpan(fcspan2, allStr2.indexOf("契约"), allStr2.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    String allStr3 = context.getResources().getString(R.string.mv_deletedialog_text13);
                    SpannableStringBuilder colorBuilder3 = new SpannableStringBuilder(allStr3);
                    ForegroundColorSpan fcspan3 = new ForegroundColorSpan(context.getResources().getColor(R.color.yellow_e6ac23,null));
                    colorBuilder3.setSpan(fcspan3, allStr3.indexOf("请联系"), allStr3.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    String allStr4 = context.getResources().getString(R.string.mv_deletedialog_text14);
                    SpannableStringBuilder colorBuilder4 = new SpannableStringBuilder(allStr4);
                    ForegroundColorSpan fcspan4 = new ForegroundColorSpan(context.getResources().getColor(R.color.yellow_e6ac23,null));
                    colorBuilder4.setSpan(fcspan4, allStr4.indexOf("历史"), allStr4.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    content1.setLineSpacing(0,1.1f);
                    // setText replaces what the layout held; the three highlighted lines then
                    // follow, each on its own line.
                    content1.setText(context.getResources().getString(R.string.mv_deletedialog_text11));
                    content1.append("\n");
                    content1.append(colorBuilder2);
                    content1.append("\n");
                    content1.append(colorBuilder3);
                    content1.append("\n");
                    content1.append(colorBuilder4);
                    determine.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener!=null){
                                listener.onClickOK();
                            }
                            dialog.dismiss();
                        }
                    });
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener2!=null){
                                listener2.onClickOK();
                            }
                            dialog.dismiss();
                        }
                    });
                }
            }else if (message.equals("H1_VEHICLE_MESSAGE_IMPORT_CONFIGM_KEEP")&&data!=null&&!"".equals(data)){
                // Exact key match; apart from the fallback text it behaves like the confirm
                // branch.
                content1.setLineSpacing(0,1.1f);
                DeleteDialogMsgTopBean bean = null;
                byte[] decodeContent = Base64.decode(data.getBytes(),Base64.DEFAULT);
                String contentStr = new String(decodeContent);
                try {
                    bean = new Gson().fromJson(contentStr, DeleteDialogMsgTopBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bean!=null&&bean.getTitle()!=null&&bean.getMessage()!=null&&bean.getButton()!=null){
                    TextView content = view.findViewById(R.id.text_dialog_content1);
                    if (!"".equals(bean.getTitle())){
                        content.setText(bean.getTitle());
                    }
                    if (bean.getMessage().size()>0){
                        for (int i = 0; i < bean.getMessage().size(); i++) {
                            String text = ((DeleteDialogMsgDetailBean) bean.getMessage().get(i)).getStr();
                            String color = ((DeleteDialogMsgDetailBean) bean.getMessage().get(i)).getClorl();
                            if (color==null||"".equals(color)||!color.startsWith("#")){
                                color = "#1a1a1a";
                            }
                            if (text!=null&&!"".equals(text)){
                                SpannableStringBuilder colorBuilder = new SpannableStringBuilder(text);
                                ForegroundColorSpan fcspan = new ForegroundColorSpan(Color.parseColor(color));
                                colorBuilder.setSpan(fcspan, 0, text.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                content1.append(colorBuilder);
                            }
                        }
                    }
                    List<DeleteDialogBtnDetailBean> buttons = bean.getButton();
                    if (buttons.size()==2){
                        DeleteDialogBtnDetailBean btn1 = buttons.get(0);
                        DeleteDialogBtnDetailBean btn2 = buttons.get(1);
                        if ("1".equals(btn1.getAction())){
                            determine.setText(MvUtils.nullSafe(btn1.getTitle()));
                            determine.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (listener!=null){
                                        listener.onClickOK();
                                    }
                                    dialog.dismiss();
                                }
                            });
                            cancel.setText(MvUtils.nullSafe(btn2.getTitle()));
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (listener2!=null){
                                        listener2.onClickOK();
                                    }
                                    dialog.dismiss();
                                }
                            });
                        }else {
                            determine.setText(MvUtils.nullSafe(btn2.getTitle()));
                            determine.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (listener!=null){
                                        listener.onClickOK();
                                    }
                                    dialog.dismiss();
                                }
                            });
                            cancel.setText(MvUtils.nullSafe(btn1.getTitle()));
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (listener2!=null){
                                        listener2.onClickOK();
                                    }
                                    dialog.dismiss();
                                }
                            });
                        }
                    }else{
                        determine.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listener!=null){
                                    listener.onClickOK();
                                }
                                dialog.dismiss();
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listener2!=null){
                                    listener2.onClickOK();
                                }
                                dialog.dismiss();
                            }
                        });
                    }
                }else{
                    // Fallback for the keep-import case, built the same way from the text2x
                    // resources.
                    String allStr2 = context.getResources().getString(R.string.mv_deletedialog_text22);
                    SpannableStringBuilder colorBuilder2 = new SpannableStringBuilder(allStr2);
                    ForegroundColorSpan fcspan2 = new ForegroundColorSpan(context.getResources().getColor(R.color.yellow_e6ac23,null));
                    colorBuilder2.setSpan(fcspan2, allStr2.indexOf("契约"), allStr2.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    String allStr3 = context.getResources().getString(R.string.mv_deletedialog_text23);
                    SpannableStringBuilder colorBuilder3 = new SpannableStringBuilder(allStr3);
                    ForegroundColorSpan fcspan3 = new ForegroundColorSpan(context.getResources().getColor(R.color.yellow_e6ac23,null));
                    // Here the range ends before "进行" rather than at the end of the line; both
                    // markers must be present, in that order.
                    colorBuilder3.setSpan(fcspan3, allStr3.indexOf("使用"), allStr3.indexOf("进行"),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    String allStr4 = context.getResources().getString(R.string.mv_deletedialog_text24);
                    SpannableStringBuilder colorBuilder4 = new SpannableStringBuilder(allStr4);
                    ForegroundColorSpan fcspan4 = new ForegroundColorSpan(context.getResources().getColor(R.color.yellow_e6ac23,null));
                    colorBuilder4.setSpan(fcspan4, allStr4.indexOf("契约"), allStr4.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    content1.setLineSpacing(0,1.1f);
                    content1.setText(context.getResources().getString(R.string.mv_deletedialog_text21));
                    content1.append("\n");
                    content1.append(colorBuilder2);
                    content1.append("\n");
                    content1.append(colorBuilder3);
                    content1.append("\n");
                    content1.append(colorBuilder4);
                    determine.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener!=null){
                                listener.onClickOK();
                            }
                            dialog.dismiss();
                        }
                    });
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener2!=null){
                                listener2.onClickOK();
                            }
                            dialog.dismiss();
                        }
                    });
                }
            }
            // The close icon only dismisses; neither callback runs.
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            return view;  //返回布局数据
        });
    }

    /**
     * Single-button dialog without a title; the button calls the listener and then dismisses.
     */
    public static void showDialogMVNoTitle(Context context, final OnClickOKListener listener, String message){
        showDialogMvBase(context, dialog -> {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_mv_notitledialog, null);
            TextView content = view.findViewById(R.id.text_dialog_content1);
            TextView determine = view.findViewById(R.id.text_dialog_determine);
            String data = MessageHelp.getMsgContent(message);
            if (data!=null&&data.contains("\\n")){
                data=data.replace("\\n","\n");
            }
            if (data!=null&&!data.equals("")){
                String[] split = data.split("§");
                // One part keeps the default label. Two or more parts use the second as the label
                // and ignore the rest, so "Saved§Close§x" shows "Close".
                if (split.length==1){
                    content.setText(split[0]);
                    determine.setText("确定");
                }else {
                    content.setText(split[0]);
                    determine.setText(split[1]);
                }
            }else {
                content.setText(context.getResources().getString(R.string.text_dialog_default));
                determine.setText("确定");
            }
            determine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null){
                        listener.onClickOK();
                    }
                    dialog.dismiss();
                }
            });
            return view;  //返回布局数据
        }, 0);
    }

}
