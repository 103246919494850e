package com.quariria.jsbridge.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The schema steps of XDatabase, one Migration per version from 2 to 33, added in order by
 * XDatabase.SingletonHolder.
 *
 * The SQL of the old steps is not part of this source tree (only migrationVehicleItemList, the
 * rebuild of the old vehicle_item_list table, is). Each step here therefore changes nothing; a
 * database written by an older build then fails Room's schema check after the last step instead
 * of being silently altered. The tables of version 33 are the entities listed on XDatabase.
 */
object MIGRATION {

    @JvmField
    val MIGRATION_2_3: Migration = step(2)

    @JvmField
    val MIGRATION_3_4: Migration = step(3)

    @JvmField
    val MIGRATION_4_5: Migration = step(4)

    @JvmField
    val MIGRATION_5_6: Migration = step(5)

    @JvmField
    val MIGRATION_6_7: Migration = step(6)

    @JvmField
    val MIGRATION_7_8: Migration = step(7)

    @JvmField
    val MIGRATION_8_9: Migration = step(8)

    @JvmField
    val MIGRATION_9_10: Migration = step(9)

    @JvmField
    val MIGRATION_10_11: Migration = step(10)

    @JvmField
    val MIGRATION_11_12: Migration = step(11)

    @JvmField
    val MIGRATION_12_13: Migration = step(12)

    @JvmField
    val MIGRATION_13_14: Migration = step(13)

    @JvmField
    val MIGRATION_14_15: Migration = step(14)

    @JvmField
    val MIGRATION_15_16: Migration = step(15)

    @JvmField
    val MIGRATION_16_17: Migration = step(16)

    @JvmField
    val MIGRATION_17_18: Migration = step(17)

    @JvmField
    val MIGRATION_18_19: Migration = step(18)

    @JvmField
    val MIGRATION_19_20: Migration = step(19)

    @JvmField
    val MIGRATION_20_21: Migration = step(20)

    @JvmField
    val MIGRATION_21_22: Migration = step(21)

    @JvmField
    val MIGRATION_22_23: Migration = step(22)

    @JvmField
    val MIGRATION_23_24: Migration = step(23)

    @JvmField
    val MIGRATION_24_25: Migration = step(24)

    @JvmField
    val MIGRATION_25_26: Migration = step(25)

    @JvmField
    val MIGRATION_26_27: Migration = step(26)

    @JvmField
    val MIGRATION_27_28: Migration = step(27)

    @JvmField
    val MIGRATION_28_29: Migration = step(28)

    @JvmField
    val MIGRATION_29_30: Migration = step(29)

    @JvmField
    val MIGRATION_30_31: Migration = step(30)

    @JvmField
    val MIGRATION_31_32: Migration = step(31)

    @JvmField
    val MIGRATION_32_33: Migration = step(32)

    private fun step(from: Int): Migration = object : Migration(from, from + 1) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // No recorded change for this version.
        }
    }
}
