package com.bea.console.handles;

import java.io.Serializable;

/**
 * Identifies an object the console shows. A handle's string form, {@code fq.Class("id")}, is what
 * HandleFactory turns back into the handle: the class has a public constructor taking the id.
 */
public interface Handle extends Serializable {
}
