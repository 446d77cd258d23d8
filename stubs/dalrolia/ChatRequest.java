// A stand-in for the Salesforce Chat SDK's LiveAgent request type (com.salesforce.service:chat-core), which no
// registry serves; the project's live-agent request classes name it dalrolia.ChatRequest.
package dalrolia;

import com.google.gson.Gson;

import okhttp3.MediaType;

public interface ChatRequest {
    MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    String getUrl(String pod);

    String toJson(Gson gson);

    ServiceRequest build(String pod, Gson gson, int sequence);
}
