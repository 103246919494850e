/*
 * Runtime annotation whose type byte, default 0x00, is per its doc the URI's second byte.
 */
package com.quariria.nokeeu.key.business.protocol.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 蓝牙指令：type 为 URI 的第二个字节
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface BleCommand {
    byte type() default 0x00;
}
