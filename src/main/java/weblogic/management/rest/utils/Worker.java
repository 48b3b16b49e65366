package weblogic.management.rest.utils;

import javax.servlet.http.HttpServletRequest;

/**
 * One piece of work of a request, on one input (its identity), run by WorkManagerUtils.doWork.
 */
public abstract class Worker<I, R> {
    private final I identity;
    /**
     * Null until run() finishes; doWork reads it only after the join.
     */
    private WorkResult<I, R> result;

    /** Work on behalf of the request (whose credentials the work forwards itself). */
    public Worker(HttpServletRequest request, I identity) {
        this.identity = identity;
    }

    public abstract R doWork(I identity) throws Exception;

    /**
     * Package-private, so only WorkManagerUtils.doWork runs it. Any Exception becomes a failed
     * result, while an Error propagates.
     */
    void run() {
        try {
            result = new WorkResult<>(identity, doWork(identity), null);
        } catch (Exception e) {
            result = new WorkResult<>(identity, null, e);
        }
    }

    public WorkResult<I, R> getResult() {
        return result;
    }
}
