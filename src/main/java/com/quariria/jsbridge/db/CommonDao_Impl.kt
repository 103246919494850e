/*
 * Implements CommonDao on three RoomTable descriptors: vehicle_list, vehicleslist and
 * vehicle_device. Single-statement calls run through io on Room's query executor. Calls that the
 * interface implements itself (update, set, insert-or-update, deleteFormSn, deleteAll) run the
 * interface's own body inside withTransaction, so their steps commit or roll back together. The
 * non-suspending methods run on the caller's thread. Raw SQL here must use the column names chosen
 * in XDatabase_Impl, such as vin_id for the field sn.
 */
package com.quariria.jsbridge.db

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.bean.db.VehicleDeviceBean
import com.quariria.jsbridge.bean.db.VehicleListBean

/** Room's generated CommonDao (see XDatabase_Impl). */
class CommonDao_Impl(private val db: RoomDatabase) : CommonDao {
    /**
     * The whole list goes in one transaction; if a (vin_id, user_id) pair is already stored, the
     * insert throws and the whole batch rolls back.
     */
    override suspend fun insertVehicleList(vehicleListBean: List<VehicleListBean>) = db.io { VEHICLE_LIST.insert(db, vehicleListBean) }
    /**
     * The io calls made by the default body run directly on the transaction's thread, because
     * Room's execute does not dispatch while a transaction is open.
     */
    override suspend fun updateVehicleList(vehicleBean: List<VehicleListBean>) = db.withTransaction { super.updateVehicleList(vehicleBean) }
    override suspend fun setVehicleList(vehicleBean: List<VehicleListBean>) = db.withTransaction { super.setVehicleList(vehicleBean) }
    override suspend fun deleteVehicleList(data: Array<VehicleListBean>) = db.io { VEHICLE_LIST.delete(db, data) }
    /**
     * sn is matched against vin_id, the column that holds VehicleListBean's sn field.
     */
    override suspend fun deleteVehicleList(userId: String?, sn: String?) =
        db.io { VEHICLE_LIST.exec(db, "DELETE FROM vehicle_list WHERE user_id = ? AND vin_id = ?", userId, sn) }
    /**
     * Removes the vehicle list rows of every user, not only the current one.
     */
    override suspend fun deleteVehicleListAll() = db.io { VEHICLE_LIST.exec(db, "DELETE FROM vehicle_list") }
    override suspend fun insertVehicleDetail(vehicleList: List<VehicleDetailBean>) = db.io { VEHICLE_DETAIL.insert(db, vehicleList) }
    override suspend fun insertVehicle(vehicleBean: VehicleDetailBean) = db.io { VEHICLE_DETAIL.insert(db, listOf(vehicleBean)) }
    override suspend fun deleteVehicle(data: Array<VehicleDetailBean>) = db.io { VEHICLE_DETAIL.delete(db, data) }
    override suspend fun deleteVehicle(userId: String?, sn: String?) =
        db.io { VEHICLE_DETAIL.exec(db, "DELETE FROM vehicleslist WHERE user_id = ? AND sn = ?", userId, sn) }
    override suspend fun deleteVehicleDetailAll() = db.io { VEHICLE_DETAIL.exec(db, "DELETE FROM vehicleslist") }
    /**
     * Suspending wrapper of getVehicleSync; a null sn or userId binds NULL and finds no row.
     */
    override suspend fun getVehicle(sn: String?, userId: String?): VehicleDetailBean? = db.io { getVehicleSync(sn, userId) }
    override fun getVehicleSync(sn: String?, userId: String?): VehicleDetailBean? =
        VEHICLE_DETAIL.query(db, "SELECT * FROM vehicleslist WHERE sn = ? AND user_id = ?", sn, userId).firstOrNull()
    override suspend fun getVehicleCount(): Int =
        db.io { db.query("SELECT COUNT(*) FROM vehicleslist", null).use { if (it.moveToFirst()) it.getInt(0) else 0 } }
    override fun getVehicleDetailAll(userId: String): List<VehicleDetailBean> =
        VEHICLE_DETAIL.query(db, "SELECT * FROM vehicleslist WHERE  user_id = ?", userId)
    /**
     * Rows are matched by the (sn, user_id) key; a vehicle that is not yet stored is not inserted.
     */
    override suspend fun updateVehicle(vehicleBean: VehicleDetailBean) = db.io { VEHICLE_DETAIL.update(db, listOf(vehicleBean)) }
    override suspend fun insertOrUpdateVehicle(vehicleBean: VehicleDetailBean) = db.withTransaction { super.insertOrUpdateVehicle(vehicleBean) }
    override suspend fun insertVehicleDevice(vehicleDevice: VehicleDeviceBean) = db.io { VEHICLE_DEVICE.insert(db, listOf(vehicleDevice)) }
    override suspend fun updateVehicleDevice(vehicleBean: VehicleDeviceBean) = db.io { VEHICLE_DEVICE.update(db, listOf(vehicleBean)) }
    /**
     * There is at most one row, because vehicle_serial_number is the table's whole key.
     */
    override suspend fun getVehicleDevice(sn: String): VehicleDeviceBean? =
        db.io { VEHICLE_DEVICE.query(db, "SELECT * FROM vehicle_device WHERE vehicle_serial_number = ?", sn).firstOrNull() }
    override suspend fun deleteVehicleDevice(sn: String) =
        db.io { VEHICLE_DEVICE.exec(db, "DELETE FROM vehicle_device WHERE vehicle_serial_number = ?", sn) }
    override suspend fun deleteVehicleDeviceAll() = db.io { VEHICLE_DEVICE.exec(db, "DELETE FROM vehicle_device") }
    override suspend fun getVehicleList(userId: String?): List<VehicleListBean> =
        db.io { VEHICLE_LIST.query(db, "SELECT * FROM vehicle_list WHERE user_id = ?", userId) }
    override fun getVehiclesListSync(userId: String): List<VehicleListBean> =
        VEHICLE_LIST.query(db, "SELECT * FROM vehicle_list WHERE user_id = ?", userId)
    override suspend fun getVehicleList(sn: String, userId: String): List<VehicleListBean> =
        db.io { VEHICLE_LIST.query(db, "SELECT * FROM vehicle_list WHERE vin_id = ? AND user_id = ?", sn, userId) }
    /**
     * Returns the rows of every user, unlike the overloads that filter on user_id.
     */
    override suspend fun getVehicleList(): List<VehicleListBean> = db.io { VEHICLE_LIST.query(db, "SELECT * FROM vehicle_list") }
    override suspend fun deleteFormSn(userId: String?, sn: String?) = db.withTransaction { super.deleteFormSn(userId, sn) }
    override suspend fun deleteAll() = db.withTransaction { super.deleteAll() }
}
