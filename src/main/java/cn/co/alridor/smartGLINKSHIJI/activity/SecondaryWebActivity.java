/*
 * Hosts a WebView page with back and call buttons; resetControls binds them and registers this
 * activity as their click listener.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import cn.co.alridor.smartGLINKSHIJI.R;

public class SecondaryWebActivity extends BaseFormActivity {
    private WebView web_content;
    private ImageView image_back;
    private ImageView iamge_call;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        web_content= (WebView) this.findViewById(R.id.secondary_web_content);
        image_back= (ImageView) this.findViewById(R.id.secondary_image_back);
        iamge_call= (ImageView) this.findViewById(R.id.secondary_image_call);

        image_back.setOnClickListener(this);
        iamge_call.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // While the inherited isProcessing flag is set, every click is ignored, including the base
        // onClick and the back button.
        if (isProcessing) {
            return;
        }
        super.onClick(v);
        switch (v.getId()) {

            case R.id.secondary_image_back:
                finish();
                break;

            case R.id.secondary_image_call:
                break;
        }
    }
}
