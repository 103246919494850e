package cn.co.alridor.smartGLINKSHIJI.vehicle.wheelview.listener;

/**
 * 滚轮selected listener
 */
public interface OnItemSelectedListener {
    /**
     * on selected
     *
     * @param index index
     */
    void onItemSelected(int index);
}
