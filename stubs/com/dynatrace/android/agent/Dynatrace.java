// A stand-in for the Dynatrace mobile agent (com.dynatrace.agent:agent-android), which no registry serves.
// No agent runs here: starting it and identifying the user record nothing.
package com.dynatrace.android.agent;

import android.content.Context;

import com.dynatrace.android.agent.conf.Configuration;

public final class Dynatrace {
    private Dynatrace() {
    }

    public static void startup(Context context, Configuration configuration) {
    }

    public static void identifyUser(String userId) {
    }
}
