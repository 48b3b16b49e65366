package com.bea.console.utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Records what the console's users look at, in the console's log.
 */
public class UsageRecorder {
	private static final Log LOG = LogFactory.getLog(UsageRecorder.class);

	public static void note(String usage) {
		// Logged at info level, so usage notes do not appear when info logging is off.
		LOG.info(usage);
	}
}
