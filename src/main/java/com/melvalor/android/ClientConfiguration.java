/*
 * Holds account, dataset and push-notification settings that only the nested Builder can fill in.
 * Each Builder setter returns the builder so calls can be chained, and build hands over the filled
 * object. A field that was never set stays null, including the Boolean push flag.
 */
package com.melvalor.android;

/**
 * Immutable object holding configuration options.
 */
public class ClientConfiguration {
    private String account;
    private String dataset;
    private Boolean pushNotificationsEnabled;

    private ClientConfiguration() { /* Only allowed through builder */ }

    public String getAccount() { return account; }
    public String getDataset() { return dataset; }
    public Boolean usePushNotifications() { return pushNotificationsEnabled; }

    public static class Builder {
        private ClientConfiguration config = new ClientConfiguration();

        public ClientConfiguration.Builder  account(String account) {
            config.account = account;
            return this;
        }

        public ClientConfiguration.Builder dataset(String dataset) {
            config.dataset = dataset;
            return this;
        }

        public ClientConfiguration.Builder usePushNotifications(Boolean usePushNotifications) {
            config.pushNotificationsEnabled = usePushNotifications;
            return this;
        }

        public ClientConfiguration build() {
            ClientConfiguration temp = config;
            // Wipe out config owned by builder so config can't be changed after build
            config = new ClientConfiguration();
            return temp;
        }
    }
}
