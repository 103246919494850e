/*
 * Shows the outcome of a scan next to the captured photo. onCreate takes "discernCode" and
 * "pageId" from the form bundle, loads temp.JPEG from the folder DiscernActivity writes to, and
 * splits the code on ";" into id. Confirm deletes the photo and, when both parts exist, stores
 * number and name in AppMain. Retake deletes the photo, closes this screen and opens the
 * "number-discern" form with the same pageId.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.util.PermissionHelp;

import java.io.File;

/**
 * 识别结果
 */
public class DiscernResultActivity extends BaseFormActivity {
	// title和info提示
	private TextView resultText, infoText, taxResultText, titleText;
	private ImageView backImg;
	// 重拍
	private ImageView oncemoreImg;
	// 下一步
	private ImageView confirmImg;
	// 显示拍摄的图片
	private ImageView displayImg;
	// 拍照URI
	private String phonePath;
	// 识别结果
	private String code;
	private int type;
	private String path;

	private FormItem item;
	/**
	 * Parts of code split on ";": index 0 is the number and index 1 is the name. A code without
	 * ";" becomes the single entry "0".
	 */
	private String[] id;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A restored instance skips all setup, leaving code, type and the image unset.
		if (savedInstanceState != null) {

		} else {
			Bundle bundle1 = this.getIntent().getExtras();
			Bundle bundle = bundle1.getBundle("formParams");
			if (bundle != null) {
				code = bundle.getString("discernCode");
				type = bundle.getInt("pageId");
			} else {
				// With no form bundle, this dialog finishes the screen on OK, while the code below
				// continues with code null and type 0.
				DialogHint.showRemindingDialog(DiscernResultActivity.this, getResources().getString(R.string.text_dialog_default), "OK",
						0, new DialogHint.OnClickOKListener() {
							@Override
							public void onClickOK() {
								DiscernResultActivity.this.finish();
							}
						});
			}
			if (Build.VERSION.SDK_INT >= 29) {
				File file = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
				if (file != null) {
					path = file.getPath() + "/LexusDir";
					phonePath = path + "/temp.JPEG";
					File fileStore = new File(path);
					if (!fileStore.exists()) {
						fileStore.mkdirs();
					}
					// displayImg must already be bound by resetControls here. The image is set
					// from a file URI even when no photo exists yet.
					displayImg.setImageURI(Uri.fromFile(new File(phonePath)));
				}
			} else {
				if (PermissionHelp.checkStoragePermission(DiscernResultActivity.this, 2)) {
					path = Environment.getExternalStorageDirectory() + "/LexusDir";
					phonePath = path + "/temp.JPEG";
					File fileStore = new File(path);
					if (!fileStore.exists()) {
						fileStore.mkdirs();
					}
					displayImg.setImageURI(Uri.fromFile(new File(phonePath)));
				}else {
					// Without storage permission the image is not shown now;
					// onRequestPermissionsResult loads it once access is granted.
					PermissionHelp.requestPrivacyPermission(this, "STORAGE",
							getResources().getString(R.string.text_permission_1), null);
				}
			}

			// For example, "123;Name" gives id = {"123", "Name"} and only id[0] is displayed.
			// "123" without a separator becomes {"0"}.
			if (code != null && code.contains(";")) {
				id = code.split(";");
			} else {
				id = new String[1];
				id[0] = "0";
			}
			switch (type) {
			// Type 7 shows the number in taxResultText and hides resultText, and type 8 does the
			// reverse. Other types change none of these views.
			case 7:
				infoText.setText(R.string.identityresult_text_info1);
				titleText.setText(R.string.identitycard_text_title1);
				taxResultText.setText(id[0]);
				resultText.setVisibility(View.GONE);
				break;
			case 8:
				infoText.setText(R.string.identityresult_text_info);
				titleText.setText(R.string.identitycard_text_title);
				
				resultText.setText(id[0]);
				taxResultText.setVisibility(View.GONE);
				break;
			default:
				break;

			}
			switch (type) {
			case 7:
				// displayImg gets the DisplayUtil setup for the tax or the ID layout, matching
				// type.
				DisplayUtil.setDiscernView_tax(DiscernResultActivity.this, displayImg);
				break;
			case 8:
				DisplayUtil.setDiscernView_id(DiscernResultActivity.this, displayImg);
				break;
			default:
				break;

			}

		}

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Unlike DiscernActivity, a denied or unrelated result leaves this screen open. With both
		// permissions granted, the photo is shown only if the file exists, and no folder is
		// created.
		if (requestCode == 1 && permissions.length == 2) {
			if (grantResults[0] == 0 && grantResults[1] == 0) {
				if (Build.VERSION.SDK_INT >= 29) {
					File file = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
					if (file != null) {
						path = file.getPath() + "/LexusDir";
						phonePath = path + "/temp.JPEG";
						File fileStore = new File(phonePath);
						if (fileStore.exists()) {
							displayImg.setImageURI(Uri.fromFile(new File(phonePath)));
						}
					}
				} else {
					if (PermissionHelp.checkStoragePermission(DiscernResultActivity.this, 2)) {
						path = Environment.getExternalStorageDirectory() + "/LexusDir";
						phonePath = path + "/temp.JPEG";
						File fileStore = new File(phonePath);
						if (fileStore.exists()) {
							displayImg.setImageURI(Uri.fromFile(new File(phonePath)));
						}
					}
				}
			}
		}
	}

	@Override
	protected void resetControls() {
		super.resetControls();

		resultText = findViewById(R.id.text_identityresult_result);
		taxResultText = findViewById(R.id.text_identityresult_taxresult);
		infoText = findViewById(R.id.text_identityresult_info);
		titleText = findViewById(R.id.text_identityresult_title);
		oncemoreImg = findViewById(R.id.img_identityresult_oncemore);
		confirmImg = findViewById(R.id.img_identityresult_confirm);
		backImg = findViewById(R.id.page_back);
		displayImg = findViewById(R.id.img_identityresult);

		oncemoreImg.setOnClickListener(this);
		confirmImg.setOnClickListener(this);
		backImg.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.img_identityresult_confirm:
			// The photo is deleted before anything else. AppMain is updated only when id has at
			// least two parts, so the "0" placeholder never overwrites discernCode or discernName.
			deleteTempPhotoFile();
			if(id!=null &&id.length >1)
			{
				AppMain.getInstance().discernCode= id[0];
				AppMain.getInstance().discernName = id[1];
			}
			DiscernResultActivity.this.finish();
			break;
		case R.id.img_identityresult_oncemore:
			// Camera permission is requested first, and the storage request is made only when
			// camera is already granted, so at most one request is raised per click. The retake
			// proceeds only when both permissions are already held.
			boolean checkcamera = PermissionHelp.checkPrivacyPermission(DiscernResultActivity.this, "CAMERA");
			if (!checkcamera) {
				PermissionHelp.requestPrivacyPermission(this, "CAMERA",
						getResources().getString(R.string.text_permission_6), null);
			} else {
				checkcamera = true;
			}
			boolean checkstorage = PermissionHelp.checkStoragePermission(DiscernResultActivity.this, 2);
			if (!checkstorage) {
				if (checkcamera) {
					PermissionHelp.requestPrivacyPermission(this, "IMAGES_VIDEO",
							getResources().getString(R.string.text_permission_1), null);
				}
			} else {
				checkstorage = true;
			}
			if (checkcamera && checkstorage) {
				// The temp photo is deleted and this screen finishes before the next form opens.
				// That form receives pageId, so it reads the same page type.
				deleteTempPhotoFile();
				DiscernResultActivity.this.finish();
				item = new FormItem("number-discern");
				Bundle bundle = prepareNextFormParams(item);
				ActivityFactory.getInstance().gotoNextForm(DiscernResultActivity.this, bundle, true);
			}
			break;
		// 返回
		case R.id.page_back:
			DiscernResultActivity.this.finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected Bundle prepareNextFormParams(FormItem fm) {
		Bundle bundle = super.prepareNextFormParams(fm);
		// Carries only the page type forward; no recognition result is passed on.
		bundle.putInt("pageId", type);
		return bundle;
	}

	/**
	 * 删除图片
	 */
	private void deleteTempPhotoFile() {
		// Nothing happens without a path. Only an existing regular file is deleted, and the result
		// of delete is not checked.
		if (phonePath == null) {
			return;
		}
		File f = new File(phonePath);
		if (f.exists() && f.isFile()) {
			f.delete();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the screen directly and MENU presses are consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			DiscernResultActivity.this.finish();
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_MENU) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_MENU) {// 屏蔽MENU键
			return false;
		} else {
			return super.onKeyUp(keyCode, event);
		}
	}
}
