package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.mvi

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.ui.model.MyCardsModel

/**
 * What the cards carousel sends its view model: the "see all" link ([MyCardsDismissAction]), the
 * reset after a secure-device error ([MyCardsRetryAction]), the error card running out of reloads
 * ([MyCardsNavigateAction]) and the sub-home's card list and loading state ([UpdateView]).
 */
sealed class MyCardsAction {
    object MyCardsDismissAction : MyCardsAction()
    object MyCardsRetryAction : MyCardsAction()
    object MyCardsNavigateAction : MyCardsAction()
    data class UpdateView(
        val isLoading: Boolean,
        val isError: Boolean,
        val attempts: Int,
        val exception: Exception?,
        val cards: List<MyCardsModel.CardDetails>
    ) : MyCardsAction()
}
