// A stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk), which no registry serves.
// Nothing registers without the server, so no registration event is ever sent.
package com.salesforce.marketingcloud.registration;

public final class RegistrationManager {
    public void registerForRegistrationEvents(RegistrationEventListener listener) {
    }

    public interface RegistrationEventListener {
        void onRegistrationReceived(Registration registration);
    }
}
