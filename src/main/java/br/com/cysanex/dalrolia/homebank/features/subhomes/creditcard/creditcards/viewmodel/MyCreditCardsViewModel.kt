/*
 * Drives the my-credit-cards screen. dispatch sends each MyCreditCardsAction to one of three
 * places: a coroutine that loads the card list into the view state, a secure-phone check that
 * guards navigation into a web view, or a single analytics event. Both coroutines run in
 * viewModelScope and change state by copying the current uiState value, so each step builds on the
 * latest flags. The navigation paths mark dirty-state keys, emit MyCreditCardsResult.Success and
 * then call the router, in that order. The loader's failure count and last exception are read
 * later by the reload and error analytics events.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.dirtystate.DirtyStateKey
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.domain.GetMyCreditCardsUseCase
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.mvi.MyCreditCardsAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.mvi.MyCreditCardsResult
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.mvi.MyCreditCardsViewState
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.ui.model.MyCreditCardsModel
import br.com.cysanex.dalrolia.security.network.exceptions.TwoFactorException
import br.com.cysanex.dalrolia.security.network.exceptions.toCustomResponseError
import dalrolia.AnalyticsTracker
import dalrolia.DirtyStateStore
import dalrolia.Router
import javax.inject.Inject
import kotlinx.coroutines.launch

class MyCreditCardsViewModel @Inject constructor(
    private val router: Router,
    private val getMyCreditCardsUseCase: GetMyCreditCardsUseCase,
    private val isSecurePhoneUseCase: IsSecurePhoneUseCase,
    private val dirtyState: DirtyStateStore,
    private val analytics: AnalyticsTracker
) : BaseViewModel<MyCreditCardsViewState, MyCreditCardsAction, MyCreditCardsResult>() {

    /**
     * This is a getter, so each read builds a fresh default MyCreditCardsViewState.
     */
    override val initialState: MyCreditCardsViewState
        get() = MyCreditCardsViewState()

    override fun dispatch(action: MyCreditCardsAction) {
        // Cancel, Back and Refresh only send analytics: a screen view, a reload click carrying the
        // current reloadAttempts, and the stored loading error.
        when (action) {
            is MyCreditCardsAction.Retry -> onGetCreditCardMenu()
            is MyCreditCardsAction.Confirm -> {
                // launch returns at once, so the tracking call runs whether the secure-phone check
                // later succeeds or fails.
                onRequestAdditionalCardClick()
                trackAdditionalCardRequest()
            }
            is MyCreditCardsAction.CardClick -> {
                onCardClick(action.card)
                trackSettingsClick()
            }
            is MyCreditCardsAction.Cancel ->  trackScreenView()
            is MyCreditCardsAction.Back -> trackReloadClick()
            is MyCreditCardsAction.Refresh -> trackLoadingError()
        }
    }

    /**
     * isLoadingSecurePhone is true while the secure-phone check runs and is set back to false on every
     * exit path.
     */
    private fun handleSecureDevice(onSuccess: () -> Unit) = viewModelScope.launch {
        try {
            updateUiState(
                uiState.value.copy(
                    isLoadingSecurePhone = true
                )
            )
            // onSuccess runs once per value the flow emits, so a flow that completes without
            // emitting navigates nowhere, and one that emits twice navigates twice.
            isSecurePhoneUseCase.execute().collect { onSuccess() }
        } catch (ex: Exception) {
            // A TwoFactorException skips the generic handling; the return still passes through
            // finally.
            if (ex is TwoFactorException) {
                updateUiState(uiState.value.copy(isLoadingSecurePhone = false))
                return@launch
            }
            updateUiState(
                uiState.value.copy(
                    isLoadingSecurePhone = false
                )
            )
            // Every other exception goes to the base class handler with an empty callback.
            handleGenericExceptions(ex) {}
        } finally {
            // The secure-device check has ended, whatever its outcome
            updateUiState(uiState.value.copy(isLoadingSecurePhone = false))
        }
    }

    private fun onGetCreditCardMenu() = viewModelScope.launch {
        try {
            updateUiState(
                uiState.value.copy(
                    isLoading = true
                )
            )
            // The use case result is stored in the state.
            val myCards = getMyCreditCardsUseCase.execute()
            // A success leaves reloadAttempts and loadingException as they were.
            updateUiState(
                uiState.value.copy(
                    isLoading = false,
                    isError = false,
                    myCreditCardsModel = myCards
                )
            )
        } catch (ex: Exception) {
            // isLoading is cleared by finally, not here. reloadAttempts counts failures across the
            // screen's life: two failed loads followed by a success leave it at 2.
            updateUiState(
                uiState.value.copy(
                    isError = true,
                    reloadAttempts = uiState.value.reloadAttempts + 1,
                    loadingException = ex
                )
            )
        } finally {
            updateUiState(uiState.value.copy(isLoading = false))
        }
    }

    private fun onRequestAdditionalCardClick() {
        // The dirty flags, the screen result and the navigation happen only after the secure-phone
        // flow emits.
        handleSecureDevice {
            handleDirtyState()
            finishActivity()
            router.navigate(Routes.WebView, bundle = bundleOf("route" to "/cartao-adicional"))
        }
    }

    private fun onCardClick(card: MyCreditCardsModel.PhysicalCards) {
        handleSecureDevice {
            handleDirtyState()
            finishActivity()
            // The card's lastNumbers is put into the route. With lastNumbers "1234", the route is
            // "configuracoes-cartao&queryParamsOnRedirect=sufixoCartao=1234".
            router.navigate(
                Routes.WebView, bundle = bundleOf(
                    "route" to "configuracoes-cartao&queryParamsOnRedirect=sufixoCartao=${card.lastNumbers}"
                )
            )
        }
    }

    /**
     * Sets both HOME_KEY and CREDIT_CARD_KEY to true before the screen result is emitted.
     */
    private fun handleDirtyState() {
        dirtyState.putState(DirtyStateKey.HOME_KEY, true)
        dirtyState.putState(DirtyStateKey.CREDIT_CARD_KEY, true)
    }

    private fun finishActivity() {
        emitScreenResult(MyCreditCardsResult.Success)
    }

    private fun trackScreenView() {
        analytics.trackScreen(
            SCREEN_NAME
        )
    }

    private fun trackSettingsClick() {
        analytics.trackInteraction(
            SCREEN_NAME,
            "cartoes",
            "acessar_configuracoes_cartao",
            "clicou"
        )
    }

    private fun trackAdditionalCardRequest() {
        analytics.trackInteraction(
            SCREEN_NAME,
            "cartoes",
            "pedir_cartao_adicional",
            "clicou"
        )
    }

    /**
     * The last argument is the failure count so far as text. For example, after three failed loads
     * it sends "3".
     */
    private fun trackReloadClick() {
        analytics.trackInteraction(
            "recarregamento",
            SCREEN_NAME,
            "cartoes",
            "carregar_novamente",
            "clicou",
            uiState.value.reloadAttempts.toString()
        )
    }

    private fun trackLoadingError() {
        // The exception message is parsed into a custom response error, when it has one.
        val customError = uiState.value.loadingException?.message?.toCustomResponseError()
        val description = customError?.errorDescription
            ?: uiState.value.loadingException?.message
        // If no error was stored, description is null and its toString gives "null", and the code
        // falls back to "0". If the message does not parse, the raw message is used as the
        // description with code "0".
        val errorCode = customError?.error ?: ERROR_CODE_DEFAULT
        analytics.trackException(
            SCREEN_NAME,
            description.toString(),
            errorCode.toString(),
            EVENT_LABEL_EXCEPTION
        )
    }

    companion object {
        private const val SCREEN_NAME = "cartoes/meus-cartoes"
        private const val EVENT_LABEL_EXCEPTION = "erro_carrossel_cartoes"
        private const val ERROR_CODE_DEFAULT = "0"
    }
}
