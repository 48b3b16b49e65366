package com.bea.core.repackaged.springframework.transaction.event;

/**
 * Phases that are bound to the lifecycle of a transaction.
 *
 */
public enum TransactionPhase {

	/**
	 * A phase that indicates the event listener should be invoked right
	 * before the commit of a transaction.
	 */
	BEFORE_COMMIT,

	/**
	 * A phase that indicates the event listener should be invoked right
	 * after a successful commit of a transaction.
	 */
	AFTER_COMMIT,

	/**
	 * A phase that indicates the event listener should be invoked right
	 * after the rollback of a transaction.
	 */
	AFTER_ROLLBACK,

	/**
	 * A phase that indicates the event listener should be invoked after
	 * the completion of a transaction (successful commit or rollback).
	 */
	AFTER_COMPLETION

}
