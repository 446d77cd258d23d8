/*
 * Turns a loaded list of credit cards into the carousel tiles of a "my cards" screen and answers
 * the screen's user actions through dispatch. When an UpdateView action carries cards, updateCards
 * rebuilds the private cards list: the primary card first, then the capped additional cards, then
 * an optional request-additional tile, and publishes it in the view state. Each tile's click
 * lambda marks dirty state, may log analytics, then runs its action through handleSecureDevice.
 * That check toggles isLoadingSecurePhone and stores any non-two-factor error in the state. Other
 * methods log analytics events and report load errors.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.ui.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.dirtystate.DirtyStateKey
import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.model.AdditionalCardRemoteConfigModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.analytics.CreditCardSubhomeAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.ui.MyCreditCardsActivity
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.local.CardGroups
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.local.CardSituations
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.mvi.MyCardsAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.mvi.MyCardsViewState
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.ui.model.MyCardsModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.ui.view.CreditCardBaseTypes
import br.com.cysanex.dalrolia.security.network.exceptions.CustomResponseError
import br.com.cysanex.dalrolia.security.network.exceptions.TwoFactorException
import dalrolia.AnalyticsTracker
import dalrolia.DirtyStateStore
import javax.inject.Inject
import dalrolia.RemoteConfigManager
import dalrolia.Router
import dalrolia.UserInfoHolder
import br.com.cysanex.dalrolia.security.network.exceptions.toCustomResponseError
import kotlinx.coroutines.launch

/**
 * Fields are injected after construction, so none of the lateinit members may be read before
 * injection has run.
 */
class MyCardsViewModel @Inject constructor() : BaseViewModel<MyCardsViewState, MyCardsAction, Unit>() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var isSecurePhoneUseCase: IsSecurePhoneUseCase

    @Inject
    lateinit var remoteConfig: RemoteConfigManager

    @Inject
    lateinit var userInfo: UserInfoHolder

    @Inject
    lateinit var dirtyState: DirtyStateStore

    /**
     * Rebuilt from scratch by updateCards and handed to the view state as the tile list. Tile
     * order is primary card, additional cards, then the request tile.
     */
    private val cards = mutableListOf<CreditCardBaseTypes>()

    /**
     * A getter, so every read yields a fresh default state rather than a shared instance.
     */
    override val initialState: MyCardsViewState
        get() = MyCardsViewState()

    override fun dispatch(action: MyCardsAction) {
        when (action) {
            is MyCardsAction.MyCardsDismissAction -> {
                // The false argument is passed to the router unchanged. The access event is logged
                // only after navigation is requested.
                router.navigateToActivity(MyCreditCardsActivity(), false)
                trackAccessMyCards()
            }

            is MyCardsAction.MyCardsRetryAction ->
                updateUiState(uiState.value.copy(
                    isLoadingSecurePhone = false,
                    hasSecurePhoneException = null
                ))

            is MyCardsAction.MyCardsNavigateAction -> reportLoadingError()

            is MyCardsAction.UpdateView ->
                run {
                    updateUiState(
                        uiState.value.copy(
                            isLoading = action.isLoading,
                            isError = action.isError,
                            reloadAttempts = action.attempts,
                            loadingException = action.exception
                        )
                    )

                    // An empty card list keeps the previously built tiles. The loading, error and
                    // attempt fields are still overwritten above.
                    if (action.cards.isNotEmpty())
                        updateCards(action.cards)
                }
        }
    }

    fun dispatchAnalyticsEvents(event: CreditCardSubhomeAnalyticsEvents) {
        // CardAnalyticsTap is the only event handled, and it logs a reload click.
        when (event) {
            is CreditCardSubhomeAnalyticsEvents.CardAnalyticsTap ->
                trackReloadCardsClick()
        }
    }

    /**
     * Unblock tiles are built only for a primary card that is NORMAL and INACTIVE. The click marks
     * state dirty, logs the unblock event, then runs UnblockCardAction behind the secure-device
     * check.
     */
    private fun addCardUnblock(cardNumber: String, brandImageId: String) {
        cards.add(
            CreditCardBaseTypes.Unblock(
                cardNumber = cardNumber,
                flagName = brandImageId,
                clickListener = {
                    handleDirtySate()
                    trackMyCardsUnblockCard()
                    handleSecureDevice(UnblockCardAction(this))
                }
            )
        )
    }

    private fun addCardDefault(
        isAdditional: Boolean,
        cardNumber: String,
        brandImageId: String,
        userName: String
    ) {
        cards.add(
            CreditCardBaseTypes.Default(
                isAdditional = isAdditional,
                cardNumber = cardNumber,
                flagName = brandImageId,
                username = userName,
                clickListener = {
                    handleDirtySate()

                    if(!isAdditional)
                        trackMyCardsPrimaryClick()
                    else trackMyCardsAdditionalClick()

                    handleSecureDevice(CardDefaultAction(this, cardNumber))
                }
            )
        )
    }

    private fun addCardBlocked(
        isAdditionalCard: Boolean,
        cardNumber: String,
        brandImageId: String,
        isStolenOrLost: Boolean
    ) {
        // The click listener is null unless isStolenOrLost is true, which leaves the tile with no
        // click action.
        cards.add(
            CreditCardBaseTypes.Blocked(
                isAdditional = isAdditionalCard,
                cardNumber = cardNumber,
                flagName = brandImageId,
                clickListener = if (isStolenOrLost)
                    ({
                        handleDirtySate()
                        handleSecureDevice(CardBlockedClickListener(this, cardNumber))
                    })
                else
                    null
            )
        )
    }

    /**
     * Unlike the other tiles, canceled tiles skip the dirty-state marking, the tracking and the
     * secure-device check. The listener is passed as the value CardCanceledAction.
     */
    private fun addCardCanceled(isAdditional: Boolean, cardNumber: String, brandImageId: String) {
        cards.add(
            CreditCardBaseTypes.Canceled(
                isAdditional = isAdditional,
                cardNumber = cardNumber,
                flagName = brandImageId,
                clickListener = CardCanceledAction
            )
        )
    }

    /**
     * The branches are checked in order, and the first match wins. For example, FRAUD gives a
     * blocked tile with no click, BILLING gives a clickable blocked tile, and a NORMAL ACTIVE card
     * falls to the default tile.
     */
    private fun addCardByStatus(card: MyCardsModel.CardDetails) {
        when {
            card.cardGroupStatus == CardGroups.NORMAL &&
                    card.situation == CardSituations.INACTIVE ->
                addCardUnblock(card.lastFourDigits, card.flagName)
            card.cardGroupStatus == CardGroups.FRAUD ||
                    card.cardGroupStatus == CardGroups.BILLING ||
                    card.cardGroupStatus == CardGroups.TANGIBLES ||
                    card.cardGroupStatus == CardGroups.SECOND_COPY ->
                addCardBlocked(
                    false,card.lastFourDigits, card.flagName, card.cardGroupStatus != CardGroups.FRAUD
                )
            card.cardGroupStatus == CardGroups.CANCELED ->
                addCardCanceled(false, card.lastFourDigits, card.flagName)
            else ->
                addCardDefault(
                    false, card.lastFourDigits, card.flagName, card.userName
                )
        }
    }

    private fun handleSecureDevice(secureDeviceAction: () -> Unit) =
            this.viewModelScope.launch {
                try {
                    // The loading flag is set before collecting, and the finally block always
                    // resets it, whether the flow completes or throws.
                    updateUiState(uiState.value.copy(isLoadingSecurePhone = true))

                    // The action runs once for each value the flow emits, so a flow that emits
                    // twice runs it twice.
                    isSecurePhoneUseCase.execute()
                            .collect { secureDeviceAction() }

                } catch (error: Exception) {

                    // A TwoFactorException is stored as null, so it leaves no secure-phone error
                    // in the state. Any other exception is kept for the screen.
                    val exception = when (error) {
                        is TwoFactorException -> null
                        else -> error
                    }

                    updateUiState(
                        uiState.value.copy(
                            isLoadingSecurePhone = false,
                            hasSecurePhoneException = exception
                        )
                    )
                } finally {
                    updateUiState(uiState.value.copy(isLoadingSecurePhone = false))
                }
            }

    private fun handleRequestAdditionalCard(
        additionalCardInfo: AdditionalCardRemoteConfigModel,
        additionCardCount: Int
    ) {
        // All three conditions below must hold. For example, with a limit of 3 and 2 additional
        // cards (2 < 3), the flag on and a non-digital user, the tile is added. With 5 additional
        // cards, it is not. A null userInfo gives a null cardType, which is not DIGITAL, so that
        // case passes.
        val isFeatureAdditionalCardOn = remoteConfig.getBooleanKey("ft_card_additional_card")

        if (
            additionCardCount < additionalCardInfo.carrouselMaxLimitShowAdditionalCard  &&
            isFeatureAdditionalCardOn &&
            userInfo.userInfo?.cardType != User.CardType.DIGITAL
        ) {
            cards.add(
                CreditCardBaseTypes.RequestAdditional(clickListener = {
                    handleDirtySate()
                    trackMyCardsAdditionalCard()
                    handleSecureDevice(RequestAdditionalCardAction(this))
                })
            )
        }
    }

    private fun addCardsWithinLimit(
        brands: List<MyCardsModel.CardDetails>,
        additionalCardInfo: AdditionalCardRemoteConfigModel
    ) {
        // The list already comes capped by updateCards, so this second take removes nothing more
        // there.
        brands.take(additionalCardInfo.carrouselMaxLimitShowAdditionalCard).forEach { card ->
            when {
                // Inactive additional cards are shown as blocked, without a click action
                card.cardGroupStatus == CardGroups.NORMAL
                        &&
                        card.situation == CardSituations.INACTIVE ->
                    addCardBlocked(
                        true, card.lastFourDigits, card.flagName, false
                    )

                // The mapping matches addCardByStatus, but every tile is flagged as additional.
                card.cardGroupStatus == CardGroups.FRAUD ||
                        card.cardGroupStatus == CardGroups.BILLING ||
                        card.cardGroupStatus == CardGroups.TANGIBLES ||
                        card.cardGroupStatus == CardGroups.SECOND_COPY ->
                    addCardBlocked(
                        true,card.lastFourDigits, card.flagName, card.cardGroupStatus  != CardGroups.FRAUD
                    )

                card.cardGroupStatus == CardGroups.CANCELED ->
                    addCardCanceled(true, card.lastFourDigits, card.flagName)

                else ->
                    addCardDefault(
                        true, card.lastFourDigits, card.flagName, card.userName
                    )
            }
        }
    }

    /**
     * Both keys are set to true, so the home and credit-card screens can see that something
     * changed.
     */
    private fun handleDirtySate() {
        dirtyState.putState(DirtyStateKey.HOME_KEY, true)
        dirtyState.putState(DirtyStateKey.CREDIT_CARD_KEY, true)
    }

    private fun trackMyCardsUnblockCard() {
        analytics.trackInteraction("cartoes", "cartoes", "carrossel_desbloquear_cartao_titular", "clicou")
    }

    private fun trackMyCardsAdditionalCard() {
        analytics.trackInteraction("cartoes", "cartoes", "carrossel_pedir_cartao_adicional", "clicou")
    }

    private fun trackMyCardsAdditionalClick() {
        analytics.trackInteraction("cartoes", "cartoes", "carrossel_acessar_cartao_adicional", "clicou")
    }

    private fun trackMyCardsPrimaryClick() {
        analytics.trackInteraction("cartoes", "cartoes", "carrossel_acessar_cartao_titular", "clicou")
    }

    private fun trackAccessMyCards() {
        analytics.trackInteraction("cartoes", "cartoes", "acessar_meus_cartoes", "clicou")
    }

    private fun trackReloadCardsClick() {
        // This event carries six arguments: the current reloadAttempts, converted to text, follows
        // the usual four.
        analytics.trackInteraction(
            "recarregamento",
            "cartoes",
            "cartoes",
            "carregar_novamente",
            "clicou",
            uiState.value.reloadAttempts.toString()
        )
    }

    private fun reportLoadingError() {
        // The message of the stored loading exception is parsed into a structured error, which may
        // fail and give null.
        val customResponseError: CustomResponseError? =
            uiState.value.loadingException?.message?.toCustomResponseError()

        // The parsed errorDescription is preferred, and the raw exception message is the fallback.
        val errorMessage = customResponseError?.errorDescription
            ?: uiState.value.loadingException?.message

        // Without a parsed error code, the default "0" is reported.
        val errorCode = customResponseError?.error?.toString() ?: ERROR_CODE_DEFAULT

        analytics.trackException(SCREEN_NAME, errorMessage.toString(),
            errorCode, EVENT_LABEL_EXCEPTION)
    }

    private fun updateCards(cards: List<MyCardsModel.CardDetails>) {
        // The list is cleared first so that repeated updates do not stack tiles from earlier
        // loads.
        this.cards.clear()
        // The !! requires the remote-config JSON to parse into a model. If it does not, this line
        // throws before any tile is added.
        val additionalCardInfo = remoteConfig.getJSONKey(
            "rc_card_additional_card", AdditionalCardRemoteConfigModel::class.java
        )!!

        // single requires exactly one card with isAdditional false, and throws if there are none
        // or several.
        val primaryCard = cards.single { it.isAdditional == false }
        val activeAdditionalCards = cards.filter { it.isAdditional }
            .take(additionalCardInfo.carrouselMaxLimitShowAdditionalCard)

        // All additional cards are counted, not just the capped ones, so the request tile's limit
        // test sees the real total.
        val additionalCardCount = cards.filter { it.isAdditional }.count()

        // The call order fixes the tile order: primary, additional, then the request tile.
        addCardByStatus(primaryCard)
        addCardsWithinLimit(activeAdditionalCards, additionalCardInfo)
        handleRequestAdditionalCard(additionalCardInfo, additionalCardCount)

        // The state receives this same list object, not a copy.
        updateUiState(
            uiState.value.copy(
                cards = this.cards
            )
        )
    }

    companion object {
        /**
         * The screen name and the event label are used only by reportLoadingError.
         */
        private const val SCREEN_NAME = "cartoes"
        private const val EVENT_LABEL_EXCEPTION = "erro_carrossel_cartoes"
        private const val ERROR_CODE_DEFAULT = "0"
    }
}
