package com.quariria.dk.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 错误码注解
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface QuaririaDKErrorCodeAnnotation {

    /**
     * 错误码
     *
     * @return 该常量对应的错误码
     */
    int value() default -1;

    /**
     * 错误码描述
     *
     * @return 该错误码的描述
     */
    String description() default "";
}
