/*
 * Keeps a per-user, per-vehicle cache in one SQLite table, with one row for each GUID and VIN pair
 * and one text column for each cached item. Callers read and write single items by passing one of
 * the public column-name constants to addData, getData and haveData. They clear a row in whole or
 * in part with deleteData. Those methods reach the database through the instance that getInstance
 * stores, and each one opens the writable database and closes it again before it returns. onCreate
 * builds the full table, while onUpgrade either creates the table or adds whichever newer columns
 * an older table lacks.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * 缓存数据库操作帮助类
 */
public class DataBaseHelper extends SQLiteOpenHelper {
    /**
     * Shared instance set by getInstance. addData, getData, haveData and deleteData open the
     * database through this field rather than through the object they are called on, so
     * getInstance must have run before any of them is called.
     */
    private static DataBaseHelper mDataBaseHelper;
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on devices that hold an older
     * file. onUpgrade adds columns by inspecting the table, so a new column needs a
     * tryCreateNewColumn line there as well as an entry in the create statement.
     */
    private static final int DATABASE_VERSION = 3;
    private static final String DATABASE_NAME = "100d.db";
    private static final String CAR_INFO_TABLE = "tbl_21MM_CarInfo";
    /**
     * The strings below are the table's real column names, so each one's value, not its field
     * name, is what gets stored: DISPLAY_BUTTON_AIR, for example, names the column
     * DISPLAY_REMOTE_AIR. Changing a value leaves existing databases with the old column and makes
     * onUpgrade add a new, empty one.
     */
    public static String VIN = "VIN";    //车架号
    public static String GUID = "GUID";    //用户唯一ID
    public static String CAR_NUMBER = "CAR_NUMBER";    //车牌号
    public static String DATETIME = "DATETIME";    //保存数据时间戳
    public static String OILINFO = "OILINFO";    //车辆剩余油量
    public static String ISEVCAR = "ISEVCAR";    //是否是EV车
    public static String IMAGE_URL = "IMAGE_URL";    //车辆图片地址
    public static String CONTROLNO = "CONTROLNO";    //SPLONO
    public static String Charge_PlugStatus = "Charge_PlugStatus";    //是否插入充电电源
    public static String ChargeRemainingAmount = "ChargeRemainingAmount";    //剩余充电量
    public static String G_FLG_LIST = "G_FLG_LIST";
    public static String InsuranceFlag = "InsuranceFlag";
    public static String Message = "Message";
    public static String FINDCARNO = "FINDCARNO";    //寻车车牌
    public static String AIRTEMPERATURE = "AIRTEMPERATURE";    //远程空调温度
    public static String ACSETTINGS = "ACSETTINGS";    //空调相关设置
    public static String VENTILATION = "VENTILATION";    //通风
    public static String EV_Distance_AC = "EV_Distance_AC";    //续航里程(纯电)
    public static String EvTravelableDistance = "EvTravelableDistance";    //续航里程(总)
    public static String VEHICLE_CONTROL_VEHICLEINFO = "VEHICLE_CONTROL_VEHICLEINFO";    //记录控制车辆获取VehicleInfo是否成功
    public static String REMOTE_PARKING_IS_SHOW = "REMOTE_PARKING_IS_SHOW";    //远程注车按钮是否显示，0未显示，1显示
    public static String ISPHEV = "ISPHEV";    //是否为PHEV车型，0非PHEV，1PHEV
    public static String AC_SETTING_VEHICLEINFO = "AC_SETTING_VEHICLEINFO";    //记录车内设置获取VehicleInfo是否成功
    public static String FIND_CAR_SETTING_VEHICLEINFO = "FIND_CAR_SETTING_VEHICLEINFO";    //记录寻车设置获取VehicleInfo是否成功
    public static String CAR_CONDITION_WARNING = "CAR_CONDITION_WARNING";    //车辆异常告警信息
    public static String CAR_POSITION = "CAR_POSITION";    //停车位置经度纬度
    public static String DISPLAY_BUTTON_AIR = "DISPLAY_REMOTE_AIR"; //远程空调显示按钮
    public static String REAL_NAME_INFO = "REAL_NAME_INFO"; //实名认证信息
    public static String CAR_LIST = "CAR_LIST";    //车辆列表
    public static String GBOOK_17_INFO = "GBOOK_17_INFO";    //车辆信息
    public static String GBOOK_DISPLAY_REMOTE_BTN = "GBOOK_DISPLAY_REMOTE_BTN";    //G-BOOK远程按钮
    public static String PARKING_DOWNLOAD_URL = "PARKING_DOWNLOAD_URL";	//一键注车下载地址
    public static String PARKING_PACKAGE_NAME = "PARKING_PACKAGE_NAME";	//一键注车包名
    public static String CAR_NAME = "CAR_NAME";	//品牌名称
    public static String ISDKCAR = "ISDKCAR";	//是否是DK车辆

    /**
     * These are the two values deleteData accepts for its type argument; any other string makes
     * deleteData do nothing.
     */
    public static final String CACHE_DELETE_TYPE_ALL = "cache_delete_all";
    public static final String CACHE_DELETE_TYPE_PART = "cache_delete_part";

    //通过单例模式获取工具类实例
    public static DataBaseHelper getInstance(Context _context) {
        if (mDataBaseHelper == null) {
            mDataBaseHelper = new DataBaseHelper(_context);
        }
        return mDataBaseHelper;
    }

    public DataBaseHelper(Context _context) {
        super(_context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Called by SQLiteOpenHelper when the database file is first created; it builds the table with
     * every column at once, so a fresh install has all columns without going through onUpgrade.
     */
    public void onCreate(SQLiteDatabase db) {
        //初始化底模表结构
        db.execSQL(getCarInfoTableCreateMsg());
    }

    private String getCarInfoTableCreateMsg() {
        // GUID and VIN together form the primary key, so at most one row can exist for each user
        // and vehicle pair, and the readers below rely on that single row.
        return "create table "+ CAR_INFO_TABLE + "(" +
                GUID + " varchar NOT NULL," +
                VIN + " varchar NOT NULL," +
                CAR_NUMBER + " varchar, " +
                DATETIME + " varchar, " +
                OILINFO + " TEXT, " +
                ISEVCAR + " varchar, " +
                EV_Distance_AC + " varchar, " +
                EvTravelableDistance + " varchar, " +
                Charge_PlugStatus + " varchar, " +
                ChargeRemainingAmount + " varchar, " +
                G_FLG_LIST + " TEXT, " +
                IMAGE_URL + " varchar, " +
                CONTROLNO + " varchar, " +
                InsuranceFlag + " varchar, " +
                Message + " varchar, " +
                FINDCARNO + " varchar, " +
                AIRTEMPERATURE + " varchar, " +
                ACSETTINGS + " varchar, " +
                VENTILATION + " varchar, " +
                REMOTE_PARKING_IS_SHOW + " varchar, " +
                ISPHEV + " varchar, " +
                VEHICLE_CONTROL_VEHICLEINFO + " varchar, " +
                AC_SETTING_VEHICLEINFO + " varchar, " +
                FIND_CAR_SETTING_VEHICLEINFO + " varchar, " +
                CAR_CONDITION_WARNING + " TEXT, " +
                CAR_POSITION + " varchar, " +
                DISPLAY_BUTTON_AIR + " TEXT, " +
                REAL_NAME_INFO + " varchar, " +
                CAR_LIST + " TEXT, " +
                GBOOK_17_INFO + " TEXT, " +
                GBOOK_DISPLAY_REMOTE_BTN + " varchar, " +
                PARKING_DOWNLOAD_URL + " varchar, " +
                PARKING_PACKAGE_NAME + " varchar, " +
                CAR_NAME + " varchar, " +
                ISDKCAR + " varchar, " +
                "PRIMARY KEY("+GUID+","+VIN+")" +
                ")";
    }

    private ArrayList<String> getColumnNames(SQLiteDatabase db, String tableName) {
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
        ArrayList<String> columnNames = new ArrayList<>();
        while (cursor.moveToNext()) {
            String columnName = cursor.getString(cursor.getColumnIndex("name"));
            columnNames.add(columnName);
        }
        cursor.close();
        return columnNames;
    }

    /**
     * Adds columnName with columnType unless indexOf finds it in the list at a position above
     * zero, and returns true only when the ALTER ran. Example: with CAR_NAME absent from the list,
     * the column is added. The list is not updated here, so the caller must read it before these
     * calls and pass each name only once.
     */
    private boolean tryCreateNewColumn(SQLiteDatabase db, String tableName, String columnName, String columnType, ArrayList<String> stringArrayList) {
        if (stringArrayList.indexOf(columnName) > 0) {
            return false;
        } else {
            db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + columnName + " " + columnType);
            return true;
        }
    }

    /**
     * The same steps run for every version jump, because the result depends on which columns the
     * table already has, not on oldVersion or newVersion.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A missing table, including one that isHaveTable failed to check, is created in its full
        // current shape, which already holds every column added below.
        if (!isHaveTable(db, CAR_INFO_TABLE)) {
            db.execSQL(getCarInfoTableCreateMsg());
            return;
        }

        // The columns are read once, and every call below checks against this snapshot.
        ArrayList<String> carInfoColumnNames = getColumnNames(db, CAR_INFO_TABLE);

        // Only these eleven columns are added to an existing table; a column from the create
        // statement that is not listed here is never added by upgrade.
        tryCreateNewColumn(db, CAR_INFO_TABLE, CAR_CONDITION_WARNING, "TEXT", carInfoColumnNames);
        tryCreateNewColumn(db, CAR_INFO_TABLE, CAR_POSITION, "varchar", carInfoColumnNames);
        tryCreateNewColumn(db, CAR_INFO_TABLE, DISPLAY_BUTTON_AIR, "TEXT", carInfoColumnNames);
        tryCreateNewColumn(db, CAR_INFO_TABLE, REAL_NAME_INFO, "varchar", carInfoColumnNames);
        tryCreateNewColumn(db, CAR_INFO_TABLE, CAR_LIST, "TEXT", carInfoColumnNames);
        tryCreateNewColumn(db, CAR_INFO_TABLE, GBOOK_17_INFO, "TEXT", carInfoColumnNames);
        tryCreateNewColumn(db, CAR_INFO_TABLE, GBOOK_DISPLAY_REMOTE_BTN, "varchar", carInfoColumnNames);
        tryCreateNewColumn(db, CAR_INFO_TABLE, PARKING_DOWNLOAD_URL, "varchar", carInfoColumnNames);
        tryCreateNewColumn(db, CAR_INFO_TABLE, PARKING_PACKAGE_NAME, "varchar", carInfoColumnNames);
        tryCreateNewColumn(db, CAR_INFO_TABLE, CAR_NAME, "varchar", carInfoColumnNames);
        tryCreateNewColumn(db, CAR_INFO_TABLE, ISDKCAR, "varchar", carInfoColumnNames);
    }

    /**
     * 判断数据库中是否存在某个表
     * @param db
     * @param tableName
     * @return
     */
    private boolean isHaveTable(SQLiteDatabase db, String tableName) {
        Cursor cursor = null;
        try {
            // The table name is bound as a parameter and compared against sqlite_master. Any
            // exception is reported as no table, and the finally block closes the cursor on every
            // path.
            String sql = "SELECT name FROM sqlite_master WHERE type='table' AND name=?";
            cursor = db.rawQuery(sql, new String[]{tableName});
            return cursor.getCount() > 0;
        } catch (Exception e) {
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /************************
     * 记录缓存数据
     * 注意：更改方法请检查可用性
     ************************/
    //新增或更新数据
    public void addData(String _guid, String _vin, String valueName, String v) {
        // GUID and VIN are NOT NULL key columns, so a call that lacks either one is dropped
        // instead of written.
        if (_guid == null || _vin == null) {
            return;
        }
        SQLiteDatabase db = mDataBaseHelper.getWritableDatabase(); //打开数据库
        ContentValues contentValues = new ContentValues();
        // This query only decides between update and insert; its rows are not read.
        Cursor cursor = db.query(CAR_INFO_TABLE, new String[] {GUID, VIN, valueName}, GUID+" = ? and "+VIN+" = ?", new String[] {_guid, _vin}, null, null, null);
        int count = cursor.getCount();
        // Example: the first addData(g, v, OILINFO, "30") for a pair inserts a row holding GUID,
        // VIN and OILINFO, with every other column NULL. A later addData(g, v, OILINFO, "25")
        // finds that row and updates only OILINFO, leaving the other cached items as they were.
        if (count > 0) {
            contentValues.put(valueName,v);
            db.update(CAR_INFO_TABLE, contentValues, GUID+" = ? and "+VIN+" = ?", new String[] {_guid, _vin});
        } else {
            contentValues.put(GUID, _guid);
            contentValues.put(VIN, _vin);
            contentValues.put(valueName, v);
            db.insert(CAR_INFO_TABLE,null, contentValues);
        }
        // Each call closes the database when it finishes, so every method opens it again through
        // getWritableDatabase.
        db.close();
        cursor.close();
    }

    //查询指定数据
    public String getData(String _guid, String _vin, String valueName) {
        // Returned unchanged when no row matches, so an uncached pair gives an empty string rather
        // than null.
        String v = "";
        SQLiteDatabase db = mDataBaseHelper.getWritableDatabase(); //打开数据库
        // valueName must be one of the table's column names, because it is placed in the
        // projection exactly as given.
        Cursor cursor = db.query(CAR_INFO_TABLE, new String[] {GUID, VIN, valueName}, GUID+" = ? and "+VIN+" = ?", new String[] {_guid, _vin}, null, null, null);
        // The primary key lets at most one row match, so this loop reads at most one value.
        while(cursor.moveToNext()) {
            int index = cursor.getColumnIndex(valueName);
            if (index >= 0) {
                v = cursor.getString(index);
            }
        }
        db.close(); //关闭数据库
        cursor.close();
        return v;
    }

    /**
     * Reads the same single value as getData, but returns true only when that value is stored and
     * non-empty. Null keys return false without opening the database.
     */
    public boolean haveData(String _guid, String _vin, String valueName) {
        if (_guid == null || _vin == null) {
            return false;
        }

        String v = null;
        SQLiteDatabase db = mDataBaseHelper.getWritableDatabase(); //打开数据库
        Cursor cursor = db.query(CAR_INFO_TABLE, new String[] {GUID, VIN, valueName}, GUID+" = ? and "+VIN+" = ?", new String[] {_guid, _vin}, null, null, null);
        while(cursor.moveToNext()) {
            int index = cursor.getColumnIndex(valueName);
            if (index >= 0) {
                v = cursor.getString(index);
            }
        }
        db.close(); //关闭数据库
        cursor.close();
        return (v != null && !v.isEmpty());
    }

    //缓存数据更改后，应删除相关的其他数据可能改变的关联数据
    String[] deleteCaches = {VEHICLE_CONTROL_VEHICLEINFO,
            CONTROLNO,
            FINDCARNO,
            FIND_CAR_SETTING_VEHICLEINFO,
            AIRTEMPERATURE,
            ACSETTINGS,
            VENTILATION,
            AC_SETTING_VEHICLEINFO,
            CAR_CONDITION_WARNING,
            CAR_POSITION,
            CAR_LIST,
            GBOOK_17_INFO,
            GBOOK_DISPLAY_REMOTE_BTN,
            PARKING_DOWNLOAD_URL,
            PARKING_PACKAGE_NAME,
            CAR_NUMBER,
            CAR_NAME,
            ISDKCAR,
    };
    /**
     * 删除数据
     * @param _guid 人员id
     * @param _vin 车辆识别码
     * @param type 删除类型
     *             all:整行
     *             part:指定部分 -> deleteCaches数组内的键
     */
    public void deleteData(String _guid, String _vin, String type) {
        if (_guid == null || _vin == null) {
            return;
        }
        // ALL removes the whole row, so getData then returns the empty string for that pair and
        // the next addData inserts a fresh row.
        if (type.equals(CACHE_DELETE_TYPE_ALL)) {
            SQLiteDatabase db = mDataBaseHelper.getWritableDatabase(); // 打开数据库
            if (db != null) {
                db.delete(CAR_INFO_TABLE, GUID + " = ? and " + VIN + " = ?", new String[]{_guid, _vin});
                db.close();
            }
        } else if (type.equals(CACHE_DELETE_TYPE_PART)){
            // PART keeps the row and its keys and writes NULL into each of the 18 deleteCaches
            // columns. Columns not in that array, such as OILINFO, ISEVCAR, IMAGE_URL,
            // REAL_NAME_INFO and DISPLAY_BUTTON_AIR, keep their values. If no row matches, nothing
            // changes.
            SQLiteDatabase db = mDataBaseHelper.getWritableDatabase(); //打开数据库
            ContentValues contentValues = new ContentValues();
            for (String key : deleteCaches) {
                contentValues.putNull(key);
            }
            db.update(CAR_INFO_TABLE, contentValues, GUID+" = ? and "+VIN+" = ?", new String[] {_guid, _vin});
            db.close();
        }
    }
}
