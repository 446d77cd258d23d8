/*
 * Builds the LiveAgent POST that reports the visitor is typing. The pod host and fixed path form
 * the URL, and the session key, affinity token and sequence number go in headers.
 */
package dalrolia;

import com.google.gson.Gson;
import com.salesforce.android.service.common.http.HttpFactory;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import okhttp3.RequestBody;

/**
 * Notify LiveAgent that the visitor is typing
 */
public class TypingIndicatorRequest implements ChatRequest {
    private static final String REQUEST_PATH = "Chasitor/ChasitorTyping";
    /**
     * These fields are transient and REQUEST_PATH is static, so Gson serializes no fields and
     * toJson returns {}.
     */
    private final transient String affinityToken;
    private final transient String sessionKey;

    public TypingIndicatorRequest(String sessionKey, String affinityToken) {
        this.affinityToken = affinityToken;
        this.sessionKey = sessionKey;
    }

    @Override
    public String getUrl(String pod) {
        return String.format("https://%s/chat/rest/%s",
                Arguments.checkNotNull(pod, "LiveAgent Pod must not be null"),
                REQUEST_PATH);
    }

    @Override
    public String toJson(Gson gson) {
        return gson.toJson(this);
    }

    @Override
    public ServiceRequest build(String pod, Gson gson, int sequence) {
        // The headers match ChatEndRequest's; only the path and the empty body differ. A sequence
        // of 7 is sent as the string "7".
        return HttpFactory.request()
                .url(getUrl(pod))
                .addHeader("Accept", "application/json; charset=utf-8")
                .addHeader("x-liveagent-api-version", "43")
                .addHeader("x-liveagent-session-key", sessionKey)
                .addHeader("x-liveagent-affinity", affinityToken)
                .addHeader("x-liveagent-sequence", Integer.toString(sequence))
                .post(RequestBody.create(MEDIA_TYPE, toJson(gson))).build();
    }
}
