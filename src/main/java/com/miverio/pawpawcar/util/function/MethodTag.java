/*
 * Marker annotation with no members, allowed only on methods and kept at runtime so reflection can
 * read it.
 */
package com.miverio.pawpawcar.util.function;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface MethodTag {

}
