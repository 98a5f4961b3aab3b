/*
 * Annotation retained at runtime that carries a value string and an encoding name defaulting to
 * "binary".
 */
package com.quavotix.appupdates;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BinaryData {

  String value() default "";

  String encoding() default "binary";

}
