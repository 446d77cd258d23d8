package br.com.cysanex.dalrolia.homebank.features.servicemenu.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.logout.domain.LogoutUseCase
import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.homebank.features.servicemenu.analytics.ServiceMenuAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction
import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuResult
import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuViewState
import br.com.cysanex.dalrolia.security.network.exceptions.TwoFactorException
import dalrolia.AcquisitionStatusHolder
import dalrolia.AnalyticsTracker
import dalrolia.AppConfig
import dalrolia.CreditCardStatusHolder
import dalrolia.DigitalAccountStatusHolder
import dalrolia.RemoteConfigManager
import dalrolia.Router
import dalrolia.UserInfoHolder
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The service menu: which products and services the user can open, and the navigation each row
 * leads to. The user's products decide the rows; a blocked product opens its notification sheet
 * instead of its sub-home. Five holders come through the constructor; the status holders of the
 * account and acquisition, the router, the secure-phone check and analytics are injected into the
 * members afterwards (ServiceMenuViewModel_MembersInjector), so the state is built on first read.
 */
class ServiceMenuViewModel @Inject constructor(
    private val userInfo: UserInfoHolder,
    private val creditCardStatusInfo: CreditCardStatusHolder,
    private val customRemoteConfig: RemoteConfigManager,
    private val appConfig: AppConfig,
    private val logoutUseCase: LogoutUseCase
) : BaseViewModel<ServiceMenuViewState, ServiceMenuAction, ServiceMenuResult>() {

    @Inject
    lateinit var digitalAccountStatusInfo: DigitalAccountStatusHolder

    @Inject
    lateinit var acquisitionStatusInfo: AcquisitionStatusHolder

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var isSecurePhoneUseCase: IsSecurePhoneUseCase

    @Inject
    lateinit var analytics: AnalyticsTracker

    override val initialState: ServiceMenuViewState
        get() = buildState()

    private fun buildState(): ServiceMenuViewState {
        val user = userInfo.userInfo
        val hasCard = user?.hasCreditCard == true && user.selectedCreditCardId.isNotEmpty()
        val hasAccount = user?.hasDigitalAccount == true
        val hasDebt = creditCardStatusInfo.creditCardStatusInfo?.hasDebt ?: !hasCard
        val hasEvaluateApp = customRemoteConfig.getBooleanKey("ft_core_rate_app")
        return ServiceMenuViewState(
            hasCardSelected = hasCard,
            hasAccount = hasAccount,
            hasDebt = hasDebt,
            hasApag = user?.hasAcquisition == true,
            hasServices = hasCard || hasAccount,
            hasPayTheBills = hasCard || hasAccount,
            hasTransfer = hasAccount,
            hasMobileRecharge = hasCard || hasAccount,
            hasTransportRecharge = hasCard || hasAccount,
            hasDebtRenegotiation = hasCard && hasDebt,
            isSams = appConfig.brand == SAMS,
            hasPersonalCredit = hasCard,
            hasInsurance = customRemoteConfig.getBooleanKey("ft_card_insurance_enabled"),
            hasEvaluateApp = hasEvaluateApp,
            menuConfigCount = if (hasEvaluateApp) 4 else 3
        )
    }

    override fun dispatch(action: ServiceMenuAction) {
        val state = uiState.value
        when (action) {
            is ServiceMenuAction.PosMachineSelected -> {
                val acquisition = acquisitionStatusInfo.acquisitionStatusInfo
                if (acquisition?.isBlockedProduct == true) {
                    updateUiState(state.copy(notification = acquisition.notification))
                    emitScreenResult(ServiceMenuResult.OnShowBlockedDigitalAccountBottomSheet)
                } else {
                    emitScreenResult(ServiceMenuResult.OnGoToApagHome)
                }
            }
            is ServiceMenuAction.AccountClick -> {
                val account = digitalAccountStatusInfo.digitalAccountStatusInfo
                if (account?.isBlockedProduct == true) {
                    updateUiState(state.copy(notification = account.notification))
                    emitScreenResult(ServiceMenuResult.OnShowBlockedDigitalAccountBottomSheet)
                } else {
                    emitScreenResult(ServiceMenuResult.OnGoToCarrefourAccount)
                }
            }
            is ServiceMenuAction.CardsClick -> {
                val card = creditCardStatusInfo.creditCardStatusInfo
                if (card?.isBlockedProduct == true) {
                    updateUiState(state.copy(notification = card.notification))
                    emitScreenResult(ServiceMenuResult.OnShowBlockedCreditCardBottomSheet)
                } else {
                    emitScreenResult(ServiceMenuResult.OnGoToCarrefourCreditCard)
                }
            }
            is ServiceMenuAction.PersonalCreditSelected -> emitScreenResult(ServiceMenuResult.OnGoToPersonalCredit)
            is ServiceMenuAction.InsuranceSelected -> emitScreenResult(ServiceMenuResult.OnGoToInsurances)
            is ServiceMenuAction.PayTheBillsSelected -> handleSecureDevice {
                emitByProduct(
                    ServiceMenuResult.OnShowPayAccountsPickerBottomSheet,
                    ServiceMenuResult.OnGoToPayInvoiceCarrefourCard,
                    ServiceMenuResult.OnGoToPayInvoice
                )
            }
            is ServiceMenuAction.TransferSelected -> handleSecureDevice {
                emitScreenResult(ServiceMenuResult.OnGoToTransferencia)
            }
            is ServiceMenuAction.MobileRechargeSelected -> handleSecureDevice {
                emitByProduct(
                    ServiceMenuResult.OnShowPhoneRechargeBottomSheet,
                    ServiceMenuResult.OnGoToTopUpCarrefourCard,
                    ServiceMenuResult.OnGoToTopUpPhone
                )
            }
            is ServiceMenuAction.TransportRechargeSelected -> handleSecureDevice {
                emitByProduct(
                    ServiceMenuResult.OnGoToTransportRechargeBottomSheet,
                    ServiceMenuResult.OnGoToTransportRechargeWithCard,
                    ServiceMenuResult.OnGoToTransportRechargeWithAccount
                )
            }
            is ServiceMenuAction.DebtSettlementSelected ->
                emitScreenResult(ServiceMenuResult.OnGoToDebtSettlement(DEBT_SETTLEMENT_ROUTE))
            is ServiceMenuAction.ProfileClick -> emitScreenResult(ServiceMenuResult.OnGoToPerfil)
            is ServiceMenuAction.HelpClick -> emitScreenResult(ServiceMenuResult.OnGoToHelp)
            is ServiceMenuAction.EvaluateAppClick -> emitScreenResult(ServiceMenuResult.OnEvaluateApp)
            is ServiceMenuAction.DeveloperMenuClick -> emitScreenResult(ServiceMenuResult.OnGoToSettings)
            is ServiceMenuAction.ExitAppClick -> emitScreenResult(ServiceMenuResult.OnShowLogoutConfirmationBottomSheet)
            is ServiceMenuAction.ExitAppConfirmClick -> logoutUseCase.execute()
            is ServiceMenuAction.Dismiss -> updateUiState(state.copy(isShowBlockedProductBottomSheet = false))
            is ServiceMenuAction.DeleteBlockClick -> {
                emitScreenResult(ServiceMenuResult.OnOkGotItClick)
                router.navigate(Routes.UnblockCreditCard)
            }
            // The blocked card sheet's two phone rows.
            is ServiceMenuAction.MakeAutomaticPaymentsClick -> emitScreenResult(ServiceMenuResult.OnGoToHelpCallCapitalsRegion)
            is ServiceMenuAction.MaintainAutomaticPaymentsClick -> emitScreenResult(ServiceMenuResult.OnGoToHelpCallOthers)
            else -> Unit
        }
    }

    fun dispatchAnalyticsEvent(event: ServiceMenuAnalyticsEvents) {
        when (event) {
            is ServiceMenuAnalyticsEvents.Default -> analytics.trackScreen("menu")
        }
    }

    /**
     * Users with both products choose in a sheet; one product goes straight to its page.
     */
    private fun emitByProduct(both: ServiceMenuResult, cardOnly: ServiceMenuResult, accountOnly: ServiceMenuResult) {
        val state = uiState.value
        when {
            state.hasCardSelected && state.hasAccount -> emitScreenResult(both)
            state.hasCardSelected -> emitScreenResult(cardOnly)
            else -> emitScreenResult(accountOnly)
        }
    }

    /**
     * Runs onSuccess once the phone is confirmed secure; a failed check goes to the generic
     * error handling, a two-factor challenge is left to its own screen.
     */
    private fun handleSecureDevice(onSuccess: () -> Unit) = viewModelScope.launch {
        updateUiState(uiState.value.copy(isLoadingSecurePhone = true))
        try {
            isSecurePhoneUseCase.execute().collect(HandleSecureDeviceCollector(onSuccess))
        } catch (e: Exception) {
            if (e !is TwoFactorException) handleGenericExceptions(e, HandleSecureDeviceAction)
        } finally {
            updateUiState(uiState.value.copy(isLoadingSecurePhone = false))
        }
    }

    private companion object {
        const val SAMS = "SAMS"
        const val DEBT_SETTLEMENT_ROUTE = "acordo-de-divida/#/login-app"
    }
}
