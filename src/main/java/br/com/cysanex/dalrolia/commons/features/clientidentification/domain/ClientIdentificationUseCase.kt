/*
 * Reads one client identification record from the repository flow, persists it, and turns it into
 * a GateModel for the gate screen. The same response feeds every builder: the block flags look at
 * how card and account data are combined, the gate flag counts cards, and the card and account
 * builders copy fields and map labels through the injected mappers. Persisting happens before any
 * mapping, so a failure in the persist step means no model is returned.
 */
package br.com.cysanex.dalrolia.commons.features.clientidentification.domain

import br.com.cysanex.dalrolia.commons.features.clientidentification.data.ClientIdentificationResponse
import br.com.cysanex.dalrolia.commons.features.gate.ui.model.GateModel
import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.core.user.status.card.CreditCardStatus
import br.com.cysanex.dalrolia.core.user.status.notification.Notification

import dalrolia.BlockedProductActionMapper
import dalrolia.BlockedProductGateBadgeMapper
import dalrolia.CardFlagIcons
import dalrolia.CardTypeMapper
import dalrolia.ClientIdentificationRepository
import javax.inject.Inject
import dalrolia.orFalse

import kotlinx.coroutines.flow.single

/**
 * All collaborators are field-injected, so they must be set before execute runs; otherwise reading
 * a lateinit field throws UninitializedPropertyAccessException.
 */
class ClientIdentificationUseCase @Inject constructor() {

    @Inject
    lateinit var clientIdentificationPersistUseCase: ClientIdentificationPersistUseCase

    @Inject
    lateinit var clientIdentificationRepository: ClientIdentificationRepository

    @Inject
    lateinit var cardTypeMapper: CardTypeMapper

    @Inject
    lateinit var notificationGateBadgeMapper: BlockedProductGateBadgeMapper

    @Inject
    lateinit var notificationActionMapper: BlockedProductActionMapper

    suspend fun execute(): GateModel {
        // single() waits for the flow to complete and needs exactly one emission: an empty flow
        // throws NoSuchElementException and more than one emission throws
        // IllegalArgumentException.
        val clientIdentification = clientIdentificationRepository.clientIdentification().single()
        clientIdentificationPersistUseCase.execute(clientIdentification)

        return GateModel(
            isCreditCardForceBlocked = isCardBlocked(clientIdentification.card, clientIdentification.account),
            isDigitalAccountForceBlocked = isAccountBlocked(clientIdentification.account, clientIdentification.card),
            isGateRequired = hasMultipleCards(clientIdentification),
            gateCards = buildGateCards(clientIdentification),
            account = buildGateAccount(clientIdentification),
        )
    }

    // Blocked only when there is a single card, no account and at least one blocked product.
    private fun isCardBlocked(
        card: ClientIdentificationResponse.Card?,
        account: ClientIdentificationResponse.Account?,
    ): Boolean = card?.let {
        val isCardBlockOnly = isSingleCard(it.cards)
        it.cards.any { it.isBlockedProduct } && account == null && isCardBlockOnly
    } ?: false

    /**
     * The account is force-blocked only when it is a blocked product and there is no card object
     * at all; a null account gives false.
     */
    private fun isAccountBlocked(
        account: ClientIdentificationResponse.Account?,
        card: ClientIdentificationResponse.Card?,
    ): Boolean = account?.let { it.isBlockedProduct && card == null } ?: false

    /**
     * A missing card object or card list counts as zero cards. For example, two card details
     * require the gate, while one or none does not.
     */
    private fun hasMultipleCards(
        clientIdentification: ClientIdentificationResponse
    ): Boolean =
        clientIdentification.card?.cards.orEmpty().size > 1

    private fun buildGateCards(
        clientIdentification: ClientIdentificationResponse,
    ): List<GateModel.GateCard> {
        // Holds one entry per card detail, in response order, and stays empty when the card object
        // or its list is null.
        val gateCards = mutableListOf<GateModel.GateCard>()
        // Each card gets a badge copied straight from the response, while its status (built below)
        // carries the notification with the badge passed through the gate-badge mapper.
        clientIdentification.card?.cards?.forEach { cardDetail ->
            gateCards.add(
                GateModel.GateCard(
                    cardId = cardDetail.id,
                    flag = cardDetail.flag,
                    flagIconId = CardFlagIcons.getFlagIconResourceId(cardDetail.flag),
                    cardNumber = cardDetail.cardNumber,
                    cardAccountNumber = cardDetail.accountNumber,
                    situation = cardDetail.situation,
                    creditCardStatus = buildCardStatus(cardDetail),
                    badge = cardDetail.notification?.gateBadge,
                    cardType = cardTypeMapper.mapFrom(cardDetail.cardTypeLabel),
                )
            )
        }
        return gateCards
    }

    /**
     * A null hasDebt becomes false, and a null notification stays null instead of being mapped.
     */
    private fun buildCardStatus(cardDetail: ClientIdentificationResponse.Card.CardDetail) =
        CreditCardStatus(
            isBlockedProduct = cardDetail.isBlockedProduct,
            hasDebt = cardDetail.hasDebt.orFalse(),
            notification = cardDetail.notification?.let {
                Notification(
                    title = it.title,
                    description = it.description,
                    fullDescription = it.fullDescription,
                    action = notificationActionMapper.mapFrom(it.action),
                    gateBadge = notificationGateBadgeMapper.mapFrom(it.gateBadge),
                )
            },
            cardStatus = cardDetail.cardStatus,
            situation = cardDetail.situation,
        )

    /**
     * Without an account this yields empty number and status strings and isLightAccount false. The
     * type is lowercased first, so "LIGHT" or "Light" also counts as light.
     */
    private fun buildGateAccount(clientIdentification: ClientIdentificationResponse) =
        GateModel.Account(
            accountNumber = clientIdentification.account?.accountNumber.orEmpty(),
            accountStatus = clientIdentification.account?.accountStatus.orEmpty(),
            isLightAccount = clientIdentification.account?.accountType?.lowercase() == LIGHT_ACCOUNT,
        )

    /**
     * A null list counts as empty, so it is never treated as a single card.
     */
    private fun isSingleCard(cards: List<ClientIdentificationResponse.Card.CardDetail>?) =
        cards.orEmpty().size == SINGLE_CARD

    companion object {
        private const val LIGHT_ACCOUNT = "light"
        private const val SINGLE_CARD = 1
    }
}
