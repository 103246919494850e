/*
 * Room entity holding one row per vehicle device, keyed by serial number. Its fields are filled
 * either by initWithResData, which reads tagged values from a raw byte response through LTVTool,
 * or by updateWith, which copies them from a VehicleDevice. The other methods read those fields.
 * They treat an empty string or "--" as an absent value and substitute "--" or eight zeros for
 * display.
 */
package com.quariria.jsbridge.bean.db

import android.util.Base64
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quariria.jsbridge.utils.JSLog
import com.quariria.jsbridge.utils.toHexString
import com.quariria.nokeeu.key.xplan.tool.LTVTool
import com.quariria.nokeeu.key.xplan.vehicle.VehicleDevice

/*
 * 单头钥匙数据
 */
@Entity(tableName = "vehicle_device")
data class VehicleDeviceBean(
    @PrimaryKey @ColumnInfo(name = "vehicle_serial_number")
    var sn :String =""
    , var cipherSuiteCode :Int = -1//钥匙密域代码
    , var hardwareVersion : String =""
    , var bleFirmwareVersion : String = "--"//ble升级的软件版本
    , var mainframeVersion : String ="" //Vbox 软件版本
    , var bleFirmwareBuildNO :String =""
    , var vehicleIDNO :String ="--"//vin
    , var smartLock :Int = 0//智能手机锁是否打开
    , var location :String ="0"
   ) {
    /**
     * 判断bleFirmwareVersion上传值是否为空
     * */
    fun bleFirmwareVersionValueIsEmpty(): Boolean {
        // Both "" and the "--" placeholder count as empty, because the default and updateWith can
        // each store either form.
        return bleFirmwareVersion.isEmpty() || bleFirmwareVersion == "--"
    }

    /**
     * 判断bleFirmwareVersion上传值
     * update:是否更新
     * */
    fun checkBleFirmwareVersion(bleFirmwareUpdateBean: BleFirmwareUpdateBean): Boolean {
        // Returns true on any inequality, not only when the stored version is older; for example,
        // a stored "1.2" against a latest "1.1" still gives true.
        return bleFirmwareVersion != bleFirmwareUpdateBean.latestFirmwareVersion
    }

    /**
     * 判断bleFirmwareVersion上传值
     * update:是否更新
     * */
    fun checkRemoteFirmwareVersion(bleFirmwareUpdateBean: Ble4GFirmwareUpdateBean): Boolean {
        return bleFirmwareVersion != bleFirmwareUpdateBean.targetVersion
    }

    fun getBleFirmwareVersionValue(): String {
        return if (bleFirmwareVersion.isEmpty()) "--" else bleFirmwareVersion
    }

    /**
     * The dot is added even when the build number is empty, so version "1.0" with no build gives
     * "1.0.".
     */
    fun getFullBleNo() = "${getBleFirmwareVersionValue()}.${bleFirmwareBuildNO}"

    /**
     * initWithResData stores mainframeVersion as Base64 text, and this method turns it back into a
     * hex string; an empty value yields eight zeros.
     */
    fun getMainframeVersionDecode(): String {
        return if (mainframeVersion.isEmpty()) {
            "00000000"
        } else {
            val base64 = mainframeVersion.toByteArray()
            val decodeBase64 = Base64.decode(base64, Base64.NO_WRAP)
            val hexString = decodeBase64.toHexString()
            JSLog.d("vbox version", "mainframeVersion = $mainframeVersion  decode = $hexString")
            hexString
        }
    }

    /**
     * 获取vehicleIDNO，为空时返回 "--"
     */
    fun getVehicleID(): String {
        return if (vehicleIDNO.isEmpty()) "--" else vehicleIDNO
    }

    /**
     * item不为空且bleFirmwareVersion有效时返回true
     */
    fun diffBleFirmwareVersion(item: VehicleDetailBean?): Boolean {
        // Only item's nullness is checked and its contents are not compared, so for any non-null
        // item the result depends solely on whether bleFirmwareVersion holds a real value.
        if (item == null) return false
        return if (bleFirmwareVersion.isEmpty()) false
        else bleFirmwareVersion != "--"
    }

    /**
     * 解析数据
     *Parsing data
     * @param res
     * @return
     */
    fun initWithResData(res: ByteArray): VehicleDeviceBean {
        // For each tag, the first two bytes of the value are skipped and the rest is used; a value
        // of 2 bytes or fewer, or a tag missing from res, leaves the field unchanged.
        LTVTool.readValue(res, (-94).toByte())?.let {
            if (it.size > 2) {
                val tempByte = ByteArray(it.size - 2)
                // 数组合并
                System.arraycopy(it, 2, tempByte, 0, it.size - 2)
                bleFirmwareVersion = String(tempByte)
            }
        }

        LTVTool.readValue(res, (-91).toByte())?.let {
            if (it.size > 2) {
                val tempByte = ByteArray(it.size - 2)
                // 数组合并
                System.arraycopy(it, 2, tempByte, 0, it.size - 2)
                vehicleIDNO = String(tempByte)
            }
        }

        LTVTool.readValue(res, (-75).toByte())?.let {
            if (it.size > 2) {
                val tempByte = ByteArray(it.size - 2)
                // 数组合并
                System.arraycopy(it, 2, tempByte, 0, it.size - 2)
                // The raw bytes are kept as Base64 text so binary content survives in a String
                // column; getMainframeVersionDecode reverses this.
                mainframeVersion = Base64.encodeToString(tempByte, Base64.NO_WRAP)
            }
        }

        LTVTool.readValue(res, (-74).toByte())?.let {
            if (it.size > 2) {
                val tempByte = ByteArray(it.size - 2)
                // 数组合并
                System.arraycopy(it, 2, tempByte, 0, it.size - 2)
                bleFirmwareBuildNO = String(tempByte)
            }
        }

        // Only the single byte at index 2 is used, and values shorter than 3 bytes are ignored.
        LTVTool.readValue(res, (-48).toByte())?.let {
            if (it.size >= 3) {
                // The byte is sign-extended, so 0xFF becomes -1, which makes both smartLockIsOpen
                // and smartLockIsClose return false.
                smartLock = it[2].toInt()
            }
        }

        LTVTool.readValue(res, (-47).toByte())?.let {
            if (it.size >= 3) {
                // The byte is stored as its signed decimal text; for example, 0x05 becomes "5".
                location = it[2].toString()
            }
        }
        return this
    }

    /**
     * 判断vinNo 提供vehicleID 为空 时的动能使用
     */
    fun isVehicleEmpty(): Boolean {
        return vehicleIDNO == "--" || vehicleIDNO.isEmpty()
    }


    fun smartLockIsClose(): Boolean {
        return smartLock == 0
    }

    fun smartLockIsOpen(): Boolean {
        return smartLock == 1
    }

    // 修改sn、vin、软硬件版本号
    fun updateWith(device: VehicleDevice): VehicleDeviceBean {
        // sn, vin, build number and mainframe version fall back to "", while hardware and BLE
        // versions fall back to "--". isVehicleEmpty and getVehicleID accept either form for the
        // VIN.
        sn = if (device.sn.isNullOrEmpty()) "" else device.sn
        vehicleIDNO = if (device.vin.isNullOrEmpty()) "" else device.vin
        cipherSuiteCode = device.cipherSuiteCode
        hardwareVersion = if (device.hardwareVersion.isNullOrEmpty()) "--" else device.hardwareVersion
        bleFirmwareVersion =
            if (device.bleFirmwareVersion.isNullOrEmpty()) "--" else device.bleFirmwareVersion
        bleFirmwareBuildNO = if (device.bleFirmwareBuildNO.isNullOrEmpty()) "" else device.bleFirmwareBuildNO
        // The value is copied unchanged, so getMainframeVersionDecode will Base64-decode whatever
        // string VehicleDevice supplies.
        mainframeVersion = if (device.mainframeVersion.isNullOrEmpty()) "" else device.mainframeVersion
        return this
    }
}
