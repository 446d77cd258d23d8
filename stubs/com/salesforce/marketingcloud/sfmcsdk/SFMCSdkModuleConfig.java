// A stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk), which no registry serves.
package com.salesforce.marketingcloud.sfmcsdk;

import com.salesforce.marketingcloud.MarketingCloudConfig;

public final class SFMCSdkModuleConfig {
    private SFMCSdkModuleConfig() {
    }

    public static final class Builder {
        public Builder setPushModuleConfig(MarketingCloudConfig config) {
            return this;
        }

        public SFMCSdkModuleConfig build() {
            return new SFMCSdkModuleConfig();
        }
    }
}
