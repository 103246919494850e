// Stand-in for Realm Java (see Realm.java): the tables of a realm by class name.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> tables = new LinkedHashMap<>();

    public boolean contains(String className) {
        return tables.containsKey(className);
    }

    public RealmObjectSchema create(String className) {
        if (tables.containsKey(className)) {
            throw new IllegalArgumentException("Class already present in the schema: " + className);
        }
        RealmObjectSchema table = new RealmObjectSchema(className);
        tables.put(className, table);
        return table;
    }
}
