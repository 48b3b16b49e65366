package weblogic.management.rest.utils;

import java.util.Collection;
import java.util.concurrent.CompletableFuture;

import javax.servlet.http.HttpServletRequest;

import standin.DomainState;
import weblogic.management.configuration.RestfulManagementServicesMBean;

/**
 * Work of the REST resources: the RESTful management services configuration, and running workers in
 * parallel.
 */
public class WorkManagerUtils {
    public static RestfulManagementServicesMBean getRestfulManagementServicesMBean() {
        return DomainState.get().domain().getRestfulManagementServices();
    }

    /**
     * Runs every worker in parallel, on behalf of the request, and returns when all are done; each
     * worker's result (or failure) is then in its getResult().
     */
    public static void doWork(Collection<? extends Worker<?, ?>> workers, HttpServletRequest request) {
        // runAsync runs on the common fork-join pool and join waits for every worker. Worker.run
        // catches Exception, so failures land in getResult instead of failing the join. An empty
        // collection returns at once.
        CompletableFuture.allOf(workers.stream().map(worker -> CompletableFuture.runAsync(worker::run))
                .toArray(CompletableFuture[]::new)).join();
    }
}
