package weblogic.management.rest.utils;

/**
 * The outcome of a Worker: its result, or the exception it failed with.
 */
public class WorkResult<I, R> {
    private final I identity;
    private final R result;
    private final Exception failure;

    /**
     * Package-private: only Worker builds results.
     */
    WorkResult(I identity, R result, Exception failure) {
        this.identity = identity;
        this.result = result;
        this.failure = failure;
    }

    public I getIdentity() {
        return identity;
    }

    /**
     * A failed result has a null result; this tells it apart from a successful null.
     */
    public boolean succeeded() {
        return failure == null;
    }

    public R getResult() {
        return result;
    }
}
