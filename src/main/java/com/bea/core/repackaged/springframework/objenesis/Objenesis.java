package com.bea.core.repackaged.springframework.objenesis;

import com.bea.core.repackaged.springframework.objenesis.instantiator.ObjectInstantiator;

/**
 * Standard definition for instantiating objects in a per-defined manner
 * 
 *
 */
public interface Objenesis {

	/**
	 * Create a new instance of a specific class.
	 * 
	 * @param clazz
	 *            class to instantiate
	 */
	public <T> T newInstance(Class<T> clazz);

	/**
	 * Get an instantiator for a specific class. Depending on the mechanism the
	 * instantiator can record metadata for a class so it is recommended to
	 * reuse instantiators for the same class.
	 * 
	 * @param clazz
	 *            class to instantiate
	 * @param <T>
	 *            Type of new instance's class
	 * @return instantiator
	 */
	public <T> ObjectInstantiator<T> getInstantiatorOf(Class<T> clazz);

}
