/*
 * Distinct int tags, 1 to 3, recording which of three entry points the caller came from.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

public class CaptureTag {
    //标记扫码充电进入
    public static final int ScanCodeCharge = 1;
    //标记绑定桩进入
    public static final int BindChargePile = 2;
    //标记扫码添加好友进入
    public static final int Friend = 3;
}
