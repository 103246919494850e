package cn.co.alridor.smartGLINKSHIJI.view;

/**
 * Told the index of the item a LoopView stopped on.
 */
public interface LoopListener {
    void onItemSelect(int item);
}
