package br.com.cysanex.dalrolia.homebank.features.offercard.viewmodel

import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.homebank.features.offercard.mvi.OfferCardAction
import br.com.cysanex.dalrolia.homebank.features.offercard.mvi.OfferCardViewState
import dalrolia.RemoteConfigManager
import dalrolia.Router
import dalrolia.UserInfoHolder
import javax.inject.Inject

/**
 * The home's credit card offer, shown to users without a card. Its text, highlight, link label and
 * address come from remote config as one JSON object (the fields of OfferCardViewState); without
 * it the card stays hidden.
 */
class OfferCardViewModel @Inject constructor(
    private val customRemoteConfig: RemoteConfigManager,
    private val router: Router,
    private val userInfo: UserInfoHolder
) : BaseViewModel<OfferCardViewState, OfferCardAction, Unit>() {

    override val initialState: OfferCardViewState
        get() = loadOffer()

    override fun dispatch(action: OfferCardAction) {
        when (action) {
            is OfferCardAction.OfferCardLinkClicked -> router.openBrowser(uiState.value.url)
        }
    }

    private fun loadOffer(): OfferCardViewState {
        val offer = runCatching {
            customRemoteConfig.getJSONKey(OFFER_CARD_KEY, OfferCardViewState::class.java)
        }.getOrNull() ?: return OfferCardViewState()
        val hasCreditCard = userInfo.userInfo?.hasCreditCard == true
        return offer.copy(isVisible = !hasCreditCard && offer.description.isNotEmpty())
    }

    private companion object {
        const val OFFER_CARD_KEY = "rc_card_home_offer"
    }
}
