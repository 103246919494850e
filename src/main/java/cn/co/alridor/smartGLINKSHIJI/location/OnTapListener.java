package cn.co.alridor.smartGLINKSHIJI.location;

/**
 * Told which result marker of an overlay was tapped.
 */
public interface OnTapListener {
	void onTap(int index);
}
