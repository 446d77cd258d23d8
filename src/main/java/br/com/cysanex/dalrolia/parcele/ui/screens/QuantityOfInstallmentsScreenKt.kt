package br.com.cysanex.dalrolia.parcele.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.InstallmentChooserModel
import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.JumpCycleOptionsModel
import br.com.cysanex.dalrolia.parcele.ui.event.QuantityOfInstallmentEvent

import dalrolia.InstallmentContentKt

// Cached composable lambdas of QuantityOfInstallmentsScreen.
object `ComposableSingletons$QuantityOfInstallmentsScreenKt` {

    internal var lambda_1: (ColumnScope, Composer, Int) -> Unit =
        composableLambdaInstance(-1055521659, false, `ComposableSingletons$QuantityOfInstallmentsScreenKt$1`.INSTANCE)
            as (ColumnScope, Composer, Int) -> Unit

    internal var lambda_2: (Composer, Int) -> Unit =
        composableLambdaInstance(1391600775, false, `ComposableSingletons$QuantityOfInstallmentsScreenKt$2`.INSTANCE)
            as (Composer, Int) -> Unit

    internal var lambda_3: (Composer, Int) -> Unit =
        composableLambdaInstance(527522107, false, `ComposableSingletons$QuantityOfInstallmentsScreenKt$3`.INSTANCE)
            as (Composer, Int) -> Unit

    /**
     * Renders ChooseNumberInstallmentsContent with a fixed InstallmentChooserModel. It is held in
     * this object so one lambda instance is reused on every recomposition.
     */
    internal var lambda_4: (Composer, Int) -> Unit =
        composableLambdaInstance(1104927434, false) { composer: Composer, changed: Int ->
            if ((changed and 11) == 2 && composer.skipping) {
                // When the changed bits show no change and the composer allows skipping, the
                // earlier output is kept and the body does not run.
                composer.skipToGroupEnd()
            } else {
                // Trace markers are sent only while tracing is active. The start and end calls
                // must stay paired around the content call.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1104927434, changed, -1,
                        "br.com.cysanex.dalrolia.parcele.ui.screens.ComposableSingletons\$QuantityOfInstallmentsScreenKt.lambda-4.<anonymous> (QuantityOfInstallmentsScreen.kt:802)"
                    )
                }
                // The arguments are fixed sample values and a plain Modifier, so the output never
                // depends on outside state.
                InstallmentContentKt.`access$ChooseNumberInstallmentsContent`(
                    Modifier,
                    `ComposableSingletons$QuantityOfInstallmentsScreenKt$4$1`.INSTANCE as (QuantityOfInstallmentEvent) -> Unit,
                    InstallmentChooserModel(10, "R$ 10,00", "2,99", 10),
                    false,
                    true,
                    composer,
                    28214,
                    0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as (Composer, Int) -> Unit

    /**
     * This uses the same skip-and-trace pattern, with a different bit check because this lambda
     * also receives a ColumnScope.
     */
    internal var lambda_5: (ColumnScope, Composer, Int) -> Unit =
        composableLambdaInstance(1032512479, false) { _: ColumnScope, composer: Composer, changed: Int ->
            if ((changed and 81) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1032512479, changed, -1,
                        "br.com.cysanex.dalrolia.parcele.ui.screens.ComposableSingletons\$QuantityOfInstallmentsScreenKt.lambda-5.<anonymous> (QuantityOfInstallmentsScreen.kt:821)"
                    )
                }
                // The empty lambda drops any event JumpCycleContent emits.
                InstallmentContentKt.`access$JumpCycleContent`(
                    Modifier,
                    JumpCycleOptionsModel(true, true, true),
                    false,
                    { _: QuantityOfInstallmentEvent -> },
                    composer,
                    3462,
                    0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as (ColumnScope, Composer, Int) -> Unit
}
