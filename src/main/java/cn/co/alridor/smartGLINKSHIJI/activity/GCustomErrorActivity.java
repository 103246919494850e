/*
 * Shows a G-Customize error message taken from the FormItem passed in formParams, with a Top
 * button that leads to "gcustom-top".
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
* G-Customizeエラーリクエスト画面
*/
public class GCustomErrorActivity extends BaseFormActivity {
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
      // The flag is set before super.onCreate so the base class sees it during its setup.
      isBackButtonOFF = true;
      super.onCreate(savedInstanceState);
  }

  @Override
  protected void resetControls() {
      super.resetControls();
      
      FormItem item = (FormItem) formParams.getSerializable("formItem");
      
      // エラーメッセージを設定
      TextView textview = (TextView) findViewById(R.id.TextViewGCustomErrorMsg);
      // The message is read from the FormItem map under "message"; the item itself is passed in
      // formParams as "formItem".
      textview.setText((String) item.map.get("message"));
      
      // トップボタン設定
      Button btt = (Button) findViewById(R.id.ButtonGCustomizeTop);
      btt.setOnClickListener(this);
  }
  
  @Override
  public void onClick(View v) {
      if (isProcessing) {
          return;
      }
      
      super.onClick(v);

      FormItem formItem = null;
      
      switch (v.getId()) {
      
      case R.id.ButtonGCustomizeTop:
          // トップ画面へ遷移
          formItem = new FormItem("gcustom-top");
          break;
      }

      if (formItem != null) {
          gotoNextForm(formItem);
      }
  }
}
