/*
 * Adds no members; it is a subtype of CampaignTracker only.
 */
package dalrolia;

public interface DispatchListener extends CampaignTracker
{
}
