package br.com.cysanex.dalrolia.features.personalization

import dalrolia.CampaignHandler
import dalrolia.CampaignMessage

/** Passes each received campaign on to the provider. */
class PersonalizationCampaignHandler(private val provider: PersonalizationProvider) : CampaignHandler {

  /**
   * Runs the provider call synchronously on the caller's thread, with no filtering here.
   */
  override fun handleCampaign(campaign: CampaignMessage) {
    provider.handleCampaignMessage(campaign)
  }
}
