/*
 * Draws a semi-transparent balloon holding a one-letter label on a Baidu map overlay. The
 * constructor turns the result index into a letter, scales every size by the app's scaled density
 * and pre-splits the label into lines. draw then sizes the balloon to the line count and stores
 * its bounds in mLeft, mTop, mRight and mBottom. clear drops the label, after which draw must not
 * be called.
 */
package cn.co.alridor.smartGLINKSHIJI.location;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;

import java.util.ArrayList;

public class SpotBalloonOverlay extends Overlay {
	protected int mIndex;
	private int VIEW_SEARCH_RESULT_SIZE;
	protected OnTapBalloonListener mOnTapListener;
	protected int mTop = 0;
	protected int mLeft = 0;
	protected int mBottom = 0;
	protected int mRight = 0;
	
	// Balloon Drawing
	private Drawable balloon = null;
	private String mDefCaption;
	private ArrayList<String> mDefCaptions = null;
	private float scaledDensity = 0;
	private int labelWidth = 0;
	private float messageSize = 0;
	private int messageHeight = 0;
	private int messagePaddingTop = 0;
	private int messagePaddingSide = 0;
	private int messagePaddingBottom = 0;
	
	public SpotBalloonOverlay(Context context,int index,Overlay defaultMarker,OnTapBalloonListener onTapListener) {
		super();
		mIndex = index;
		VIEW_SEARCH_RESULT_SIZE = 8;
		// Index modulo eight plus 65 gives a letter from A to H, so index 10 gives 'C' and index 8
		// wraps back to 'A'.
		String mLabel = String.valueOf((char) (mIndex % VIEW_SEARCH_RESULT_SIZE + 65));
		mDefCaption = mLabel;
		mOnTapListener = onTapListener;
		balloon = ResourcesCompat.getDrawable(context.getResources(), R.drawable.balloon, null);
		
		scaledDensity = AppMain.getScaledDensity();
		messageSize = 18 * scaledDensity; 
		labelWidth = (int) (280 * scaledDensity);
		messageHeight = (int) (22 * scaledDensity);
		messagePaddingTop = (int) (24 * scaledDensity);
		messagePaddingSide = (int) (10 * scaledDensity);
		messagePaddingBottom = (int) (8 * scaledDensity);
		
		mDefCaptions = getFormattedCaption();
	}

	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		// Skips the shadow pass; after clear() mDefCaption is null and this check throws
		// NullPointerException.
		if (mDefCaption.length() == 0 || shadow) {
			return;
		}
		
		// Draw a Balloon
		Point point = new Point();
		// The point starts at the origin and is lifted 24 scaled units, so the balloon's bottom
		// edge sits above it.
		point.y -= 24 * scaledDensity;
		// One line at density 2.0 gives 48 + 44 + 16 = 108 px of height, and the 560 px width is
		// centred on the point.
		int saveHeight = messagePaddingTop + messageHeight * mDefCaptions.size() + messagePaddingBottom;
		mLeft = point.x - labelWidth / 2;
		mTop = point.y - saveHeight;
		mRight = mLeft + labelWidth;
		mBottom = mTop + saveHeight;
		// Alpha 200 of 255 leaves the map partly visible through the balloon.
		balloon.setAlpha(200);
		balloon.setBounds(mLeft,mTop, mRight, mBottom);
		balloon.draw(canvas);

		// Draw a message
		Paint paintMessage = new Paint();
		paintMessage.setTextSize(messageSize);
		paintMessage.setAntiAlias(true);
		paintMessage.setStyle(Paint.Style.FILL);
		paintMessage.setColor(Color.BLACK);
		// Word wrap and start draw process
		int drawMessageBase = mTop + messagePaddingTop;
		int drawMessageBaseIncrement = 0;
		
		for (String caption : mDefCaptions) {
			// Each baseline is messageHeight below the previous one, starting messagePaddingTop
			// below the balloon's top.
			canvas.drawText(caption,mLeft + messagePaddingSide, drawMessageBase + messageHeight * drawMessageBaseIncrement, paintMessage);
			drawMessageBaseIncrement++;
		}
	}
	
	private ArrayList<String> getFormattedCaption() {
		ArrayList<String> captions = new ArrayList<String>();
		Paint p = new Paint();
		p.setTextSize(messageSize);
		p.setAntiAlias(true);

		float maxWidth = labelWidth - messagePaddingSide * 2;
		// A compare result below 1 means the text is no wider than the limit, so it stays one
		// line; at density 2.0 the limit is 560 - 40 = 520 px.
		if (Float.compare(p.measureText(mDefCaption), maxWidth) < 1) {
			captions.add(mDefCaption);
			return captions;
		}

		// split the caption into lines that fit the label width
		int begin = 0;
		int len = mDefCaption.length();
		// end grows one character at a time; when begin..end overflows, begin..end-1 is emitted
		// and the next line restarts at end-1. An overflow at the last character emits that
		// character as its own line; otherwise the rest is added when end reaches len.
		for (int end = 1; end <= len; end++) {
			float length = p.measureText(mDefCaption, begin, end);
			if (Float.compare(length, maxWidth) > 0) {
				captions.add(mDefCaption.substring(begin, end - 1));
				if (end == len) {
					captions.add(mDefCaption.substring(end - 1, end));
				}
				begin = end - 1;
			} else if (end == len) {
				captions.add(mDefCaption.substring(begin, end));
			}
		}
		return captions;
	}

	/**
	 * mDefCaption becomes null here, so draw fails if called afterwards.
	 */
	public void clear() {
		this.mDefCaption = null;
		if (this.mDefCaptions != null) {
			this.mDefCaptions.clear();
			this.mDefCaptions  = null;
		}
	}
}
