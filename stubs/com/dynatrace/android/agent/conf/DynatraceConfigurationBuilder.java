// A stand-in for the Dynatrace mobile agent (com.dynatrace.agent:agent-android), which no registry serves.
package com.dynatrace.android.agent.conf;

public class DynatraceConfigurationBuilder {
    private final String applicationId;
    private final String beaconUrl;
    private boolean debugLogging;

    public DynatraceConfigurationBuilder(String applicationId, String beaconUrl) {
        this.applicationId = applicationId;
        this.beaconUrl = beaconUrl;
    }

    public DynatraceConfigurationBuilder withDebugLogging(boolean debugLogging) {
        this.debugLogging = debugLogging;
        return this;
    }

    public Configuration buildConfiguration() {
        return new Configuration(applicationId, beaconUrl, debugLogging);
    }
}
