// A stand-in for the Salesforce Service SDK common library (com.salesforce.service:service-common), which no registry serves.
// request() builds an HTTP request on OkHttp's builder; the project's live-agent requests name the result
// dalrolia.ServiceRequest.
package com.salesforce.android.service.common.http;

import dalrolia.ServiceRequest;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class HttpFactory {
    private HttpFactory() {
    }

    public static RequestBuilder request() {
        return new RequestBuilder();
    }

    public static final class RequestBuilder {
        private final Request.Builder builder = new Request.Builder();

        public RequestBuilder url(String url) {
            builder.url(url);
            return this;
        }

        public RequestBuilder addHeader(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }

        public RequestBuilder post(RequestBody body) {
            builder.post(body);
            return this;
        }

        public ServiceRequest build() {
            return new ServiceRequest(builder.build());
        }
    }
}
