/*
 * One key-to-byte pair inside a CommandSpec, readable at runtime; both parts default to zero.
 */
package com.quariria.nokeeu.key.business.command.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CommandSpecEntry {

    int key() default 0;

    byte value() default 0x00;
}
