package dalrolia;

/**
 * Handles a campaign message.
 *
 * For more information, see CampaignTracker.
 */
public
interface CampaignHandler {
  /**
   * Registered per target name through CampaignTracker.setCampaignHandler.
   */
  void handleCampaign(CampaignMessage campaignMessage);
}
