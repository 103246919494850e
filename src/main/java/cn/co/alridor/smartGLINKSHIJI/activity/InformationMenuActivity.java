/*
 * Builds the two-row information menu (what's new, news) plus a footer as FormItem data, places it
 * in the launching intent before the base form activity is created, then adds the contract form's
 * tab menu bar.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

import java.util.ArrayList;

public class InformationMenuActivity extends BaseFormActivity {

	/*----------------------------------------------*
	 * ライフサイクル													*
	 *----------------------------------------------*/
	/**
	 * 生成処理
	 * @param savedInstanceState
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Intent.getExtras returns a copy, so the changed bundle has to be written back with
		// putExtras; an intent with no extras gets no form data.
		Intent intent = this.getIntent();
		Bundle extras = intent.getExtras();
		if(extras != null) {
			extras.putSerializable("formData", this.prepareFormData());
			intent.putExtras(extras);
		}
		
		super.onCreate(savedInstanceState);
		
		this.setTabMenuBar(AppMain.getContractForm());
	}
	
	
	/**
	 * メニュー毎のフォームデータを作成する。
	 * 
	 * @return ArrayList<FormItem>		メニュー毎のフォームデータ。
	 */
	@Override
	protected ArrayList<FormItem> prepareFormData() {
		ArrayList<FormItem> formDataList = new ArrayList<FormItem>();
		
		String menuTexts[] = new String[] {this.getString(R.string.form_title_whats_new),
				this.getString(R.string.form_title_news)};
		
		String menuTags[] = new String[] {"whats-new", "news"};
		
		// Row i gets id "id"+i, menuTexts[i] and menuTags[i], so both arrays must stay the same
		// length; e.g. i=1 gives "id1", the news title and tag "news".
		for (int i = 0; i < menuTexts.length; i++ ) {
			formDataList.add(new FormItem("id"+i, menuTexts[i], "", menuTags[i], 0));
		}
		//add footer to the list
		formDataList.add(new FormItem(13, "idfooter", ""));
		return formDataList;
	}
}
