package com.bea.core.repackaged.springframework.objenesis.strategy;

/**
 * Base class for complex {@link InstantiatorStrategy} implementations.
 *
 */
public abstract class BaseInstantiatorStrategy implements InstantiatorStrategy {

}
