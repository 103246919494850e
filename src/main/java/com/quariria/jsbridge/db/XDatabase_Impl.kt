/*
 * Maps four entity classes to SQLite tables by reflection and gives Room the open helper,
 * invalidation tracker and DAOs that XDatabase needs. Each RoomTable turns fields into column
 * definitions and ContentValues, and turns cursor rows back into objects through a Gson
 * JsonObject. X_TABLES fixes the order used to create, drop and clear the tables and to compute
 * the identity hash.
 */
package com.quariria.jsbridge.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.CoroutinesRoom
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.quariria.jsbridge.bean.db.KeyValueBean
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.bean.db.VehicleDeviceBean
import com.quariria.jsbridge.bean.db.VehicleListBean
import java.lang.reflect.Modifier
import java.util.concurrent.Callable

/**
 * What Room's annotation processor generates for XDatabase (it is not part of this build): the open helper that
 * creates the version-33 tables of the entities, and the DAOs.
 */
class XDatabase_Impl : XDatabase() {
    /**
     * Both DAOs are built on first use, so each database instance keeps one of each.
     */
    override val keyValueDao: KeyValueDao by lazy { KeyValueDao_Impl(this) }
    private val commonDao by lazy { CommonDao_Impl(this) }

    override fun localData(): CommonDao = commonDao

    /**
     * onOpen stores the opened database in mDatabase and starts the invalidation tracker on it.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        roomOpenHelper(config, 33, X_TABLES) { mDatabase = it; internalInitInvalidationTracker(it) }

    /**
     * The tracker watches the same four table names, so observers of any of them are told about
     * writes.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, *X_TABLES.map { it.name }.toTypedArray())

    override fun clearAllTables() = clearTables(X_TABLES)
}

/**
 * keys are column names and renamed maps field name to column; for example VehicleListBean's sn is
 * stored in vin_id.
 */
internal val KEY_VALUE = RoomTable(KeyValueBean::class.java, "key_value", listOf("user_id", "key"),
    mapOf("userId" to "user_id", "updateTime" to "update_time"))
internal val VEHICLE_LIST = RoomTable(VehicleListBean::class.java, "vehicle_list", listOf("vin_id", "user_id"),
    mapOf("sn" to "vin_id", "userId" to "user_id"))
internal val VEHICLE_DETAIL = RoomTable(VehicleDetailBean::class.java, "vehicleslist", listOf("sn", "user_id"),
    mapOf("userId" to "user_id"))
internal val VEHICLE_DEVICE = RoomTable(VehicleDeviceBean::class.java, "vehicle_device", listOf("vehicle_serial_number"),
    mapOf("sn" to "vehicle_serial_number"))
/**
 * This order is the order of the CREATE statements inside the identity hash, so reordering or
 * adding a table changes the stored hash.
 */
private val X_TABLES = listOf(KEY_VALUE, VEHICLE_LIST, VEHICLE_DETAIL, VEHICLE_DEVICE)

/** Room's open helper for [tables] at [version]; [opened] is the generated onOpen. */
internal fun roomOpenHelper(config: DatabaseConfiguration, version: Int, tables: List<RoomTable<*>>,
                            opened: (SupportSQLiteDatabase) -> Unit): SupportSQLiteOpenHelper {
    // The hash is the hex of String.hashCode over all CREATE statements joined by ";". Any change
    // to a field's name or type changes it, and Room's open then fails for a file whose
    // room_master_table holds the old value.
    val hash = Integer.toHexString(tables.joinToString(";") { it.createSql() }.hashCode())
    val delegate = object : RoomOpenHelper.Delegate(version) {
        override fun createAllTables(db: SupportSQLiteDatabase) {
            // Runs only for a new file or after dropAllTables; row 42 of room_master_table is
            // where Room looks for the identity hash.
            tables.forEach { db.execSQL(it.createSql()) }
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", arrayOf(hash))
        }

        // On a destructive fallback Room calls this before createAllTables, which rewrites the
        // hash row.
        override fun dropAllTables(db: SupportSQLiteDatabase) = tables.forEach { db.execSQL("DROP TABLE IF EXISTS `${it.name}`") }
        override fun onCreate(db: SupportSQLiteDatabase) {}
        override fun onOpen(db: SupportSQLiteDatabase) = opened(db)
    }
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(RoomOpenHelper(config, delegate, hash, hash)).build())
}

internal fun RoomDatabase.clearTables(tables: List<RoomTable<*>>) =
    runInTransaction { tables.forEach { openHelper.writableDatabase.execSQL("DELETE FROM `${it.name}`") } }

/** A suspending DAO call, run as Room's generated code runs it. */
internal suspend fun <R> RoomDatabase.io(block: () -> R): R = CoroutinesRoom.execute(this, false, Callable(block))

/**
 * One entity's table: the fields of its class as columns, under their @ColumnInfo names (Room's annotations are not
 * kept at run time, so the renamed ones are listed in [renamed]); lists and objects are the JSON text that
 * VehicleItemTypeConverters writes ("" for none). [autoKey]: the single key is autoGenerate.
 */
internal class RoomTable<T : Any>(private val type: Class<T>, val name: String, private val keys: List<String>,
                                  private val renamed: Map<String, String> = emptyMap(), private val autoKey: Boolean = false) {
    // Only instance fields count, and each is made accessible so private fields can be read with
    // get.
    private val fields = type.declaredFields.filter { !Modifier.isStatic(it.modifiers) && !it.isSynthetic }
        .onEach { it.isAccessible = true }
    // columns[i] belongs to fields[i]; a field missing from renamed keeps its own name as the
    // column name.
    private val columns = fields.map { renamed[it.name] ?: it.name }

    // Example: a String sn renamed to vin, an Int count and keys [vin] give (`vin` TEXT, `count`
    // INTEGER, PRIMARY KEY(`vin`)). With autoKey, the first key is declared inline instead; none
    // of the four tables here set it.
    fun createSql(): String = "CREATE TABLE IF NOT EXISTS `$name` (" + fields.indices.joinToString {
        "`${columns[it]}` ${affinity(fields[it].type)}" + if (autoKey && columns[it] == keys[0]) " PRIMARY KEY AUTOINCREMENT NOT NULL" else ""
    } + (if (autoKey) ")" else ", PRIMARY KEY(${keys.joinToString { "`$it`" }}))")

    // Whole-number and boolean primitives and boxed Integer, Long and Boolean map to INTEGER, and
    // primitive Double and Float map to REAL. Boxed Double or Float, lists and objects fall
    // through to TEXT.
    private fun affinity(t: Class<*>) = when {
        t == String::class.java -> "TEXT"
        t.isPrimitive && t != Double::class.javaPrimitiveType && t != Float::class.javaPrimitiveType -> "INTEGER"
        t == Integer::class.java || t == java.lang.Long::class.java || t == java.lang.Boolean::class.java -> "INTEGER"
        t == Double::class.javaPrimitiveType || t == Float::class.javaPrimitiveType -> "REAL"
        else -> "TEXT"
    }

    private fun values(bean: T) = ContentValues().apply {
        fields.forEachIndexed { i, f ->
            when (val v = f.get(bean)) {
                // A null list or object is stored as "" so that read returns an empty list or
                // null; a null String or number stays SQL NULL.
                null -> if (affinity(f.type) == "TEXT" && f.type != String::class.java) put(columns[i], "") else putNull(columns[i])
                is String -> put(columns[i], v)
                is Boolean -> put(columns[i], if (v) 1 else 0)
                is Number -> if (autoKey && columns[i] == keys[0] && v.toLong() == 0L) putNull(columns[i])
                    else if (v is Double || v is Float) put(columns[i], v.toDouble()) else put(columns[i], v.toLong())
                is Collection<*> -> put(columns[i], if (v.isEmpty()) "" else GSON.toJson(v))
                else -> put(columns[i], GSON.toJson(v))
            }
        }
    }

    private fun read(c: Cursor): T {
        // The JSON is keyed by field names, not column names, and Gson creates the object from it.
        val row = JsonObject()
        fields.forEachIndexed { i, f ->
            val at = c.getColumnIndexOrThrow(columns[i])
            // A NULL column is left out of the JSON, so Gson does not set that field.
            if (c.isNull(at)) return@forEachIndexed
            val t = f.type
            row.add(f.name, when {
                t == String::class.java -> JsonPrimitive(c.getString(at))
                t == Boolean::class.javaPrimitiveType || t == java.lang.Boolean::class.java -> JsonPrimitive(c.getInt(at) != 0)
                affinity(t) == "INTEGER" -> JsonPrimitive(c.getLong(at))
                affinity(t) == "REAL" -> JsonPrimitive(c.getDouble(at))
                else -> c.getString(at).let { s: String ->
                    if (s.isNotEmpty()) JsonParser.parseString(s)
                    else if (Collection::class.java.isAssignableFrom(t)) JsonArray() else JsonNull.INSTANCE as JsonElement
                }
            })
        }
        return GSON.fromJson(row, type)
    }

    private fun keyWhere() = keys.joinToString(" AND ") { "`$it` = ?" }
    // Each key column is mapped back to its field through columns.indexOf, so keys must be column
    // names after renaming.
    private fun keyArgs(bean: T): Array<Any?> = keys.map { k -> fields[columns.indexOf(k)].get(bean) }.toTypedArray()

    // With CONFLICT_ABORT a duplicate key throws, runInTransaction ends without success, and none
    // of the batch is kept.
    fun insert(db: RoomDatabase, beans: Iterable<T>, conflict: Int = SQLiteDatabase.CONFLICT_ABORT) =
        db.runInTransaction { beans.forEach { db.openHelper.writableDatabase.insert(name, conflict, values(it)) } }

    // A bean whose key has no row changes nothing.
    fun update(db: RoomDatabase, beans: Iterable<T>) = db.runInTransaction {
        beans.forEach { db.openHelper.writableDatabase.update(name, SQLiteDatabase.CONFLICT_ABORT, values(it), keyWhere(), keyArgs(it)) }
    }

    fun delete(db: RoomDatabase, beans: Array<out T>) =
        db.runInTransaction { beans.forEach { db.openHelper.writableDatabase.delete(name, keyWhere(), keyArgs(it)) } }

    fun exec(db: RoomDatabase, sql: String, vararg args: Any?) = db.openHelper.writableDatabase.execSQL(sql, args)

    // Arguments are bound in order, with null bound as NULL, which an = comparison never matches.
    fun query(db: RoomDatabase, sql: String, vararg args: Any?): List<T> =
        db.query(SimpleSQLiteQuery(sql, args)).use { c -> ArrayList<T>().also { while (c.moveToNext()) it.add(read(c)) } }

    private companion object {
        val GSON = Gson()
    }
}
