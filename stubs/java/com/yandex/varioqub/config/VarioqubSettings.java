// Stand-in for the Varioqub remote-config SDK (com.yandex.varioqub:config and its AppMetrica adapter), which no registry here serves.
package com.yandex.varioqub.config;

/** The client id and the least time between two fetches, in seconds. */
public final class VarioqubSettings {
    private final String clientId;
    private final long throttleInterval;

    private VarioqubSettings(String clientId, long throttleInterval) {
        this.clientId = clientId;
        this.throttleInterval = throttleInterval;
    }

    public String getClientId() { return clientId; }

    public long getThrottleInterval() { return throttleInterval; }

    public static final class Builder {
        private final String clientId;
        private long throttleInterval;

        public Builder(String clientId) {
            this.clientId = clientId;
        }

        public Builder withThrottleInterval(long seconds) {
            this.throttleInterval = seconds;
            return this;
        }

        public VarioqubSettings build() { return new VarioqubSettings(clientId, throttleInterval); }
    }
}
