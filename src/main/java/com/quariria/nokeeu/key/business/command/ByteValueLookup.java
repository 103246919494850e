/*
 * Returns the value of the first CommandSpec entry whose key matches; failing that, the first
 * entry's value, or 0 when there are no entries.
 */
package com.quariria.nokeeu.key.business.command;

import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;

public final class ByteValueLookup {

    public static byte findValueByKey(CommandSpec spec, int key) {
        CommandSpecEntry[] entries = spec.params();
        for (CommandSpecEntry entry : entries) {
            if (entry.key() == key) {
                return entry.value();
            }
        }

        // For entries {1→0x10, 2→0x20}, key 3 finds no match and yields 0x10.
        return (entries.length > 0) ? entries[0].value() : 0;
    }
}
