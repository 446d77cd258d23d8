/*
 * Renders ChooseYourEntryAmountContent with a DownPaymentOptionsModel built with no arguments, all
 * loading and error flags false, and a handler that discards every event, so the content shows its
 * idle state and does not react to input.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.DownPaymentOptionsModel

import dalrolia.ChooseYourEntryAmountContent

internal object QuantityOfInstallmentsScreenLambda3 {
    val `lambda-3`: @Composable () -> Unit = {
        ChooseYourEntryAmountContent(
            modifier = Modifier,
            uiEventListener = QuantityOfInstallmentsScreenLambda3Handler,
            downPaymentOptions = DownPaymentOptionsModel(),
            isLoadingMoreOptions = false,
            isLoadingNextStep = false,
            isGetOptionsError = false,
        )
    }
}
