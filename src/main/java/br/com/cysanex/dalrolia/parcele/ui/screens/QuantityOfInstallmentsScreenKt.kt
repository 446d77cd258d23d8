/*
 * Holds five composable lambdas in mutable internal fields, so callers can read or replace each
 * one. Two of them run with a ColumnScope receiver. The last two render fixed sample content built
 * from literal models and handlers.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.InstallmentChooserModel
import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.JumpCycleOptionsModel
import br.com.cysanex.dalrolia.parcele.ui.event.QuantityOfInstallmentEvent

import dalrolia.ChooseNumberInstallmentsContent
import dalrolia.JumpCycleContent

// Cached composable lambdas of QuantityOfInstallmentsScreen.
object `ComposableSingletons$QuantityOfInstallmentsScreenKt` {

    /**
     * Runs Content() with QuantityOfInstallmentsScreenLambda1 as receiver, inside the caller's
     * ColumnScope.
     */
    internal var lambda_1: @Composable ColumnScope.() -> Unit =
        { with(QuantityOfInstallmentsScreenLambda1) { Content() } }

    /**
     * The value is read once when this object initializes, so later changes to the source property
     * are not seen here.
     */
    internal var lambda_2: @Composable () -> Unit = QuantityOfInstallmentsScreenLambda2.`lambda-2`

    /**
     * Same as lambda_2: the value is copied once when this object initializes.
     */
    internal var lambda_3: @Composable () -> Unit = QuantityOfInstallmentsScreenLambda3.`lambda-3`

    /**
     * Passes a fixed InstallmentChooserModel and the shared
     * QuantityOfInstallmentsScreenLambda4Handler, so every call renders identical content.
     */
    internal var lambda_4: @Composable () -> Unit = {
        ChooseNumberInstallmentsContent(
            Modifier,
            QuantityOfInstallmentsScreenLambda4Handler,
            InstallmentChooserModel(10, "R$ 10,00", "2,99", 10),
            false,
            true,
        )
    }

    /**
     * This lambda also receives a ColumnScope.
     */
    internal var lambda_5: @Composable ColumnScope.() -> Unit = {
        JumpCycleContent(
            Modifier,
            JumpCycleOptionsModel(true, true, true),
            false,
            { _: QuantityOfInstallmentEvent -> },
        )
    }
}
