package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.domain

import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.model.AdditionalCardRemoteConfigModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.ui.model.MyCreditCardsModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.local.CardGroups
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.local.CardSituations
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.mapper.MyCardsMapped
import dalrolia.MyCardsCoroutineSource
import dalrolia.RemoteConfigManager
import dalrolia.UserInfoHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.single

/**
 * The user's physical cards from the card account, and whether one more additional card may be
 * requested (remote flag on and fewer additional cards than the remote limit).
 */
class GetMyCreditCardsUseCase @Inject constructor(
    private val repository: MyCardsCoroutineSource,
    private val remoteConfig: RemoteConfigManager,
    private val userInfo: UserInfoHolder
) {
    private val mapper = MyCardsMapped()

    suspend fun execute(): MyCreditCardsModel {
        val response = repository.getCards(userInfo.userInfo?.cardAccountNumber.orEmpty()).single()
        val additionalCardInfo = runCatching {
            remoteConfig.getJSONKey("rc_card_additional_card", AdditionalCardRemoteConfigModel::class.java)
        }.getOrNull()
        val maxAdditional = additionalCardInfo?.settingsMaxLimitRequestAdditionalCard ?: 0
        val cards = response.cards.orEmpty()
        val additionalCount = cards.count { !it.isPrimaryCard }
        return MyCreditCardsModel(
            isAllowedRequestAdditionalCard = remoteConfig.getBooleanKey("ft_card_additional_card") &&
                additionalCount < maxAdditional,
            maxLimitAdditionalCard = maxAdditional,
            physicalCardsList = cards.map {
                val group = mapper.getCardGroup(it.cardStatusGroup.orEmpty())
                val situation = mapper.getCardSituation(it.situation.orEmpty())
                MyCreditCardsModel.PhysicalCards(
                    lastNumbers = it.lastFourDigits,
                    flagName = it.flagName,
                    isAdditional = !it.isPrimaryCard,
                    isBlocked = situation == CardSituations.BLOCKED,
                    isBlockedFraud = group == CardGroups.FRAUD,
                    isCanceled = group == CardGroups.CANCELED,
                    isInactive = situation == CardSituations.INACTIVE
                )
            }
        )
    }
}
