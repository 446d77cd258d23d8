/*
 * Implements AgentBridgeProvider with no behavior: the constructor drops its URL, token, id and
 * context, init does nothing, and useMixedAgent returns false.
 */
package com.dynatrace.android.mixed;

import android.content.Context;

import dalrolia.AgentBridgeProvider;
import dalrolia.CommunicationManager;

public class AgentServiceLocatorImpl implements AgentBridgeProvider {

    /**
     * Never assigned anywhere in this class, so provideCommunicationManagerBridge always returns
     * null.
     */
    private CommunicationManager communicationManagerBridge = null;

    public AgentServiceLocatorImpl(String url,
                                   String token,
                                   String id,
                                   Context context)
    {
        // Do nothing
    }

    @Override
    public void init() {
        // Do nothing
    }

    @Override
    public CommunicationManager provideCommunicationManagerBridge() { return communicationManagerBridge; }
    @Override
    public boolean useMixedAgent() { return false; }
}
