/*
 * Rebuilds a Handle from its serialized text, which has the form of a class name followed by an
 * identifier in parentheses. The string is URL-unescaped as UTF-8, and the named class is loaded,
 * checked to be a Handle and constructed through its single String constructor.
 */
package com.bea.console.handles;

import java.lang.reflect.Constructor;

import weblogic.security.service.InvalidParameterException;
import weblogic.utils.StringUtils;
import weblogic.utils.http.HttpParsing;

public class HandleFactory {

	public static Handle getHandle(String serializedObjectID) {
		if (StringUtils.isEmptyString(serializedObjectID))
			throw new InvalidParameterException("No serialized object string specified");

		//
		// '+' signs are turned into spaces before the string is unescaped.
		//
		serializedObjectID = serializedObjectID.replace('+', ' ');
		String serialized = HttpParsing.unescape(serializedObjectID, "UTF-8");

		int open = serialized.indexOf('(');
		// A missing '(' (-1) or one at index 0 (an empty class name) is rejected.
		if (open < 1)
			throw new InvalidParameterException("Syntax error parsing serializedObjectID string: " + serialized);
		String className = serialized.substring(0, open);
		// Drops two characters after '(' and two at the end, e.g. "Foo(\"id\")" yields "id".
		String objectIdentifier = serialized.substring(open+2, serialized.length()-2);
		Class handleClass;
		try {
			// Loading passes false so that no static initializer runs before the Handle check.
			handleClass = Class.forName(className, false, HandleFactory.class.getClassLoader());
			if(!Handle.class.isAssignableFrom(handleClass)) {
				className = "";
				// The generic catch below reports this with an empty class name.
				throw new Exception("Invalid Handle Class detected.");
			}
			Object[] args = new Object[] {objectIdentifier};
			Constructor handleConstructor = handleClass.getConstructor(new Class[] {String.class});
			return (Handle)handleConstructor.newInstance(args);
		} catch (ClassNotFoundException cnfe) {
			throw new InvalidParameterException("No handle class found for type: " + className);
		} catch (Exception e) {
			throw new InvalidParameterException("Unable to instanciate handle type: " + className, e);
		}
	}
}
