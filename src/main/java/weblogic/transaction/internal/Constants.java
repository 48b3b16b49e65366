package weblogic.transaction.internal;

public interface Constants {

	// ServerCoordinatorInfo status
	public static final short C_NO_HEURISTICS = 0;
	/**
	 * Each nonzero status below is a distinct single bit (1, 2, 4, 8, 16), so a combined status
	 * can be tested with a mask; keep new values to unused bits and leave 0 as "nothing set".
	 */
	public static final short C_HEURISTIC_MIXED = 1;
	/**
	 * C_HEURISTIC_HAZARD and C_HEURISTIC_MIXED are separate bits, so both can be set in one
	 * combined status.
	 */
	public static final short C_HEURISTIC_HAZARD = 2;
	public static final short C_COMMITTED = 4;
	public static final short C_ROLLEDBACK = 8;
	public static final short C_NOXARESOURCE = 16;

	// these values are in seconds...
	// commit/rollback of resources are retried periodically unless
	// a heuristic has occurred in which case the values are not relevant.
	public static final int COMMIT_RETRY_SECONDS = 60;
	/**
	 * Both retry intervals are in seconds; code that schedules in milliseconds must multiply by
	 * 1000, so 60 becomes 60000.
	 */
	public static final int ROLLBACK_RETRY_SECONDS = 60;

    // Time interval between IMT instance initialization and 
    // IMT.recoverTransactions()
	public static final int RECOVERY_DELAY_SECONDS = 60;

	// prepared transactions unilaterally roll back if they receive no
	// requests from the coordinator for a period of time. this requires
	// a periodic scan in the TM.
	public static final int ABANDON_GRACE_SECONDS = 600;

	// rbonly processing can start immediately, but to let things settle we pause.
	public static final int RBONLY_DELAY_SECONDS = 10;

	// this controls how long we stay in a blocked state because of ssl not working
	// (during startup typically).
	public static final int LOGGING_WAIT_SECONDS = 30;

	// a pre-prepared transaction will wait a short period of time to allow
	// the transaction to migrate. if migration fails for some reason,
	// then we will roll the transaction back.

	public static final int PRE_PREPARED_WAIT_SECONDS = 60;


	// a prepared transaction will wait a period of time before logging
	// a warning message about the condition. This alerts
	// the administrator of a problem which may
	// require his active attention to perform out of band recovery.

	public static final int PREPARED_WAIT_SECONDS = 120;

	// check for old prepared transactions after this many seconds
	public static final int PREPARED_LLR_POLL_SECONDS = 60;
	// rerun llr transactions more than this many seconds old
	public static final int PREPARED_LLR_RETRY_SECONDS = 5;

	/**
	 * A plain count with no unit, unlike the second-based intervals above.
	 */
	public static final int MAX_TIMEOUT_ACTIONS = 100;

	
	// TimeoutRollback reasons
	public static final int ROLLBACK_REASON_TIMEOUT = 1;
	/**
	 * Reasons start at 1, so 0 is never one of these rollback reasons.
	 */
	public static final int ROLLBACK_REASON_APP = 2;
	public static final int ROLLBACK_REASON_RM = 3;
	public static final int ROLLBACK_REASON_SYSTEM = 4;

	/**
	 * Keys sharing the "weblogic.transaction." prefix sit in one namespace, so each value must
	 * stay unique among them.
	 */
	public static final String ALL_RESOURCES_ASSIGNED = "weblogic.transaction.allResourcesAssigned";
	public static final String FOREIGN_XID_PROPNAME = "weblogic.transaction.foreignXid";
	public static final String FOREIGN_ONEPHASE_PROPNAME = "weblogic.transaction.foreignOnePhase";
	public static final String TX_TIMEOUT_SECS_PROPNAME = "weblogic.transaction.timeoutSeconds";
	public static final String RECOVERED_TX_PROPNAME = "weblogic.transaction.recoveredTransaction";
	public static final String OTS_TX_EXPORT_PROPNAME = "weblogic.transaction.otsTransactionExport";
	public static final String LOCAL_COORDINATOR_ASSIGNMENT = "weblogic.transaction.local.coordinator.assignment";
	public static final String OTS_REPLAY_COMPLETION_PROPNAME = "weblogic.transaction.otsReplayCompletionExecuteRequest";
	public static final String OTS_LOG_PROPNAME = "weblogic.transaction.otsLogRecord";
	public static final String PROTOCOL_PROPNAME = "weblogic.transaction.protocol";
	public static final String INFECT_COORDINATOR_FIRST_TIME_PROPNAME = "weblogic.transaction.infectCoordinatorFirstTime";
	public static final String NONXARESOURCE_PROPNAME = "weblogic.transaction.nonXAResource";
	public static final String CLIENT_TIMER_DISPATCH_POLICY = "weblogic.transaction.Timer";
	/**
	 * A prefix, not a complete key: a full name is formed by appending text after the trailing
	 * dot.
	 */
	public static final String RESOURCE_NAME_ALIAS_PROPNAME_PREFIX = "weblogic.transaction.resource.alias.";
	public static final String OTS_RESOURCES = "weblogic.transaction.ots.resources";
	public static final String OTS_FTM_COUNTER = "weblogic.transaction.ots.ftmCounter";
	public static final String MIGRATED_LLR_PROPNAME = "weblogic.transaction.migrated.llr";
	public static final String MIGRATED_SUBORDINATE_TX_PROPNAME = "weblogic.transaction.migrated.subordinateTransaction";
	public static final String ABANDON_GRACE_SECONDS_PROPNAME = "weblogic.transaction.abandonGraceSeconds";
	public static final String COORDINATOR_PRIMARY_CHANNEL_NAME_PROPNAME = "weblogic.transaction.primaryChannelName";
	public static final String COORDINATOR_SECURE_CHANNEL_NAME_PROPNAME = "weblogic.transaction.secureChannelName";
	public static final String COORDINATOR_PUBLIC_CHANNEL_NAME_PROPNAME = "weblogic.transaction.publicChannelName";
	public static final String COORDINATOR_PUBLIC_SECURE_CHANNEL_NAME_PROPNAME = "weblogic.transaction.publicSecureChannelName";
	public static final String COORDINATOR_USE_PUBLIC_ADDRESSES_FOR_REMOTE_DOMAINS = "weblogic.transaction.usePublicAddressesForRemoteDomains";
	public static final String COORDINATOR_USE_NON_SECURE_ADDRESSES_FOR_DOMAINS    = "weblogic.transaction.useNonSecureAddressesForDomains";
    /**
     * Bare attribute names without the "weblogic.transaction." prefix, unlike the keys above.
     */
    public static final String REGISTERED_XA_RESOURCES_ATTRIBUTE_NAME = "RegisteredResourceNames";
	public static final String REGISTERED_NONXA_RESOURCES_ATTRIBUTE_NAME = "RegisteredNonXAResourceNames";
    public static final String RESOURCE_NOT_FOUND = "weblogic.transaction.resourceNotFound";
    public static final String RESOURCE_NOT_FOUND_NAME = "weblogic.transaction.resourceNotFoundName";
    public static final String ALLOW_OVERRIDE_SETROLLBACK_REASON = "weblogic.transaction.allowOverrideSetRollbackReason";
	public static final String ASSIGNABLE_ONLY_TO_ENLISTING_SCS = "weblogic.transaction.assignableOnlyToEnlistingSCs";
    public static final String MT_PARTITION_NAME = "weblogic.transaction.partitionName";
	public static final String MT_TX_INITIATOR_SERVER = "weblogic.transaction.initiator";
    public static final String LOCAL_RESOURCE_ASSIGNMENT_WA = "weblogic.transaction.localResAssignmentWA";
    public static final String LOCAL_RESOURCE_ASSIGNMENT_WAMQ = "weblogic.transaction.localResAssignmentWAMQ";
    public static final String RESOURCES_COMMITTED_TIME = "weblogic.transaction.resourceCommittedTime";
    public static final String MULTIPLE_DB2_RESOURCES_OF_SAME_RM_ENLISTED = "weblogic.transaction.multipleDB2ResourceOfSameRMEnlisted";
    public static final String SHUTDOWN_GRACE_PERIOD = "weblogic.transaction.ShutdownGracePeriod";
	public static final String DETERMINER = "weblogic.transaction.determiner";


	/**
	 * A plain name rather than a dotted property key.
	 */
	public static final String WEBLOGIC_JMS = "WebLogic_JMS";
    public static final String JDBCLLRPROP = "weblogic.jdbc.llr";

	/**
	 * Uses the "weblogic.client." prefix rather than "weblogic.transaction.".
	 */
	public static final String CLIENT_HANDOFF_COURL = "weblogic.client.handoffCoURL";

        
	// xid format ids are in decimal
	// 48801 == bea1 in hex
	// 48802 == bea2 in hex
	// 781006 == beace in hex
	public static final int WL_XID_FORMAT_ID1 = 48801;	
	/**
	 * Format ids are int, and changing any of these changes the format id these constants carry,
	 * so values already in use no longer match.
	 */
	public static final int WL_XID_FORMAT_ID2 = 48802;	
	/**
	 * This value does not fit in a short, so it must stay an int wherever it is stored or
	 * compared.
	 */
	public static final int CE_XID_FORMAT_ID = 781006; 

	/**
	 * Two separate keys; global and local properties are not read under the same name.
	 */
	public static final String GLOBAL_PROPERTIES = "weblogic.transaction.global.properties";
	public static final String LOCAL_PROPERTIES = "weblogic.transaction.local.properties";


	// used for instrumentation.
	public static final String INSTR_ENABLED_PROP = "weblogic.transaction.EnableInstrumentedTM";
	/**
	 * These suffixes carry no instrumentation point name of their own.
	 */
	public static final String INSTR_EXIT_SUFFIX = "Exit";
	public static final String INSTR_SLEEP_SUFFIX = "SleepMillis";
	public static final String INSTR_INVOKE_SUFFIX = "Invoke";

	/**
	 * Instrumentation point names without the "weblogic.transaction." prefix; their values must
	 * not collide.
	 */
	public static final String INSTR_BEFOREPREPARE = "TMBeforePrepare";
	public static final String INSTR_BEFOREROLLBACK = "TMBeforeRollback";
	public static final String INSTR_AFTERPREPAREBEFORETLOG = "TMAfterPrepareBeforeTLog";
	public static final String INSTR_AFTERTLOGBEFORECOMMIT = "TMAfterTLogBeforeCommit";
	public static final String INSTR_AFTERCOMMIT = "TMAfterCommit";

	public static final String INSTR_SCBEFOREPREPARE = "SCBeforePrepare";
	public static final String INSTR_SCAFTERPREPARE = "SCAfterPrepare";
	public static final String INSTR_SCBEFORECOMMIT = "SCBeforeCommit";
	public static final String INSTR_SCAFTERCOMMIT = "SCAfterCommit";
	public static final String INSTR_SCBEFOREROLLBACK = "SCBeforeRollback";
	public static final String INSTR_SCAFTERROLLBACK = "SCAfterRollback";


	public static final String INSTR_ITMXARESOURCEBEFOREPREPARE = "ITMXAResourceBeforePrepare";
	public static final String INSTR_ITMXARESOURCEAFTERPREPARE = "ITMXAResourceAfterPrepare";
	public static final String INSTR_ITMXARESOURCEBEFORECOMMIT = "ITMXAResourceBeforeCommit";
	public static final String INSTR_ITMXARESOURCEAFTERCOMMIT = "ITMXAResourceAfterCommit";


	public static final String INSTR_LLR_FAILBEFORELOGWRITE = "LLRFailBeforeLogWrite";
	public static final String INSTR_LLR_FAILAFTERLOGWRITE = "LLRFailAfterLogWrite";
	public static final String INSTR_LLR_FAILBEFORECOMMIT = "LLRFailBeforeCommit";
	public static final String INSTR_LLR_FAILAFTERCOMMIT = "LLRFailAfterCommit";
	public static final String INSTR_LLR_FAILRETRY = "LLRFailRetry";

	public static final String INSTR_RESOURCE_BEFOREPREPARE = "ResourceBeforePrepare";
	public static final String INSTR_RESOURCE_AFTERPREPARE = "ResourceAfterPrepare";
	public static final String INSTR_RESOURCE_BEFORECOMMIT = "ResourceBeforeCommit";
	public static final String INSTR_RESOURCE_AFTERCOMMIT = "ResourceAfterCommit";
	public static final String INSTR_RESOURCE_BEFOREROLLBACK = "ResourceBeforeRollback";
	public static final String INSTR_RESOURCE_AFTERROLLBACK = "ResourceAfterRollback";

	/**
	 * Unlike the point names around it, this one is a full "weblogic.transaction." key.
	 */
	public static final String INSTR_TRS_FAILBACK_INGORE_SERVER = "weblogic.transaction.failback.ignoreServer";

	//TLOG ROUTING Protocol constants
	public static final int INTEROP_DEFAULT     = 0;
	public static final int INTEROP_PERFORMANCE = 1;
	public static final int INTEROP_COMPAT      = 2;
	
    //Server Channel Information Properties
	public static final String SCINFOPROP_COORDINATORURL = "CoordinatorURL";
	public static final String SCINFOPROP_COORDINATORNONSSLURL = "CoordinatorNonSSLURL";
	public static final String SCINFOPROP_SSLONLY = "SSLOnly";
	public static final String SCINFOPROP_XARESOURCES = "XAResources";
	public static final String SCINFOPROP_NONXARESOURCES = "NonXAResources";
	
	/**
	 * A plain name with no dotted prefix.
	 */
	public static final String CALL_WITH_TX_THREAD_CL = "callBacksWithTXThreadClassLoader";

	public static final String MIGRATED_FROM_ANOTHER_SITE = "~";
	
	/**
	 * Same character as MIGRATED_FROM_ANOTHER_SITE. The two are separate constants, so changing
	 * one does not change the other.
	 */
	public static final String MIGRATED_JMS_IN_SUB_DOMAIN_DELIMITER = "~";
}
