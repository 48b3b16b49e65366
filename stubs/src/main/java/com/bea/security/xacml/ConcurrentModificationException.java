// Stand-in for the XACML store's concurrent-change failure (host); the store stand-in never raises it.
package com.bea.security.xacml;

public class ConcurrentModificationException extends Exception {
}
