/*
 * Turns one dispatch response into a data campaign or an in-app campaign, and builds the stat JSON
 * reported for a campaign. parse() looks at mobileDataMessages first and at mobileUiMessages only
 * when that array is absent or empty. Either path needs exactly one message of the expected type
 * before it builds a subclass. The shared constructor reads campaign, context and experience
 * fields from the top-level JSON and message fields from the chosen message. Each subclass then
 * applies its own target rules. Any failure makes parse() return null instead of throwing.
 * buildStats() reports a stat for a live campaign, while statsFromDeconstructedCampaign() rebuilds
 * only the experience stat from stored strings.
 */
package dalrolia;

import com.melvalor.android.internal.Constants;
import com.melvalor.android.internal.DependencyManager;
import com.melvalor.android.internal.util.JSONUtil;
import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.SafetyUtil;
import com.melvalor.android.internal.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Campaign data from dispatch response.
 */
@SuppressWarnings("WeakerAccess")
abstract class Campaign implements CampaignMessage {
  private static final String TAG = "Campaign";

  /**
   * Generates the experience and message stats for a campaign.
   *
   * @param response Response containing targeting data.
   * @param stat     Stat to generate.
   * @return Stats in array.
   */
  static JSONArray buildStats(CampaignMessage response, String stat) {
    // The experience stat goes in first and the message stat second; both carry the same stat
    // name, promoted keys and control-group marker.
    JSONArray stats = new JSONArray();
    JSONUtil.arrayPut(stats, buildStat(response, stat, true), true);
    JSONUtil.arrayPut(stats, buildStat(response, stat, false), true);
    return stats;
  }

  /**
   * Experience stats carry only the experience id with type "e". Message stats carry the message
   * id, plus the experience id under "eid", with type "m".
   */
  private static JSONObject buildStat(CampaignMessage response, String stat, boolean experience) {
    JSONObject object = new JSONObject();

    if (experience) {
      JSONUtil.put(object, "id", response.getExperienceId());
      JSONUtil.put(object, "type", "e");
    } else {
      JSONUtil.put(object, "id", response.getMessageId());
      JSONUtil.put(object, "eid", response.getExperienceId());
      JSONUtil.put(object, "type", "m");
    }

    // Add promoted products if present.
    if (response.getPromotedItemKeys() != null && response.getPromotedItemKeys().length() > 0) {
      // The key is written only for a non-empty array; for this class the constructor already
      // stores null instead of an empty array.
      JSONUtil.put(object, "piks", response.getPromotedItemKeys());
    }

    JSONUtil.put(object, "stat", stat);

    // Only control-group users get a "ug" entry; the default group writes nothing.
    if (response.isControlGroup()) {
      JSONUtil.put(object, "ug", "Control");
    }

    return object;
  }

  /**
   * Creates an experience stat like {@link #buildStat(CampaignMessage, String, boolean)}, except
   * from the reduced data of a campaign that no longer exists.
   *
   * @param stat            Stat to generate.
   * @param experienceId    Experience id to use in stat.
   * @param piksString      Promoted product keys associated with campaign, if any, in encoded string
   *                        form.
   * @param isControlGroup  {@code true} if user is in control group.
   * @return Reduced stat.
   */
  public static JSONObject statsFromDeconstructedCampaign(
      String stat, String experienceId, String piksString, boolean isControlGroup) {
    JSONObject statJson = new JSONObject();
    JSONUtil.put(statJson, "id", experienceId);
    JSONUtil.put(statJson, "type", "e");

    // The encoded keys are decoded back into an array; if decoding yields null or an empty array,
    // "piks" is omitted rather than reported as an error.
    if (StringUtil.isValid(piksString)) {
      JSONArray piks = JSONUtil.jsonArrayFromString(piksString);
      if (piks != null && piks.length() > 0) {
        JSONUtil.put(statJson, "piks", piks);
      }
    }

    if (isControlGroup) {
      JSONUtil.put(statJson, "ug", "Control");
    }

    JSONUtil.put(statJson, "stat", stat);

    return statJson;
  }

  /**
   * Data Campaign.
   */
  static class DataCampaign extends Campaign {
    DataCampaign(JSONObject json, JSONObject message, JSONObject dataMap)
        throws SafetyUtil.ConstructionException {
      super(json, message, dataMap);

      // The prefix test uses a fixed locale so the lowercasing does not change with the device
      // language. InAppCampaign requires the opposite result for the same prefix.
      if (getTarget().toLowerCase(Constants.EN_US_POSIX_LOCALE).startsWith("evg")) {
        throw new SafetyUtil.ConstructionException(2000, TAG, null,
            "Dropping Data Campaign intended for internal target: " + getTarget());
      }
    }
  }

  /**
   * In-App Campaign.
   *
   * <p>The message itself is used as the campaign's data.
   */
  static class InAppCampaign extends Campaign {
    InAppCampaign(JSONObject json, JSONObject message) throws SafetyUtil.ConstructionException {
      // The message doubles as the campaign's data, so getData() returns the message object
      // itself.
      super(json, message, message);

      if (!getTarget().toLowerCase(Constants.EN_US_POSIX_LOCALE).startsWith("evg")) {
        throw new SafetyUtil.ConstructionException(2000, TAG, null,
            "Dropping In-App Message for external target: " + getTarget());
      }

      // routingId comes from the top-level JSON, and the match is case-sensitive, so "global" is
      // rejected.
      if (!"Global".equals(this.routingId)) {
        throw new SafetyUtil.ConstructionException(2000, TAG, null,
            "Dropping In-App Message for non-global contextId: " + this.routingId);
      }
    }
  }

  /** The entire JSON that came back from dispatch. */
  final JSONObject json;

  // ---------------------------------------------------------------------------------------------
  // Campaign.
  // ---------------------------------------------------------------------------------------------

  private final String campaignName;
  private final String campaignId;

  // ---------------------------------------------------------------------------------------------
  // Context.
  // ---------------------------------------------------------------------------------------------

  /** Id of context this campaign is for. */
  final String routingId;

  /** {@code true} if "test" token was present in targeting data. */
  final boolean hasTest;

  // ---------------------------------------------------------------------------------------------
  // Experience.
  // ---------------------------------------------------------------------------------------------

  private final String experienceId;
  private final String experienceName;

  private final boolean controlGroup;

  // ---------------------------------------------------------------------------------------------
  // Message.
  // ---------------------------------------------------------------------------------------------

  private final String messageId;

  /** May be null! */
  final String contentHash;
  private final String target;
  /**
   * Null when no positive TTL was found; see the constructor.
   */
  final Date expiresAt;

  /**
   * Null instead of an empty array, so callers test for null.
   */
  private final JSONArray promotedItemKeys; // nullable

  private final JSONObject data;

  /**
   * Every required field is checked before anything is thrown, so one exception names all the
   * gaps. Example: JSON lacking campaignId and experienceName fails with "JSON missing required
   * elements: [campaignId, experienceName]".
   */
  private Campaign(JSONObject json, JSONObject message, JSONObject data)
      throws SafetyUtil.ConstructionException {
    if (json == null) {
      throw new SafetyUtil.ConstructionException(1000, TAG, null, "JSON null");
    }

    this.json = json;

    ArrayList<String> missingKeys = new ArrayList<>();

    String campaignNameValue = JSONUtil.getString(json, "campaignName");
    // Null is normalised to an empty string so the field is never null. StringUtil.isValid then
    // decides whether the key counts as missing.
    this.campaignName = campaignNameValue == null ? "" : campaignNameValue;
    if (!StringUtil.isValid(this.campaignName)) {
      missingKeys.add("campaignName");
    }

    String campaignIdValue = JSONUtil.getString(json, "campaignId");
    this.campaignId = campaignIdValue == null ? "" : campaignIdValue;
    if (!StringUtil.isValid(this.campaignId)) {
      missingKeys.add("campaignId");
    }

    // Logged before validation ends, so either value may still be empty here.
    Logger.log(3000, TAG, null, "Received [", this.campaignName, ":", this.campaignId, "]");

    String routingIdValue = JSONUtil.getString(json, "routingId");
    this.routingId = routingIdValue == null ? "" : routingIdValue;
    if (!StringUtil.isValid(this.routingId)) {
      missingKeys.add("routingId");
    }

    String experienceIdValue = JSONUtil.getString(json, "experienceId");
    this.experienceId = experienceIdValue == null ? "" : experienceIdValue;
    if (!StringUtil.isValid(this.experienceId)) {
      missingKeys.add("experienceId");
    }

    String experienceNameValue = JSONUtil.getString(json, "experienceName");
    this.experienceName = experienceNameValue == null ? "" : experienceNameValue;
    if (!StringUtil.isValid(this.experienceName)) {
      missingKeys.add("experienceName");
    }

    // Only the exact string "Control" sets the flag. An absent userGroup reads as null, is logged
    // as invalid, and falls back to false.
    String userGroupKey = JSONUtil.getString(json, "userGroup");
    if ("Control".equals(userGroupKey)) {
      this.controlGroup = true;
    } else {
      if (!"Default".equals(userGroupKey)) {
        Logger.log(2000, TAG, null, "Ignoring invalid userGroup: ", userGroupKey);
      }
      // UserGroup defaults to false.
      this.controlGroup = false;
    }

    // Only the key's presence counts, so "test": false still sets hasTest.
    this.hasTest = json.has("test");

    String messageIdValue = JSONUtil.getString(message, "id");
    this.messageId = messageIdValue == null ? "" : messageIdValue;
    if (!StringUtil.isValid(this.messageId)) {
      missingKeys.add("id");
    }

    // May be null!
    this.contentHash = JSONUtil.getString(message, "contentHash");

    String targetValue = JSONUtil.getString(message, "targetName");
    this.target = targetValue == null ? "" : targetValue;
    if (!StringUtil.isValid(this.target)) {
      missingKeys.add("targetName");
    }

    // The TTL is in seconds and falls back to the "campaignTTL" setting when the message gives
    // none. Example: a ttl of 3600 sets expiresAt to now plus 3,600,000 ms. Zero or a negative
    // value leaves it null.
    Long ttl = JSONUtil.getLong(message, "ttl");
    if (ttl == null) {
      ttl = DependencyManager.getUserComponent().getLong("campaignTTL");
    }
    this.expiresAt = (ttl != null && ttl > 0)
        ? new Date(System.currentTimeMillis() + (ttl * 1000)) : null;

    // Only JSONObject entries are kept; every other entry is logged and skipped.
    JSONArray promotedItemKeys = new JSONArray();
    JSONArray rawPromotedItemKeys = JSONUtil.getJSONArray(message, "promotedItemKeys");
    if (rawPromotedItemKeys != null) {
      for (int i = 0; i < rawPromotedItemKeys.length(); i++) {
        JSONObject rawPromotedItemKey = JSONUtil.arrayGetJSONObject(rawPromotedItemKeys, i);
        if (rawPromotedItemKey == null) {
          Logger.log(2000, TAG, null, "Ignoring invalid promoted item, null or not a JSONObject");
          continue;
        }

        JSONUtil.arrayPut(promotedItemKeys, rawPromotedItemKey, true);
      }
    }
    if (promotedItemKeys.length() > 0) {
      this.promotedItemKeys = promotedItemKeys;
    } else {
      this.promotedItemKeys = null;
    }

    // An empty object is still stored so the field is non-null, but the key is recorded as
    // missing, so construction fails below. parse() never passes null here.
    if (data == null) {
      missingKeys.add("dataMap");
      data = new JSONObject();
    }

    this.data = data;

    // The throw comes only after every field has been read, which lets the message list all
    // missing keys at once.
    if (missingKeys.size() > 0) {
      throw new SafetyUtil.ConstructionException(1000, TAG, null,
          "JSON missing required elements: " + missingKeys.toString());
    }
  }

  @Override
  public String getTarget() {
    return this.target;
  }

  @Override
  public String getCampaignId() {
    return this.campaignId;
  }

  @Override
  public String getCampaignName() {
    return this.campaignName;
  }

  @Override
  public String getExperienceId() {
    return this.experienceId;
  }

  @Override
  public String getMessageId() {
    return this.messageId;
  }

  @Override
  public JSONArray getPromotedItemKeys() {
    return this.promotedItemKeys;
  }

  @Override
  public JSONObject getData() {
    return this.data;
  }

  @Override
  public boolean isControlGroup() {
    return this.controlGroup;
  }

  /**
   * Equality compares the whole dispatch JSON, including fields this class never stores
   * separately.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof Campaign)) {
      return false;
    }

    Campaign campaign = (Campaign) o;
    return JSONUtil.jsonObjectsEqual(this.json, campaign.json);
  }

  @Override
  public int hashCode() {
    // Hashes only the parsed fields. contentHash may be null, which Arrays.hashCode accepts.
    return Arrays.hashCode(new Object[] {
        this.routingId,
        this.campaignId,
        this.campaignName,
        this.experienceId,
        this.experienceName,
        this.controlGroup,
        this.contentHash,
        this.messageId,
        this.target
    });
  }

  /**
   * Invalid input always gives null, never an exception. A non-empty mobileDataMessages array
   * decides the path, so mobileUiMessages is never examined even when the data path fails.
   */
  static Campaign parse(JSONObject json) {
    if (json == null || json.length() < 1) {
      Logger.log(1000, TAG, null, "JSON null/empty");
      return null;
    }

    // Logs the full response, but only at the 4000 level.
    Logger.log(4000, TAG, null, "JSON: ", json.toString());

    Campaign campaign;

    JSONArray mobileDataMessages = JSONUtil.getJSONArray(json, "mobileDataMessages");
    if (mobileDataMessages != null && mobileDataMessages.length() > 0) {
      // Exactly one data message is accepted. Example: two entries log "2 Data Messages instead of
      // 1" and return null.
      if (mobileDataMessages.length() != 1) {
        Logger.log(1000, TAG, null, String.valueOf(mobileDataMessages.length()),
            " Data Messages instead of 1");
        return null;
      }

      JSONObject dataMessage = JSONUtil.arrayGetJSONObject(mobileDataMessages, 0);
      if (dataMessage == null) {
        Logger.log(1000, TAG, null, "Data Message invalid, null or not a JSONObject");
        return null;
      }

      String dataMessageType = JSONUtil.getString(dataMessage, "type");
      // The type must equal "evg_md" exactly; a missing type reads as null and fails.
      if (!"evg_md".equals(dataMessageType)) {
        Logger.log(1000, TAG, null, "Data Message unexpected type: ", dataMessageType);
        return null;
      }

      // A missing dataMap becomes an empty object, so a data message without one is still
      // accepted.
      JSONObject dataMap = JSONUtil.getJSONObject(dataMessage, "dataMap");
      if (dataMap == null) {
        dataMap = new JSONObject();
      }

      // Construction failures, such as missing keys or a target rejected by DataCampaign, turn
      // into a null return.
      try {
        campaign = new DataCampaign(json, dataMessage, dataMap);
      } catch (SafetyUtil.ConstructionException e) {
        return null;
      }
    } else {
      // Only reached when there are no data messages.
      JSONArray mobileUiMessages = JSONUtil.getJSONArray(json, "mobileUiMessages");

      if (mobileUiMessages != null && mobileUiMessages.length() > 0) {
        if (mobileUiMessages.length() != 1) {
          Logger.log(1000, TAG, null, String.valueOf(mobileUiMessages.length()),
              " In-App Messages instead of 1");
          return null;
        }

        JSONObject inAppMessage = JSONUtil.arrayGetJSONObject(mobileUiMessages, 0);
        if (inAppMessage == null) {
          Logger.log(1000, TAG, null, "In-App Message invalid, null or not a JSONObject");
          return null;
        }

        String uiMessageType = JSONUtil.getString(inAppMessage, "type");
        // The type must equal "evg_mn" exactly.
        if (!"evg_mn".equals(uiMessageType)) {
          Logger.log(1000, TAG, null, "In-App Message unexpected type: ", uiMessageType);
          return null;
        }

        try {
          // Construction also fails when the target lacks the prefix InAppCampaign requires, or
          // when routingId is not "Global".
          campaign = new InAppCampaign(json, inAppMessage);
        } catch (SafetyUtil.ConstructionException e) {
          return null;
        }
      } else {
        // A response with neither message array is logged at the 2000 level, unlike the malformed
        // cases above, which log at 1000.
        Logger.log(2000, TAG, null, "Ignoring, no supported messages found");
        return null;
      }
    }

    return campaign;
  }
}
