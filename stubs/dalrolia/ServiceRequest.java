// A stand-in for the Salesforce Service SDK's HTTP request (com.salesforce.service:service-common), which no
// registry serves; the project's live-agent request classes name it dalrolia.ServiceRequest.
package dalrolia;

import okhttp3.Request;

public final class ServiceRequest {
    private final Request request;

    public ServiceRequest(Request request) {
        this.request = request;
    }
}
