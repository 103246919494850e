/*
 * Builds SPML request bodies for listing, reading, adding (one or many) and deleting GMEMORY
 * entries, and sends each one through the shared HttpConnector under its own operation code. It
 * then parses the replies with an XmlPullParser. Each request method returns the raw response text
 * when requestXml returns 1, and an empty string otherwise. The matching receive method takes that
 * text and returns an empty string at once if it is empty. Otherwise it returns the content of the
 * last CODE element read, which callers can compare with RESULT_OK or RESULT_LIMIT_OVER.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.content.Context;
import android.util.Xml;

import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocation;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * GMEMORY
 * @note 通信と解析は同期処理となる。
 */
public class GMemoryConnector
{
	/**
	 * Set once in the constructor from HttpConnector.getInstance and used by every request method,
	 * both for sending and for escaping text fields.
	 */
	private HttpConnector	httpConnector = null;

	/**
	 * Created eagerly when the class loads, so getInstance never returns null and never builds a
	 * second instance.
	 */
	private static GMemoryConnector connector = new GMemoryConnector();

	/** リクエスト可能件数を超えた時のリターンコード */
	public static final String RESULT_LIMIT_OVER	= "102001";
	/** 正常終了時のリターンコード */
	public static final String RESULT_OK			= "016000";

	/**
	 * Singletonクラスのため、プライベートコンストラクタ
	 */
	private GMemoryConnector()
	{
		// インスタンスの取得
		this.httpConnector = HttpConnector.getInstance();
	}

	/**
	 * インスタンスを取得
	 * @return インスタンス
	 */
	public static GMemoryConnector getInstance()
	{
		return connector;
	}

	/**
	 * GLINKサーバーからGMEMORYンス一覧を取得する。
	 * @return 設定画面の初期表示に必要なGMEMORYリスト
	 * @note 同期処理
	 */
	public String requestGetList( Context context )
	{
		// レスポンスの入力先
		StringBuilder in = new StringBuilder();

		// The list request carries no parameters, only the fixed COMMON element, and goes out
		// under operation code 02001.
		StringBuffer out = new StringBuffer( "" );
		out.append( "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" );
		out.append( "<SPML><COMMON /></SPML>" );

		// 通信を行う
		int result = httpConnector.requestXml( in, "02001", out.toString(), context );
		// Only a return value of 1 counts as success; any other value discards whatever was
		// written into the builder and yields an empty string.
		if ( result == 1 )
		{
			return in.toString();
		}
		return "";
	}

	/**
	 * @param xml			解析するXML（requestGetListの処理結果）
	 * @param items 	GMEMORY一覧
	 * @return 取得処理結果
	 * @note 同期処理
	 */
	public String receiveGetList( String xml, ArrayList<FormItem> items )
	{
		String result = "";
		// An empty string here usually means requestGetList failed, so parsing is skipped and the
		// caller gets neither RESULT_OK nor any items.
		if ( xml.equals("") )
		{
			return "";
		}
		// パーサー作成
		XmlPullParser parser = Xml.newPullParser();
		try
		{
			parser.setInput( new StringReader( xml ) );
			int event = parser.getEventType();

			// These hold the values of the entry being read; they are filled tag by tag and
			// consumed when the closing GMEMORYLISTINFO tag arrives.
			String tag_mem_no = "";
			String tag_title = "";
			String tag_text = "";
			String tag_lat = "";
			String tag_lon = "";
			String tag_address = "";
			String tag_telNo = "";

			while ( ( event != XmlPullParser.END_DOCUMENT ) )
			{
				if ( event == XmlPullParser.START_TAG )
				{
					String tag = parser.getName();
					if ( tag.equals( "CODE" ) )
					{
						// nextText leaves the parser on the CODE end tag; if the response holds
						// several CODE elements, the last one wins.
						result = parser.nextText();
					}
					else if ( tag.equals( "GMEMORYLISTINFO" ) )
					{
						// The values are cleared at each new GMEMORYLISTINFO so that an entry
						// missing a tag, for example TELEPHONE, gets an empty value instead of the
						// previous entry's.
						tag_mem_no = "";
						tag_title = "";
						tag_lat = "";
						tag_lon = "";
						tag_address = "";
						tag_telNo = "";
						tag_text = "";
					}
					else if ( tag.equals( "MEM_NO" ) )
					{
						tag_mem_no = parser.nextText();
					}
					else if ( tag.equals( "TITLE" ) )
					{
						tag_title = parser.nextText();
					}
					else if ( tag.equals( "LAT" ) )
					{
						tag_lat = parser.nextText();
					}
					else if ( tag.equals( "LON" ) )
					{
						tag_lon = parser.nextText();
					}
					else if ( tag.equals( "ADDRESS" ) )
					{
						tag_address = parser.nextText();
					}
					else if ( tag.equals( "TELEPHONE" ) )
					{
						tag_telNo = parser.nextText();
					}
					else if ( tag.equals( "TEXT" ) )
					{
						tag_text = parser.nextText();
					}
				}
				else if ( event == XmlPullParser.END_TAG )
				{
					// Each closing GMEMORYLISTINFO yields exactly one FormItem appended to items,
					// so items grows by the number of entries even when their fields are empty.
					if ( parser.getName().equals( "GMEMORYLISTINFO" ) )
					{
						FormItem item = null;
						item = new FormItem( 35, "", tag_mem_no, tag_title, tag_address, "g-item", 0 );
						item.map.put("telno", tag_telNo);

						// A location is stored only when both coordinates are non-empty; with LAT
						// present and LON empty, the item has no "location" key, while "telno" and
						// "message" are always put, possibly as empty strings.
						if ( (tag_lat != null && tag_lat.equals("") == false) &&
								(tag_lon != null && tag_lon.equals("") == false)	)
						{
							// Each raw coordinate is converted by MyLocation.getLocationValue with
							// its kind, "lat" or "lon", and the two are joined with a comma.
							String location = MyLocation.getLocationValue( tag_lat, "lat" ) + "," + MyLocation.getLocationValue( tag_lon, "lon" );
							item.map.put("location", location);
						}
						
						item.map.put( "message", tag_text );

						items.add( item );
					}
				}
				// After nextText the current event is the end tag of that field; END_TAG handling
				// only matches GMEMORYLISTINFO, so field end tags pass through harmlessly.
				event = parser.next();
			}
		}
		catch ( IOException e )
		{
			// A parse error stops the loop but is not rethrown: result keeps any CODE read before
			// the failure, and items keeps the entries already added.
			Log4z.fatal( e, "GMemoryConnector.receiveGetList" );
			// 処理なし
		}
		catch ( XmlPullParserException e )
		{
			Log4z.fatal( e, "GMemoryConnector.receiveGetList" );
			// 処理なし
		}

		Log4z.trace( "### GMemoryConnector.receiveGetList result: " + result );

		return result;
	}

	/**
	 * GLINKサーバーからGMEMORYンス詳細を取得する。
	 * @param memNo GMEMORYNo
	 * @return 取得処理結果
	 * @note 同期処理
	 */
	public String requestGetDetail( String memNo, Context context )
	{
		// レスポンスの入力先
		StringBuilder in = new StringBuilder();

		StringBuffer out = new StringBuffer( "" );
		out.append( "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" );
		out.append( "<SPML><COMMON />" );
		// The detail request names a single entry through one MEM_NO element, under operation code
		// 02002.
		out.append( "<MEM_NO>" + memNo + "</MEM_NO>" );
		out.append( "</SPML>" );

		// 通信を行う
		int result = httpConnector.requestXml( in, "02002", out.toString(), context );
		if ( result == 1 )
		{
			return in.toString();
		}
		return "";
	}

	/**
	 * @param xml		解析するXML（requestGetDetailの処理結果）
	 * @param outLoc	Location格納先（"lat,lon"形式）
	 * @return 取得処理結果
	 * @note 同期処理
	 */
	public String receiveGetDetail( String xml, StringBuilder outLoc )
	{
		String result = "";
		if ( xml.equals("") )
		{
			return "";
		}
		// パーサー作成
		XmlPullParser parser = Xml.newPullParser();
		try
		{
			parser.setInput( new StringReader( xml ) );
			int event = parser.getEventType();

			String tag_lat = "";
			String tag_lon = "";

			while ( ( event != XmlPullParser.END_DOCUMENT ) )
			{
				if ( event == XmlPullParser.START_TAG )
				{
					String tag = parser.getName();
					if ( tag.equals( "CODE" ) )
					{
						result = parser.nextText();
					}
					else if ( tag.equals( "GMEMORYLISTINFO" ) )
					{
						// Coordinates are reset per entry, as in receiveGetList, so one entry's
						// values cannot carry over to the next.
						tag_lat = "";
						tag_lon = "";
					}
					else if ( tag.equals( "LAT" ) )
					{
						tag_lat = parser.nextText();
					}
					else if ( tag.equals( "LON" ) )
					{
						tag_lon = parser.nextText();
					}
				}
				else if ( event == XmlPullParser.END_TAG )
				{
					if ( parser.getName().equals( "GMEMORYLISTINFO" ) )
					{
						// "lat,lon" is appended to outLoc for each entry that has both values; an
						// entry missing either leaves outLoc unchanged, so an empty outLoc
						// afterwards means no usable location.
						if ( (tag_lat != null && tag_lat.equals("") == false) &&
								(tag_lon != null && tag_lon.equals("") == false)	)
						{
							outLoc.append( MyLocation.getLocationValue( tag_lat, "lat" ) + "," + MyLocation.getLocationValue( tag_lon, "lon" ) );
						}
					}
				}
				event = parser.next();
			}
		}
		catch ( IOException e )
		{
			Log4z.fatal( e, "GMemoryConnector.receiveGetDetail" );
			// 処理なし
		}
		catch ( XmlPullParserException e )
		{
			Log4z.fatal( e, "GMemoryConnector.receiveGetDetail" );
			// 処理なし
		}
		Log4z.trace( "### GMemoryConnector.receiveGetDetail result: " + result );
		return result;
	}

	/**
	 * GLINKサーバーにGMEMORYンスを登録する。
	 * @param name 名前
	 * @param lat 緯度
	 * @param lon 経度
	 * @param address 住所
	 * @param telNo 電話番号
	 * @return 取得処理結果
	 * @note 同期処理
	 */
	public String requestAdd( String name, String lat, String lon, String address, String telNo, Context context )
	{
		// レスポンスの入力先
		StringBuilder in = new StringBuilder();

		StringBuffer out = new StringBuffer( "" );
		out.append( "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" );
		out.append( "<SPML><COMMON />" );
		out.append( "<GMEMORYDATASET>" );
		// A single add always uses COL_NO 001, the same numbering that requestAddMultiple gives
		// its first entry.
		out.append( "<COL_NO>001</COL_NO>" );
		Log4z.trace( "### GMemoryConnector.requestAdd name:" + name + ", lat:" + lat + ", lon:" + lon + ", address:" + address + ", telNo:" + telNo );
		// Title and address pass through escape; latitude, longitude and telephone are inserted
		// exactly as given.
		out.append( "<TITLE>" + httpConnector.escape( name ) + "</TITLE>" );
		out.append( "<TEXT></TEXT>" );
		out.append( "<LAT>" + lat + "</LAT>" );
		out.append( "<LON>" + lon + "</LON>" );
		out.append( "<ADID></ADID>" );
		out.append( "<ADDRESS>" + httpConnector.escape( address ) + "</ADDRESS>" );
		out.append( "<TELEPHONE>" + telNo + "</TELEPHONE>" );
		out.append( "<GENRE_LARGE_ID></GENRE_LARGE_ID><GENRE_MIDDLE_ID></GENRE_MIDDLE_ID><GENRE_SMALL_ID></GENRE_SMALL_ID></GMEMORYDATASET>" );
		out.append( "</SPML>" );

		// 通信を行う
		int result = httpConnector.requestXml( in, "02003", out.toString(), context );
		if ( result == 1 )
		{
			return in.toString();
		}
		return "";
	}

	/**
	 * GLINKサーバーにGMEMORYンスを一括登録する。
	 * @param items 登録するポイント一覧
	 * @return 取得処理結果
	 * @note 同期処理
	 */
	public String requestAddMultiple( ArrayList<GMemoryInfo> items, Context context )
	{
		// レスポンスの入力先
		StringBuilder in = new StringBuilder();

		StringBuffer out = new StringBuffer( "" );
		out.append( "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" );
		out.append( "<SPML><COMMON />" );

		// Entries are numbered from 1 with %03d, so the third becomes "003"; the width is a
		// minimum, so the 1000th becomes "1000". An empty list sends a body with only COMMON.
		int i = 1;
		for( GMemoryInfo item : items )
		{
			out.append( "<GMEMORYDATASET>" );
			out.append( "<COL_NO>" + String.format("%03d", i) + "</COL_NO>" );
			// The GMemoryInfo getters turn null fields into empty strings, so every element is
			// written with text.
			out.append( "<TITLE>" + httpConnector.escape( item.getName() ) + "</TITLE>" );
			out.append( "<TEXT></TEXT>" );
			out.append( "<LAT>" + item.getLat() + "</LAT>" );
			out.append( "<LON>" + item.getLon() + "</LON>" );
			out.append( "<ADID></ADID>" );
			out.append( "<ADDRESS>" + httpConnector.escape( item.getAddress() ) + "</ADDRESS>" );
			out.append( "<TELEPHONE>" + item.getTelNo() + "</TELEPHONE>" );
			out.append( "<GENRE_LARGE_ID></GENRE_LARGE_ID><GENRE_MIDDLE_ID></GENRE_MIDDLE_ID><GENRE_SMALL_ID></GENRE_SMALL_ID></GMEMORYDATASET>" );
			i++;
		}

		out.append( "</SPML>" );

		// 通信を行う
		int result = httpConnector.requestXml( in, "02003", out.toString(), context );
		// The batch uses the same operation code 02003 as requestAdd, differing only in the number
		// of GMEMORYDATASET blocks.
		if ( result == 1 )
		{
			return in.toString();
		}
		return "";
	}

	/**
	 * @param xml	解析するXML（requestAddの処理結果）
	 * @return 取得処理結果
	 * @note 同期処理
	 */
	public String receiveAdd( String xml )
	{
		String result = "";
		if ( xml.equals("") )
		return "";
		// パーサー作成
		XmlPullParser parser = Xml.newPullParser();
		try
		{
			parser.setInput( new StringReader( xml ) );
			int event = parser.getEventType();
			// The add reply is scanned only for CODE; all other elements are ignored.
			while ( ( event != XmlPullParser.END_DOCUMENT ) )
			{
				if ( event == XmlPullParser.START_TAG )
				{
					if ( parser.getName().equals( "CODE" ) )
					{
						result = parser.nextText();
					}
				}
				event = parser.next();
			}
		}
		catch ( IOException e )
		{
			Log4z.fatal( e, "GMemoryConnector.receiveAdd" );
			// 処理なし
		}
		catch ( XmlPullParserException e )
		{
			Log4z.fatal( e, "GMemoryConnector.receiveAdd" );
			// 処理なし
		}
		Log4z.trace("### GMemoryConnector.receiveAdd result: " + result);
		return result;
	}

	/**
	 * @param memnos		GMEMORYNｏ（カンマ区切りで複数指定可能）
	 * @return 取得処理結果
	 * @note 同期処理
	 */
	public String requestDelete( String memnos, Context context )
	{
		// レスポンスの入力先
		StringBuilder in = new StringBuilder();

		StringBuffer out = new StringBuffer( "" );
		out.append( "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" );
		out.append( "<SPML><COMMON />" );
		// Empty segments are skipped, so ",12,,34" sends exactly two MEM_NO elements, 12 and 34;
		// an input without commas sends one.
		String[] mems = memnos.split(",");
		for(String mem : mems)
		{
			if(mem.equals(""))
			{
				continue;
			}
			out.append("<MEM_NO>" + mem + "</MEM_NO>");
		}
		out.append( "</SPML>" );

		// 通信を行う
		int result = httpConnector.requestXml( in, "02004", out.toString(), context );
		// The delete goes out under operation code 02004 and follows the same success rule as the
		// other requests: only 1 returns the response.
		if ( result == 1 )
		{
			return in.toString();
		}
		return "";
	}

	/**
	 * @param xml		解析するXML（requestDeleteの処理結果）
	 * @return 取得処理結果
	 * @note 同期処理
	 */
	public String receiveDelete( String xml )
	{
		String result = "";
		if ( xml.equals("") )
		{
			return "";
		}
		// パーサー作成
		XmlPullParser parser = Xml.newPullParser();
		try
		{
			parser.setInput( new StringReader( xml ) );
			int event = parser.getEventType();
			// As in receiveAdd, only the CODE value matters; there is no per-entry result.
			while ( ( event != XmlPullParser.END_DOCUMENT ) )
			{
				if ( event == XmlPullParser.START_TAG )
				{
					if ( parser.getName().equals( "CODE" ) )
					{
						result = parser.nextText();
					}
				}
				event = parser.next();
			}
		}
		catch ( IOException e )
		{
			// Errors are only logged; the method still returns whatever CODE was read, or an empty
			// string.
			Log4z.fatal( e, "GMemoryConnector.receiveDelete" );
		}
		catch ( XmlPullParserException e )
		{
			Log4z.fatal( e, "GMemoryConnector.receiveDelete" );
		}
		Log4z.trace( "### GMemoryConnector.receiveDelete result: " + result );
		return result;
	}
}
