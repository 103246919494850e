/*
 * Shows the prefectures of one region as the top level of an expandable list, with the shops
 * fetched for each prefecture as its children, and opens a detail form when a shop is tapped.
 * onCreate reads the region index from the incoming form parameters. getInfo fills the title and
 * groupList from that index. getShopInfo then sends groupList as the parameters of an
 * AsyncTaskManager request. The reply comes back to a main-looper Handler, which passes childMap
 * to the connector and builds the adapter from groupList and childMap. Because the request sends
 * groupList, getInfo must run before getShopInfo.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.DlrSearchConnector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * 最寄販売店検索地域選択画面
 *
 */
public class DlrSearchPlaceActivity extends BaseFormActivity {
	
	//グループ、チャイルドリスト用キーデータ
	private static final String KEY1 = "GROUP";
	/**
	 * Column key that each shop map gets a copy of its "shop" value under, so the child row can
	 * bind it; KEY1 holds the prefecture name in each group map.
	 */
	private static final String KEY2 = "CHILD";
	
	/**
	 * Prefecture names for the chosen region. The array stays empty if the region index matches no
	 * case in getInfo, and the list then gets no groups.
	 */
	private String[] groupList = {};					//地域リスト
	/**
	 * Passed to DlrSearchConnector.receiveGetShops and then looked up by the names in groupList,
	 * so a prefecture without an entry shows as a group with no children.
	 */
	private Map<String, List<Map<String, String>>> childMap = new HashMap<String, List<Map<String, String>>>();	//地域別販売店リスト			

	/**
	 * 画面初期設定
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Layout, list and request are set up only on a fresh start; when the activity is
		// recreated with saved state, this block is skipped entirely.
		if(savedInstanceState == null){
			setContentView(R.layout.form_dealer_search_exlist_layout);		//「地方選択エリア画面レイアウト」Layoutにて
			ExpandableListView listview = (ExpandableListView) findViewById(R.id.ExpandableListView);

			//ＭａｉｎＡｐｐのInstance属性より契約区分を設定
			setTabMenuBar(AppMain.getContractForm());
			
			//第一階層を構成する
			int position = getIntent().getExtras().getBundle("formParams").getInt("position");
			// The index is the "position" int in the launching intent's "formParams" bundle.
			// Values 0 to 8 each pick one case; for example, 4 gives a four-entry groupList.
			getInfo(position);
			
			//第二階層にて最寄りのディーラＩＩＮＦＯのリストをセットする
			getShopInfo(listview);
			
			//Flickイベントの無効化
			listview.setScrollingCacheEnabled(false);
			
			//リストのクリックされた処理(第二階層にて詳細を選択)
			listview.setOnChildClickListener(new ExpandableListView.OnChildClickListener(){
				public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
					// The child is the same map object taken from childMap while building the
					// list, so it carries the shop's fields plus KEY2, and it is sent whole as
					// "select-shop".
					HashMap<String, String> item = (HashMap<String, String>) parent.getExpandableListAdapter().getChild(groupPosition, childPosition);
					
					//次のアクティビティに到着を指示する
					Bundle formParams = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("dlrsearch-detail"));
					
					//選択した販売店を渡す
					formParams.putSerializable("select-shop", item);
					ActivityFactory.getInstance().gotoNextForm(DlrSearchPlaceActivity.this, formParams);
					// Returning false reports the click as not consumed by this listener.
					return false;
				}
			});
		}
	}
	
	/**
	 * リスト群の設定
	 */
	private void getInfo(int position) {
		//前画面での地域選択項目にてタイトルを変更する
		switch(position) {
		// Each case sets the region title and replaces groupList with a new array sized to its
		// prefectures; an index outside 0 to 8 leaves both the title and groupList untouched.
		case 0:
			setTitle(R.string.form_msg_hokaido_area);
			groupList = new String[1];
			groupList[0] = getString(R.string.form_msg_hokaido);
			break;
		case 1:
			setTitle(R.string.form_msg_tohoku_area);
			groupList = new String[6];
			groupList[0] = getString(R.string.form_msg_aomori);
			groupList[1] = getString(R.string.form_msg_iwate);
			groupList[2] = getString(R.string.form_msg_miyagi);
			groupList[3] = getString(R.string.form_msg_akita);
			groupList[4] = getString(R.string.form_msg_yamagata);
			groupList[5] = getString(R.string.form_msg_fukushima);
			break;
		case 2:
			setTitle(R.string.form_msg_kantou_area);
			groupList = new String[7];
			groupList[0] = getString(R.string.form_msg_ibaragi);
			groupList[1] = getString(R.string.form_msg_tochigi);
			groupList[2] = getString(R.string.form_msg_gunnma);
			groupList[3] = getString(R.string.form_msg_saitama);
			groupList[4] = getString(R.string.form_msg_chiba);
			groupList[5] = getString(R.string.form_msg_toukyou);
			groupList[6] = getString(R.string.form_msg_kanagawa);
			break;
		case 3:
			setTitle(R.string.form_msg_hokuriku_area);
			groupList = new String[6];
			groupList[0] = getString(R.string.form_msg_niigata);
			groupList[1] = getString(R.string.form_msg_toyama);
			groupList[2] = getString(R.string.form_msg_ishikawa);
			groupList[3] = getString(R.string.form_msg_fukui);
			groupList[4] = getString(R.string.form_msg_yamanashi);
			groupList[5] = getString(R.string.form_msg_nagano);
			break;
		case 4:
			setTitle(R.string.form_msg_cyubu_area);
			groupList = new String[4];
			groupList[0] = getString(R.string.form_msg_gifu);
			groupList[1] = getString(R.string.form_msg_shizuoka);
			groupList[2] = getString(R.string.form_msg_aichi);
			groupList[3] = getString(R.string.form_msg_mie);
			break;
		case 5:
			setTitle(R.string.form_msg_kinki_area);
			groupList = new String[6];
			groupList[0] = getString(R.string.form_msg_shiga);
			groupList[1] = getString(R.string.form_msg_kyouto);
			groupList[2] = getString(R.string.form_msg_oosaka);
			groupList[3] = getString(R.string.form_msg_hyougo);
			groupList[4] = getString(R.string.form_msg_nara);
			groupList[5] = getString(R.string.form_msg_wakayama);
			break;
		case 6:
			setTitle(R.string.form_msg_cyugoku_area);
			groupList = new String[5];
			groupList[0] = getString(R.string.form_msg_tottori);
			groupList[1] = getString(R.string.form_msg_shimane);
			groupList[2] = getString(R.string.form_msg_okayama);
			groupList[3] = getString(R.string.form_msg_hiroshima);
			groupList[4] = getString(R.string.form_msg_yamaguchi);
			break;
		case 7:
			setTitle(R.string.form_msg_shikoku_area);
			groupList = new String[4];
			groupList[0] = getString(R.string.form_msg_tokushima);
			groupList[1] = getString(R.string.form_msg_kagawa);
			groupList[2] = getString(R.string.form_msg_ehime);
			groupList[3] = getString(R.string.form_msg_kouchi);
			break;
		case 8:
			setTitle(R.string.form_msg_kyusyu_area);
			groupList = new String[8];
			groupList[0] = getString(R.string.form_msg_fukuoka);
			groupList[1] = getString(R.string.form_msg_saga);
			groupList[2] = getString(R.string.form_msg_nagasaki);
			groupList[3] = getString(R.string.form_msg_kumamoto);
			groupList[4] = getString(R.string.form_msg_ooita);
			groupList[5] = getString(R.string.form_msg_miyazaki);
			groupList[6] = getString(R.string.form_msg_kagoshima);
			groupList[7] = getString(R.string.form_msg_okinawa);
			break;
		}
	}
	
	/**
	 * 最寄りのディーラＩＩＮＦＯをディーラＩＩＮＦＯの裁決から取得して画面に載せえる
	 */
	private void getShopInfo(final ExpandableListView listview) {
		// Set up our adapter
		final Handler handler = new Handler(Looper.getMainLooper()) {
			// Runs on the main looper, so it may change the list view. msg.what carries the task
			// outcome from AsyncTaskManager, and on success msg.obj is the reply text.
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case AsyncTaskManager.TASK_OK:
					String recvData = (String)msg.obj;
					// Only the return code "007000" from receiveGetShops counts as success and
					// builds the list; any other code shows the default error dialog, which closes
					// the screen.
					DlrSearchConnector connector = DlrSearchConnector.getInstance();
					
					//リターンコードを値を確認する
					if (connector.receiveGetShops(recvData, childMap).equals("007000")) {
						//リストを作成し、セットする
						List<Map<String, String>> groupDataList = new ArrayList<Map<String, String>>();
						List<List<Map<String, String>>> childDataList = new ArrayList<List<Map<String, String>>>();
						
						//子項目の値のリストを抽出する
						for (String group : groupList) {
							// Group and child lists are built in the same order, one entry each
							// per prefecture, because SimpleExpandableListAdapter pairs
							// childDataList.get(i) with groupDataList.get(i).
							Map<String, String> curGroup = new HashMap<String, String>();
							curGroup.put(KEY1, group);
							groupDataList.add(curGroup);

							List<Map<String, String>> childDataItemList = new ArrayList<Map<String, String>>();
							//詳細の値を抽出する
							if (childMap.get(group) != null) {
								for (Map<String, String> child : childMap.get(group)) {
									// Copies the shop name under KEY2 so childFrom can bind it;
									// this changes the map held in childMap itself.
									child.put(KEY2, child.get("shop"));
									childDataItemList.add(child);
								}
							}
							// An empty list is still added for a prefecture without shops, so
							// group and child indices stay aligned.
							childDataList.add(childDataItemList);
						}

						// Group rows and child rows each bind their single key to row_textview1,
						// inside different row layouts.
						String[] groupFrom = {KEY1};
						int[] groupTo = {R.id.row_textview1};
						String[] childFrom = {KEY2};
						int[] childTo = {R.id.row_textview1};
						
						//リストを設定する
						MyExpandableListAdapter adapter = new MyExpandableListAdapter(
								DlrSearchPlaceActivity.this, groupDataList, R.layout.form_list_row2_layout, groupFrom, groupTo, childDataList, 
								R.layout.form_list_row3_layout, childFrom, childTo);
						listview.setAdapter(adapter);

					} else {
						//エラーが発生した（規定エラー）とき
						//Error画面を表示していく
						handleError(R.string.dlg_msg_error_default);
					}
					break;
				// Cancellation and out-of-service both close this screen without a dialog; any
				// other message code is ignored.
				case AsyncTaskManager.TASK_CANCELED:
				case AsyncTaskManager.TASK_OUT_OF_SERVICE:
					//通信失敗時は画面を閉じる
					DlrSearchPlaceActivity.this.finish();
					break;
				default:
					// 何もしない
					break;
				}
			}
		};

		// The prefecture names are the task parameters, so groupList must already be filled by
		// getInfo; the outcome arrives through handler.
		AsyncTaskManager task = new AsyncTaskManager(this, "07002", handler);
		task.execute(groupList);
	 }
	
	/**
	 * エラーダイアログを表示し、画面を閉じる
	*/
	private void handleError(int msgId) {
		// Whatever message DialogFactory sends to this handler, the screen closes.
		final Handler hanlder = new Handler(Looper.getMainLooper()) {
			public void handleMessage(Message msg) {
				DlrSearchPlaceActivity.this.finish();
			}
		};

		DialogFactory.show(this, DialogFactory.DialogType.ERROR, msgId, hanlder);
	}
	/**
	 * 拡張リスト設定用オーバライドクラス
	 */
	private class MyExpandableListAdapter extends SimpleExpandableListAdapter {
		private MyExpandableListAdapter(Context context,
				List<? extends Map<String, ?>> groupData, int groupLayout,
				String[] groupFrom, int[] groupTo, List<? extends List<? extends Map<String, ?>>> childData,
				int childLayout, String[] childFrom, int[] childTo) {
			super(context, groupData, groupLayout, groupFrom, groupTo,
				childData, childLayout, childFrom, childTo);
		}
		
		/**
		 * GetGropuViewオーバライド、第一階層（地域名）用
		 */
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			// Delegates unchanged, so group rows look exactly as the base adapter draws them.
			return super.getGroupView(groupPosition, isExpanded, convertView, parent);
		}

	}
}
