/*
 * Holds the composable body for one navigation destination.
 */
package br.com.cysanex.dalrolia.prepayInstallment.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import dalrolia.PrepayInstallmentPaymentMethodScreen

/**
 * Ignores the back-stack entry, so no route arguments reach the screen.
 */
internal val prepayInstallmentPaymentMethodLambda:
@Composable
        (NavBackStackEntry) -> Unit = { _ ->

    PrepayInstallmentPaymentMethodScreen()
}
