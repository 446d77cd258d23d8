/*
 * Builds the POST that reports a visitor's pick from a footer menu: the constructor wraps one
 * index, value and dialog id in a one-element actions array, toJson serializes the object, and
 * build sends it to the RichMessage path with session, affinity and sequence headers.
 */
package dalrolia;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.http.HttpFactory;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import okhttp3.RequestBody;

public class FooterMessageRequest implements ChatRequest {
  private static final String REQUEST_PATH = "Chasitor/RichMessage";

  /**
   * Serialized under the key actions; the constructor always fills it with exactly one element.
   */
  @SerializedName("actions")
  private FooterMenuAction[] menuActions;

  /**
   * Transient, like the affinity token below, so both go out only as headers and never appear in
   * the JSON body.
   */
  private final transient String sessionKey;

  private final transient String affinityToken;

  public FooterMessageRequest(int index, String value, String dialogId, String sessionKey, String affinityToken) {
    menuActions = new FooterMenuAction[] { new FooterMenuAction(index, value, dialogId) };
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
   * Serializes to one JSON object whose type is fixed to ChatWindowFooterMenu, next to index,
   * value and dialogId; index 2 thus yields type ChatWindowFooterMenu with index 2.
   */
  static class FooterMenuAction {
    @SerializedName("type")
    private final String type;
    @SerializedName("index")
    private int index;
    @SerializedName("value")
    private String value;
    @SerializedName("dialogId")
    private String dialogId;

    FooterMenuAction(int index, String value, String dialogId) {
      type = "ChatWindowFooterMenu";
      this.index = index;
      this.value = value;
      this.dialogId = dialogId;
    }
  }
}
