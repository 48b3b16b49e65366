package com.bea.core.repackaged.springframework.objenesis.instantiator;

/**
 * Standard definition of an instantiator for a specific class.
 * 
 */
public interface ObjectInstantiator<T> {

	/**
	 * Create a new instance of a class without invoking its constructor.
	 * 
	 */
	public T newInstance();
}
