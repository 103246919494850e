/*
 * Builds a menu form of three entries plus a footer row, and routes the chosen action. updateData
 * fills formData from setMenu's parallel title and action arrays, but only when a user is logged
 * in, and then lets the base class render it. gotoNextForm handles three actions itself: one goes
 * straight to the base class, one opens a service URL with the user id filled in, and one launches
 * another app named by a service value, or opens a URL built from its package name if that app is
 * missing. Every other action goes to the base class.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.HttpConnector;

import java.util.ArrayList;

public class ToolBoxTopActivity extends BaseFormActivity {
	private String[] menuTitle = null;
	private String[] menuAction = null;

	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// 设置tap页按钮
		super.setTabMenuBar(AppMain.getContractForm());
	}

	@Override
	protected void updateData() {
		ArrayList<FormItem> data = new ArrayList<FormItem>();
		// With no user, nothing is built, so formData keeps its earlier value and super.updateData
		// is not called.
		if (AppMain.getGBookUser() == null) {
			return;
		}

		this.setMenu();

		int length = menuTitle.length;
		for (int i = 0; i < length; i++) {
			// Titles and actions are paired by index, and the entries get ids "id0", "id1" and
			// "id2".
			data.add(new FormItem("id" + i, menuTitle[i], "", menuAction[i], 0));
		}
		
		data.add(new FormItem(13, "idfooter", ""));
		formData = data;
		super.updateData();
	}
	
	public void onDestroy() {
		super.onDestroy();
		menuTitle = null;
		menuAction = null;
	}

	private void setMenu() {
		menuTitle = new String[3];
		menuTitle[0] = super.getString(R.string.form_title_official_link);
		menuTitle[1] = super.getString(R.string.form_title_faq);
		menuTitle[2] = super.getString(R.string.form_title_news);
		menuAction = new String[3];
		menuAction[0] = "official-site";
		menuAction[1] = "common-question";
		menuAction[2] = "news";
	}
	
	protected void gotoNextForm(FormItem destination) {
		String action=destination.getAction();
		boolean state= action.equals("toolbox-traffic-infomation");
		if(state){
			super.gotoNextForm(destination);
			return;
		}
		String packageName="";
		String className="";
		state= destination.getAction().equals("toolbox-pass-through-roadmap");
		if(state){
			String httpData = HttpConnector.getInstance().getServiceUrl("06402");
			// A missing or empty service URL makes the tap do nothing.
			if(httpData==null||httpData.equals("")){
				return;
			}
			
			// $ownersid$ is replaced with the logged-in user's id before the URL is opened.
			httpData=httpData.replace("$ownersid$",AppMain.getGBookUser().getUserId());
			Intent intent = new Intent("android.intent.action.VIEW", Uri    
                    .parse(httpData));  
			startActivity(intent);
			return;
		}
		state= destination.getAction().equals("toolbox-wifi-box");
		if(state){
			// Service value holds "packageName,className"
			String appPackage=HttpConnector.getInstance().getServiceUrl("06404");
			try{
			// A value like "com.a.b, com.a.b.Main" gives packageName "com.a.b" and className
			// "com.a.b.Main" after trimming. A null value or one without a comma leaves one or
			// both names empty, since the exception is swallowed.
			packageName=appPackage.split(",")[0].trim();
			className=appPackage.split(",")[1].trim();
			}catch(Exception e){}
			
			PackageManager pm= this.getPackageManager();
			try { 
				// This lookup only tests whether the package is installed; its result is not used.
				pm.getPackageInfo(packageName, PackageManager.GET_META_DATA); 
			}catch(PackageManager.NameNotFoundException e){ 
				// App not installed: open its download page instead
				String httpData = HttpConnector.getInstance().getServiceUrl("06403");
				if(httpData==null||httpData.equals("")){
					return;
				}
				// $id$ is replaced with the package name that was looked up.
				httpData=httpData.replace("$id$",packageName);
				Intent intent = new Intent("android.intent.action.VIEW", Uri    
	                    .parse(httpData));  
				startActivity(intent);
				return;
			} 
			// Launches the named class explicitly, with ACTION_VIEW as its action.
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.setClassName(packageName, className);
			startActivity(intent);
			return;
		}
		super.gotoNextForm(destination);
	}
}
