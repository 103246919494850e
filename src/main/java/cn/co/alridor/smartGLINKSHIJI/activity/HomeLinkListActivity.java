/*
 * Lists linked entries returned by a server request and shows a description in a WebView placed as
 * the list header. resetControls builds the header and starts the first load, and onRestart
 * reloads unless a one-time AppMain flag asks it to skip. When the adapter reports a cancel for id
 * "1", a confirm popup dims the window. Confirming sends a delete request, and a successful reply
 * removes the matching entry from the shared datas list. After each page load, a JavaScript bridge
 * resizes the header WebView to its content height.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.baidulink.HomeLinkAdapter;
import cn.co.alridor.smartGLINKSHIJI.baidulink.HomeLinkBean;
import cn.co.alridor.smartGLINKSHIJI.baidulink.HomeLinkConnector;
import cn.co.alridor.smartGLINKSHIJI.baidulink.HomeLinkUnionBean;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import java.util.List;

public class HomeLinkListActivity extends BaseFormActivity implements HomeLinkAdapter.ICancelHomelinkAuth {

    private ListView homelinkList;
    private WebView webView;

    /**
     * The confirm popup currently shown; it is created anew on each cancel request.
     */
    private PopupWindow mPopWindow;

    /**
     * Set by cancelAuth and read when the delete reply arrives, to pick which entry to remove.
     */
    private String cancelAuthId;

    /**
     * Backs the adapter, so removing from it and calling notifyDataSetChanged updates the list.
     */
    private List<HomeLinkBean> datas;
    private HomeLinkUnionBean unionBean;
    private HomeLinkAdapter myAdapter;

    private ImageView backImg;

    @Override
    protected void resetControls() {
        super.resetControls();

        Button addBtn = (Button) findViewById(R.id.btn_homelink_add);
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        backImg = (ImageView) findViewById(R.id.image_quit);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Inflated without a parent because ListView attaches it as a header.
        View header = LayoutInflater.from(this).inflate(R.layout.item_homelink_header, null);

        webView = (WebView) header.findViewById(R.id.web_homelink_words);

        // A zero color makes the WebView background transparent.
        webView.setBackgroundColor(0);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setJavaScriptEnabled(true);
        // The bridge is registered under the name that the onPageFinished script calls.
        webView.addJavascriptInterface(new JavaScriptInterface(), "EXCEPTION");
        webView.setWebViewClient(new webViewClient());

        homelinkList = (ListView) findViewById(R.id.list_homelink);
        // The header is added before the adapter is set in getHomelinkList's handler.
        homelinkList.addHeaderView(header);
        //加载数据

        getHomelinkList();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the flag is set, it is cleared and one reload is skipped; otherwise the list is
        // fetched again.
        if (AppMain.getInstance().openActivityIsStart) {
            AppMain.getInstance().openActivityIsStart = false;
        } else {
            getHomelinkList();
        }
    }

    @Override
    public void cancelAuth(String cancelAuthId) {
        this.cancelAuthId = cancelAuthId;
        // Only id "1" opens the confirm popup; any other id is just stored.
        switch (cancelAuthId) {
            case "1":
                QuitCount(backImg);
                break;
        }
    }

    //弹出窗口
    public void QuitCount(View parent) {
        View popView = LayoutInflater.from(this).inflate(R.layout.popwindow_quit_count, null);
        // The popup is focusable, so it takes touches and key events while shown.
        mPopWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView cancle = (TextView) popView.findViewById(R.id.pop_cancle);
        TextView conform = (TextView) popView.findViewById(R.id.pop_conform);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();

            }
        });
        conform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                deleteSomeLink();
            }
        });
        mPopWindow.setContentView(popView);
        mPopWindow.setOutsideTouchable(true);
        // The window is dimmed to alpha 0.5, and the dismiss listener restores 1.0 whether the
        // popup closes by cancel, confirm or an outside touch.
        bg(0.5f);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                bg(1.0f);
            }
        });
        mPopWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    //背景透明度。
    public void bg(float aplha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = aplha;
        getWindow().setAttributes(lp);
    }

    private void getHomelinkList() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case AsyncTaskManager.TASK_OK:
                        //向成功消息返回数据
                        String xml = (String) message.obj;
                        // A fresh bean is filled on each reply, so no data from an earlier load
                        // remains.
                        unionBean = new HomeLinkUnionBean();

                        HomeLinkConnector ioEI = HomeLinkConnector.getInstance();

                        String error = ioEI.ReceiveSelectLink(xml, unionBean);

                        if (error.equals("0B2000")) {
                            datas = unionBean.getDatas();
                            // When the reply has no list, the previous adapter, if any, stays in
                            // place.
                            if (datas != null) {
                                myAdapter = new HomeLinkAdapter(HomeLinkListActivity.this, datas);
                                myAdapter.setICancelHomelinkAuth(HomeLinkListActivity.this);
                                homelinkList.setAdapter(myAdapter);

                            }
                            String code = unionBean.getDescriptionCode();
                            // The description is shown only when its code starts with "0" and its
                            // text is non-empty.
                            if (code.startsWith("0")) {
                                String outString = unionBean.getDescription();
                                if (outString != null && !outString.equals("")) {
                                    outString = Utility.decode(outString);
                                    // The charset is given so the decoded UTF-8 text is not read
                                    // with the default encoding.
                                    webView.loadDataWithBaseURL(null, outString, "text/html", "UTF-8", null);
                                }
                            }
                        } else {
                            // Any other result code shows prompt "E99999" and finishes the
                            // activity when OK is pressed; non-OK messages finish it at once.
                            DialogHint.showPromptDialog(HomeLinkListActivity.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    finish();
                                }
                            }, "E99999");

                        }
                        break;
                    default:
                        finish();
                        break;
                }
            }

        };
        AsyncTaskManager task = new AsyncTaskManager(this, "B2004", handler, true);
        task.execute();
    }

    private void deleteSomeLink() {
        Handler handler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case AsyncTaskManager.TASK_OK:
                        //向成功消息返回数据
                        String xml = (String) message.obj;
                        HomeLinkConnector ioEI = HomeLinkConnector.getInstance();

                        String error = ioEI.ReceiveDeleteLink(xml);

                        if (error.equals("0B2000")) {
                            // Only the first entry whose type equals cancelAuthId is removed, and
                            // the loop stops right after the removal. For example, types ["1","2"]
                            // with cancelAuthId "1" leave ["2"].
                            for (HomeLinkBean b : datas) {
                                if (b.getAuthenticationType().equals(cancelAuthId)) {
                                    datas.remove(b);
                                    myAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        } else {
                            DialogHint.showPromptDialog(HomeLinkListActivity.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    finish();
                                }
                            }, "E99999");

                        }
                        break;
                    default:
                        finish();
                        break;
                }
            }

        };

        AsyncTaskManager task = new AsyncTaskManager(this, "B2002", handler, true);
        task.execute();

    }

    private class webViewClient extends WebViewClient {


        @Override
        public void onPageFinished(WebView view, String url) {
            // Once the page has loaded, the script calls the bridge so the height can be fixed for
            // the real content.
            view.loadUrl("javascript:window.EXCEPTION.getContentHeight();");
            super.onPageFinished(view, url);
        }
    }

    class JavaScriptInterface {

        @JavascriptInterface
        public void getContentHeight() {
            // Bridge methods are called off the UI thread, so the resize is posted to the view and
            // runs 300 ms later on the UI thread. measure(0, 0) uses unspecified specs, so the
            // measured height is the content's own height, which then becomes the layout height.
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    webView.measure(0, 0);
                    int measuredHeight = webView.getMeasuredHeight();
                    ViewGroup.LayoutParams l = webView.getLayoutParams();
                    l.height = measuredHeight;
                    webView.setLayoutParams(l);

                }
            }, 300);
        }
    }

}
