/*
 * Builds the LiveAgent request that ends a chat. getUrl forms the endpoint from the pod host and
 * the fixed path, toJson serializes the body, and build combines both with the session key,
 * affinity token and sequence number into one POST.
 */
package dalrolia;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.http.HttpFactory;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import okhttp3.RequestBody;

/**
 * Notify LiveAgent that the chat has ended
 */
public class ChatEndRequest implements ChatRequest {
    private static final String REQUEST_PATH = "Chasitor/ChatEnd";
    /**
     * Transient so Gson leaves the session credentials out of the JSON body; they travel only as
     * headers in build.
     */
    private final transient String affinityToken;
    private final transient String sessionKey;

    /**
     * This is the only field Gson serializes, so toJson yields {"reason":"client"}.
     */
    @SerializedName("reason")
    private String reason = "client";

    public ChatEndRequest(String sessionKey, String affinityToken) {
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
        // The sequence is sent as a decimal string header, so 5 becomes "5"; its value comes from
        // the caller of build.
        return HttpFactory.request()
                .url(getUrl(pod))
                .addHeader("Accept", "application/json; charset=utf-8")
                .addHeader("x-liveagent-api-version", "43")
                .addHeader("x-liveagent-session-key", sessionKey)
                .addHeader("x-liveagent-affinity", affinityToken)
                .addHeader("x-liveagent-sequence", Integer.toString(sequence))
                .post(RequestBody.create(MEDIA_TYPE, toJson(gson)))
                .build();
    }
}
