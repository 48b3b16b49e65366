// Stand-in for the server REST framework's resiliency settings of a request to another server.
package weblogic.management.rest.lib.bean.utils;

public final class ResiliencyUtils {
    private ResiliencyUtils() {
    }

    public static class ResiliencyConfig {
        private long maxWait;
        private int connectTimeout;
        private int readTimeout;

        /** How long to keep retrying a server that cannot be reached (ms). */
        public ResiliencyConfig maxWait(long millis) {
            maxWait = millis;
            return this;
        }

        public ResiliencyConfig connectTimeout(int millis) {
            connectTimeout = millis;
            return this;
        }

        public ResiliencyConfig readTimeout(int millis) {
            readTimeout = millis;
            return this;
        }

        public long getMaxWait() {
            return maxWait;
        }

        public int getConnectTimeout() {
            return connectTimeout;
        }

        public int getReadTimeout() {
            return readTimeout;
        }
    }
}
