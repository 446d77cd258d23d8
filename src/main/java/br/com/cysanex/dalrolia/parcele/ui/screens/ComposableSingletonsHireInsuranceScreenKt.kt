/*
 * Keeps composable lambdas as fields of one object, so each lambda is created once and can be
 * passed where a composable slot is expected. Most lambdas just call one screen or sheet
 * composable. The last one remembers an overlay state, calls display() on it and hands it to a
 * bottom sheet with three empty callbacks.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dalrolia.WithoutFinancialProtectionBottomSheet
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState

@Suppress("SpellCheckingInspection")
internal object ComposableSingletonsHireInsuranceScreenKt {
  /**
   * This lambda has a ColumnScope receiver.
   */
  internal val lambda_1: @Composable ColumnScope.() -> Unit = { HireInsuranceScreenLambda1() }

  /**
   * The three lambdas below take no receiver.
   */
  val lambda_2: @Composable () -> Unit = { HireInsuranceScreenLambda2() }
  val lambda_3: @Composable () -> Unit = { EasyInstallmentInsuranceSheetContent() }
  val lambda_4: @Composable () -> Unit = { LegalInformationSheetContent() }

  /**
   * rememberOverlayState keeps one state across recompositions, while display() runs again on
   * every composition of this lambda, before the sheet receives the state.
   */
  val lambda_5: @Composable () -> Unit = {
    val state: OverlayState = rememberOverlayState()
    state.display()
    WithoutFinancialProtectionBottomSheet(
      state,
      {},
      {},
      {})
  }
}
