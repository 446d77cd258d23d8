/*
 * Turns each ServiceMenuResult coming from a flow into a UI action on the ServiceMenuActivity it
 * holds. Depending on the case, it calls one of the activity's navigation helpers, navigates
 * through the activity's router, launches a benefits activity, expands or collapses one of the
 * activity's bottom sheet states, or places a phone call. It keeps no state of its own, so every
 * effect lands on the activity it was built with.
 */
package br.com.cysanex.dalrolia.homebank.features.servicemenu.ui

import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.homebank.features.apagbenefits.ui.ApagBenefitsActivity
import br.com.cysanex.dalrolia.homebank.features.cardbenefits.ui.CardBenefitsActivity
import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuResult
import dalrolia.ResourceIds6.AppStrings
import dalrolia.makeCall
import kotlinx.coroutines.flow.FlowCollector

/**
 * Used as the collector of a Flow<ServiceMenuResult>, so a collect call hands every emitted
 * result, in order, to emit below.
 */
class ServiceMenuResultCollector(
    private val activity: ServiceMenuActivity
) : FlowCollector<ServiceMenuResult> {

    /**
     * Each result maps to at most one activity call, and emit only returns once that call
     * completes.
     */
    override suspend fun emit(value: ServiceMenuResult) {

        // Only OnGoToDebtSettlement reads data from the result (its redirect). OnOkGotItClick is
        // the only case that collapses a sheet, closing the blocked credit card sheet that
        // OnShowBlockedCreditCardBottomSheet expands. Any result type not listed falls into the
        // empty else branch and produces no action.
        when (value) {
            // fluxo geral dos serviceItens
            is ServiceMenuResult.OnGoToApagHome -> activity.navigateToApagHome()
            is ServiceMenuResult.OnGoToCarrefourAccount -> activity.navigateToDigitalAccountHome()
            is ServiceMenuResult.OnGoToCarrefourCreditCard -> activity.navigateToCreditCardHome()
            is ServiceMenuResult.OnGoToPersonalCredit -> activity.navigateToPersonalCredit()
            is ServiceMenuResult.OnGoToApagBeneficios -> activity.launchActivity(ApagBenefitsActivity())
            is ServiceMenuResult.OnGoToInsurances -> activity.navigateToInsurance()
            is ServiceMenuResult.OnGoToPerfil -> activity.router.navigate(Routes.Profile)
            is ServiceMenuResult.OnGoToTransferencia -> activity.navigateToMakeTransfer()
            is ServiceMenuResult.OnGoToTopUpPhone -> activity.navigateToPhoneRechargeWithAccount()
            is ServiceMenuResult.OnGoToTopUpCarrefourCard -> activity.navigateToPhoneRechargeWithCard()
            is ServiceMenuResult.OnGoToTransportRechargeWithCard -> activity.navigateToTransportRechargeWithCard()
            is ServiceMenuResult.OnGoToPayInvoiceCarrefourCard -> activity.navigateToPayBillsWithCard()
            is ServiceMenuResult.OnGoToPayInvoice -> activity.navigateToPayBillsWithAccount()
            is ServiceMenuResult.OnGoToCarrefourBenefits -> activity.launchActivity(
                CardBenefitsActivity()
            )

            is ServiceMenuResult.OnGoToDebtSettlement -> activity.handleNavigateToDebtSettlement(value.redirect)
            is ServiceMenuResult.OnShowPhoneRechargeBottomSheet -> activity.phoneRechargeBottomSheetState.expand()
            is ServiceMenuResult.OnGoToSettings -> activity.router.navigate(Routes.DeveloperMenu)
            is ServiceMenuResult.OnShowLogoutConfirmationBottomSheet -> activity.logoutConfirmationBottomSheetState.expand()

            is ServiceMenuResult.OnEvaluateApp -> activity.handleEvaluateApp()
            is ServiceMenuResult.OnGoToHelp -> activity.navigateToHelpMenu()
            is ServiceMenuResult.OnGoToHelpChat -> activity.onOpenChat()
            is ServiceMenuResult.OnGoToHelpCallCapitalsRegion -> {
                // The number is read from string resources when the event arrives, and makeCall is
                // handed the activity together with that number.
                activity.makeCall(activity.getString(AppStrings.phone_number_capitals))
            }

            is ServiceMenuResult.OnGoToHelpCallOthers -> {
                // Same flow as the capitals case, but it uses the phone_number_others resource for
                // callers outside that region.
                activity.makeCall(activity.getString(AppStrings.phone_number_others))
            }

            is ServiceMenuResult.OnGoToTransportRechargeBottomSheet -> activity.transportRechargeBottomSheetState.expand()
            is ServiceMenuResult.OnShowPayAccountsPickerBottomSheet -> activity.payAccountsBottomSheetState.expand()

            is ServiceMenuResult.OnShowBlockedCreditCardBottomSheet -> activity.blockedCreditCardSheetState.expand()

            is ServiceMenuResult.OnOkGotItClick -> activity.blockedCreditCardSheetState.collapse()

            is ServiceMenuResult.OnShowBlockedDigitalAccountBottomSheet -> activity.blockedDigitalAccountSheetState.expand()

            is ServiceMenuResult.OnGoToTransportRechargeWithAccount -> activity.navigateToTransportRechargeWithAccount()

            else -> {}

        }
    }
}
