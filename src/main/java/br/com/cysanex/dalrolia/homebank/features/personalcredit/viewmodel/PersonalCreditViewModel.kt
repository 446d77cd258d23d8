/*
 * Shows a personal credit card on the home screen by loading the credit limit for the user's card
 * account and keeping it in the shared uiState. A positive limit is formatted, merged into a
 * remote-config label and displayed, while no limit, a zero limit or a failure hides the card.
 * Actions and home-wide refresh events both lead into fetchData. The Dismiss action records a
 * click, checks that the device is secure and then opens the pre-approved credit web view.
 */
package br.com.cysanex.dalrolia.homebank.features.personalcredit.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverEvent
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverKey
import br.com.cysanex.dalrolia.homebank.features.personalcredit.domain.PersonalCreditUseCase
import br.com.cysanex.dalrolia.homebank.features.personalcredit.mvi.PersonalCreditAction
import br.com.cysanex.dalrolia.homebank.features.personalcredit.mvi.PersonalCreditViewState
import br.com.cysanex.dalrolia.security.network.exceptions.TwoFactorException
import dalrolia.AnalyticsTracker
import dalrolia.CurrencyFormatter2
import javax.inject.Inject
import dalrolia.RefreshObserverListener
import dalrolia.RefreshObserverManager
import dalrolia.RemoteConfigManager
import dalrolia.Router
import dalrolia.UserInfoHolder
import kotlinx.coroutines.launch

class PersonalCreditViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val personalCreditUseCase: PersonalCreditUseCase,
    private val userInfo: UserInfoHolder,
    private val customRemoteConfig: RemoteConfigManager,
    private val router: Router,
    private val isSecurePhoneUseCase: IsSecurePhoneUseCase,
    private val refreshObserverManager: RefreshObserverManager
) : BaseViewModel<PersonalCreditViewState, PersonalCreditAction, Unit>(analytics), RefreshObserverListener {

    override val initialState: PersonalCreditViewState
        get() = PersonalCreditViewState()

    /**
     * Loading starts as soon as the view model is built. Registering under the home key lets the
     * shared refresh manager call onRefresh for home-wide events.
     */
    init {
        dispatch(PersonalCreditAction.Refresh)
        refreshObserverManager.add(RefreshObserverKey.HOME_KEY, this)
    }

    /**
     * Unregisters with the same key and instance used in init, so the manager stops calling a
     * cleared view model.
     */
    override fun onCleared() {
        refreshObserverManager.remove(RefreshObserverKey.HOME_KEY, this)
    }

    /**
     * Both flags read the current state. The view model counts as refreshing while it loads and as
     * in error whenever the card is not displayable, which includes a zero limit.
     */
    override val isRefreshing: Boolean
        get() = uiState.value.isLoading

    override val isError: Boolean
        get() = !uiState.value.isDisplayable

    /**
     * Dismiss records the click and then starts the secure-device check that leads to the
     * simulation. Submit only clears the secure-phone spinner.
     */
    override fun dispatch(action: PersonalCreditAction) {
        when (action) {
            is PersonalCreditAction.Refresh -> fetchData()
            is PersonalCreditAction.Dismiss -> {
                trackCardClick()
                handleSecureDevice()
            }
            is PersonalCreditAction.Submit -> setLoadingState()
        }
    }

    /**
     * Only pull-to-refresh hands over onFinish. Start and failure events change the spinner
     * without fetching, a success event refetches, and all other events are ignored.
     */
    override fun onRefresh(event: RefreshObserverEvent, onFinish: () -> Unit) {
        when (event) {
            RefreshObserverEvent.PULL_TO_REFRESH -> fetchData(onFinish)
            RefreshObserverEvent.PRODUCT_STATUS_START_REFRESH -> updateUiState(uiState.value.copy(isLoading = true))
            RefreshObserverEvent.PRODUCT_STATUS_SUCCESS_REFRESH -> fetchData()
            RefreshObserverEvent.PRODUCT_STATUS_FAILED_REFRESH -> updateUiState(uiState.value.copy(isLoading = false))
            else -> Unit
        }
    }

    private fun setLoadingState() {
        updateUiState(uiState.value.copy(isLoadingSecurePhone = false))
    }

    /**
     * onFinish defaults to a no-op and runs in finally. The pull-to-refresh caller is therefore
     * told that loading ended whether the card is shown, hidden or the fetch throws.
     */
    private fun fetchData(onFinish: (() -> Unit)? = {}) = viewModelScope.launch {
        try {
            // The card stays hidden from this point until an emission with a positive limit
            // arrives.
            updateUiState(uiState.value.copy(isDisplayable = false, isLoading = true))

            // Missing user info gives an empty account number instead of null.
            val accountNumber = userInfo.userInfo?.cardAccountNumber.orEmpty()

            personalCreditUseCase.execute(accountNumber).collect {
                // A null or non-positive limit hides the card. toInt drops the cents, so 1500.75
                // is formatted as 1500.
                if ((it.creditLimit ?: 0.0) > 0) {
                    val creditLimit =
                        CurrencyFormatter2.formatWithCurrencySymbolWithoutCents((it.creditLimit ?: 0.0).toInt())

                    updateUiState(
                        uiState.value.copy(
                            personalCreditLimit = creditLimit,
                            personalCreditText = getPersonalCreditText(creditLimit),
                            isDisplayable = true,
                            isLoading = false
                        )
                    )
                    // Called after the state update so that tracking reads the newly formatted
                    // limit.
                    trackPersonalCreditView()
                } else {
                    updateUiState(uiState.value.copy(isDisplayable = false, isLoading = false))
                }
            }
        } catch (e: Exception) {
            updateUiState(uiState.value.copy(isDisplayable = false, isLoading = false))
        } finally {
            onFinish?.invoke()
        }
    }

    private fun handleSecureDevice() = viewModelScope.launch {
        try {

            updateUiState(uiState.value.copy(isLoadingSecurePhone = true))

            // Opens the simulation only once the device is confirmed secure
            isSecurePhoneUseCase.execute().collect {
                onSimulateNowClick()
            }
        } catch (e: TwoFactorException) {
            // A two-factor failure clears the stored exception, while any other failure is kept in
            // hasSecurePhoneException.
            updateUiState(uiState.value.copy(hasSecurePhoneException = null, isLoadingSecurePhone = false))
        } catch (e: Exception) {
            updateUiState(uiState.value.copy(hasSecurePhoneException = e, isLoadingSecurePhone = false))
        } finally {
            // isLoadingSecurePhone is reset on every outcome, including after the navigation succeeds.
            updateUiState(uiState.value.copy(isLoadingSecurePhone = false))
        }
    }

    private fun onSimulateNowClick() = router.navigate(Routes.WebView, false, bundleOf("route" to "credito/pre-aprovado"))

    /**
     * Fills the {valor} placeholder of the remote-config label with the formatted limit.
     */
    private fun getPersonalCreditText(creditLimit: String) =
        customRemoteConfig.getStringKey("rcs_card_personal_credit_label").replace("{valor}", creditLimit)

    private fun trackPersonalCreditView() {
        // Strips the currency prefix and then the dots from the formatted limit. For example, R$
        // 5.000 is sent as 5000.
        val value = uiState.value.personalCreditLimit.replace(BRAZIALIAN_MONEY_FORMAT, "")
        val finalValue = value.replace(".", "")

        analytics.trackInteraction(
            "exibiu_card_produto",
            null,
            "card_produto",
            "home",
            "credito_pessoal",
            null,
            null,
            "credito_pessoal",
            finalValue
        )
    }

    /**
     * Derives the value the same way as the view event; only the event name differs.
     */
    private fun trackCardClick() {
        val value = uiState.value.personalCreditLimit.replace(BRAZIALIAN_MONEY_FORMAT, "")
        val finalValue = value.replace(".", "")

        analytics.trackInteraction(
            "click_card_produto",
            null,
            "card_produto",
            "home",
            "credito_pessoal",
            null,
            null,
            "credito_pessoal",
            finalValue
        )
    }

    companion object{
        /**
         * The prefix is R$ followed by a non-breaking space. It must match the formatter's output
         * exactly, or the strip leaves the prefix in place.
         */
        const val BRAZIALIAN_MONEY_FORMAT = "R\$\u00a0"
    }
}
