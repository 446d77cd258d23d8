package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.domain

import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.model.AdditionalCardRemoteConfigModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.local.CardGroups
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.local.CardSituations
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.mapper.MyCardsMapped
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.remote.model.MyCardsResponse
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.ui.model.CreditCardSettingsModel
import dalrolia.MyCardsCoroutineSource
import dalrolia.RemoteConfigManager
import dalrolia.UserInfoHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.single

/**
 * Builds the card settings from the card account (invoice delivery, due day, physical cards) and
 * the remote flags for the limit raise and the additional card.
 */
class GetCreditCardSettingsUseCase @Inject constructor(
    private val repository: MyCardsCoroutineSource,
    private val remoteConfig: RemoteConfigManager,
    private val userInfo: UserInfoHolder
) {
    private val mapper = MyCardsMapped()

    suspend fun execute(): CreditCardSettingsModel {
        val response: MyCardsResponse = repository.getCards(userInfo.userInfo?.cardAccountNumber.orEmpty()).single()
        val additionalCardInfo = runCatching {
            remoteConfig.getJSONKey("rc_card_additional_card", AdditionalCardRemoteConfigModel::class.java)
        }.getOrNull()
        val maxAdditional = additionalCardInfo?.settingsMaxLimitRequestAdditionalCard ?: 0
        val cards = response.cards.orEmpty()
        val additionalCount = cards.count { !it.isPrimaryCard }
        return CreditCardSettingsModel(
            invoiceSendType = response.invoiceSendType.orEmpty(),
            invoiceDueDay = response.expirationDay.toString(),
            isShowGeneralSection = true,
            isShowInvoiceDueDay = true,
            isShowInvoiceSendType = true,
            isShowIncreaseLimit = remoteConfig.getBooleanKey("ft_card_limit_raise"),
            isEditInvoiceDueDay = true,
            isEditInvoiceSendType = true,
            isAllowedRequestAdditionalCard = remoteConfig.getBooleanKey("ft_card_additional_card") &&
                additionalCount < maxAdditional,
            maxLimitAdditionalCard = maxAdditional,
            physicalCards = cards.map {
                val group = mapper.getCardGroup(it.cardStatusGroup.orEmpty())
                val situation = mapper.getCardSituation(it.situation.orEmpty())
                CreditCardSettingsModel.PhysicalCard(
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
