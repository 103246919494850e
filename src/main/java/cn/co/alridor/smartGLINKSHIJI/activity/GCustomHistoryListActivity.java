/*
 * Shows the remote-change history entries passed in the intent as a list, newest "setDate" first,
 * and opens a detail screen for a tapped entry. onCreate sorts the list, adds a display date to
 * each map, wraps each entry in a FormItem whose map holds every field the detail screen needs,
 * then attaches a FormAdapter and a click listener. When the window gains focus,
 * onWindowFocusChanged sets the list's height to the sum of its row heights so it fits inside the
 * enclosing ScrollView, and scrolls that view back to the top.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ScrollView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormAdapter;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.ListViewToScrollView;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/*****
 * g-Customizeリモート変更履歴画面 履歴情報を表示する。
 ****/
public class GCustomHistoryListActivity extends BaseFormActivity{
    /** 一覧表示用key. */
    private String KEY_DISP_DATE = "dispDate";
    
    /**
     * Assigned only in onCreate on a first launch; onWindowFocusChanged looks the view up again by
     * id instead of using this field.
     */
    private ListViewToScrollView	listview = null;

    @Override
	public void onCreate(Bundle savedInstanceState) {
    	
		super.onCreate(savedInstanceState);
    	
		// On recreation from saved state the method returns before setting the layout or reading
		// extras, so the list is built only on a first launch.
		if(savedInstanceState != null) return;
		
		setContentView(R.layout.form_g_custom_history_list_layout);	

		listview = (ListViewToScrollView) findViewById(R.id.list_view);

		Bundle bundle = getIntent().getExtras();
		// The extras, the "formParams" bundle and its "historyList" entry must all be present; the
		// list is cast unchecked to string maps.
		Bundle formParams = bundle.getBundle("formParams");
		//遷移元からの引数を取得
		ArrayList<Map<String, String>> lstGCustomCHistory = (ArrayList<Map<String, String>>) 
				formParams.getSerializable("historyList");

		//「設定日時」の降順でソートする
		sortHistoryList(lstGCustomCHistory);
		// Both calls change the caller's list in place: the sort reorders it and cangeDispList
		// adds a KEY_DISP_DATE entry to every map.
		cangeDispList(lstGCustomCHistory);
		
		//Adapterに渡すためのArrayList(FormItem)を生成する
		ArrayList<FormItem> items = new ArrayList<FormItem>();
		// Items are built in the sorted order, so the adapter shows the newest entry first.
		Iterator<Map<String, String>> iter = lstGCustomCHistory.iterator();
		//要求内容が「02」の場合は明細画面に遷移しない
		FormItem curCustomItem;
		while(iter.hasNext()){
			Map<String, String> item = iter.next();
			// "reqContents" must be present because equals is called on its value; an entry with
			// "02" gets false for both flags passed below.
			boolean isEnabled = !item.get("reqContents").equals("02");
			curCustomItem = new FormItem(22,
									item.get("coustomizeId"), 				//コントロールID
									Utility.formatDateSpacePadding(item.get("setDate")),//設定日時の丸め
									item.get("resultDateVal"),					//反映状態だけ出す
									"",
									isEnabled,			
									isEnabled
								);
			//下記の情報はユーザが変更を選択したときのために保持しておく
			//明細画面用に必要なデータは全て持ち回す
			curCustomItem.map.put("setter", item.get("setter"));		//設定者
			curCustomItem.map.put("setterVal", item.get("setterVal"));	//設定者名 
			curCustomItem.map.put("setDate", item.get("setDate"));		//設定日時
			curCustomItem.map.put("reqContents", item.get("reqContents"));//要求内容
			curCustomItem.map.put("reqContentsVal", item.get("reqContentsVal"));//要求内容名
			curCustomItem.map.put("lodId", item.get("lodId"));			//ロードID
			curCustomItem.map.put("resultDate", item.get("resultDate"));//反映日時
			curCustomItem.map.put("resultDateVal", item.get("resultDateVal"));//反映日時名
			curCustomItem.map.put("coustomizeId", item.get("coustomizeId"));//コントロールID
			curCustomItem.map.put("detailMessage", item.get("detailMessage"));//詳細メッセージ
			curCustomItem.map.put("detailFactor", item.get("detailFactor"));//詳細要因
			// Each row carries the full record in its map, so the click handler can rebuild the
			// detail data without the original list.
			items.add(curCustomItem);
		}
				
		//Adapter生成、セット
		FormAdapter adapter = new FormAdapter(this, items);
		this.listview.setAdapter(adapter);
		this.listview.setScrollingCacheEnabled(false);
				// 画面情報の取得
				DisplayMetrics dm = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dm);
				// listViewのフッターの線
				this.listview.setFooterDividersEnabled(false);
				
				//クリックイベント追加
				this.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

		    		/**
		    		 *  クリックのたびに処理する
		    		 */
		    	    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		    	    	
		    	    	Bundle nextFormParams;

		    	    	// 対象データ取得
		    	    	ListView listView = (ListView) parent;
		    	    	// The adapter is read back from the clicked parent, so position indexes
		    	    	// the same items the list is showing.
		    	    	FormAdapter adapter = (FormAdapter) listView.getAdapter();
		    	    	FormItem curCustomItem = (FormItem) adapter.getItem(position);

		    	    	// A fresh HashMap is built because it goes into the bundle with
		    	    	// putSerializable; KEY_DISP_DATE is recomputed from "setDate" with the
		    	    	// same formatter cangeDispList uses.
		    	    	HashMap<String, String> map = new HashMap<String, String>();
		    	    	map.put("setter", (String)curCustomItem.map.get("setter"));									//設定者
	    	    		map.put("setterVal", (String)curCustomItem.map.get("setterVal"));							//設定者名
	    	    		map.put("setDate", (String)curCustomItem.map.get("setDate"));								//設定日時
	    	    		map.put("reqContents", (String)curCustomItem.map.get("reqContents"));						//要求内容
	    	    		map.put("reqContentsVal", (String)curCustomItem.map.get("reqContentsVal"));					//要求内容名
	    	    		map.put("lodId", (String)curCustomItem.map.get("lodId"));									//ロードID
	    	    		map.put("resultDate", (String)curCustomItem.map.get("resultDate"));							//反映日時
	    	    		map.put("resultDateVal", (String)curCustomItem.map.get("resultDateVal"));					//反映日時名
	    	    		map.put("coustomizeId", (String)curCustomItem.map.get("coustomizeId"));						//コントロールID
	    	    		map.put("detailMessage", (String)curCustomItem.map.get("detailMessage"));					//詳細メッセージ
	    	    		map.put("detailFactor", (String)curCustomItem.map.get("detailFactor"));						//詳細要因
						map.put(KEY_DISP_DATE, Utility.formatDateGLink((String)curCustomItem.map.get("setDate")));	//設定日時
						
		    	    	//ユーザが詳細表示を行ったデータからHashMapを生成する
						FormItem detailNextItem = new FormItem("gcustom-historydetail");
			    		// The "gcustom-historydetail" FormItem sets the target for
			    		// ActivityFactory, and the detail map travels under "historyDetail".
			    		nextFormParams = ActivityFactory.getInstance().prepareNextFormParams(detailNextItem);
		    	    	nextFormParams.putSerializable("historyDetail", map);
			    		//遷移先の画面に対しパラメータを渡す
			    		ActivityFactory.getInstance().gotoNextForm(GCustomHistoryListActivity.this, nextFormParams);
		    	    }       
		    	  });
    }
    
	@Override
	public void onWindowFocusChanged(boolean hasFocus){ 
		
		super.onWindowFocusChanged(hasFocus);
		 //onCreate中ではViewの高さがわからない（計算されていない）為adapterが変更されるタイミングで高さ調整
		 ListView listView = (ListView) findViewById(R.id.list_view);
     	 // Row heights are not known during onCreate, so the height is set here. Example: 5 rows
     	 // of 80 px give 400 + 5 (one per row) + 12 for the footer line = 417.
     	 if(listView != null && hasFocus) {
            int totalHeight = 0;
            // getChildCount counts only the rows the ListView has created as child views at this
            // moment.
            int totalCnt = listView.getChildCount();
            for(int i=0; i < totalCnt; i++){
            	View childView = listView.getChildAt(i);
            	totalHeight += childView.getHeight();
            }
             ViewGroup.LayoutParams params = listView.getLayoutParams();
     		 int footterLineHeight = 12; //listViewのフッターの線
             params.height = (totalHeight + totalCnt) + footterLineHeight;
             listView.requestLayout();
			 // scrollView1 must exist in this layout; scrollTo(0, 0) shows the top after the list
			 // grows.
			 ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView1);
			 scrollView.scrollTo(0, 0);
         }
         
	}
   
    /**
* 履歴一覧の「設定日時」の降順でソートする。
*
    */
   private void sortHistoryList(List<Map<String, String>> sortMapList) {

	   // The order is descending: when map1's "setDate" parses to a later instant than map2's,
	   // compare returns -1, so map1 comes first; equal instants return 0.
	   Collections.sort(sortMapList, new Comparator<Map<String,String>>(){
	   	public int compare(Map<String,String> map1, Map<String,String> map2){

	   		Date rslt1;
	   	    Date rslt2;
			rslt1 = getDatetime((String)map1.get("setDate"));
			rslt2 = getDatetime((String)map2.get("setDate"));
			if (rslt1.compareTo(rslt2) > 0){
				return -1;
			}else if(rslt1.compareTo(rslt2) < 0){
				return 1;
			}else{
				return 0;
			}
	       	}

	       });
   }

   private Date getDatetime(String calendar){
	   	
	    // A new formatter is created on each call. It expects a 14-digit "yyyyMMddHHmmss" string;
	    // if parsing fails, the stack trace is printed and null is returned.
	    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String date = calendar;
        Date date2 = null;

	    try {
            date2 = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date2;
	   	
	}
   
   /** 履歴を一覧表示用に変換。 */
   private void cangeDispList(List<Map<String, String>> sortMapList) {

	   Iterator<Map<String, String>> iter = sortMapList.iterator();
	   // Only adds KEY_DISP_DATE to each map; no entries are added or removed, so the list keeps
	   // its sorted order.
	   while(iter.hasNext()){
		   Map<String, String> item = (Map<String, String>) iter.next();
		   item.put(KEY_DISP_DATE, Utility.formatDateGLink(item.get("setDate")));
	   }
   }


}
