/*
 * Runtime-retained, documented annotation for types that records, through its single value, which
 * Typology category an instantiator class belongs to.
 */
package com.bea.core.repackaged.springframework.objenesis.instantiator.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Instantiator {
   Typology value();
}
