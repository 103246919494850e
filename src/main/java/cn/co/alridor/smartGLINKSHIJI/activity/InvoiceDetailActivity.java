/*
 * Shows an invoice's details. The total fee comes from the formParams extras as "allFee", and the
 * issuer and content texts are looked up by message code. onCreate writes to text views that
 * resetControls binds, so those fields must already be set by then. The back image and the back
 * key both just finish the screen.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.lib.EconnectMessageHelp;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;

public class InvoiceDetailActivity extends BaseFormActivity {
    /**
     * Fee read from formParams, defaulting to "0" when absent; it must parse as a double.
     */
    private String allFee;
    private TextView moneyBigText, moneySmallText,contentText,drawerPartyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Values are filled only on a fresh start. When the activity is recreated from saved
        // state, this block is skipped.
        if (savedInstanceState == null) {
            Bundle oldState = getIntent().getExtras();
            if (oldState != null) {
                Bundle prevParams = oldState.getBundle("formParams");
                if (prevParams != null) {
                    allFee = prevParams.getString("allFee", "0");
                } else {
                    // The formParams bundle is missing: a dialog closes the screen on OK, and the
                    // early return leaves the texts unset.
                    DialogHint.showRemindingDialog(this, getResources().getString(R.string.text_dialog_default), "OK", 0,
                            new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    InvoiceDetailActivity.this.finish();
                                }
                            });
                    return;
                }
            } else {
                DialogHint.showRemindingDialog(this, getResources().getString(R.string.text_dialog_default), "OK", 0,
                        new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                                InvoiceDetailActivity.this.finish();
                            }
                        });
                return;
            }

            // Formats to two decimals in the default locale; for example, "12.5" becomes "12.50"
            // in both money views.
            moneyBigText.setText(String.format("%.2f", Double.parseDouble(allFee)));
            moneySmallText.setText(String.format("%.2f", Double.parseDouble(allFee)));
            // Issuer text (message code 0E8007) and invoice content text (0E8008). A null lookup
            // leaves the layout's own text in place.
            String drawerPartyContent =EconnectMessageHelp.getMsgContent("0E8007");//开票方
            String contentTextContent =EconnectMessageHelp.getMsgContent("0E8008");//开票内容
            if(drawerPartyContent!=null){
                drawerPartyText.setText(drawerPartyContent);
            }
            if(contentTextContent!=null){
                contentText.setText(contentTextContent);
            }

        }
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        ImageView back = findViewById(R.id.img_invoicedetail_back);
        back.setOnClickListener(this);
        moneyBigText = findViewById(R.id.text_invoicedetail_money);
        moneySmallText = findViewById(R.id.text_invoicedetail_money1);
        contentText=findViewById(R.id.text_invoicedetail_content);
        drawerPartyText=findViewById(R.id.text_invoicedetail_drawerparty);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Back closes the screen only when Utils.isFastClick() returns true.
        if (Utils.isFastClick()) {
            switch (v.getId()) {
                case R.id.img_invoicedetail_back:
                    finish();
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key always finishes and returns true, so the superclass does not see it.
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
