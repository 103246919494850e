package com.quariria.jsbridge.db.migration

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * VEHICLE_ITEM_LIST 的修改需要数据迁移处理：先重命名旧表，再创建新表并复制数据，最后删除旧表。
 */
internal fun MIGRATION.migrationVehicleItemList(database: SupportSQLiteDatabase){
    //region 数据迁移
    // 修改表名
    database.execSQL("ALTER TABLE VEHICLE_ITEM_LIST RENAME TO __temp__vehicle_item_list")
    // 创建新表
    database.execSQL("CREATE TABLE vehicle_item_list(uid INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,sn " +
            "TEXT NOT NULL DEFAULT '', startTime INTEGER NOT NULL DEFAULT 0,endTime INTEGER NOT NULL DEFAULT 0," +
            "electricCar INTEGER NOT NULL DEFAULT 0,keyStatus INTEGER NOT NULL DEFAULT 0,isFreeze INTEGER NOT NULL " +
            "DEFAULT 0,isOwner INTEGER NOT NULL DEFAULT 0,userId TEXT NOT NULL DEFAULT '', roleId TEXT NOT NULL DEFAULT " +
            "'', keyId TEXT DEFAULT NULL,ownerUserMobile TEXT NOT NULL DEFAULT '', transferUserMobile TEXT DEFAULT " +
            "NULL,vehicleId TEXT NOT NULL DEFAULT '', kpre TEXT NOT NULL DEFAULT '', vehicleName TEXT NOT NULL DEFAULT " +
            "'', vehicleModelName TEXT NOT NULL DEFAULT '', vehicleModelId TEXT NOT NULL DEFAULT '', vehicleModelIcon " +
            "TEXT DEFAULT NULL,macAddress TEXT NOT NULL DEFAULT '',vehicleStatusData TEXT NOT NULL " +
            "DEFAULT '',vehicleCtrlCmdList TEXT NOT NULL , selected INTEGER NOT NULL DEFAULT 0,airCondition TEXT DEFAULT " +
            "NULL,needUpdateApp INTEGER DEFAULT NULL, needUpdateFirmware INTEGER DEFAULT " +
            "NULL,currentFirmwareVersion TEXT DEFAULT NULL,latestFirmwareVersion TEXT DEFAULT NULL,latestFirmwareContent " +
            "TEXT DEFAULT NULL,commandPreconditionList TEXT DEFAULT NULL,rangeData TEXT DEFAULT NULL," +
            "vehicleDueDate INTEGER NOT NULL DEFAULT 0,revocationTime INTEGER NOT NULL DEFAULT 0," +
            "customRangeData TEXT DEFAULT NULL);")
    // 数据复制
    database.execSQL("INSERT INTO vehicle_item_list (sn," +
            "startTime,endTime,electricCar,keyStatus," +
            "isFreeze,isOwner,userId,roleId,keyId," +
            "ownerUserMobile,transferUserMobile,vehicleId,kpre,vehicleName," +
            "vehicleModelName,vehicleModelId,vehicleModelIcon,macAddress,vehicleStatusData," +
            "vehicleCtrlCmdList,selected,airCondition,needUpdateApp,needUpdateFirmware," +
            "currentFirmwareVersion,latestFirmwareVersion,latestFirmwareContent,commandPreconditionList,rangeData," +
            "vehicleDueDate)" +
            " SELECT sn," +
            "startTime,endTime,electricCar,keyStatus," +
            "isFreeze,isOwner,userId,roleId,keyId," +
            "ownerUserMobile,transferUserMobile,vehicleId,kpre,vehicleName," +
            "vehicleModelName,vehicleModelId,vehicleModelIcon,macAddress,vehicleStatusData," +
            "vehicleCtrlCmdList,selected,airCondition,needUpdateApp,needUpdateFirmware," +
            "currentFirmwareVersion,latestFirmwareVersion,latestFirmwareContent,commandPreconditionList,rangeData," +
            "vehicleDueDate" +
            " FROM __temp__vehicle_item_list");
    // 删除临时表
    database.execSQL("DROP TABLE __temp__vehicle_item_list");
    //endregion 数据迁移
}
