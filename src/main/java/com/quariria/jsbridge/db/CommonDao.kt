/*
 * Room DAO for three tables: vehicle_list (user vehicle list rows), vehicleslist (vehicle details)
 * and vehicle_device. Room generates the annotated queries, and the default methods marked
 * @Transaction chain them so that a multi-step change commits or rolls back as one. The methods
 * without suspend block the calling thread, which XDatabase permits by allowing main-thread
 * queries.
 */
package com.quariria.jsbridge.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.bean.db.VehicleDeviceBean
import com.quariria.jsbridge.bean.db.VehicleListBean

@Dao
interface CommonDao {
    // 保存用户车辆列表
    @Insert
    suspend fun insertVehicleList(vehicleListBean: List<VehicleListBean>)

    // 更新用户车辆列表
    @Transaction
    suspend fun updateVehicleList(vehicleBean: List<VehicleListBean>) {
        // The delete covers every user's rows, so afterwards vehicle_list holds only the passed
        // list. Clearing first also keeps the plain @Insert, which aborts on a primary-key
        // conflict, from failing on rows that are already stored. If the insert throws, the
        // transaction rolls the delete back.
        deleteVehicleListAll()
        insertVehicleList(vehicleBean)
    }

    /**
     * Replaces the stored vehicle list with [vehicleBean], as updateVehicleList does.
     */
    @Transaction
    suspend fun setVehicleList(vehicleBean: List<VehicleListBean>) {
        // Room joins this nested call to the caller's transaction rather than opening a second
        // one.
        updateVehicleList(vehicleBean)
    }

    // 删除用户车辆列表
    @Delete
    suspend fun deleteVehicleList(data: Array<VehicleListBean>)

    // 删除用户车辆列表
    @Query("DELETE FROM vehicle_list WHERE user_id = :userId AND vin_id = :sn")
    suspend fun deleteVehicleList(userId: String?, sn: String?)

    // 删除用户车辆列表 - 全部删除操作
    @Query("DELETE FROM vehicle_list")
    suspend fun deleteVehicleListAll()

    // 保存车辆信息
    @Insert
    suspend fun insertVehicleDetail(vehicleList: List<VehicleDetailBean>)

    /**
     * The default conflict strategy aborts when a row with the same primary key exists, which is
     * why insertOrUpdateVehicle looks the row up first.
     */
    @Insert
    suspend fun insertVehicle(vehicleBean: VehicleDetailBean)

    // 删除车辆信息
    @Delete
    suspend fun deleteVehicle(data: Array<VehicleDetailBean>)

    // 删除车辆信息
    @Query("DELETE FROM vehicleslist WHERE user_id = :userId AND sn = :sn")
    suspend fun deleteVehicle(userId: String?, sn: String?)

    // 删除车辆信息 - 全部删除操作
    @Query("DELETE FROM vehicleslist")
    suspend fun deleteVehicleDetailAll()

    // 获取车辆信息
    @Query("SELECT * FROM vehicleslist WHERE sn = :sn AND user_id = :userId")
    suspend fun getVehicle(sn: String?, userId: String?): VehicleDetailBean?

    // 获取车辆信息
    @Query("SELECT * FROM vehicleslist WHERE sn = :sn AND user_id = :userId")
    fun getVehicleSync(sn: String?, userId: String?): VehicleDetailBean?

    // 获取车辆信息数量
    @Query("SELECT COUNT(*) FROM vehicleslist")
    suspend fun getVehicleCount(): Int

    // 获取车辆详细信息列表
    @Query("SELECT * FROM vehicleslist WHERE  user_id = :userId")
    fun getVehicleDetailAll(userId: String): List<VehicleDetailBean>

    // 更新车辆信息
    @Update
    suspend fun updateVehicle(vehicleBean: VehicleDetailBean)

    /**
     * Inserts the vehicle when no row has its sn and user id yet, otherwise updates that row.
     */
    @Transaction
    suspend fun insertOrUpdateVehicle(vehicleBean: VehicleDetailBean) {
        // The lookup matches on sn and user_id, but @Update finds its row by the entity's primary
        // key. The else branch therefore changes a row only when the bean carries that key.
        if (getVehicle(vehicleBean.sn, vehicleBean.userId) == null) {
            insertVehicle(vehicleBean)
        } else {
            updateVehicle(vehicleBean)
        }
    }

    // 插入设备信息
    @Insert
    suspend fun insertVehicleDevice(vehicleDevice: VehicleDeviceBean)

    // 更新设备配置，配置信息
    @Update
    suspend fun updateVehicleDevice(vehicleBean: VehicleDeviceBean)

    // 查询设备信息
    @Query("SELECT * FROM vehicle_device WHERE vehicle_serial_number = :sn")
    suspend fun getVehicleDevice(sn: String): VehicleDeviceBean?

    // 删除设备信息
    @Query("DELETE FROM vehicle_device WHERE vehicle_serial_number = :sn")
    suspend fun deleteVehicleDevice(sn: String)

    // 删除所有设备信息
    @Query("DELETE FROM vehicle_device")
    suspend fun deleteVehicleDeviceAll()

    // 查询用户车辆列表
    @Query("SELECT * FROM vehicle_list WHERE user_id = :userId")
    suspend fun getVehicleList(userId: String?): List<VehicleListBean>

    // 查询用户车辆列表
    @Query("SELECT * FROM vehicle_list WHERE user_id = :userId")
    fun getVehiclesListSync(userId: String): List<VehicleListBean>

    // 查询用户车辆列表
    @Query("SELECT * FROM vehicle_list WHERE vin_id = :sn AND user_id = :userId")
    suspend fun getVehicleList(sn: String, userId: String): List<VehicleListBean>

    // 查询用户车辆列表
    @Query("SELECT * FROM vehicle_list")
    suspend fun getVehicleList(): List<VehicleListBean>

    //删除车辆信息
    @Transaction
    suspend fun deleteFormSn(userId: String?, sn: String?) {
        // The same sn value is matched against vin_id in vehicle_list and against sn in
        // vehicleslist. Because SQL "= NULL" is never true, a null userId or sn deletes nothing in
        // either table.
        deleteVehicleList(userId, sn)
        deleteVehicle(userId, sn)
    }

    // 删除所有
    @Transaction
    suspend fun deleteAll() {
        // Only vehicle_list and vehicleslist are cleared here; vehicle_device rows stay until
        // deleteVehicleDeviceAll is called.
        deleteVehicleListAll()
        deleteVehicleDetailAll()
    }
}
