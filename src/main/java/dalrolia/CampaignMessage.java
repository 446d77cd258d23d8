package dalrolia;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * CampaignMessage describes a campaign and all the variables needed to track it.
 */
public
interface CampaignMessage {
  /**
   * Payload and identifiers of one campaign message, including its control-group flag and target.
   */
  JSONObject getData();

  JSONArray getPromotedItemKeys();

  boolean isControlGroup();

  String getCampaignId();

  String getCampaignName();

  String getExperienceId();

  String getMessageId();

  String getTarget();
}
