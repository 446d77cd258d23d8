/*
 * Drives a benefit details screen. On creation it loads the details for an id taken from saved
 * state and copies them into immutable UI state. It then answers user actions by updating that
 * state, logging analytics, emitting one-off screen results or opening a web view through the
 * router. Every branch of dispatch reads the latest uiState.value, so button handling relies on
 * the loaded link type, benefit type and link. External links pass through a confirmation bottom
 * sheet. Other benefits are routed by type, where a feature toggle and a non-empty link decide
 * between a web view and a work-in-progress result.
 */
package br.com.cysanex.dalrolia.benefits.features.details.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.benefits.features.details.domain.enum_.CardBenefitDetailsTypeEnum
import br.com.cysanex.dalrolia.benefits.features.details.domain.enum_.CardBenefitLinkTypeEnum
import br.com.cysanex.dalrolia.benefits.features.details.ui.mvi.BenefitsDetailsAction
import br.com.cysanex.dalrolia.benefits.features.details.ui.mvi.BenefitsDetailsResult
import br.com.cysanex.dalrolia.benefits.features.details.ui.mvi.BenefitsDetailsUiState
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import dalrolia.BenefitsAnalytics
import dalrolia.BenefitsDetailsUseCase
import dalrolia.CardBenefitsToggle
import dalrolia.Router
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class BenefitsDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getBenefitDetails: BenefitsDetailsUseCase,
    private val cardBenefitsToggleProvider: CardBenefitsToggle,
    private val analytics: BenefitsAnalytics,
    private val router: Router,
) : BaseViewModel<BenefitsDetailsUiState, BenefitsDetailsAction, BenefitsDetailsResult>() {
    /**
     * checkNotNull throws IllegalStateException during construction if the BENEFIT_ID entry is
     * absent. The id is parsed with toInt only when loading starts, so a non-numeric id throws
     * NumberFormatException at that point.
     */
    private val benefitId: String = checkNotNull(savedStateHandle[BENEFIT_ID])

    /**
     * The getter builds a new default state on every read instead of caching one.
     */
    override val initialState: BenefitsDetailsUiState
        get() = BenefitsDetailsUiState()

    override fun dispatch(action: BenefitsDetailsAction) {
        when (action) {
            // OnInit is sent from init. Each further OnInit launches another independent
            // collection of the details flow.
            BenefitsDetailsAction.OnInit -> fetchBenefitDetails()
            is BenefitsDetailsAction.OnButtonClicked -> handleButtonClick(action.buttonLabel)
            is BenefitsDetailsAction.OnAcceptToBeRedirectedClicked -> {
                // The sheet is hidden before the redirect is emitted. If no link was loaded, the
                // redirect carries an empty string.
                updateUiState(uiState.value.copy(showRedirectInfo = false))
                analytics.trackBsAction(uiState.value.screenLabel, action.buttonLabel)
                emitScreenResult(BenefitsDetailsResult.OnRedirectUserToLink(uiState.value.linkToRedirect ?: ""))
            }
            BenefitsDetailsAction.OnDismissBottomSheet -> updateUiState(uiState.value.copy(showRedirectInfo = false))
            BenefitsDetailsAction.OnCloseClicked -> emitScreenResult(BenefitsDetailsResult.CloseCardBenefits)
        }
    }

    /**
     * onStart raises the loading flag before the first emission. catch stores the error only when
     * it is an Exception; any other Throwable is stored as null. Each emitted details object
     * overwrites the screen fields and rereads both toggles. The collection runs in
     * viewModelScope, so it is cancelled when the view model is cleared.
     */
    private fun fetchBenefitDetails() {
        getBenefitDetails(benefitId.toInt())
            .onStart { updateUiState(uiState.value.copy(isLoading = true)) }
            .catch { error -> updateUiState(uiState.value.copy(exception = error as? Exception)) }
            .onEach { details ->
                analytics.trackDetailsScreenView(details.screenLabel)
                updateUiState(
                    uiState.value.copy(
                        screenLabel = details.screenLabel,
                        screenTitle = details.screenTitle,
                        title = details.title,
                        subtitle = details.subtitle,
                        sections = details.sections,
                        info = details.info,
                        imageUrl = details.imageUrl,
                        buttonTitle = details.buttonText,
                        isLoading = false,
                        linkToRedirect = details.linkRedirect,
                        isBenefitOffersEnabled = cardBenefitsToggleProvider.isBenefitDetailsOffersEnabled(),
                        isBenefitShoppingEnabled = cardBenefitsToggleProvider.isBenefitDetailsShoppingEnabled(),
                        cardBenefitType = details.cardBenefitType,
                        cardBenefitLinkType = details.cardBenefitLinkType,
                    ),
                )
            }.launchIn(viewModelScope)
    }

    private fun handleButtonClick(buttonLabel: String) =
        with(uiState.value) {
            analytics.trackInteraction(
                screenName = screenLabel,
                buttonLabel = buttonLabel,
                linkType = cardBenefitLinkType,
                cardBenefitType = cardBenefitType,
            )
            // EXTERNAL only opens the confirmation sheet, and leaving the screen waits for
            // OnAcceptToBeRedirectedClicked. Every other value, including null before details
            // load, is routed by benefit type.
            when (cardBenefitLinkType) {
                CardBenefitLinkTypeEnum.EXTERNAL -> showBottomSheet()
                else -> routeByBenefitType()
            }
        }

    private fun showBottomSheet() {
        analytics.trackScreenBs(uiState.value.screenLabel)
        updateUiState(uiState.value.copy(showRedirectInfo = true))
    }

    /**
     * A null or empty link, or the shopping toggle off, gives the work-in-progress result. For
     * example, link "" with the toggle on still gives that result.
     */
    private fun openShoppingWebView() =
        if (uiState.value.linkToRedirect.isNullOrEmpty() || !uiState.value.isBenefitShoppingEnabled) {
            analytics.trackFeatureWorkingScreen("shopping-em-construcao")
            emitScreenResult(BenefitsDetailsResult.ShowShoppingWorkInProgress)
        } else {
            router.navigateToWebView(
                title = WEBVIEW_SHOPPING_TITLE,
                url = uiState.value.linkToRedirect ?: "",
                screenName = WEBVIEW_SHOPPING_SCREENNAME,
            )
        }

    /**
     * This follows the same rule as shopping but checks the offers toggle. Here the result is
     * emitted before the analytics call.
     */
    private fun openOffersWebView() =
        if (uiState.value.linkToRedirect.isNullOrEmpty() || !uiState.value.isBenefitOffersEnabled) {
            emitScreenResult(BenefitsDetailsResult.ShowOffersWorkInProgress)
            analytics.trackFeatureWorkingScreen("descontos-em-atualizacao")
        } else {
            router.navigateToWebView(
                title = WEBVIEW_OFFERS_TITLE,
                url = uiState.value.linkToRedirect ?: "",
                screenName = WEBVIEW_OFFERS_SCREENNAME,
            )
        }

    /**
     * Three offer types share the offers web view. Any other type, including null, emits
     * NavigateBack.
     */
    private fun routeByBenefitType() =
        when (uiState.value.cardBenefitType) {
            CardBenefitDetailsTypeEnum.CARREFOUR_SHOPPING -> openShoppingWebView()
            CardBenefitDetailsTypeEnum.CARREFOUR_OFFERS,
            CardBenefitDetailsTypeEnum.ATACADAO_OFFERS,
            CardBenefitDetailsTypeEnum.SAMS_OFFERS,
            -> openOffersWebView()
            else -> emitScreenResult(BenefitsDetailsResult.NavigateBack)
        }

    companion object {
        /**
         * Public key that callers use to store the benefit id in the saved state passed to this
         * view model.
         */
        const val BENEFIT_ID = "BENEFIT_ID"
        private const val WEBVIEW_OFFERS_TITLE = "Benefícios cartão"
        private const val WEBVIEW_OFFERS_SCREENNAME = "beneficios-cartao/descontos-em-loja/consultar-descontos"
        private const val WEBVIEW_SHOPPING_TITLE = "Shopping Carrefour"
        private const val WEBVIEW_SHOPPING_SCREENNAME = "beneficios-cartao/shopping-carrefour"
    }

    /**
     * Initializers run in declaration order, so benefitId is already set when this block starts
     * loading.
     */
    init {
        dispatch(BenefitsDetailsAction.OnInit)
    }
}
