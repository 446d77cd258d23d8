package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.evaluate.domain.IncrementEvaluateAppUseCase
import br.com.cysanex.dalrolia.commons.features.evaluate.domain.ThumbRateOptions
import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.dirtystate.DirtyStateKey
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverEvent
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverKey
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.ui.MyCreditCardsActivity
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.mvi.CreditCardSubHomeAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.mvi.CreditCardSubHomeResult
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.mvi.CreditCardSubHomeViewState
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.domain.MyCardsUseCase
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.ui.CreditCardSettingsActivity
import br.com.cysanex.dalrolia.security.network.exceptions.TwoFactorException
import dalrolia.AnalyticsTracker
import dalrolia.BannerManager
import dalrolia.CreditCardStatusHolder
import dalrolia.DirtyStateStore
import dalrolia.PreferencesStorage
import dalrolia.RefreshObserverManager
import dalrolia.Router
import dalrolia.UserInfoHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The credit card sub-home: the card data handed over by the home, the physical cards of the
 * account, the hidden-values eye and the pull-to-refresh of its blocks (CREDIT_CARD_KEY). Five
 * dependencies are injected into the members after construction.
 */
class CreditCardSubHomeViewModel @Inject constructor(
    private val customSharedPreferences: PreferencesStorage,
    private val myCardsUseCase: MyCardsUseCase,
    private val creditCardStatusInfo: CreditCardStatusHolder,
    private val incrementEvaluateAppUseCase: IncrementEvaluateAppUseCase,
    private val userInfo: UserInfoHolder,
    private val personalization: BannerManager
) : BaseViewModel<CreditCardSubHomeViewState, CreditCardSubHomeAction, CreditCardSubHomeResult>() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var refreshObservable: RefreshObserverManager

    @Inject
    lateinit var dirtyState: DirtyStateStore

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var isSecurePhoneUseCase: IsSecurePhoneUseCase

    override val initialState: CreditCardSubHomeViewState
        get() = CreditCardSubHomeViewState()

    override fun dispatch(action: CreditCardSubHomeAction) {
        when (action) {
            is CreditCardSubHomeAction.PopulateCreditCardModel ->
                updateUiState(uiState.value.copy(creditCardModel = action.creditCardModel))
            is CreditCardSubHomeAction.CheckCardSettingsAvailable -> {
                val isBlocked = creditCardStatusInfo.creditCardStatusInfo?.isBlockedProduct == true
                updateUiState(uiState.value.copy(isCardSettingsAvailable = !isBlocked))
            }
            is CreditCardSubHomeAction.CheckDirtyState -> if (dirtyState.getState(DirtyStateKey.CREDIT_CARD_KEY)) {
                dirtyState.putState(DirtyStateKey.CREDIT_CARD_KEY, false)
                fetchCardsList()
                refresh()
            }
            is CreditCardSubHomeAction.FetchCardsIfEmpty -> if (uiState.value.creditCards.isEmpty()) fetchCardsList()
            is CreditCardSubHomeAction.IncrementEvaluateApp -> incrementEvaluateAppUseCase.execute(ThumbRateOptions.BOTTOM_SHEET)
            is CreditCardSubHomeAction.CardSettingsClick -> handleSecureDevice {
                router.navigateToActivity(CreditCardSettingsActivity())
            }
            is CreditCardSubHomeAction.BackButtonClick -> emitScreenResult(CreditCardSubHomeResult.OnBack)
            is CreditCardSubHomeAction.ShowChat -> emitScreenResult(CreditCardSubHomeResult.OnShowChat)
            is CreditCardSubHomeAction.ChangeObfuscatedValuesClick -> updateUiState(
                uiState.value.copy(isObfuscatedValues = !uiState.value.isObfuscatedValues)
            )
            is CreditCardSubHomeAction.RefreshView -> {
                fetchCardsList()
                refresh()
            }
            is CreditCardSubHomeAction.ShowDialer -> emitScreenResult(CreditCardSubHomeResult.OnShowDialer(action.phoneNumber))
            is CreditCardSubHomeAction.HandleException -> handleGenericExceptions(action.exception)
            is CreditCardSubHomeAction.AdditionalCardUnblockInactive -> router.navigate(Routes.UnblockCreditCard)
            is CreditCardSubHomeAction.AdditionalCardRequestSecondCopy -> router.navigate(Routes.CardDuplicate)
            is CreditCardSubHomeAction.MyCardsClick -> router.navigateToActivity(MyCreditCardsActivity())
            is CreditCardSubHomeAction.ClickBanner -> Unit
        }
    }

    private fun refresh() {
        updateUiState(uiState.value.copy(isRefreshing = true))
        refreshObservable.sendRefreshEvent(RefreshObserverKey.CREDIT_CARD_KEY, RefreshObserverEvent.PULL_TO_REFRESH) {
            updateUiState(uiState.value.copy(isRefreshing = refreshObservable.isRefreshing(RefreshObserverKey.CREDIT_CARD_KEY)))
        }
        if (!refreshObservable.isRefreshing(RefreshObserverKey.CREDIT_CARD_KEY)) {
            updateUiState(uiState.value.copy(isRefreshing = false))
        }
    }

    private fun fetchCardsList() = viewModelScope.launch {
        updateUiState(uiState.value.copy(isLoadingCreditCards = true, hasErrorLoadCreditCards = false))
        try {
            val cards = myCardsUseCase.execute().cards
            updateUiState(
                uiState.value.copy(
                    isLoadingCreditCards = false,
                    creditCards = cards,
                    attemptsLoadingCreditCards = 0,
                    exceptionLoadingCreditCards = null
                )
            )
        } catch (e: Exception) {
            updateUiState(
                uiState.value.copy(
                    isLoadingCreditCards = false,
                    hasErrorLoadCreditCards = true,
                    attemptsLoadingCreditCards = uiState.value.attemptsLoadingCreditCards + 1,
                    exceptionLoadingCreditCards = e
                )
            )
        }
    }

    private fun handleSecureDevice(onSuccess: () -> Unit) = viewModelScope.launch {
        updateUiState(uiState.value.copy(isLoadingSecurePhone = true))
        try {
            isSecurePhoneUseCase.execute().collect(FlowCollector { onSuccess() })
        } catch (e: Exception) {
            if (e !is TwoFactorException) handleGenericExceptions(e)
        } finally {
            updateUiState(uiState.value.copy(isLoadingSecurePhone = false))
        }
    }
}
