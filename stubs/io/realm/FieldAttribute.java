// Stand-in for Realm Java (see Realm.java): attributes of a table field.
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
