/*
 * Marks a reply protocol; @Inherited passes it to subclasses, and command defaults to type 0x00.
 */
package com.quariria.nokeeu.key.business.protocol.annotation;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 标记一个应答协议及其指令
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface BleProtocol {
    BleCommand command() default @BleCommand;
}
