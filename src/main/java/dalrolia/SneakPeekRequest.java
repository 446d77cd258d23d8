/*
 * Builds the POST that sends the visitor's unsent text: getUrl puts the pod into the
 * ChasitorSneakPeek path, toJson serializes position and text, and build adds session, affinity
 * and sequence headers.
 */
package dalrolia;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.http.HttpFactory;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import okhttp3.RequestBody;

public class SneakPeekRequest implements ChatRequest {
  private static final String REQUEST_PATH = "Chasitor/ChasitorSneakPeek";

  /**
   * Never assigned after initialization in this class, so every body carries position 0.
   */
  @SerializedName("position")
  private int position = 0;

  @SerializedName("text")
  private CharSequence text;

  /**
   * Transient, like the affinity token, so both stay out of the body and go only in headers.
   */
  private final transient String sessionKey;

  private final transient String affinityToken;

  public SneakPeekRequest(CharSequence message, String sessionKey, String affinityToken) {
    text = message;
    this.sessionKey = sessionKey;
    this.affinityToken = affinityToken;
  }

  @Override
  public String getUrl(String pod) {
    return String.format("https://%s/chat/rest/%s", new Object[] { 
          Arguments.checkNotNull(pod, "LiveAgent Pod must not be null"), "Chasitor/ChasitorSneakPeek" });
  }

  @Override
  public String toJson(Gson gson) {
    return gson.toJson(this);
  }

  @Override
  public ServiceRequest build(String pod, Gson gson, int sequence) {
    // Integer.toString sends the sequence as a decimal string, so 7 becomes "7"; the pod goes
    // through getUrl and so gets the same null check as a direct URL lookup.
    return 
      HttpFactory.request()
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
