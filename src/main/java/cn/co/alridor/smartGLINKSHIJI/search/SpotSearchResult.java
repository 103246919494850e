/*
 * Collects a paged local search as JSON objects in one flat list across all pages, plus one
 * viewport object for each page accepted. add parses one page body, checks its keys and page
 * index, and appends the results. Readers then fetch entries by index through getItem, getJSONItem
 * and getViewPort, which return "", null or 0.0 on failure instead of throwing. Entries are
 * removed only by clear, so a new search piles up behind an earlier one unless clear is called
 * first.
 */
package cn.co.alridor.smartGLINKSHIJI.search;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpotSearchResult{

	public int INDEX = 0;
	private ArrayList<JSONObject> mData;
	private ArrayList<JSONObject> mViewPort;
	
	public SpotSearchResult(){
		mData = new ArrayList<JSONObject>();
		mViewPort = new ArrayList<JSONObject>();
	}

	/**
	 * Returns how many results were stored from this page. It returns 0 when data is null or blank
	 * or a required key is absent. Malformed JSON, including a later page with no cursor object,
	 * is logged and rethrown.
	 */
	public int add(int currentIndx,String data) throws JSONException{
		int getCount = 0;
		if (data != null && data.trim().length() >0) {
			try {
				JSONObject jsonRoot =new JSONObject(data);
				//responseDataキーが存在しない場合、結果件数が 0 件と判断
				if (!jsonRoot.has("responseData")) {
					Log.d("SpotSearchResult:add","responseData\u306a\u3057");
					return 0;
				}
				JSONObject jsonResponseData = jsonRoot.getJSONObject("responseData");

				if (!jsonResponseData.has("results")) {
					Log.d("SpotSearchResult:add","results\u306a\u3057");
					return 0;
				}
				//指定ページの　jsonResponseDataから　カレントPageIndexを取得
				if (currentIndx >0 ){
					JSONObject jsonCursor = jsonResponseData.getJSONObject("cursor");
					if ( !jsonCursor.has("currentPageIndex")) {
						Log.d("SpotSearchResult:add","currentPageIndex\u306a\u3057");
						return 0;
					}
					if (jsonCursor.getInt("currentPageIndex") < currentIndx){
						Log.d("SpotSearchResult:add","\u30da\u30fc\u30b8\u6570\u304c\u6307\u5b9a\u30da\u30fc\u30b8\u672a\u6e80");
						return 0;
					}
				}
				
				JSONArray results = jsonResponseData.getJSONArray("results");
				if (results.length() <= 0) {
					Log.d("SpotSearchResult:add","\u691c\u7d22\u7d50\u679c\uff10\u4ef6");
					return 0;
				} else {
					for (int i = 0; i < results.length(); i++) {

						JSONObject jsonResult = new JSONObject(results.get(i).toString());
						mData.add(jsonResult);
					}
				}
				
				// An empty placeholder keeps mViewPort at one entry per stored page, so its index
				// is a page number, not a result index.
				if(jsonResponseData.has("viewport")){
					JSONObject jsonViewport = jsonResponseData.getJSONObject("viewport");
					mViewPort.add(jsonViewport);
				}else{
					Log.d("SpotSearchResult:add","viewport\u306a\u3057");
					JSONObject viewPort = new JSONObject();
					mViewPort.add(viewPort);
				}
				getCount = results.length();
			} catch (JSONException e) {
				e.printStackTrace();
				if (e.getMessage()!=null){
					Log.e("SpotSearchResult:add",e.getMessage());
				}else{
					Log.e("SpotSearchResult:add","JSONException");
				}
				throw e;
			}
		}
		return getCount;
	}

	public void clear(){
		if(mData !=null){
			mData.clear();
		}
		if(mViewPort !=null){
			mViewPort.clear();
		}
	}
	public int size(){
		if(mData !=null){
			return mData.size();
		}
		return 0;
	}
	public String getItem(int idx,String key){
		try {
			JSONObject json = getJSONItem(idx);
			return json.getString(key);
		} catch (Exception e) {
			e.printStackTrace();
			if (e.getMessage()!=null){
				Log.e("SpotSearch:getItem",e.getMessage());
			}else{
				Log.e("SpotSearch:getItem","Exception");
			}
		}
		return "";
	}
	
	public String getItem(int idx,String key,int cordIdx){
		try {
			JSONObject json = getJSONItem(idx);
			JSONArray cordArray = json.getJSONArray(key);
			return cordArray.getString(cordIdx);
		} catch (Exception e) {
			e.printStackTrace();
			if (e.getMessage()!=null){
				Log.e("SpotSearch:getItem",e.getMessage());
			}else{
				Log.e("SpotSearch:getItem","Exception");
			}
		}
		return "";
	}

	/**
	 * Reads field key3 of the object at position key2 in the array stored under key1. Any missing
	 * step returns "".
	 */
	public String getItem(int idx,String key1,int key2,String key3){
		try {
			JSONObject json = getJSONItem(idx);
			JSONArray cordArray = json.getJSONArray(key1);
			JSONObject addrObj = (JSONObject) cordArray.get(key2);
			return addrObj.getString(key3);
		} catch (Exception e) {
			e.printStackTrace();
			if (e.getMessage()!=null){
				Log.e("SpotSearch:getItem",e.getMessage());
			}else{
				Log.e("SpotSearch:getItem","Exception");
			}
		}
		return "";
	}
	/**
	 * An index out of range is logged and returns null. The getItem methods then fail on that null
	 * and return "".
	 */
	public JSONObject getJSONItem(int idx){
		try {
			return mData.get(idx);
		} catch (Exception e) {
			e.printStackTrace();
			if (e.getMessage()!=null){
				Log.e("SpotSearch:getJSONItem",e.getMessage());
			}else{
				Log.e("SpotSearch:getJSONItem","Exception");
			}
		}
		return null;
	}
	/**
	 * Despite the parameter names, lat is the key of an object inside viewport entry idx, and lng
	 * is the numeric key read from that object. Any failure returns 0.0.
	 */
	public double getViewPort(int idx,String lat,String lng){
		try {
			JSONObject json =  mViewPort.get(idx);
			JSONObject jsonInViewport = json.getJSONObject(lat);
			return jsonInViewport.getDouble(lng);
		}catch (Exception e) {
			e.printStackTrace();
			if (e.getMessage()!=null){
				Log.e("SpotSearch:getViewPort",e.getMessage());
			}else{
				Log.e("SpotSearch:getViewPort","Exception");
			}
		}
		return 00.0;
	}
}
