/*
 * Answers three card-benefits feature checks, each by asking the injected FeatureToggleManager
 * whether its own FeatureToggle flag is enabled, so each result follows that manager's current
 * state.
 */
package br.com.cysanex.dalrolia.benefits.data.toggle

import br.com.cysanex.dalrolia.core.toggles.featuretoggle.FeatureToggle
import dalrolia.CardBenefitsToggle
import dalrolia.FeatureToggleManager
import dalrolia.RemoteConfigManager

internal class CardBenefitsToggleProviderImpl(
    @JvmField val toggleStatusProvider: FeatureToggleManager,
    @JvmField val customRemoteConfig: RemoteConfigManager
) : CardBenefitsToggle {

    override fun isBenefitCentralEnabled(): Boolean {
        return toggleStatusProvider.isEnabled(FeatureToggle.CardBenefitsCenter)
    }

    override fun isBenefitDetailsOffersEnabled(): Boolean {
        return toggleStatusProvider.isEnabled(FeatureToggle.CardBenefitsOffers)
    }

    /**
     * The shopping details check is governed by the shared Shopping flag.
     */
    override fun isBenefitDetailsShoppingEnabled(): Boolean {
        return toggleStatusProvider.isEnabled(FeatureToggle.Shopping)
    }
}
