package com.bea.core.repackaged.springframework.objenesis.strategy;

import com.bea.core.repackaged.springframework.objenesis.instantiator.ObjectInstantiator;

/**
 * Defines how new instantiators should be instantiated.
 *
 */
public interface InstantiatorStrategy {

	/**
	 * Create a new instantiator for a specific class
	 * @param type class type
	 * @param <T> Type of new instance's class
	 * @return new instantiator for the specified class
	 */
	public <T> ObjectInstantiator<T> newInstantiatorOf(Class<T> type);

}
