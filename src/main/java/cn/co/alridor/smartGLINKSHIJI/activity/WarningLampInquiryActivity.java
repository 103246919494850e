/*
 * Lists warning lamps in a grid and opens the details of the one tapped. getDataList sends a list
 * request through AsyncTaskManager; its main-thread handler parses the reply into a
 * WarningLampInquiryBean, joins the red and yellow lamps into one list padded with placeholder
 * items, and gives it to WarningLampInquiryAdapter. A tap on a real item sends a detail request
 * for its light code, and a matching reply starts WarningLampDetailsActivity with the phone number
 * and description. The grid and image loader are set up in resetControls and used later by the
 * handlers and adapter, so they must exist before a reply arrives.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncImageLoader;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.util.WarningLampBean;
import cn.co.alridor.smartGLINKSHIJI.util.WarningLampDetailsBean;
import cn.co.alridor.smartGLINKSHIJI.util.WarningLampInquiryBean;
import cn.co.alridor.smartGLINKSHIJI.view.AutoHeightGridView;

import java.util.List;

/**
 * 警告灯一览
 */

public class WarningLampInquiryActivity extends BaseFormActivity {

    /**
     * 警告灯一览
     */
    private WarningLampInquiryBean lampBeans;
    /**
     * 警告灯一览
     */
    private AutoHeightGridView lampGrid;
    /**
     * Created in resetControls, used by the adapter to fetch lamp images, and cleared in
     * onDestroy.
     */
    private AsyncImageLoader imageLoader;

    //----------------------------------------------------------------------------------------------
    // オーバーライドメソッド
    //----------------------------------------------------------------------------------------------

    /**
     * 画面を生成する時に実行する
     *
     * @param savedInstanceState 保存パラメーター
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation from saved state no request is sent, so the lamp list and grid adapter are
        // not rebuilt here.
        if (savedInstanceState != null) {
            return;
        }

        getDataList();

    }

    @Override
    protected void resetControls() {
        super.resetControls();

        ImageView back_image = (ImageView) findViewById(R.id.img_warninglamp_back);
        back_image.setOnClickListener(this);

        lampGrid = (AutoHeightGridView) findViewById(R.id.grid_warninglamp);
        lampGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tap is handled only when Utils.isFastClick returns true.
                if (Utils.isFastClick()) {
                    WarningLampBean item = (WarningLampBean) adapterView.getItemAtPosition(i);
                    String warningCode = item.getLightCode();
                    // Placeholder cells carry the code "blank" and do nothing when tapped.
                    if (warningCode != null && !warningCode.equals("blank")) {
                        getDetailsData(warningCode);
                    }


                }
            }
        });

        imageLoader = new AsyncImageLoader(this);
    }

    private void getDataList() {
        // Bound to the main looper so the grid and dialogs are touched only on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(android.os.Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        lampBeans = new WarningLampInquiryBean();
                        String code = InsurancePointConnector.getInstance().receiveWarningLamp((String) msg.obj
                                , lampBeans);

                        // Only the code 063000 leads to the grid being filled; any other code is
                        // shown to the user.
                        if (code.equals("063000")) {
                            List<WarningLampBean> redBeans = lampBeans.getRedBeans();
                            List<WarningLampBean> yellowBeans = lampBeans.getYellowBeans();

                            // If either list is null, the grid is left without an adapter.
                            if (redBeans != null && yellowBeans != null) {
                                // Pads the red lamps to a multiple of four so the yellow lamps
                                // start a fresh group of four: with 6 red, 6 % 4 = 2, so 4 - 2 = 2
                                // blanks are added and yellow starts at index 8; with 8 red,
                                // nothing is added.
                                int redSize = redBeans.size() % 4;
                                if (redSize > 0) {
                                    //用空的数据补齐
                                    WarningLampBean emptyBean = new WarningLampBean();
                                    // One placeholder instance is added several times; only its
                                    // light code is read later.
                                    emptyBean.setLightCode("blank");

                                    for (int i=0; i < 4 - redSize; i++) {
                                        redBeans.add(emptyBean);
                                    }

                                    // Yellow lamps are appended to the red list itself, so
                                    // redBeans becomes the single list the adapter shows.
                                    redBeans.addAll(yellowBeans);
                                } else {
                                    redBeans.addAll(yellowBeans);
                                }

                                WarningLampInquiryAdapter warningAdapter = new WarningLampInquiryAdapter(
                                            WarningLampInquiryActivity.this, redBeans);
                                lampGrid.setAdapter(warningAdapter);

                            }
                        } else {
                            // A non-empty code is shown as is; a null or empty one falls back to
                            // the generic E99999 prompt.
                            if (code != null && !code.equals("")) {
                                DialogHint.showPromptDialogBlueBtn(WarningLampInquiryActivity.this, null, code);
                            } else {
                                DialogHint.showPromptDialog(WarningLampInquiryActivity.this, null, "E99999");
                            }
                        }
                        break;
                    // Any result other than TASK_OK closes this screen.
                    default:
                        finish();
                        break;
                }
            }
        };

        // Sends request 63001 with an XML body that only names the text type; the handler above
        // receives the reply.
        AsyncTaskManager task = new AsyncTaskManager(this, "63001", handler
                , "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON>"
                + "<TEXT_TYPE>警告灯一览</TEXT_TYPE>"
                + "</SPML>", true);
        task.execute();
    }

    private void getDetailsData(String warningCode) {
        Handler h = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(android.os.Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        WarningLampDetailsBean detailsBean = new WarningLampDetailsBean();
                        String code = InsurancePointConnector.getInstance().receiveWarningLampDetails((String) msg.obj,
                                    detailsBean);

                        String phoneType = detailsBean.getPhoneCode();

                        // Details open only when the reply code is 063000 and the phone code is
                        // 0E1000; otherwise the code is reported as in the list request.
                        if (code.equals("063000") && phoneType != null && phoneType.equals("0E1000")) {
                            //主动弹框，展示内容
                            Intent intent = new Intent(WarningLampInquiryActivity.this, WarningLampDetailsActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("phone", detailsBean.getPhone());
                            // The description travels under the key httpStr, which the details
                            // screen decodes from Base64 into HTML.
                            bundle.putString("httpStr", detailsBean.getDescription());

                            intent.putExtra("lamp_info", bundle);
                            startActivity(intent);

                        } else {
                            if (code != null && !code.equals("")) {
                                DialogHint.showPromptDialogBlueBtn(WarningLampInquiryActivity.this, null, code);
                            } else {
                                DialogHint.showPromptDialog(WarningLampInquiryActivity.this, null, "E99999");
                            }
                        }
                        break;
                    default:
                        // A failed detail request closes the list screen, not just the pending
                        // detail.
                        finish();
                        break;
                }
            }

        };

        StringBuffer buffer = new StringBuffer();
        buffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON>")
                .append("<TEXT_TYPE>警告灯详细</TEXT_TYPE>");

        // htmlEncode escapes &, <, >, quotes and apostrophes, so a light code cannot alter the XML
        // structure of the request.
        buffer.append("<LIGHT_CODE>" + TextUtils.htmlEncode(warningCode) + "</LIGHT_CODE>");

        buffer.append("</SPML>");
        AsyncTaskManager task = new AsyncTaskManager(WarningLampInquiryActivity.this
                , "E1005", h, buffer.toString(), true);
        task.execute();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {

            case R.id.img_warninglamp_back:
                finish();
                break;

            default:
                break;
        }

    }

    /**
     * Feeds the padded lamp list to the grid; positions map one to one onto list indexes.
     */
    public class WarningLampInquiryAdapter extends BaseAdapter {
        List<WarningLampBean> beans;
        private Context context;

        WarningLampInquiryAdapter(Context context, List<WarningLampBean> beans) {
            this.beans = beans;
            this.context = context;
        }

        @Override
        public int getCount() {
            return beans.size();
        }

        @Override
        public Object getItem(int position) {
            return beans.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // A new cell is inflated only when no recycled view is offered; its two child views
            // are cached in a ViewHolder tag to avoid repeated lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                    R.layout.grid_item_warninglamp, null);

                holder = new ViewHolder();
                holder.logoImg = (ImageView) convertView
                                    .findViewById(R.id.img_item_warninglamp);
                holder.imgNameText = (TextView) convertView
                                    .findViewById(R.id.text_item_warninglamp);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            WarningLampBean item = beans.get(position);
            // Expects every item, placeholders included, to have a non-null light code.
            if (!item.getLightCode().equals("blank")) {
                String param = item.getImgUrl();
                // The image view is tagged with its URL before loading, and the placeholder
                // drawable is set first so a recycled cell does not keep the previous lamp's
                // picture.
                holder.logoImg.setTag(param);
                holder.logoImg
                        .setImageResource(R.drawable.lx_nopicture);
                if (!TextUtils.isEmpty(param)) {
                    Bitmap bitmap = imageLoader.loadImage(holder.logoImg,
                            param);
                    // A non-null bitmap is already available and is shown at once; otherwise the
                    // placeholder stays.
                    if (bitmap != null) {
                        holder.logoImg.setImageBitmap(bitmap);
                    }
                }

                holder.imgNameText.setText(item.getTitle());
            } else {
                // INVISIBLE rather than GONE keeps the placeholder cell's space in the grid.
                holder.logoImg.setVisibility(View.INVISIBLE);
                holder.imgNameText.setVisibility(View.INVISIBLE);
            }

            return convertView;
        }

        private class ViewHolder {
            ImageView logoImg;
            TextView imgNameText;

        }
    }

    /**
     * 释放图片加载器
     */
    @Override
    public void onDestroy() {
        // Releases the loader created in resetControls; the null check covers a screen destroyed
        // before that ran.
        super.onDestroy();
        if (imageLoader != null) {
            imageLoader.clear();
        }
    }
}
