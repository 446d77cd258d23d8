/*
 * Declares a closed set of outcome values under one sealed parent, so code that consumes a
 * ServiceMenuResult can branch with an exhaustive when, and the compiler flags any branch left out
 * once a subtype is added. Every subtype except one is a stateless data object; only
 * OnGoToDebtSettlement carries a value.
 */
package br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi

/**
 * Being sealed, its direct subclasses can only be declared in the same package and module, which
 * is what lets a when over it omit an else branch.
 */
sealed class ServiceMenuResult {
    /**
     * A data object has exactly one instance, so equality and identity agree, and its generated
     * toString prints just its name, which keeps logged results readable.
     */
    data object OnEvaluateApp : ServiceMenuResult()

    data object OnGoToAccount : ServiceMenuResult()

    data object OnGoToFallbackOne : ServiceMenuResult()

    data object OnGoToFallbackTwo : ServiceMenuResult()

    data object OnGoToFallbackThree : ServiceMenuResult()

    data object OnGoToFallbackFour : ServiceMenuResult()

    /**
     * The only subtype with a payload; as a data class, two instances are equal when their
     * redirect strings are equal, and an empty string is accepted like any other since nothing
     * here checks it.
     */
    data class OnGoToDebtSettlement(val redirect: String) : ServiceMenuResult()

    data object OnGoToFallbackFive : ServiceMenuResult()

    data object OnGoToFallbackSix : ServiceMenuResult()

    data object OnGoToHelp : ServiceMenuResult()

    data object OnGoToFallbackSeven : ServiceMenuResult()

    data object OnGoToFallbackEight : ServiceMenuResult()

    data object OnGoToFallbackNine : ServiceMenuResult()

    data object OnGoToPayBillsWithAccount : ServiceMenuResult()

    data object OnGoToFallbackTen : ServiceMenuResult()

    data object OnGoToFallbackEleven : ServiceMenuResult()

    data object OnGoToFallbackTwelve : ServiceMenuResult()

    data object OnGoToFallbackThirteen : ServiceMenuResult()

    data object OnGoToPhoneRechargeWithCard : ServiceMenuResult()

    data object OnGoToFallbackFourteen : ServiceMenuResult()

    data object OnGoToTransportRechargeBottomSheet : ServiceMenuResult()

    data object OnGoToTransportRechargeWithAccount : ServiceMenuResult()

    data object OnGoToFallbackFifteen : ServiceMenuResult()

    data object OnOkGotItClick : ServiceMenuResult()

    data object OnGoToFallbackSixteen : ServiceMenuResult()

    data object OnGoToFallbackSeventeen : ServiceMenuResult()

    data object OnGoToFallbackEighteen : ServiceMenuResult()

    data object OnGoToFallbackNineteen : ServiceMenuResult()

    data object OnShowBlockedDigitalAccountBottomSheet : ServiceMenuResult()

    data object OnGoToApagHome : ServiceMenuResult()
    data object OnGoToApagBeneficios : ServiceMenuResult()
    data object OnGoToCarrefourAccount : ServiceMenuResult()
    data object OnGoToCarrefourCreditCard : ServiceMenuResult()
    data object OnGoToCarrefourBenefits : ServiceMenuResult()
    data object OnGoToPersonalCredit : ServiceMenuResult()
    data object OnGoToInsurances : ServiceMenuResult()
    data object OnGoToPerfil : ServiceMenuResult()
    data object OnGoToSettings : ServiceMenuResult()
    data object OnGoToTransferencia : ServiceMenuResult()
    data object OnGoToTopUpPhone : ServiceMenuResult()
    data object OnGoToTopUpCarrefourCard : ServiceMenuResult()
    /** Transport recharge paid with the card. */
    data object OnGoToTransportRechargeWithCard : ServiceMenuResult()
    data object OnGoToPayInvoice : ServiceMenuResult()
    data object OnGoToPayInvoiceCarrefourCard : ServiceMenuResult()
    data object OnGoToHelpChat : ServiceMenuResult()
    data object OnGoToHelpCallCapitalsRegion : ServiceMenuResult()
    data object OnGoToHelpCallOthers : ServiceMenuResult()
    data object OnShowPhoneRechargeBottomSheet : ServiceMenuResult()
    data object OnShowPayAccountsPickerBottomSheet : ServiceMenuResult()
    data object OnShowLogoutConfirmationBottomSheet : ServiceMenuResult()
    /**
     * Adding or removing a subtype anywhere in this list makes every exhaustive when over
     * ServiceMenuResult fail to compile until it handles the change.
     */
    data object OnShowBlockedCreditCardBottomSheet : ServiceMenuResult()
}
