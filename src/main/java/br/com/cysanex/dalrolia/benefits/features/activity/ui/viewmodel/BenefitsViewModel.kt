/*
 * View model that, on creation, copies the card benefits toggle into its view state and logs a
 * screen event when the toggle is off.
 */
package br.com.cysanex.dalrolia.benefits.features.activity.ui.viewmodel

import br.com.cysanex.dalrolia.benefits.features.activity.ui.state.BenefitsViewState
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import dalrolia.BenefitsAnalytics
import dalrolia.CardBenefitsToggle
import javax.inject.Inject

internal class BenefitsViewModel @Inject constructor(
    private val cardBenefitsToggleProvider: CardBenefitsToggle,
    private val analyticsImpl: BenefitsAnalytics
) : BaseViewModel<BenefitsViewState, Unit, Unit>() {

    init {
        // Replaces the default true with the provider's current value.
        updateUiState(uiState.value.copy(isCardBenefitsToggle = cardBenefitsToggleProvider.isBenefitCentralEnabled()))
        if(!cardBenefitsToggleProvider.isBenefitCentralEnabled()){
            // Reached only when the toggle is off, and reports this fixed screen name.
            analyticsImpl.trackFeatureWorkingScreen(screenName = "area-em-construcao")
        }
    }

    override val initialState get() = BenefitsViewState()
}
