/*
 * Defines a fixed set of two-byte event identifiers. Each is an instance of this class and relies
 * on the inherited two-byte prefix match, and isEventUri tests a given identifier or PDU against
 * all of them.
 */
package com.quariria.nokeeu.key.xplan.transport;

/**
 * FileName: XEventURI
 *
 * @description: 事件URI
 */
public class XEventURI extends BaseURI {

    public static final BaseURI VEHICLE_INFO = new XEventURI(new byte[]{0x00, 0x10});
    public static final BaseURI SMART_UNLOCK_FROZEN = new XEventURI(new byte[]{0x00, 0x33});
    public static final BaseURI ALERT_EVENT = new XEventURI(new byte[]{0x00, 0x34});
    public static final BaseURI BLE_COUNTER_EVENT = new XEventURI(new byte[]{0x00, 0x43});
    public static final BaseURI BLE_KEY_STUDY = new XEventURI(new byte[]{0x00, 0x46});
    public static final BaseURI BLE_VBOX_VERSION = new XEventURI(new byte[]{0x00, 0x47});
    public static final BaseURI TJECU_INFO = new XEventURI(new byte[]{0x00, 0x4c});
    public static final BaseURI BLE_DOCTOR = new XEventURI(new byte[]{0x00, 0x4e});
    public static final BaseURI BLE_ED = new XEventURI(new byte[]{0x00, (byte) 0xED});

    /**
     * Private, so the constants above are the only instances.
     */
    private XEventURI(byte[] data) {
        super(data);
    }

    /**
     * 是否是事件URI
     */
    public static boolean isEventUri(byte[] uri) {
        // Stops at the first match, and gives false for input under two bytes because every equal
        // call rejects it. A new constant must also be added here, or isEventUri returns false for
        // it.
        return VEHICLE_INFO.equal(uri) || SMART_UNLOCK_FROZEN.equal(uri) ||
                ALERT_EVENT.equal(uri) || BLE_COUNTER_EVENT.equal(uri) ||
                BLE_KEY_STUDY.equal(uri) || BLE_VBOX_VERSION.equal(uri) ||
                TJECU_INFO.equal(uri) || BLE_DOCTOR.equal(uri) ||
                BLE_ED.equal(uri);
    }
}
