package cn.co.alridor.smartGLINKSHIJI.location;

/**
 * Told that the balloon of the result at index was tapped.
 */
public interface OnTapBalloonListener {
	void onTapBalloon(int index);
}
