/*
 * Categories an Instantiator annotation can assign to an instantiator class.
 */
package com.bea.core.repackaged.springframework.objenesis.instantiator.annotations;

public enum Typology {
   STANDARD,
   SERIALIZATION,
   NOT_COMPLIANT,
   UNKNOWN;

   private Typology() {
   }
}
