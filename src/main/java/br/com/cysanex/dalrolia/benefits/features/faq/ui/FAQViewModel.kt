/*
 * Tracks the FAQ screen view when the Init action arrives; other actions do nothing here.
 */
package br.com.cysanex.dalrolia.benefits.features.faq.ui

import br.com.cysanex.dalrolia.benefits.features.faq.ui.mvi.FAQAction
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import dalrolia.BenefitsAnalytics
import javax.inject.Inject

class FAQViewModel @Inject constructor(
    private val analytics: BenefitsAnalytics
) : BaseViewModel<Any, FAQAction, Unit>() {
    /**
     * Each read builds a new Any, so two reads of initialState are never equal.
     */
    override val initialState: Any
        get() = Any()

    override fun dispatch(action: FAQAction) {
        if (action == FAQAction.Init) {
            analytics.trackFaqScreen()
        }
    }
}
