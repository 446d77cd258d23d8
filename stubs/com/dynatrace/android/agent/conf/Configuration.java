// A stand-in for the Dynatrace mobile agent (com.dynatrace.agent:agent-android), which no registry serves.
package com.dynatrace.android.agent.conf;

public final class Configuration {
    public final String applicationId;
    public final String beaconUrl;
    public final boolean debugLogging;

    Configuration(String applicationId, String beaconUrl, boolean debugLogging) {
        this.applicationId = applicationId;
        this.beaconUrl = beaconUrl;
        this.debugLogging = debugLogging;
    }
}
