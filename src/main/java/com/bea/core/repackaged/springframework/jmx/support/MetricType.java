package com.bea.core.repackaged.springframework.jmx.support;

/**
 * Enumeration encapsulating the values for the {@code metricType}
 * annotation parameter which indicate the value of the {@code metricType}
 * field of the generated MBean descriptor.
 *
 */
public enum MetricType {

	/**
	 * Corresponds to {@code &lt;metricType&gt;gauge&lt;metricType&gt;}.
	 */
	GAUGE,

	/**
	 * Corresponds to {@code &lt;metricType&gt;counter&lt;metricType&gt;}.
	 */
	COUNTER

}
