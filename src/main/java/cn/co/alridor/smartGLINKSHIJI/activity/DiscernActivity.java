/*
 * Runs the camera screen that photographs a document and sends the photo for recognition. onCreate
 * reads the page type from the "formParams" bundle under "pageId": 7 shows the tax frame and 8 the
 * ID-card frame. It also fixes phonePath, the temp JPEG that the confirm click hands to the
 * surface view and that the background task later reads. After a shot, takePictureCallBack starts
 * DiscernAsyncTask for type 8, which posts the Base64 photo in an SPML XML body and turns the
 * reply into idResult. On success prepareNextFormParams forwards pageId and the result; otherwise
 * a prompt offers a retake or closing the screen.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.camera.CustomSurfaceView;
import cn.co.alridor.smartGLINKSHIJI.camera.Shadow;
import cn.co.alridor.smartGLINKSHIJI.camera.Shadow1;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DiscernBean;
import cn.co.alridor.smartGLINKSHIJI.util.HttpClientForSave;
import cn.co.alridor.smartGLINKSHIJI.util.PermissionHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

/**
 * 证件拍照界面
 */
public class DiscernActivity extends BaseFormActivity implements CustomSurfaceView.ITakePictureCallBack {
    // 拍照URI
    private String phonePath;
    private String path;
    private Bitmap bitmap;
    // 拍照view
    private CustomSurfaceView surfaceView;
    /**
     * Page type: 7 selects the tax layout and IMAGE_TYPE 1, and 8 selects the ID-card layout and
     * IMAGE_TYPE 2. It stays 7 when the intent carries no form bundle.
     */
    private int type = 7;

    private FormItem item;
    // 扫描结果(税务码)
    private String taxResult;
    // 扫描结果(身份证)
    private String idResult;
    // 扫描框
    private Shadow1 taxShadow;
    // 扫描框
    private Shadow idShadow;
    // title和info提示
    private TextView titleText, infoText;
    /**
     * Static flag that is true while the retry-or-close prompt from DiscernAsyncTask is showing
     * and is cleared by either of its buttons. Being public static, one value is shared by all
     * instances.
     */
    public static boolean isDialogShow = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance skips all of the setup below, so type stays 7 and phonePath stays
        // null.
        if (savedInstanceState != null) {

        } else {
            Bundle bundle1 = this.getIntent().getExtras();
            Bundle bundle = bundle1.getBundle("formParams");

            if (bundle != null) {
                type = bundle.getInt("pageId");
            } else {
                // Without a form bundle this dialog finishes the screen on OK, but the code below
                // still runs with the default type 7.
                DialogHint.showRemindingDialog(DiscernActivity.this, getResources().getString(R.string.text_dialog_default), "OK",
                        0, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                                DiscernActivity.this.finish();
                            }
                        });
            }
            // taxShadow, idShadow, titleText and infoText are the views looked up in
            // resetControls, so they must be bound before this switch runs. Any type other than 7
            // or 8 leaves both frames as the layout set them.
            switch (type) {
                case 7:
                    taxShadow.setVisibility(View.VISIBLE);
                    titleText.setText(R.string.identitycard_text_title1);
                    infoText.setText(R.string.identitycard_text_info1);
                    break;
                case 8:
                    idShadow.setVisibility(View.VISIBLE);
                    titleText.setText(R.string.identitycard_text_title);
                    infoText.setText(R.string.identitycard_text_info);
                    break;
                default:
                    break;

            }

            surfaceView.setType(type);

            // 获取文件路径,用于存储拍照的内容。
            if (Build.VERSION.SDK_INT >= 29) {
                // On API 29 and later the app-specific pictures directory is used, which needs no
                // storage permission. If that directory is unavailable, path and phonePath remain
                // null.
                File file = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (file != null) {
                    // Every shot goes to the fixed name temp.JPEG under LexusDir, so each one
                    // overwrites the last. DiscernResultActivity builds the same path to show and
                    // delete it.
                    path = file.getPath() + "/LexusDir";
                    phonePath = path + "/temp.JPEG";
                    File fileStore = new File(path);
                    if (!fileStore.exists()) {
                        fileStore.mkdirs();
                    }
                }
            } else {
                // Below API 29 the external storage root is used only when storage permission is
                // already held. Otherwise phonePath stays null here and is set only through
                // onRequestPermissionsResult.
                if (PermissionHelp.checkStoragePermission(DiscernActivity.this, 2)) {
                    path = Environment.getExternalStorageDirectory() + "/LexusDir";
                    phonePath = path + "/temp.JPEG";
                    File fileStore = new File(path);
                    if (!fileStore.exists()) {
                        fileStore.mkdirs();
                    }
                }
            }
        }

    }

    @Override
    protected void resetControls() {
        super.resetControls();
        AppMain main = AppMain.getInstance();
        // Clears the shared discernCode and discernName so no result from an earlier scan remains
        // in AppMain while this screen is open.
        main.discernCode = "";
        main.discernName = "";
        surfaceView = findViewById(R.id.surface_discern);
        // Registers this activity for takePictureCallBack, which the surface view calls after
        // taking a picture.
        surfaceView.setTakePictureCallBack(this);
        ImageView backImg = findViewById(R.id.page_back);
        backImg.setOnClickListener(this);
        taxShadow = findViewById(R.id.shadow_tax);
        idShadow = findViewById(R.id.shadow_id);
        titleText = findViewById(R.id.text_discern_title);
        infoText = findViewById(R.id.text_discern_info);
        ImageView confirmImg = findViewById(R.id.img_discern_confirm);
        confirmImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_discern_confirm:
                // A shot is attempted only once storage permission is held. If it is not held,
                // permission is requested and the click does nothing more.
                if (!PermissionHelp.checkStoragePermission(DiscernActivity.this, 2)) {
                    PermissionHelp.requestPrivacyPermission(this, "IMAGES_VIDEO",
                            getResources().getString(R.string.text_permission_1), null);
                    return;
                }
                // The picture is taken only when Utils.isFastClick returns true.
                if (Utils.isFastClick()) {
                    surfaceView.takePicture(phonePath);// 执行拍照
                }
                break;
            case R.id.page_back:
                DiscernActivity.this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 with exactly two permissions, both granted (0 is
        // PackageManager.PERMISSION_GRANTED), rebuilds the storage path; every other case finishes
        // the screen. For example, code 1 with grants [0, -1] finishes it, and so does any other
        // request code.
        if (requestCode == 1 && permissions.length == 2) {
            if (grantResults[0] == 0 && grantResults[1] == 0) {
                if (Build.VERSION.SDK_INT >= 29) {
                    File file = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    if (file == null) {
                        DiscernActivity.this.finish();
                        return;
                    } else {
                        path = file.getPath() + "/LexusDir";
                        phonePath = path + "/temp.JPEG";
                        File fileStore = new File(path);
                        if (!fileStore.exists()) {
                            fileStore.mkdirs();
                        }
                    }
                } else {
                    if (PermissionHelp.checkStoragePermission(DiscernActivity.this, 2)) {
                        path = Environment.getExternalStorageDirectory() + "/LexusDir";
                        phonePath = path + "/temp.JPEG";
                        File fileStore = new File(path);
                        if (!fileStore.exists()) {
                            fileStore.mkdirs();
                        }
                    } else {
                        DiscernActivity.this.finish();
                        return;
                    }
                }
            } else {
                DiscernActivity.this.finish();
                return;
            }
        }else {
            DiscernActivity.this.finish();
        }
    }

    @Override
    protected Bundle prepareNextFormParams(FormItem fm) {
        // Adds the page type and the recognition result to the base bundle under "discernCode",
        // which DiscernResultActivity reads. The result is taxResult for type 7 and idResult for
        // any other type.
        Bundle bundle = super.prepareNextFormParams(fm);
        bundle.putInt("pageId", type);
        if (type == 7) {
            bundle.putString("discernCode", taxResult);
        } else {
            bundle.putString("discernCode", idResult);
        }
        return bundle;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen directly and MENU is consumed, so neither key reaches the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DiscernActivity.this.finish();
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

    /**
     * 图片转成string
     */
    public String imgToBase64(String img) {
        // Decodes the file into the bitmap field; a null or empty path leaves the field as it was.
        // A null bitmap ends the method with null before any stream is opened.
        if (img != null && img.length() > 0) {
            bitmap = readBitmap(img);// 返回图像路径对应的位图。
        }

        if (bitmap == null) {
            // bitmap not found!!
            return null;
        }
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            // 将此位图的压缩写入指定的输出流。quality参数控制后的质量。1压缩到最小尺寸，
            // 100压缩到最大的尺寸。format参数控制压缩格式PNG，JPEG。
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            // 于解码压缩之后，可以用Base64.encodeToString()，将一个字节数组转行成String
            byte[] imgBytes = out.toByteArray();
            // Base64.DEFAULT wraps the output with line breaks, and the string goes unchanged into
            // the IMAGE_STR element.
            return Base64.encodeToString(imgBytes, Base64.DEFAULT);
        } catch (Exception e) {
            // Any exception during compression or encoding makes the method return null.
            return null;
        } finally {
            // This runs on every exit after the null check: the stream is closed and the bitmap is
            // recycled to release its pixel memory. After that the field can no longer be drawn or
            // compressed.
            try {
                if (out != null) {
                    out.flush();
                    out.close();
                }

                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 图像路径对应的位图。
     */
    private Bitmap readBitmap(String imgPath) {
        // decodeFile returns null for a missing or undecodable file, and any exception is mapped
        // to null too, so callers only need a null check.
        try {
            // 将图片转成String会使用到
            return BitmapFactory.decodeFile(imgPath);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void takePictureCallBack() {
        // The wait dialog appears for every shot, but only type 8 starts the recognition task,
        // whose onPostExecute dismisses the dialog.
        DialogHint.showWaitDialog(this);
        switch (type) {
            case 7:

                break;
            case 8:
                new DiscernAsyncTask().execute();
                break;
        }
    }

    /**
     * Moves the upload off the main thread: doInBackground encodes and posts the photo, and
     * onPostExecute handles the reply back on the main thread.
     */
    class DiscernAsyncTask extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(Void... params) {
            // Reads phonePath, the file the surface view has just written.
            String imgBase64 = imgToBase64(phonePath);
            StringBuffer sb = new StringBuffer();
            sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
            // <IMAGE_TYPE> 1：税务图像，2：身份证
            sb.append("<SPML>");
            // The two branches differ only in IMAGE_TYPE: 1 for type 7 and 2 for any other type.
            if (type == 7) {
                sb.append("<IMAGE_STR>" + imgBase64 + "</IMAGE_STR>");
                sb.append("<IMAGE_TYPE>1</IMAGE_TYPE>");
            } else {
                sb.append("<IMAGE_STR>" + imgBase64 + "</IMAGE_STR>");
                sb.append("<IMAGE_TYPE>2</IMAGE_TYPE>");
            }
            sb.append("</SPML>");
            // The endpoint is looked up from GbmoInterface under the key "C5001". When no URL is
            // configured, a fixed fallback address is used.
            String mUrl = GbmoInterface.getServiceUrl("C5001");
            if(mUrl == null){
                mUrl="https://203.0.113.10/ocrIdentity/ocr.aspx";
            }
            // Returns the response text; onPostExecute treats a null result as a failed request.
            return HttpClientForSave.httpPostImg(mUrl, sb.toString());
        }

        @Override
        protected void onPostExecute(String result) {
            // The wait dialog is dismissed first, on every path.
            DialogHint.DismissWaitDialog();
            if (result != null) {
                DiscernBean bean = new DiscernBean();
                // bean is passed with the raw reply to receiveDiscernResult, which returns the
                // result code checked below. The number and name are then read back from bean.
                String resultCode = InsurancePointConnector.getInstance().receiveDiscernResult(result,bean);
                String idcardStr = bean.getIdcardStr();
                String nameStr = bean.getNameStr();

                // When both values carry their labels, the first three characters (each label's
                // length) are cut off. For example, "号码：123" becomes "123", and with a name field
                // "姓名：Name" idResult is "123;Name". A value that is only its label gives an empty
                // result.
                if (idcardStr != null && idcardStr.contains("号码：") && nameStr != null && nameStr.contains("姓名：")) {
                    if (idcardStr.length() > 3 && nameStr.length() > 3) {
                        idcardStr = idcardStr.substring(3);
                        nameStr = nameStr.substring(3);
                        idResult = idcardStr + ";" + nameStr;
                    } else {
                        idResult = "";
                    }
                } else if (idcardStr != null && !idcardStr.equals("") && nameStr != null && !nameStr.equals("")) {
                    idResult = idcardStr + ";" + nameStr;
                } else {
                    idResult = "";// 未识别到期望的身份证信息
                }
                // Success needs both the code "070000" and a non-empty idResult. Then the result
                // form opens with the bundle from prepareNextFormParams, and this screen closes.
                if (resultCode.equals("070000") && !idResult.equals("")) {
                    item = new FormItem("number_discern_result");
                    Bundle bundle = prepareNextFormParams(item);
                    ActivityFactory ft = ActivityFactory.getInstance();
                    ft.gotoNextForm(DiscernActivity.this, bundle, true);
                    DiscernActivity.this.finish();
                } else {
                    // The first button restarts the camera preview for a retake and the second
                    // closes the screen. isDialogShow marks the prompt as open until one of them
                    // is pressed.
                    DialogHint.showPromptDialog(DiscernActivity.this, new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {
                            isDialogShow = false;
                            surfaceView.startPreview();// 重新开始预览
                        }
                    }, new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {
                            isDialogShow = false;
                            DiscernActivity.this.finish();
                        }
                    }, "1A5830");
                    isDialogShow = true;
                }
                return;
            } else {
                // A null reply from the request gets the same retake-or-close prompt.
                DialogHint.showPromptDialog(DiscernActivity.this, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        isDialogShow = false;
                        surfaceView.startPreview();// 重新开始预览
                    }
                }, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        isDialogShow = false;
                        DiscernActivity.this.finish();
                    }
                }, "1A5830");
                isDialogShow = true;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
