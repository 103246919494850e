/*
 * Keeps vehicle records in a local SQLite database through a single shared instance. Every public
 * method reaches the database through getSqLiteDB, so the database is set up on first use with the
 * current application if init was never called. saveVehicleData turns a VehicleBean into a
 * VehicleDataInfo row keyed by VIN and merges in stored values before writing it.
 * saveDKAndSKBVehicle writes DkAndSkbVehicleInfo rows one by one, inserting or updating each. The
 * query methods read rows back, converting VehicleDataInfo rows to VehicleBean.
 */
package com.quariria.dk.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quariria.dk.database.SQLiteDB;
import com.quariria.dk.database.SQLiteDBConfig;
import com.quariria.dk.database.SQLiteDBFactory;
import com.quariria.dk.database.listener.IDBListener;
import com.quariria.dk.db.bean.DkAndSkbVehicleInfo;
import com.quariria.dk.db.bean.VehicleDataInfo;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.util.QuaririaPluginApplicationUtils;
import com.quariria.dk.util.QuaririaPluginTextUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DKDBManager {
    /**
     * Null until init runs; set by the first call to init, whether made directly or through
     * getSqLiteDB.
     */
    private SQLiteDB sqLiteDB;
    private static final String DB_NAME = "dk_plugin_vehicle.db";
    private static final int DB_VERSION = 3;
    private static final DKDBManager instance = new DKDBManager();

    private DKDBManager() {
    }

    public static DKDBManager getInstance() {
        return instance;
    }

    /**
     * Both hooks have empty bodies, so creating or upgrading the database runs no code from this
     * class.
     */
    private final IDBListener idbListener = new IDBListener() {
        @Override
        public void onDbCreateHandler(SQLiteDatabase database) {

        }

        @Override
        public void onUpgradeHandler(SQLiteDatabase database, int oldVersion, int newVersion) {

        }
    };

    /**
     * Builds the configuration and creates the database handle; calling it again replaces the
     * handle held in sqLiteDB.
     */
    public void init(Context context) {
        SQLiteDBConfig config = new SQLiteDBConfig(context);
        String dbDirectoryPath = SQLiteDBConfig.DEFAULT_DB_DIRECTORY_PATH;
        // The default directory path is used as a suffix under the app's files directory; if
        // getFilesDir returns null, the default path is used alone.
        if (context.getFilesDir() != null) {
            dbDirectoryPath = context.getFilesDir().getAbsolutePath() + dbDirectoryPath;
        }
        config.setDbDirectoryPath(dbDirectoryPath);
        config.setDbName(DB_NAME);
        config.setVersion(DB_VERSION);
        config.setDbListener(idbListener);
        sqLiteDB = SQLiteDBFactory.createSQLiteDB(config);
    }

    /**
     * Lazy entry point for all database access, so callers need not call init first.
     */
    private SQLiteDB getSqLiteDB() {
        if (sqLiteDB == null) {
            init(QuaririaPluginApplicationUtils.getCurApplication());
        }
        return sqLiteDB;
    }

    /**
     * Inserts or updates by VIN and returns the same bean it was given, possibly changed in place;
     * a null bean writes nothing and returns null.
     */
    public VehicleBean saveVehicleData(VehicleBean vehicle) {
        if (vehicle == null) {
            return null;
        }
        VehicleDataInfo vehicleDataInfo = VehicleDataInfo.toVehicleData(vehicle);
        VehicleDataInfo vehicleDataInfoDb = getSqLiteDB().query(VehicleDataInfo.class, vehicleDataInfo.getVinNo());
        if (vehicleDataInfoDb != null) {
            //ecuId以db为准
            if (QuaririaPluginTextUtils.isNotEmpty(vehicleDataInfoDb.getEcuId())) {
                vehicleDataInfo.setEcuId(vehicleDataInfoDb.getEcuId());
                vehicle.setEcuId(vehicleDataInfoDb.getEcuId());
            }
            // A stored command list is kept only when the incoming bean has none; e.g. an incoming
            // empty list with stored JSON ["a","b"] puts both entries into the row and back into
            // the bean.
            if (QuaririaPluginTextUtils.isNotEmpty(vehicleDataInfoDb.getCmdListJson()) && (vehicle.getCmdList() == null || vehicle.getCmdList().isEmpty())) {
                vehicleDataInfo.setCmdListJson(vehicleDataInfoDb.getCmdListJson());
                Type type = new TypeToken<List<String>>() {
                }.getType();
                List<String> cmdList = new Gson().fromJson(vehicleDataInfo.getCmdListJson(), type);
                vehicle.setCmdList(cmdList);
            }
            // A row already exists for this VIN, so it is updated rather than saved a second time.
            getSqLiteDB().update(vehicleDataInfo);
        } else {
            getSqLiteDB().save(vehicleDataInfo);
        }
        return vehicle;
    }

    /**
     * A null list does nothing; unlike saveVehicleData, nothing is merged from the stored row, so
     * each incoming record replaces it whole.
     */
    public void saveDKAndSKBVehicle(List<DkAndSkbVehicleInfo> dkAndSKBVehicleInfos) {
        if (dkAndSKBVehicleInfos != null) {
            for (DkAndSkbVehicleInfo vehicle : dkAndSKBVehicleInfos) {
                DkAndSkbVehicleInfo query = getSqLiteDB().query(DkAndSkbVehicleInfo.class, vehicle.getVinNo());
                if(query!=null){
                    getSqLiteDB().update(vehicle);
                }else{
                    getSqLiteDB().save(vehicle);
                }
            }
        }
    }

    /**
     * Empties both tables; removeVehicleData touches only one.
     */
    public void clearVehicleData() {
        getSqLiteDB().deleteAll(VehicleDataInfo.class);
        getSqLiteDB().deleteAll(DkAndSkbVehicleInfo.class);
    }

    /**
     * Deletes only the VehicleDataInfo row for this VIN; any DkAndSkbVehicleInfo row with the same
     * VIN stays.
     */
    public void removeVehicleData(String vinNo) {
        getSqLiteDB().delete(VehicleDataInfo.class, vinNo);
    }

    public VehicleBean queryVehicle(String vinNo) {
        VehicleDataInfo vehicle = getSqLiteDB().query(VehicleDataInfo.class, vinNo);
        if (vehicle == null) {
            return null;
        }
        return VehicleDataInfo.toVehicleBean(vehicle);
    }

    public VehicleBean queryVehicleByEcuId(String ecuId) {
        // Looks up a single row by the ecuId column instead of the primary key.
        VehicleDataInfo vehicle = getSqLiteDB().query(VehicleDataInfo.class, "ecuId", ecuId);
        if (vehicle == null) {
            return null;
        }
        return VehicleDataInfo.toVehicleBean(vehicle);
    }

    public ArrayList<VehicleBean> queryVehicles() {
        ArrayList<VehicleBean> result = new ArrayList<>();
        ArrayList<VehicleDataInfo> vehicles = getSqLiteDB().queryAll(VehicleDataInfo.class);
        // Null entries from queryAll are skipped, so the result holds only converted rows.
        for (VehicleDataInfo vehicle : vehicles) {
            if (vehicle == null) {
                continue;
            }
            result.add(VehicleDataInfo.toVehicleBean(vehicle));
        }
        return result;
    }

    public ArrayList<DkAndSkbVehicleInfo> queryDkAndSkbVehicles() {
        // Returns the stored rows as they are, with no conversion to VehicleBean.
        return getSqLiteDB().queryAll(DkAndSkbVehicleInfo.class);
    }
}
