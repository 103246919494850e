/*
 * Shows a paged list of messages, each with a title and an image, and opens the tapped message's
 * web page in the content screen. initView wires an adapter to the shared mDetails list and
 * requests the first page with an empty issue-date cursor. Each request runs through
 * TrafficAsyncTaskManager, and its main-thread handler parses the response, keeps the returned
 * cursor and appends the rows. onLoadMore requests the next page with that cursor, and
 * mListBoolean blocks a second request until the handler has answered the current one.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.ImageViewT;
import cn.co.alridor.smartGLINKSHIJI.form.ViewHolder;
import cn.co.alridor.smartGLINKSHIJI.form.XListView;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncImageLoader;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.TrafficAsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.TrafficConnector;
import cn.co.alridor.smartGLINKSHIJI.util.ModMessage;
import cn.co.alridor.smartGLINKSHIJI.util.ModMessageDetail;
import cn.co.alridor.smartGLINKSHIJI.util.SearchListMap;
import cn.co.alridor.smartGLINKSHIJI.util.Util;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseFormActivity implements AdapterView.OnItemClickListener,XListView.IXListViewListener{
	private ImageView image_back;
	/**
	 * Its detail list is set to mDetails in initView, and onItemClick looks rows up through it.
	 */
	private ModMessage mMessages=new ModMessage();;
	private AsyncImageLoader imageLoader;
	private Handler mHandler=new Handler(Looper.getMainLooper());
	/**
	 * Added to on each load-more.
	 */
	private int mNumber=0;
	List<ModMessageDetail> mDetails=new ArrayList<ModMessageDetail>();
	/**
	 * True when no page request is pending; each handler reply sets it back to true, whether the
	 * request worked or failed.
	 */
	private boolean mListBoolean=true;
	/**
	 * Paging cursor: empty for the first request, then replaced by the ISSUEDATE_NO of each good
	 * response and sent with the next request.
	 */
	private String mISSUEDATE_NO="";
	private MessageAdapter mAdapter;

	@Override
	public void onDestroy() {
		super.onDestroy();
		AppMain.setBackMode(false);
		// initView only runs on a fresh create, so the loader may never have been built.
		if(imageLoader!=null){
			imageLoader.clear();
		}

	}

	class MessageAdapter extends BaseAdapter{
		private Context mContext;
		private List<ModMessageDetail> mDetails;
		public MessageAdapter(Context mContext,List<ModMessageDetail> mDetails) {
			this.mContext=mContext;
			this.mDetails=mDetails;
		}
		@Override
		public int getCount() {
			return mDetails.size();
		}

		public void addItem(ArrayList<SearchListMap> addmMessagesMap) {
			addmMessagesMap.addAll(addmMessagesMap);
		}
		@Override
		public Object getItem(int position) {
			return mDetails.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are recycled, so a layout is inflated only when no old row is handed in.
			if(convertView==null){
				convertView=LayoutInflater.from(mContext).inflate(R.layout.form_item_message, parent, false);
			}
			TextView form_item_message_title=ViewHolder.get(convertView, R.id.form_item_message_title);
			ImageViewT form_item_message_image=ViewHolder.get(convertView, R.id.form_item_message_image);
			form_item_message_title.setText(mDetails.get(position).getPic_Title());
			String url=	mDetails.get(position).getPic_name();
			form_item_message_image.setTag(url);
			// The placeholder is set first so a recycled row never keeps the previous message's
			// picture.
			form_item_message_image.setImageResource(R.drawable.lx_nopicture);
			if (!TextUtils.isEmpty(url)) {
				// When the loader already has the bitmap it is returned and shown at once;
				// otherwise the placeholder stays.
				Bitmap bmp=imageLoader.loadImage(form_item_message_image, url);
				if (bmp!=null) {
					form_item_message_image.setImageBitmap(bmp);
				}
			}
			return convertView;
		}
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views and the first request are set up only on a fresh start, not when state is being
		// restored.
		if(savedInstanceState==null)
		{
			initView();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// In back mode the tab menu bar is taken off this screen.
		if (AppMain.isBackMode()) {
			removeTabMenuBar(R.id.message_list_view);
		}
	}
	
	private void initData() {
		updateMessige(mISSUEDATE_NO);
	}

	private void initView() {
		imageLoader=new AsyncImageLoader(this);
		image_back=(ImageView) findViewById(R.id.message_images_back);
		image_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// The adapter and mMessages share mDetails, so appending to it in the handler updates the
		// list and the click lookup together.
		mMessages.setmDetails(mDetails);
		mAdapter=new MessageAdapter(this,mDetails);
		XListView listView=(XListView) findViewById(R.id.meaaige_activity_listview);
		listView.setAdapter(mAdapter);
		listView.setOnItemClickListener(this);
		initData();
		// 品牌LOGO图标
		ImageView iImageView = (ImageView) findViewById(R.id.img_message_img);
		String ret = GbmoInterface.getServiceVal("H5029");
		// nullSafe keeps a null service value out of Glide, and brandinfo_default stays visible
		// until the logo loads.
		Glide.with(this).load(MvUtils.nullSafe(ret)).dontAnimate().placeholder(R.drawable.brandinfo_default).into(iImageView);
	}
	
	@Override
	public void onRefresh() {
	}

	
	@Override
	public void onLoadMore() {
		// Ignores repeated load-more events while a request is in flight, and waits 500 ms before
		// sending the next one.
		if(mListBoolean){
			mListBoolean=false;
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					mNumber+=10;
					updateMessige(mISSUEDATE_NO);
					onLoad();
				}
			}, 500);
		}
	}

	private void onLoad() {
	}

	/**
	 * 消息单点击事件
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		FormItem nextFormItem = new FormItem("message_content_key");
		// The tapped row's web URL is packed under MESSAGE_URL, which MessageContentActivity reads
		// back.
		nextFormItem.map.put("MESSAGE_URL", mMessages.getmDetails().get(position)
				.getWeb_Url());
		gotoNextForm(nextFormItem);
	}
	
	// 画面遷移
		@Override
		protected void gotoNextForm(FormItem formItem)
		{
			String action = formItem.getAction();
			if (action.equals("message_content_key"))
			{
				Bundle params = prepareNextFormParams(formItem);
				ActivityFactory.getInstance().gotoNextForm(this, params, true);
			}
			else
			{
				super.gotoNextForm(formItem);
			}
		}
		// 画面遷移
		@Override
		protected Bundle prepareNextFormParams(FormItem formItem)
		{
			Bundle result;
			result = super.prepareNextFormParams(formItem);
					String action = formItem.getAction();
					// The whole FormItem is stored under "MESSAGE", where MessageContentActivity's
					// resetControls looks for it.
					if (action.equals("message_content_key"))
					{
						result.putSerializable("MESSAGE", formItem);		
					}
			return result;
		}

		private void updateMessige(final String ISSUEDATE_NO){
			final Handler handler = new Handler(Looper.getMainLooper()) {
				@Override
				public void handleMessage(final Message msg) {
					// Runs on the main thread, so mDetails and the adapter are only touched from
					// the UI thread.
					switch (msg.what) {
					// 正常
					case AsyncTaskManager.TASK_OK:
						mListBoolean=true;
						ModMessage mMessage = new ModMessage();
						mMessage = TrafficConnector.getInstance().getMessageList((String) msg.obj);
						// A page is accepted only when the parsed reply has code "020000" and a
						// detail list; anything else shows a connection-failed error and leaves
						// the list as it is.
						if (mMessage != null && "020000".equals(mMessage.getCODE()) && null != mMessage.getmDetails()) {
							String plate_number=(String)msg.obj;
							Util.getRedInfoNew(plate_number);
							mISSUEDATE_NO=mMessage.getISSUEDATE_NO();
							// New rows go on the end, so pages build up in the order they arrive.
							mDetails.addAll(mMessage.getmDetails());
							mAdapter.notifyDataSetChanged();
						}else {
							handleError(R.string.dlg_msg_error_connection_failed);
						}
						break;
					default:
						// Any other task result re-enables load-more without changing the list.
						mListBoolean=true;
						break;
					}
				}
			};
			TrafficAsyncTaskManager manager=new TrafficAsyncTaskManager(this, "20001", handler);
			// The cursor is passed through setPlateNumber, and the request uses task id "20001"
			// and message source "2".
			manager.setPlateNumber(ISSUEDATE_NO);
			manager.setmessigeFrom("2");
			manager.execute();
		}
	
	private void handleError(int titleId)
	{
		// The error dialog's handler does nothing, so closing it leaves the user on the list.
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(final Message msg) { }
		};
		DialogFactory.show(this, DialogFactory.DialogType.ERROR, titleId, handler);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// In back mode the back key closes the activity stack through closeActivities instead of
		// going back one screen.
		if(keyCode == KeyEvent.KEYCODE_BACK && AppMain.isBackMode())
		{
			closeActivities();
			return true;
		}
		// The menu key is always consumed, so nothing reacts to it.
		if(keyCode == KeyEvent.KEYCODE_MENU)
		{
			return true;
			
		}
		return super.onKeyDown(keyCode, event);
	}
	

}
