/*
 * Holds a reusable composable lambda that renders AccountBalanceContent in a settled state,
 * neither loading nor failed, with a fixed balance string.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.features.balance.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dalrolia.AccountBalanceContent
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.features.balance.mvi.AccountBalanceViewState

/**
 * A val on an object is initialized once, so every reader gets the same lambda instance.
 */
internal object ComposableSingletons {
    // Sample balance content with a fixed amount.
    val lambda1: @Composable ColumnScope.() -> Unit = {
        AccountBalanceContent(
            uiState = AccountBalanceViewState(
                isLoading = false,
                hasError = false,
            ),
            isObfuscatedValues = false,
            balance = "R$ 150,00",
        )
    }
}
