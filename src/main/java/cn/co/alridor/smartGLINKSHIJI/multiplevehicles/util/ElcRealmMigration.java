/*
 * When a realm moves up from schema version 0, adds two object classes, ServiceDataMsgList and
 * ServiceDataBanner. Each gets a String primary key "id" and a String "xmlInfo" field, and a class
 * that already exists is left as it is. All instances compare equal and share one hash code.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class ElcRealmMigration implements RealmMigration {
  @Override
  public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

    if (oldVersion < newVersion) {
      RealmSchema schema = realm.getSchema();
      // Only a realm still at version 0 goes through this step, and later versions pass through
      // unchanged. The contains checks keep create from being called on a class that already
      // exists.
      if (oldVersion < 1) {
        if (!schema.contains("ServiceDataMsgList")) {
          RealmObjectSchema elcVehicleSchema = schema.create("ServiceDataMsgList");
          if (elcVehicleSchema != null) {
            elcVehicleSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                            .addField("xmlInfo", String.class);
          }
        }

        if (!schema.contains("ServiceDataBanner")) {
          RealmObjectSchema elcVehicleSchema = schema.create("ServiceDataBanner");
          if (elcVehicleSchema != null) {
            elcVehicleSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                            .addField("xmlInfo", String.class);
          }
        }
      }

    }
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) return false;
    // Any ElcRealmMigration equals any other, matching hashCode, which returns the same value for
    // every instance.
    return obj instanceof ElcRealmMigration;
  }

  @Override
  public int hashCode() {
    return ElcRealmMigration.class.hashCode();
  }
}
