/*
 * Starts the platform speech recognizer and turns its candidates into one chosen string delivered
 * through a Handler. recognize launches the recognizer for a result. The activity must pass what
 * comes back into getResult, which hands the candidate list to selectResult. Every message sent
 * carries the text as obj, with what, arg1 and arg2 set to 0, and an empty string means nothing
 * was chosen.
 */
package cn.co.alridor.smartGLINKSHIJI.search;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.speech.RecognizerIntent;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

import java.util.ArrayList;

/**
 * アプリケーション共通部品 ： 音声認識
 *
 */
public class VoiceRecognizer {

	/** 音声認識結果の最大数 */
	private static final int MAX_RESULTS = 10;

	/**
	 * Only static methods are offered, so no instance is made.
	 */
	private VoiceRecognizer() {}

	/**
	 * 音声認識
	 * @param act アクティビティ
	 */
	public static void recognize(Activity act) {

		String description = act.getString(R.string.form_msg_voice_search);

		try {
			Intent in = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
			//音声モデルを指定　フリーフォーム(free_form）
			//ウェブ検索（web_search）
			in.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
			in.putExtra(RecognizerIntent.EXTRA_PROMPT, description);
			//取得する結果の数を指定
			in.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, MAX_RESULTS);

			//結果はActivityのonActivityResultメソッド内で取得します
			//requestCodeは5
			act.startActivityForResult(in, ActivityFactory.REQUEST_VOICE_RECOGNITION);
		} catch (ActivityNotFoundException e) {
			// When no app handles the speech intent, the user sees an error dialog and no request
			// is started.
			Log4z.fatal(e,"VoiceRecognizer.recognize");
			DialogFactory.showSimple(act, R.string.dlg_msg_voice_recognition_error1);
		}
	}

	/**
	 * 音声認識
	 * 候補が複数の場合は選択形式でテキストを選択可能
	 * @param resultCode
	 * @param data
	 * @param handler
	 * @param act
	 */
	public static void getResult(int resultCode,Intent data,final Handler handler,Activity act){
		final Activity activity = act;

		// キーワードの候補を認識
		if (resultCode == Activity.RESULT_OK) {
			//結果に応じた処理
			ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			selectResult(results,handler,activity);

		}else if (resultCode == Activity.RESULT_CANCELED) {
			// A cancelled recognition still sends an empty string so the handler can stop waiting.
			// Any other result code sends nothing.
			handler.sendMessage(Message.obtain(handler,0, 0, 0, ""));
		}
	}

	/**
	 * 録音候補のリストを表示し選択されたキーワードを返す
	 * @param results
	 * @param handler
	 * @param activity
	 */
	private static void selectResult(ArrayList<String> results,final Handler handler,Activity activity){
		final Activity act = activity;
		if (results == null || results.size() < 1) {
			handler.sendMessage(Message.obtain(handler,0, 0, 0, ""));
		} else {

			if(results.size() ==1){//候補1のみ採用
				String str = results.get(0);
				handler.sendMessage(Message.obtain(handler,0, 0, 0, str));
			}else{
				// With two or more candidates, a single-choice list with nothing preselected is
				// shown. Tapping an item sends it and closes the dialog.
				final String[] items = new String[results.size()];
				for(int i =0;i<items.length;i++){
					items[i] = results.get(i);
				}
				//候補を表示
				AlertDialog.Builder alertDlgBuilder = new android.app.AlertDialog.Builder(act);
				alertDlgBuilder.setTitle(R.string.dlg_title_single_choice);
				alertDlgBuilder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						handler.sendMessage(Message.obtain(handler,0, 0, 0, items[which]));
						dialog.dismiss();
					}
				});

				alertDlgBuilder.setNegativeButton(R.string.dlg_common_cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Unlike the dismiss after a tap, cancel fires the cancel listener below.
						// The button and the back key therefore both send an empty string, and
						// each path sends exactly one message.
						dialog.cancel();
					}
				});

				alertDlgBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						handler.sendMessage(Message.obtain(handler,0, 0, 0, ""));
					}
				});
				// The dialog is shown only while the activity window is active. Otherwise the
				// handler gets no message at all.
				if(act.getWindow().isActive()){
					alertDlgBuilder.create().show();
				}
			}
		}
	}
}
