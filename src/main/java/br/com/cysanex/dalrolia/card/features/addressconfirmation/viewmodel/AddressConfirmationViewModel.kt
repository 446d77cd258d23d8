/*
 * Drives an address confirmation screen that leads to a card duplicate-and-blocking request. UI
 * actions arrive through dispatch, which either copies values into the immutable state or starts
 * one of two coroutines in viewModelScope: the address fetch or the duplicate request for the
 * stored cardInfo. Each request's flow is collected by a collector object that receives this view
 * model. The catch blocks turn the listed network exceptions into a generic-error state, and
 * isAddressError records which request failed so that the retry action repeats that request.
 * OnStoreCardData should run before a duplicate is requested, because the request reads cardInfo
 * from the state.
 */
package br.com.cysanex.dalrolia.card.features.addressconfirmation.viewmodel

import android.content.Intent
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.card.features.addressconfirmation.analytics.AddressConfirmationAnalyticsEvents
import br.com.cysanex.dalrolia.card.features.addressconfirmation.domain.FetchAddressDataUseCase
import br.com.cysanex.dalrolia.card.features.addressconfirmation.domain.RequestCardDuplicateAndBlockingUseCase
import br.com.cysanex.dalrolia.card.features.addressconfirmation.mvi.AddressConfirmationAction
import br.com.cysanex.dalrolia.card.features.addressconfirmation.mvi.AddressConfirmationState
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.security.network.exceptions.ForbiddenException
import br.com.cysanex.dalrolia.security.network.exceptions.HttpClientErrorException
import br.com.cysanex.dalrolia.security.network.exceptions.MappedIoException
import br.com.cysanex.dalrolia.security.network.exceptions.NoNetworkException
import br.com.cysanex.dalrolia.security.network.exceptions.NotFoundException
import br.com.cysanex.dalrolia.security.network.exceptions.TwoFactorException
import br.com.cysanex.dalrolia.security.network.exceptions.UnauthorizedException
import dalrolia.CardAnalyticsTracker
import javax.inject.Inject
import dalrolia.ProfileInfo
import dalrolia.Router
import kotlinx.coroutines.launch

class AddressConfirmationViewModel @Inject constructor(
    private val addressUseCase: FetchAddressDataUseCase,
    private val requestDuplicateUseCase: RequestCardDuplicateAndBlockingUseCase,
    private val router: Router,
    private val profileInfo: ProfileInfo,
    private val analytics: CardAnalyticsTracker
) : BaseViewModel<AddressConfirmationState, AddressConfirmationAction, Unit>() {

    /**
     * Being a getter, this builds a fresh default state on every read instead of holding one
     * instance.
     */
    override val initialState: AddressConfirmationState get() {
        return AddressConfirmationState()
    }

    /**
     * Each of the four event types maps to exactly one tracker call, and no state changes.
     */
    fun dispatchAnalyticsEvents(event: AddressConfirmationAnalyticsEvents) {
        when (event) {
            is AddressConfirmationAnalyticsEvents.TrackScreenName -> analytics.trackScreenName()
            is AddressConfirmationAnalyticsEvents.TrackAddressChangeClick -> analytics.trackAddressChangeClick()
            is AddressConfirmationAnalyticsEvents.TrackBlockAndDuplicateClick -> analytics.trackBlockAndDuplicateClick()
            is AddressConfirmationAnalyticsEvents.TrackBlockConclusionViewed -> analytics.trackBlockConclusionViewed()
        }
    }

    override fun dispatch(actionEvent: AddressConfirmationAction) {
        // Every state branch copies the current uiState value, so fields not named in copy keep
        // their values. OnScreenResumed fetches the address again, so returning to the screen
        // reloads it. OnShowGenericError goes to the retry path, and action types without a branch
        // are ignored.
        when (actionEvent) {
            is AddressConfirmationAction.OnStoreCardData -> updateUiState(uiState.value.copy(cardInfo = actionEvent.cardInfo))
            is AddressConfirmationAction.OnLoadAddress -> onFetchAddress()
            is AddressConfirmationAction.OnRequestCardDuplicate -> onRequestDuplicate()
            is AddressConfirmationAction.OnScreenCreated -> updateUiState(uiState.value.copy(isDirectDuplicate = true))
            is AddressConfirmationAction.OnScreenResumed -> onFetchAddress()
            is AddressConfirmationAction.OnShowGenericError -> onAddressChecked()
            is AddressConfirmationAction.OnNavigateBack -> navigateTo(uiState.value.originRoute)
            is AddressConfirmationAction.OnStoreOriginRoute -> updateUiState(uiState.value.copy(originRoute = actionEvent.originRoute))
            else -> Unit
        }
    }

    // Counts one more loading attempt
    private fun updateLoadingState() {
        updateUiState(
            uiState.value.copy(
                loadingAttempt = uiState.value.loadingAttempt + 1
            )
        )
    }

    /**
     * Because address defaults to false, callers that omit it mark the failure as belonging to the
     * duplicate request, and onAddressChecked reads that flag to choose what to retry.
     */
    private fun onErrorHandle(address: Boolean = false, exception: Exception?) = updateUiState(
        uiState.value.copy(
            isAddressError = address,
            isShowGenericError = true,
            requestException = exception
        )
    )

    /**
     * Sets the attempt counter back to zero; for example, after three retries loadingAttempt goes
     * from 3 to 0.
     */
    internal fun resetRetryCount() = updateUiState(
        uiState.value.copy(
            loadingAttempt = 0
        )
    )

    internal fun setCardRegistrationData(data: CardRegistrationData?) {
        // Null data leaves the value already in profileInfo untouched.
        data?.let {
            profileInfo.creditCardAccountInfo = data
        }
    }

    // Retries whichever request failed last
    private fun onAddressChecked() {
        // The attempt is counted before the retry starts, so the first retry after a failure
        // raises loadingAttempt from 0 to 1.
        updateLoadingState()
        if (uiState.value.isAddressError) onFetchAddress() else onRequestDuplicate()
    }

    private fun onRequestDuplicate() {
        // The flags are set before launching, so the UI shows progress and hides the error while
        // the request runs.
        updateUiState(uiState.value.copy(isRequestingDuplicate = true, isShowGenericError = false))
        viewModelScope.launch {
            try {
                // cardInfo is read when the coroutine runs. Unlike the address fetch,
                // UnauthorizedException and TwoFactorException have no catch here, so they are not
                // turned into error state.
                requestDuplicateUseCase.execute(uiState.value.cardInfo)
                    .collect(RequestDuplicateCollector(this@AddressConfirmationViewModel))
            } catch (ex: NoNetworkException) {
                onErrorHandle(exception = ex)
            } catch (ex: MappedIoException) {
                onErrorHandle(exception = ex)
            } catch (ex: ForbiddenException) {
                onErrorHandle(exception = ex)
            } catch (ex: NotFoundException) {
                onErrorHandle(exception = ex)
            } catch (ex: HttpClientErrorException) {
                onErrorHandle(exception = ex)
            }
        }
    }

    /**
     * The state update happens first, and the fetch is then launched from also, so the loading
     * flag is already set before any collector callback can run.
     */
    private fun onFetchAddress() = updateUiState(
        uiState.value.copy(
            isLoadingAddress = true,
            isShowGenericError = false
        )
    ).also {
        viewModelScope.launch {
            try {
                addressUseCase
                    .execute()
                    .collect(FetchAddressCollector(this@AddressConfirmationViewModel))
            } catch (ex: NoNetworkException) {
                // Passing true marks the address fetch as the failed request, so a retry fetches
                // the address again.
                onErrorHandle(true, ex)
            } catch (ex: MappedIoException) {
                onErrorHandle(true, ex)
            } catch (ex: ForbiddenException) {
                onErrorHandle(true, ex)
            } catch (ex: UnauthorizedException) {
                onErrorHandle(true, ex)
            } catch (ex: NotFoundException) {
                onErrorHandle(true, ex)
            } catch (ex: TwoFactorException) {
                onErrorHandle(true, ex)
            } catch (ex: HttpClientErrorException) {
                onErrorHandle(true, ex)
            }
        }
    }

    // Falls back to the home screen when no origin route was stored
    private fun navigateTo(routes: Routes?) {
        // FLAG_ACTIVITY_CLEAR_TOP is passed on every navigation, including the home fallback.
        router.navigate(routes ?: Routes.HomeMultiProduct, extraFlags = listOf(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }
}
