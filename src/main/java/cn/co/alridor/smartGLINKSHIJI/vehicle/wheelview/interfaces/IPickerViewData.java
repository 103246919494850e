/*
 * Supplies the text that a picker shows for one data item.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.wheelview.interfaces;

/**
 * 提供PickerView数据的接口
 */
public interface IPickerViewData {
    String getPickerViewText();
}
