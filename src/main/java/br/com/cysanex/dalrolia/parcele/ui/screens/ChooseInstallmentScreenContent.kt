/*
 * Builds a fixed instance of the installment-choice screen. It hands ChooseInstallmentContent a
 * route callback that does nothing, a loading state that is switched off but carries the
 * processing message, and three sample items.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import br.com.cysanex.dalrolia.parcele.model.ItemChooseInstallment
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute

import dalrolia.ChooseInstallmentContent
import dalrolia.R

import com.ds.annecy.core_components.loading.model.rememberLoadingState

import java.math.BigDecimal

@Composable
private fun ChooseInstallmentScreenContent() {
    // The three items share the same date, the 250.00 amount and the R$ symbol, and differ only in
    // the SimulateRoute route each one carries.
    ChooseInstallmentContent(
        ChooseInstallmentStringLambda,
        rememberLoadingState().apply {
            // The apply block runs on every recomposition, so these two settings are applied again
            // each time.
            handleLoading(false)
            setTextMessage(stringResource(R.string.parcele_loading_processing))
        },
        listOf(
            ItemChooseInstallment(
                "12/12/2011",
                BigDecimal("250.00"),
                "R$",
                SimulateRoute.CurrentBalanceScreen.route
            ),
            ItemChooseInstallment(
                "12/12/2011",
                BigDecimal("250.00"),
                "R$",
                SimulateRoute.PartialBalanceScreen.route
            ),
            ItemChooseInstallment(
                "12/12/2011",
                BigDecimal("250.00"),
                "R$",
                SimulateRoute.TotalBalanceScreen.route
            )
        )
    )
}
