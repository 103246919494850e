/*
 * Runs a paged local keyword search over HTTP, and converts between place names, coordinates and
 * addresses with the platform Geocoder. search hands a caller-owned SpotSearchResult to
 * searchLoop, which fetches pages through callAjaxSearch and feeds each raw JSON body to the
 * result's add method, stopping once a page comes back short. getQueryToPoint and
 * getPointToAddress stand apart from the search. The class holds no fields, but the
 * SpotSearchResult it fills is only appended to here, never cleared.
 */
package cn.co.alridor.smartGLINKSHIJI.search;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocation;
import cn.co.alridor.smartGLINKSHIJI.net.HttpConnector;
import cn.co.alridor.smartGLINKSHIJI.util.Constants;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

public class GoogleAjaxSearch {

	//Ajax 1回の最大検索数
	private static final int VIEW_SEARCH_RESULT_SIZE = 8;

	//Ajax 最大pmax
	private static final int SEARCH_MAX_PAGE = 4;
	//GoogleAjax検索する
	public GoogleAjaxSearch(){}

	/**
	 * @param searchWord　 検索ワード
	 * @param center　センター座標
	 * @param spanLat　緯度幅
	 * @param spanLng　経度幅
	 * @return 全て検索結果
	 * @throws MalformedURLException
	 * @throws IOException
	 * @throws JSONException
	 */
	public int search(Context context,String searchWord,String center,SpotSearchResult result,String spanLat,String spanLng) throws UnknownHostException,MalformedURLException,IOException, JSONException {
		// The context argument is not used on this path. The return value is the total held by
		// result, including anything it already contained before this call.
		return searchLoop(searchWord,center,result,Utility.parseInt(spanLat),Utility.parseInt(spanLng));
	}

	/**
	 * Ajaxを使ってページ毎に検索する,全ての検索結果をListに入れる
	 * @param searchWord 検索ワード
	 * @param center センター座標
	 * @param spanLat 緯度幅
	 * @param spanLng 経度幅
	 * @return 今まで検索した全てのデータ
	 * @throws MalformedURLException
	 * @throws IOException
	 * @throws JSONException
	 */
	private int searchLoop(String searchWord,String center,SpotSearchResult result,int spanLat,int spanLng) throws UnknownHostException,MalformedURLException,IOException, JSONException {
		for (int i=0;i<SEARCH_MAX_PAGE;i++){
			int nextSearchData =result.add(i,callAjaxSearch(searchWord,center,i,spanLat,spanLng));
			// add reports how many results it stored from that page. Fewer than eight means the
			// last page was reached, so counts of 8, 8, 5 stop after the third request. With at
			// most four pages, a call adds no more than 32 entries. A return of 0 also covers a
			// missing key or a page index past the end.
			if(nextSearchData<=0||nextSearchData<VIEW_SEARCH_RESULT_SIZE){
				break;
			}
		}
		return result.size();
	}

	/**
	 * ページ単位でAjaxを使って検索する
	 *
	 * @param searchWord　検索ワード
	 * @param center　センター座標
	 * @param start　検索開始位置（0から開始する）
	 * @param spanLat　緯度幅
	 * @param spanLng　経度幅
	 * @return　JSON文字列
	 * @throws MalformedURLException
	 * @throws IOException
	 */
    private String callAjaxSearch(String searchWord,String center,int start,int spanLat,int spanLng) throws UnknownHostException,MalformedURLException,IOException{
		String reqUrl = "http://ajax.googleapis.com/ajax/services/search/local?";

		String v = "v=" + "1.0";
		String q = "q=" + HttpConnector.getInstance().encode(searchWord);
		String rsz = "rsz=" + "large";
		String hl = "hl=" + AppMain.getLanguageCode();
		// start is a result offset, not a page number: page i asks for results from i*8, so page 2
		// sends start=16.
		String strStart = "start=" + String.valueOf(start * VIEW_SEARCH_RESULT_SIZE);
		String sll ="sll="+center;
		// Spans arrive in millionths of a degree and are sent in degrees, widened by half. For
		// example, a spanLat of 20000 becomes 0.02*1.5 = 0.03.
		String sspn = "sspn="+spanLat/1E06*1.5+","+spanLng/1E06*1.5;
		String mrt ="mrt=blended";
		reqUrl +=v+"&"+q+"&"+rsz+"&"+hl+"&"+strStart+"&"+sll+"&"+sspn+"&"+mrt;
		StringBuilder sb =new StringBuilder();
		BufferedReader br = null;
		try{
			URL url = new URL(reqUrl);
			URLConnection con = url.openConnection();
			con.addRequestProperty("Referer", Constants.URL_G_BOOK);

			String line;
			br =new BufferedReader(new InputStreamReader(con.getInputStream()));

			while((line =br.readLine())!=null){
				sb.append(line);
			}
		} catch (UnknownHostException e) {
			// Each handler logs and rethrows the same exception, so searchLoop and its callers see
			// every network failure. The two narrower types must be caught before IOException
			// because they extend it.
			e.printStackTrace();
			if (e.getMessage()!=null){
				Log4z.error("GoogleAjaxSearch:callAjaxSearch ",e.getMessage());
			}else{
				Log4z.error("GoogleAjaxSearch:callAjaxSearch ","UnknownHostException");
			}
			throw e;
		} catch (MalformedURLException e) {
			e.printStackTrace();
			if (e.getMessage()!=null){
				Log4z.error("GoogleAjaxSearch:callAjaxSearch ",e.getMessage());
			}else{
				Log4z.error("GoogleAjaxSearch:callAjaxSearch ","MalformedURLException");
			}
			throw e;
		}catch (IOException e) {
			e.printStackTrace();
			if (e.getMessage()!=null){
				Log4z.error("GoogleAjaxSearch:callAjaxSearch ",e.getMessage());
			}else{
				Log4z.error("GoogleAjaxSearch:callAjaxSearch ","IOException");
			}
			throw e;
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					Log4z.error("GoogleAjaxSearch:callAjaxSearch ","IOException");
				}
			}
		}
		return sb.toString();
    }

	/**
	 * QueryからAndroid内蔵のGeocoderを使って座標に変換
	 * @param context Activity
	 * @param query検索文字列
	 * @return 「緯度,経度」の文字列（見つからない場合は空文字）
	 */
	public  String  getQueryToPoint(Context context,String query) throws IOException{
		try{
			Geocoder gc = new Geocoder(context, Locale.getDefault());//Geocoderのインスタンスを得る
			List<Address> listAddr = gc.getFromLocationName(query,1);
			if (listAddr != null && listAddr.size() > 0){
				Address addr = listAddr.get(0);//一件目だけとる。
				double lat = addr.getLatitude();//緯度   
				double lng = addr.getLongitude();//経度   
				return Utility.formatDouble(lat)+","+Utility.formatDouble(lng);
			}
		} catch (IOException e) {
			e.printStackTrace();
			if (e.getMessage()!=null){
				Log4z.error("GoogleAjaxSearch:getGeoPoint ",e.getMessage());
			}else{
				Log4z.error("GoogleAjaxSearch:getGeoPoint ","IOException");
			}
			throw e;
		} 
		// An empty string means the name had no match. A failed lookup is rethrown as an
		// IOException instead.
		return "";
	}

	/**
	 * 座標からAndroid内蔵のGeocoderを使って住所を取得
	 * @param context Activity
	 * @param lat緯度
	 * @param lng経度
	 * @return 住所（Queryに変更する為の住所のみ）
	 */
	public  String  getPointToAddress(Context context,String lat,String lng){
		String ret ="";
		try{
			// lat and lng are expected in millionths of a degree, so "35681000" becomes 35.681.
			// Only IOException is caught, so a non-numeric string throws NumberFormatException out
			// of this method.
			double dlat =Double.parseDouble(lat)/1000000;
			double dlng =Double.parseDouble(lng)/1000000;
			Geocoder gc = new Geocoder(context, Locale.getDefault());//Geocoderのインスタンスを得る
			List<Address> listAddr = gc.getFromLocation(dlat, dlng, 1);
			StringBuffer sb = new StringBuffer();
			String countryName = "";
			// The first address's country is read so that any address line equal to it is left out
			// of the returned text.
			if (listAddr != null && listAddr.size() > 0){
				Address addr1 = listAddr.get(0);//一件目だけとる。
				countryName = addr1.getCountryName();
			}
			if (listAddr != null) {
				for(Address addr :listAddr){
					int maxIdx = addr.getMaxAddressLineIndex() + 1;
					for(int i=0;i<maxIdx;i++){
						if(countryName !=null && !countryName.equals("") ){
							if(!addr.getAddressLine(i).equals(countryName)){
								sb.append(addr.getAddressLine(i));
								sb.append(" ");
							}
						}else{
							sb.append(addr.getAddressLine(i));
							sb.append(" ");
						}
					}
				}
			}
			ret = sb.toString();
		}catch (IOException e) {
			Log4z.fatal(e,"GoogleAjaxSearch.getPointToAddress");
		}
		// Both an IOException and an address with no lines fall back to coordinate text from
		// MyLocation. Because that text contains "/", a normal return is never empty.
		if(ret.equals("")){
			ret = MyLocation.getLatitudeStr(lat, true, 2) + "/" + MyLocation.getLongitudeStr(lng, true, 2);
		}
		return ret;
	}
}
