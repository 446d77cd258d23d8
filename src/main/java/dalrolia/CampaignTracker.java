package dalrolia;

/**
 * CampaignTracker describes methods for tracking messaging activity, for example whether a campaign gets served
 * to a user and whether the user clicks or dismisses it.
 */
public
interface CampaignTracker {
  /**
   * Tracks campaign impressions.
   * @param message - the campaign message
   */
  void trackImpression(CampaignMessage message);

  /**
   * Tracks campaign dismissals.
   * @param message - the campaign message
   */
  void trackDismissal(CampaignMessage message);

  /**
   * Tracks campaign clickthroughs.
   * @param message - the campaign message
   */
  void trackClickthrough(CampaignMessage message);

  /** Tracks custom actions.
   * @param webActionName - the web action name
   */
  void trackAction(String webActionName);

  /** Sets up the handler that will be executed for a given target name.
   * @param campaignHandler - a CampaignHandler that handles the campaign messages
   * @param targetName - the target for the campaign
   */
  void setCampaignHandler(CampaignHandler campaignHandler, String targetName);
}
