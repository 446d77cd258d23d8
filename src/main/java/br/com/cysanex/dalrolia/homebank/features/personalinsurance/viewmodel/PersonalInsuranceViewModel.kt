package br.com.cysanex.dalrolia.homebank.features.personalinsurance.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverEvent
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverKey
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.analytics.PersonalInsuranceAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.data.PersonalInsuranceContracted
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.domain.FetchNextInsuranceOfferUseCase
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.domain.FetchPersonalInsuranceContractedUseCase
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.domain.FetchPersonalInsuranceLimitUseCase
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.mvi.PersonalInsuranceAction
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.mvi.PersonalInsuranceResult
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.mvi.PersonalInsuranceViewState
import dalrolia.AnalyticsTracker
import dalrolia.AppRoutes
import dalrolia.RefreshObserverListener
import dalrolia.RefreshObserverManager
import dalrolia.Router
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The home's insurance block: the contracted insurances (the first ones up to the remote limit,
 * the rest behind "see all") and the next offer the user does not have yet. A pull-to-refresh of
 * the home reloads it.
 */
class PersonalInsuranceViewModel @Inject constructor(
    private val fetchPersonalInsuranceContractedUseCase: FetchPersonalInsuranceContractedUseCase,
    private val fetchNextInsuranceOfferUseCase: FetchNextInsuranceOfferUseCase,
    private val fetchPersonalInsuranceLimitUseCase: FetchPersonalInsuranceLimitUseCase,
    private val router: Router,
    private val analyticsTracker: AnalyticsTracker,
    private val refreshObserverManager: RefreshObserverManager
) : BaseViewModel<PersonalInsuranceViewState, PersonalInsuranceAction, PersonalInsuranceResult>(analyticsTracker),
    RefreshObserverListener {

    init {
        refreshObserverManager.add(RefreshObserverKey.HOME_KEY, this)
        fetchData()
    }

    override fun onCleared() {
        refreshObserverManager.remove(RefreshObserverKey.HOME_KEY, this)
    }

    override val initialState: PersonalInsuranceViewState
        get() = PersonalInsuranceViewState()

    override val isRefreshing: Boolean
        get() = uiState.value.isLoading

    override val isError: Boolean
        get() = uiState.value.loadingException != null

    override fun dispatch(action: PersonalInsuranceAction) {
        when (action) {
            is PersonalInsuranceAction.PersonalInsuranceLoad -> fetchData()
            is PersonalInsuranceAction.PersonalInsuranceWebView,
            is PersonalInsuranceAction.InsuranceContractedClick -> openInsurances()
            is PersonalInsuranceAction.InsuranceContractsLinkClick -> updateUiState(
                uiState.value.copy(
                    isShowAllInsuranceContracted = !uiState.value.isShowAllInsuranceContracted,
                    insuranceContracted = if (uiState.value.isShowAllInsuranceContracted) {
                        uiState.value.allInsuranceContracted.take(uiState.value.insuranceMinLimitToShow)
                    } else uiState.value.allInsuranceContracted
                )
            )
            is PersonalInsuranceAction.InsuranceOfferClick -> {
                analyticsTracker.trackInteraction("home", "clicou", action.insuranceOffer.productId)
                openInsurances()
            }
            else -> Unit
        }
    }

    fun dispatchAnalyticsEvent(event: PersonalInsuranceAnalyticsEvents) {
        when (event) {
            is PersonalInsuranceAnalyticsEvents.ErrorCardClick ->
                analyticsTracker.trackInteraction("home", "clicou", "erro_seguros")
            else -> Unit
        }
    }

    override fun onRefresh(event: RefreshObserverEvent, callback: () -> Unit) {
        if (event == RefreshObserverEvent.PULL_TO_REFRESH) fetchData(callback)
    }

    private fun openInsurances() {
        router.navigate(Routes.Insurance, false, bundleOf("route" to AppRoutes.INSURANCE_PWA_ROUTE))
    }

    private fun fetchData(onFinish: () -> Unit = {}) {
        viewModelScope.launch {
            updateUiState(uiState.value.copy(isLoading = true, loadingException = null))
            try {
                val limit = fetchPersonalInsuranceLimitUseCase.execute()
                var contracted: List<PersonalInsuranceContracted> = emptyList()
                fetchPersonalInsuranceContractedUseCase.execute().collect { contracted = it }
                val offer = runCatching { fetchNextInsuranceOfferUseCase.execute(contracted) }.getOrNull()
                updateUiState(
                    uiState.value.copy(
                        isLoading = false,
                        loadingAttempt = 0,
                        insuranceMinLimitToShow = limit.minLimitToShow,
                        hasInsuranceContracted = contracted.isNotEmpty(),
                        hasExceededMinLimitToShow = contracted.size > limit.minLimitToShow,
                        allInsuranceContracted = contracted,
                        insuranceContracted = if (uiState.value.isShowAllInsuranceContracted) contracted else contracted.take(limit.minLimitToShow),
                        insuranceOffer = offer
                    )
                )
            } catch (e: Exception) {
                updateUiState(
                    uiState.value.copy(
                        isLoading = false,
                        loadingException = e,
                        loadingAttempt = uiState.value.loadingAttempt + 1
                    )
                )
            } finally {
                onFinish()
            }
        }
    }
}
