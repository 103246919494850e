/*
 * Survey page that fetches a survey URL from the server and shows it in a WebView whose page can
 * call back into the activity. resetControls wires the back button, enables JavaScript, registers
 * an InJavaScriptLocalObj under "java_obj" and starts the request for service "63003". On status
 * "063000" the handler loads the URL from the bean's IMAGEPATH; other codes show a prompt, and a
 * failed task closes the page. The page's scripts call complete() to close the activity and
 * getDivContent with JSON to store the respondent's GUID, owner id, VIN, name and phone in fields.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarInfoConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.FindIdPasswordBean;
import cn.co.alridor.smartGLINKSHIJI.util.QuestionnaireBean;

import com.google.gson.Gson;

public class QuestionnaireActivity extends BaseFormActivity{

  private WebView webView;

  private TextView questionnaire_title;

  private String ownersId;

  private String vin;

  private String name;

  private String tel;

  private String guId;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Nothing beyond base setup is done here; views are set up in resetControls.
    super.onCreate(savedInstanceState);

  }

  @Override
  protected void resetControls() {

    super.resetControls();

    ImageView page_back = (ImageView) findViewById(R.id.page_back);
    //返回
    page_back.setOnClickListener(this);

    questionnaire_title = (TextView) findViewById(R.id.questionnaire_title);

    webView = (WebView) findViewById(R.id.web_questionnaire);

    WebSettings webSettings = webView.getSettings();

    //让WebView能够执行javaScript
    webSettings.setJavaScriptEnabled(true);

    webSettings.setAllowFileAccess(true);
    webSettings.setBuiltInZoomControls(true);

    webView.setWebViewClient(new webViewClient());
    // Scripts in any page shown in this WebView can call the @JavascriptInterface methods through
    // the "java_obj" name.
    webView.addJavascriptInterface(new InJavaScriptLocalObj(), "java_obj");
    // The request is started only after the bridge and client are in place, so the loaded survey
    // can call them from its first page.
    GetQuestionURL();
  }

  /**
   * 点击触发方法
   * @param v
   */
  @Override
  public void onClick(View v) {
    super.onClick(v);

    int vId = v.getId();

    if (vId == R.id.page_back) {//返回
      finish();
    }
  }

    /**
     * 获取问卷URL
     */
    private void GetQuestionURL(){
        @SuppressLint("HandlerLeak")
        Handler reHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        FindIdPasswordBean findBean = new FindIdPasswordBean();
                        // A null response body skips parsing and leaves the page as is.
                        if ((String) msg.obj != null) {
                            // Returns a status code and fills findBean with the parsed reply,
                            // whose IMAGEPATH holds the survey address.
                            String fenaTese =  MyCarInfoConnector.getInstance().receiveQuestionURL((String) msg.obj, findBean);
                            if (fenaTese.equals("063000")) {/*成功*/
                                String imagePath = findBean.getIMAGEPATH();
                                // A success with an empty address shows nothing and raises no
                                // prompt.
                                if (imagePath != null && !imagePath.equals("")){
                                    webView.loadUrl(imagePath);
                                }

                            } else {
                                // A non-empty error code is shown as is with a listener that does
                                // nothing, so the page stays open.
                                if (fenaTese != null && !fenaTese.equals("")){
                                    DialogHint.showPromptDialogBlueBtn(QuestionnaireActivity.this,
                                            new DialogHint.OnClickOKListener() {
                                                @Override
                                                public void onClickOK() {
                                                }
                                            }, fenaTese);

                                }else {
                                    if (!fenaTese.equals("")&&fenaTese!=""){
                                        if(fenaTese.contains("777")) {
                                            DialogHint.showPromptDialogBlueBtn(QuestionnaireActivity.this,
                                                    new DialogHint.OnClickOKListener() {
                                                        @Override
                                                        public void onClickOK() {
                                                        }
                                                    }, fenaTese);
                                        }else {
                                            DialogHint.showPromptDialog(QuestionnaireActivity.this,
                                                    new DialogHint.OnClickOKListener() {
                                                        @Override
                                                        public void onClickOK() {
                                                        }
                                                    }, "E99999");
                                        }
                                    }else {
                                        // An empty status code ends in the generic "E99999"
                                        // prompt.
                                        DialogHint.showPromptDialog(QuestionnaireActivity.this,
                                                new DialogHint.OnClickOKListener() {
                                                    @Override
                                                    public void onClickOK() {
                                                    }
                                                }, "E99999");
                                    }
                                }
                                // Returning after an error prompt keeps the handler from falling
                                // into the break path below.
                                return;
                            }
                        }
                        break;
                    // Any task result other than TASK_OK closes the page.
                    default:
                        finish();
                        break;
                }
            }
        };

        AsyncTaskManager task = new AsyncTaskManager(QuestionnaireActivity.this, "63003",
                reHandler, true);

        // The fixed survey name is passed as the task argument, unlike the XML bodies sent by the
        // other pages.
        task.execute("客户体验调研");
    }

    private class webViewClient extends WebViewClient {

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Every link the survey follows loads in this same WebView; returning true stops the
        // system from opening another app.
        view.loadUrl(request.getUrl().toString());
        return true;
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
      }
    }

    //与js交互
    public final class InJavaScriptLocalObj {

      // js访问Android，完成跳转
      @JavascriptInterface
      public void complete() {
        // Called from page script once the survey is done, and closes the activity.
        finish();
      }

      // js访问Android，获取Html中div内容
      @JavascriptInterface
      public void getDivContent(String data) {
        // Bridge methods run on a WebView background thread, not the main thread, so these fields
        // are written from there.
        Gson gson = new Gson();
        // json解析
        QuestionnaireBean phoneBean = gson.fromJson(
            data, QuestionnaireBean.class);
        // Each call overwrites all five fields with the values from the latest JSON, so only the
        // last call is kept.
        guId = phoneBean.getGUID();
        ownersId = phoneBean.getOwnersId();
        vin = phoneBean.getVIN();
        name = phoneBean.getNAME();
        tel = phoneBean.getTEL();
      }


    }

}
