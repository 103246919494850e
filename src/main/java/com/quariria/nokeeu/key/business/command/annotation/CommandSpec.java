/*
 * Runtime-visible annotation that describes a command: key/value byte entries, which
 * ByteValueLookup reads, and a protocol class.
 */
package com.quariria.nokeeu.key.business.command.annotation;

import com.quariria.nokeeu.key.ble.bean.BleNoResponse;
import com.quariria.nokeeu.key.ble.bean.IBaseProtocol;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface CommandSpec {

    /**
     * The default holds one entry with key 0 and value 0, so every lookup on it returns 0.
     */
    CommandSpecEntry[] params() default {@CommandSpecEntry};

    Class<? extends IBaseProtocol> protocol() default BleNoResponse.class;
}
