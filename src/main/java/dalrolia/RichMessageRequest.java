/*
 * Builds the POST that reports a visitor's pick from a chat window menu: the constructor wraps one
 * index and value in a one-element actions array, toJson serializes the object, and build sends it
 * with session, affinity and sequence headers.
 */
package dalrolia;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.http.HttpFactory;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import okhttp3.RequestBody;

public class RichMessageRequest implements ChatRequest {
  /**
   * Same path as the footer-menu request; the two bodies differ only in the action's type string
   * and in the footer action's extra dialogId.
   */
  private static final String REQUEST_PATH = "Chasitor/RichMessage";

  @SerializedName("actions")
  private MenuAction[] menuActions;

  /**
   * Transient, like the affinity token, so both are kept out of the JSON and sent only through the
   * x-liveagent headers in build.
   */
  private final transient String sessionKey;

  private final transient String affinityToken;

  public RichMessageRequest(int index, String value, String sessionKey, String affinityToken) {
    menuActions = new MenuAction[] { new MenuAction(index, value) };
    this.sessionKey = sessionKey;
    this.affinityToken = affinityToken;
  }

  @Override
  public String getUrl(String pod) {
    return String.format("https://%s/chat/rest/%s", new Object[] { 
          Arguments.checkNotNull(pod, "LiveAgent Pod must not be null"), "Chasitor/RichMessage" });
  }

  @Override
  public String toJson(Gson gson) {
    return gson.toJson(this);
  }

  @Override
  public ServiceRequest build(String pod, Gson gson, int sequence) {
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

  /**
   * One serialized menu choice: index 1 and value Yes give an actions array holding a single
   * object with type ChatWindowMenu, index 1 and value Yes.
   */
  static class MenuAction {
    @SerializedName("type")
    private final String type;
    @SerializedName("index")
    private int index;
    @SerializedName("value")
    private String value;

    MenuAction(int index, String value) {
      type = "ChatWindowMenu";
      this.index = index;
      this.value = value;
    }
  }
}
