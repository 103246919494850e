/*
 * Routes the app's network calls through one shared instance. Most public request methods check
 * Constants.STUB_ENABLED and forward either to StubControl or to GbmoInterface, while requestHttp
 * itself performs a plain GET or POST with Apache HttpClient when stubbing is off. The XML and
 * login methods wrap the forwarded call with debug output, writing the request body and the
 * returned text into private app files. Each file name combines the XML name or user ID, a req/res
 * and Server/Stub tag, and a timestamp. requestHttp, cancel, isCanceled and hasHttpError share the
 * canceled flag, the current client and the last status code, so isCanceled and hasHttpError
 * describe only the most recent requestHttp call.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.content.Context;
import android.webkit.WebView;

import cn.co.alridor.smartGLINKSHIJI.debug.StubControl;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.util.Constants;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;

/**
 * HTTP通信処理の拠点となるクラスです。
 * 本クラスのインスタンスは単一で、HTTP通信の抽象レイヤーとして動作します。
 * クライアントはHTTP通信を行う際に、このクラスが公開しているメソッドを呼び出します。
 * 本クラスは、抽象化したHTTP通信の処理をXML-HTTP通信に派生させます。
 * XML-HTTP通信でもSTUB有効時には疑似モックにクエリを渡し、無効時にはサーバと通信を行います。
 * 本クラスのインタフェースは共通APIに準拠します。
 */
public class HttpConnector {

	/** インスタンス */
	private static HttpConnector connector = new HttpConnector();

	/**
	 * Set by cancel(); cleared when requestHttp starts a new request.
	 */
	private boolean canceled = false;
	/**
	 * Client of the request in progress or last made; requestHttp replaces it on each non-stub
	 * call and cancel shuts down its connection manager. Null until the first non-stub request.
	 */
	private HttpClient httpClient;
	/**
	 * Status code of the last requestHttp call: -1 before any response arrives or when the request
	 * fails before one, 200 in stub mode, otherwise the server's code. Read by hasHttpError.
	 */
	private int httpStatus = -1;

	/** HTTPステータスエラーの判定正常最小値 */
	private static final int HTTP_STATUS_NORMAL_MIN = 200;
	/** HTTPステータスエラーの判定正常最大値 */
	private static final int HTTP_STATUS_NORMAL_MAX = 400;

	/** タイムアウト時間 */
	private static final int TIME_OUT = 30000;
	/**
	 * Minutes and seconds are followed by "SSSS", the milliseconds padded to four digits;
	 * 37 ms prints as "0037". Every call shares this formatter, and
	 * SimpleDateFormat keeps mutable state, so it must not format on two threads at once.
	 */
	private static final SimpleDateFormat debugFileDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSSS");

	/**
	 * hidden
	 */
	private HttpConnector() {
	}

	/**
	 * インスタンス取得
	 * @return インスタンス
	 */
	public static HttpConnector getInstance() {
		return connector;
	}

	/**
	 * HTTP通信を行い、解析対象の文字列を返します。
	 * @param url HTTP通信のURL
	 * @param postParam POSTパラメータ
	 * @param userAgent USER-AGENT
	 * @return 解析対象の文字列(HTTP応答内容が取得できない場合は空文字列)
	 */
	public String requestHttp(String url, String postParam, String userAgent) {
		// Stays empty unless the body is read in full, so HTTP error statuses and every caught
		// exception yield "".
		String responseString = "";
		// Cleared first, so a cancel made during an earlier request does not carry over into this
		// one.
		this.canceled = false;
		Log4z.trace("### HttpConnector.requestHttp url: " + url);
		Log4z.trace("### HttpConnector.requestHttp postParam: " + postParam);
		Log4z.trace("### HttpConnector.requestHttp userAgent: " + userAgent);
		// Stub mode returns before any client is created; status 200 makes hasHttpError report no
		// error for the stub result.
		if (Constants.STUB_ENABLED) {
			this.httpStatus = 200;
			return StubControl.getInstance().requestHttp(url, postParam, userAgent);
		}

		InputStream is = null;
		// Reset so that a failure before a response arrives leaves hasHttpError returning true.
		this.httpStatus = -1;
		try {
			this.httpClient = new DefaultHttpClient();
			// Both the connect timeout and the socket read timeout are 30 seconds.
			HttpConnectionParams.setConnectionTimeout(this.httpClient.getParams(), TIME_OUT);
			HttpConnectionParams.setSoTimeout(this.httpClient.getParams(), TIME_OUT);
			HttpResponse response = null;
			// A non-empty postParam selects POST with the parameter string as a form-encoded body;
			// null or "" selects GET and postParam is not sent.
			if (postParam != null && postParam.length() > 0) {
				// をPOST方式で送信する場合			
				HttpPost httpPost = new HttpPost(url);

				// User-Agentを設定
				if (userAgent != null && !userAgent.equals("")) {
					httpPost.setHeader("User-Agent", userAgent);
				}
				// Content-Typeを設定
				httpPost.setHeader("Content-Type", "application/x-www-form-urlencoded");
				// POSTパラメータをシリアライズして渡す
				StringEntity postStr = new StringEntity(new String(postParam.getBytes(), "UTF-8"));
				httpPost.setEntity(postStr);
				// HTTP Request 送信
				response = this.httpClient.execute(httpPost);
			} else {
				// をGET方式で送信する場合
				HttpGet httpGet = new HttpGet(url);
				// User-Agentを設定
				if (userAgent != null && !userAgent.equals("")) {
					httpGet.setHeader("User-Agent", userAgent);
				}
				// HTTP Request 送信
				response = this.httpClient.execute(httpGet);
			}

			// 受信
			this.httpStatus = response.getStatusLine().getStatusCode();
			// Value of the "status" response header, or "" when absent; it is only traced and
			// never used to decide success.
			String httpResultStatus = getHeader(response, "status");
			// HTTPエラーチェック
			if (hasHttpError()) {
				Log4z.error("### HttpConnector.requestHttp HTTP status: " + this.httpStatus);
				return responseString;
			}
			if (httpResultStatus != null && !httpResultStatus.equals("")) {
				Log4z.trace("### HttpConnector.requestHttp response header status: " + httpResultStatus);
			}
			is = response.getEntity().getContent();
			// Entityから文字列に変換
			StringBuilder stringBuffer = new StringBuilder();

			// No charset is given, so the body bytes are decoded with the platform default
			// charset.
			BufferedReader bufReader = new BufferedReader(new InputStreamReader(is));
			String lineStr = null;

			// readLine drops line terminators and nothing is added back, so a body "a\nb" comes
			// back as "ab".
			while ((lineStr = bufReader.readLine()) != null) {
				stringBuffer.append(lineStr);
			}
			responseString = stringBuffer.toString();
		} catch (IllegalArgumentException e) {
			Log4z.fatal(e, "HttpConnector IllegalArgumentException");
		} catch (IOException e) {
			Log4z.fatal(e, "HttpConnector IOExeption");
		} catch (IllegalStateException e) {
			Log4z.fatal(e, "HttpConnector IllegalStateException");
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
				}
			}
			// Runs on every non-stub path, including the early return on an HTTP error, so each
			// request's connections are released; the client object stays in httpClient so cancel
			// can reach it.
			httpClient.getConnectionManager().shutdown();
		}
		return responseString;
	}

	/**
	 * 通信キャンセルを行います。通信の結果は破棄されます。
	 */
	public void cancel() {
		// The flag is only reported through isCanceled; requestHttp never reads it.
		this.canceled = true;
		if (this.httpClient != null) {
			// Shuts down the current client's connections, so a requestHttp call still running on
			// that client loses them; skipped while no non-stub request has been made.
			this.httpClient.getConnectionManager().shutdown();
		}
	}

	/**
	 * 通信がキャンセルされたかどうかを返します。
	 * @return キャンセルされたらtrue, そうでなければfalse
	 */
	public boolean isCanceled() {
		return this.canceled;
	}

	/**
	 * HTTPエラーが発生していないかどうかを返します。
	 * @return HTTPエラーが発生せずステータスが取得できた場合はfalse、HTTPエラーが発生してステータスが取得できなかった場合はtrue
	 */
	public boolean hasHttpError() {
		// Success is 200 through 399. A 302, for example, counts as no error, while 400 and the
		// initial -1 count as errors.
		return this.httpStatus < HTTP_STATUS_NORMAL_MIN || this.httpStatus >= HTTP_STATUS_NORMAL_MAX;
	}

	/**
	 * ログイン状態を返します。
	 * @param context 呼び出し元の情報
	 * @return ログイン状態（共通APIに準拠）
	 */
	public int getLoginStatus(final Context context) {
		if (Constants.STUB_ENABLED) {
			return StubControl.getInstance().LoginStatus(context);
		}
		return GbmoInterface.LoginStatus(context);
	}

	/**
	 * ログイン状態を更新します。
	 * @param context 呼び出し元の情報
	 * @param loginStatus ログイン状態
	 * @return 結果
	 */
	public int updateLoginStatus(final Context context, final int loginStatus) {
		if (Constants.STUB_ENABLED) {
			return StubControl.getInstance().UpdateLoginstatus(context, loginStatus);
		}
		return GbmoInterface.UpdateLoginstatus(context, loginStatus);
	}

	/**
	 * SDKにサービスキーを登録します。
	 * @param context 呼び出し元の情報
	 * @return 結果
	 */
	public int installServiceKey(final Context context) {
		if (Constants.STUB_ENABLED) {
			return StubControl.getInstance().InstallServiceKey(context);
		}
		return GbmoInterface.InstallServiceKey(context);
	}

	/**
	 * 会員免許ログインの時交渉に必要な暗号化された情報を共通APIに送信します。
	 * @param rStr 返答先の文字列
	 * @param uid ユーザーID
	 * @param pass パスワード
	 * @param countryCode 国名コード
	 * @param keepLogin_flg ログイン状態保持フラグ
	 * @param autoLogin 自動ログインフラグ
	 * @param tel tel
	 * @param context 呼び出し元の情報
	 * @return HTTP通信処理の結果
	 */
	public int loginRegular(final StringBuilder rStr, final String uid, final String pass, final String countryCode, final boolean keepLogin_flg,
			final boolean autoLogin, final String tel, final Context context) {
		int status = 0;
		// autoLogin and tel reach only GbmoInterface; the stub login takes neither.
		if (Constants.STUB_ENABLED) {
			status = StubControl.getInstance().IDLogin(rStr, uid, pass, countryCode, keepLogin_flg, context);
		} else {
			status = GbmoInterface.IDLogin(rStr, uid, pass, countryCode, keepLogin_flg, autoLogin, tel, context);
		}

		String responseTag = "Server";
		if (Constants.STUB_ENABLED) {
			responseTag = "Stub";
		}
		// The response file is named after the user ID. For example, uid "u1" on the server path
		// gives "u1.xml_resServer_" plus the timestamp and ".xml".
		String fileName = uid + ".xml" + "_res" + responseTag + "_"
				+ debugFileDateFormat.format(new Date()) + ".xml";
		// When rStr is null, a fixed message is written in place of the response.
		if (rStr == null || rStr.toString() == null) {
			Log4z.trace(fileName + "response data is null");
			contextWriteFile(context, "response data is null", fileName);
		} else {
			Log4z.trace(fileName + rStr.toString().toString());
			contextWriteFile(context, rStr.toString(), fileName);
		}
		// The status comes only from the login call; the debug write does not affect it, and write
		// failures are only logged.
		return status;
	}

	/**
	 * Writes the string's bytes, in the platform default charset, to a private app file and
	 * replaces any file of the same name. Any exception, including one from a null context, is
	 * logged and swallowed so the caller carries on.
	 */
	private static void contextWriteFile(Context context, String string, String name) {
		byte[] dataBytes = string.getBytes();

		OutputStream fos = null;
		try {
			fos = context.openFileOutput(name, Context.MODE_PRIVATE);
			fos.write(dataBytes, 0, dataBytes.length);
		} catch (Exception e) {
			Log4z.error(e.getMessage());
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (Exception e) {
					Log4z.error(e.getMessage());
				}
			}
		}
	}

	/**
	 * 会員免許ログイン以外のリクエスト
	 * @param docStr 返答先の文字列
	 * @param xmlName XML名
	 * @param queryStr RequestBody
	 * @param context 呼び出し元の情報
	 * @return HTTP通信処理の結果
	 */
	public int requestXml(final StringBuilder docStr, final String xmlName, final String queryStr, final Context context) {

		int status = 0;
		String requestTag = "Server";
		if (Constants.STUB_ENABLED) {
			requestTag = "Stub";
		}

		// The request body is written before the call, so it is kept even if the call throws. For
		// example, xmlName "13001" on the server path yields "13001.xml_reqServer_" + timestamp +
		// ".xml".
		String fileName = xmlName + ".xml" + "_req" + requestTag + "_"
				+ debugFileDateFormat.format(new Date()) + ".xml";
		if (queryStr != null) {
			Log4z.trace(fileName + queryStr);
			contextWriteFile(context, queryStr, fileName);
		} else {
			Log4z.trace(fileName + "post data is null");
			contextWriteFile(context, "post data is nul", fileName);
		}

		// docStr is handed to the call, and whatever it holds afterwards is written as the
		// response file.
		if (Constants.STUB_ENABLED) {
			status = StubControl.getInstance().ReqXml(docStr, xmlName, queryStr, context);
		} else {
			status = GbmoInterface.ReqXml(docStr, xmlName, queryStr, context);
		}

		String responseTag = "Server";
		if (Constants.STUB_ENABLED) {
			responseTag = "Stub";
		}

		// The timestamp is taken again after the call, and the "_res" tag keeps this name apart
		// from the request file.
		fileName = xmlName + ".xml" + "_res" + responseTag + "_"
				+ debugFileDateFormat.format(new Date()) + ".xml";
		if (docStr == null || docStr.toString() == null) {
			Log4z.trace(fileName + "response data is null");
			contextWriteFile(context, "response data is null", fileName);
		} else {
			Log4z.trace(fileName + docStr.toString().toString());
			contextWriteFile(context, docStr.toString(), fileName);
		}
		return status;
	}

	/**
	 * 会員免許ログイン以外のリクエスト(ＭＡＣアドレスやＩＭＥＩを含まない)
	 * @param docStr 返答先の文字列
	 * @param xmlName XML名
	 * @param queryStr RequestBody
	 * @param context 呼び出し元の情報
	 * @return HTTP通信処理の結果
	 */
	public int requestXmlWithoutMacAndIMEI(final StringBuilder docStr, final String xmlName, final String queryStr, final Context context) {

		int status = 0;
		String requestTag = "Server";
		if (Constants.STUB_ENABLED) {
			requestTag = "Stub";
		}

		String fileName = xmlName + ".xml" + "_req" + requestTag + "_"
				+ debugFileDateFormat.format(new Date()) + ".xml";
		if (queryStr != null) {
			Log4z.trace(fileName + queryStr);
			contextWriteFile(context, queryStr, fileName);
		} else {
			Log4z.trace(fileName + "post data is null");
			contextWriteFile(context, "post data is nul", fileName);
		}

		// Stub mode has no separate variant and uses the same ReqXml as requestXml; only the
		// server path calls the variant without MAC and IMEI.
		if (Constants.STUB_ENABLED) {
			status = StubControl.getInstance().ReqXml(docStr, xmlName, queryStr, context);
		} else {
			status = GbmoInterface.ReqXmlWithoutMacAndIMEI(docStr, xmlName, queryStr, context);
		}

		String responseTag = "Server";
		if (Constants.STUB_ENABLED) {
			responseTag = "Stub";
		}

		fileName = xmlName + ".xml" + "_res" + responseTag + "_"
				+ debugFileDateFormat.format(new Date()) + ".xml";
		if (docStr == null || docStr.toString() == null) {
			Log4z.trace(fileName + "response data is null");
			contextWriteFile(context, "response data is null", fileName);
		} else {
			Log4z.trace(fileName + docStr.toString().toString());
			contextWriteFile(context, docStr.toString(), fileName);
		}
		return status;
	}

	/**
	 * WEBブラウザを表示します。
	 * @param webView WEBブラウザView
	 * @param receiveURL URL
	 * @param context 呼び出し元の情報
	 * @return HTTP通信処理の結果
	 */
	public int requestWeb(final WebView webView, final String receiveURL, final Context context) {
		if (Constants.STUB_ENABLED) {
			return StubControl.getInstance().ReqWeb(webView, receiveURL, context);
		}
		return GbmoInterface.ReqWeb(webView, receiveURL, context);
	}

	/**
	 * 文字列をURLエンコードした文字列を返します。
	 * @param str 文字列
	 * @return URLエンコードした文字列(エンコードに失敗した場合は空文字列)
	 */
	public String encode(String str) {
		// Form-style encoding: a space becomes "+" and "&" becomes "%26", so "a b&c" gives
		// "a+b%26c".
		try {
			return URLEncoder.encode(str, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			Log4z.fatal(e, "HttpConnector.encode");
			return "";
		}
	}

	/**
	 * 文字列をエスケープした文字列を返します。
	 * 次の文字はエスケープ文字列に置換されます。<br>
	 * &#39;&#38;&#39; => &#34;&#38;amp;&#34;<br>
	 * &#39;&#62;&#39; => &#34;&#38;gt;&#34;<br>
	 * &#39;&#60;&#39; => &#34;&#38;lt;&#34;<br>
	 * &#39;&#34;&#39; => &#34;&#38;quot;&#34;<br>
	 * &#39;&#39;&#39; => &#34;&#38;apos;&#34;<br>
	 * @param str 文字列
	 * @return エスケープした文字列
	 */
	public String escape(String str) {
		// Null is turned into "" so the result is never null.
		String out = (str == null ? "" : str);
		// "&" must be replaced first; otherwise the "&" inside the entities added afterwards would
		// be escaped again. "<a&b>" gives "&lt;a&amp;b&gt;".
		return out.replace("&", "&amp;").replace(">", "&gt;").replace("<", "&lt;").replace("\"", "&quot;").replace("'", "&apos;");
	}

	/**
	 * 指定されたヘッダの値を返します。指定されたヘッダが存在しない場合は空文字列を返します。
	 * @param response HttpResponse インスタンス
	 * @param key ヘッダ名
	 * @return 値(指定されたヘッダが存在しない場合は空文字列)
	 */
	private String getHeader(HttpResponse response, String key) {
		// A null response or a null or empty key returns "" rather than throwing.
		if (response == null || key == null || key.length() <= 0) {
			return "";
		}
		if (!response.containsHeader(key)) {
			// 指定されたヘッダーが含まれていない場合は長さ0の文字列を返す
			return "";
		}
		// With repeated headers only the last value is returned; two status headers "A" then "B"
		// give "B".
		return response.getLastHeader(key).getValue();
	}

	/**
	 * serviceKeyに対応するURLを取得します。
	 */
	public String getServiceUrl(String serviceKey) {
		if (Constants.STUB_ENABLED) {
			return StubControl.getInstance().getServiceUrl(serviceKey);
		}

		return GbmoInterface.getServiceUrl(serviceKey);
	}

	/**
	 * serviceKeyに対応する電話番号を取得します。
	 */
	public String getServiceTel(String serviceKey) {
		if (Constants.STUB_ENABLED) {
			return StubControl.getInstance().getServiceTel(serviceKey);
		}

		return GbmoInterface.getServiceTel(serviceKey);
	}

	/**
	 * 自動ログイン対応のパラメータ付きリクエスト
	 * @param rStr 返答先の文字列
	 * @param xmlName XML名
	 * @param queryStr RequestBody
	 * @param uid ユーザID
	 * @param pass パスワード
	 * @param tel tel
	 * @param context 呼び出し元の情報
	 * @return HTTP通信処理の結果
	 */
	public int reqXmlWithAuth(
			final StringBuilder rStr,
			final String xmlName,
			final String queryStr,
			final String uid,
			final String pass,
			final String tel,
			final Context context) {

		int status = 0;
		// uid, pass and xmlName go to both paths; tel reaches only GbmoInterface.
		if (Constants.STUB_ENABLED) {
			status = StubControl.getInstance().reqXmlWithAuth(rStr, xmlName, queryStr, uid, pass, context);
		} else {
			status = GbmoInterface.reqXmlWithAuth(rStr, xmlName, queryStr, uid, pass, tel, context);
		}

		String responseTag = "Server";
		if (Constants.STUB_ENABLED) {
			responseTag = "Stub";
		}

		// The response file is named after xmlName, not uid, and no request file is written by
		// this method.
		String fileName = xmlName + ".xml" + "_res" + responseTag + "_"
				+ debugFileDateFormat.format(new Date()) + ".xml";
		if (rStr == null || rStr.toString() == null) {
			Log4z.trace(fileName + "response data is null");
			contextWriteFile(context, "response data is null", fileName);
		} else {
			Log4z.trace(fileName + rStr.toString().toString());
			contextWriteFile(context, rStr.toString(), fileName);
		}
		return status;
	}

	/**
	 * SMS認証番号リクエスト
	 * @param rStr 返答先の文字列
	 * @param xmlName XML名
	 * @param queryStr RequestBody
	 * @param context 呼び出し元の情報
	 * @return HTTP通信処理の結果
	 */
	public int requestAuthCode(final StringBuilder rStr, final String xmlName, final String queryStr, final Context context) {
		int status = 0;
		String requestTag = "Server";
		if (Constants.STUB_ENABLED) {
			requestTag = "Stub";
		}

		String fileName = xmlName + ".xml" + "_req" + requestTag + "_"
				+ debugFileDateFormat.format(new Date()) + ".xml";
		if (queryStr != null) {
			Log4z.trace(fileName + queryStr);
			contextWriteFile(context, queryStr, fileName);
		} else {
			Log4z.trace(fileName + "post data is null");
			contextWriteFile(context, "post data is nul", fileName);
		}

		// Stub mode reuses ReqXml; only the server path calls the auth-code variant.
		if (Constants.STUB_ENABLED) {
			status = StubControl.getInstance().ReqXml(rStr, xmlName, queryStr, context);
		} else {
			status = GbmoInterface.ReqAuthCodeXml(rStr, xmlName, queryStr, context);
		}

		String responseTag = "Server";
		if (Constants.STUB_ENABLED) {
			responseTag = "Stub";
		}

		fileName = xmlName + ".xml" + "_res" + responseTag + "_"
				+ debugFileDateFormat.format(new Date()) + ".xml";
		if (rStr == null || rStr.toString() == null) {
			Log4z.trace(fileName + "response data is null");
			contextWriteFile(context, "response data is null", fileName);
		} else {
			Log4z.trace(fileName + rStr.toString().toString());
			contextWriteFile(context, rStr.toString(), fileName);
		}
		return status;
	}

	/**
	 * 選別ログイン番号リクエスト
	 * @param rStr 返答先の文字列
	 * @param xmlName XML名
	 * @param queryStr RequestBody
	 * @param context 呼び出し元の情報
	 * @return HTTP通信処理の結果
	 */
	public int requestXmlDiscern(final StringBuilder rStr, final String xmlName, final String queryStr, final Context context) {
		int status = 0;
		String requestTag = "Server";
		if (Constants.STUB_ENABLED) {
			requestTag = "Stub";
		}

		String fileName = xmlName + ".xml" + "_req" + requestTag + "_"
				+ debugFileDateFormat.format(new Date()) + ".xml";
		if (queryStr != null) {
			Log4z.trace(fileName + queryStr);
			contextWriteFile(context, queryStr, fileName);
		} else {
			Log4z.trace(fileName + "post data is null");
			contextWriteFile(context, "post data is nul", fileName);
		}

		// Stub mode reuses ReqXml; only the server path calls the discern variant.
		if (Constants.STUB_ENABLED) {
			status = StubControl.getInstance().ReqXml(rStr, xmlName, queryStr, context);
		} else {
			status = GbmoInterface.ReqXmlDiscern(rStr, xmlName, queryStr, context);
		}

		String responseTag = "Server";
		if (Constants.STUB_ENABLED) {
			responseTag = "Stub";
		}

		fileName = xmlName + ".xml" + "_res" + responseTag + "_"
				+ debugFileDateFormat.format(new Date()) + ".xml";
		if (rStr == null || rStr.toString() == null) {
			Log4z.trace(fileName + "response data is null");
			contextWriteFile(context, "response data is null", fileName);
		} else {
			Log4z.trace(fileName + rStr.toString().toString());
			contextWriteFile(context, rStr.toString(), fileName);
		}
		return status;
	}

	/**
	 * 会員免許ログインの時交渉に必要な暗号化された情報を共通APIに送信します。
	 * @param rStr 返答先の文字列
	 * @param uid ユーザーID
	 * @param pass パスワード
	 * @param countryCodeID Country Code(電話番号・選別ログイン番号ログイン時)
	 * @param keepLogin_flg ログイン状態保持フラグ
	 * @param AutoLogin_flg 自動ログインの有無確認
	 * @param pushNotificationToken
	 * @param context 呼び出し元の情報
	 * @param testFlag 試作フラグ
	 * @return HTTP通信処理の結果
	 */
	public int loginRegular(final StringBuilder rStr, final String uid, final String pass, final String countryCodeID, final boolean keepLogin_flg, final boolean AutoLogin_flg,
			final String pushNotificationToken, final Context context, final String testFlag) {
		int status = 0;
		if (Constants.STUB_ENABLED) {
			// The stub ignores AutoLogin_flg, pushNotificationToken and testFlag.
			status = StubControl.getInstance().IDLogin(rStr, uid, pass, countryCodeID, keepLogin_flg, context);
		} else {
			status = GbmoInterface.IDLogin(rStr, uid, pass, countryCodeID, keepLogin_flg, AutoLogin_flg, pushNotificationToken, context, testFlag);
		}

		String responseTag = "Server";
		if (Constants.STUB_ENABLED) {
			responseTag = "Stub";
		}
		String fileName = uid + ".xml" + "_res" + responseTag + "_"
				+ debugFileDateFormat.format(new Date()) + ".xml";
		// Only a null builder is checked here; the file is still named after uid.
		if (rStr == null) {
			Log4z.trace(fileName + "response data is null");
			contextWriteFile(context, "response data is null", fileName);
		} else {
			Log4z.trace(fileName + rStr.toString().toString());
			contextWriteFile(context, rStr.toString(), fileName);
		}
		return status;
	}
}
