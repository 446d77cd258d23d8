package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.domain

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.mapper.MyCardsMapped
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.remote.model.MyCardsResponse
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.ui.model.MyCardsModel
import dalrolia.MyCardsCoroutineSource
import dalrolia.UserInfoHolder
import javax.inject.Inject

/**
 * Loads the physical cards of the user's card account and maps them for the sub-home; the
 * titular card is the one that is not additional.
 */
class MyCardsUseCase @Inject constructor(
    private val repository: MyCardsCoroutineSource,
    private val userInfo: UserInfoHolder
) {
    private val mapper = MyCardsMapped()
    private var cards: MyCardsModel = MyCardsModel(emptyList())

    suspend fun execute(): MyCardsModel {
        cards = MyCardsModel(emptyList())
        repository.getCards(userInfo.userInfo?.cardAccountNumber.orEmpty()).collect(MyCardsCollector(this))
        return cards
    }

    internal fun handleCards(response: MyCardsResponse) {
        cards = MyCardsModel(
            response.cards.orEmpty().map {
                MyCardsModel.CardDetails(
                    lastFourDigits = it.lastFourDigits,
                    flagName = it.flagName,
                    userName = it.name,
                    isAdditional = !it.isPrimaryCard,
                    cardGroupStatus = mapper.getCardGroup(it.cardStatusGroup.orEmpty()),
                    situation = mapper.getCardSituation(it.situation.orEmpty()),
                    cardStatus = it.cardStatus.orEmpty()
                )
            }
        )
    }
}
