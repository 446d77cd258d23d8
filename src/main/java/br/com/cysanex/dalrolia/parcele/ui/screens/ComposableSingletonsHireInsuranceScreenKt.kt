package br.com.cysanex.dalrolia.parcele.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import dalrolia.WithoutFinancialProtectionBottomSheet
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState

/**
 * Each lambda is one shared instance, so every composition gets the same object and no new lambda
 * per call.
 */
@Suppress("SpellCheckingInspection")
internal object ComposableSingletonsHireInsuranceScreenKt {
  /**
   * The cast gives the lambda a ColumnScope receiver. Each integer is the Compose group key for
   * its lambda and should stay distinct.
   */
  internal val lambda_1: Function3<ColumnScope, Composer?, Int, Unit> =
    composableLambdaInstance(110506159, false, HireInsuranceLambda1) as Function3<ColumnScope, Composer?, Int, Unit>

  /**
   * The three lambdas below take no receiver, only the composer and change flags.
   */
  val lambda_2: Function2<Composer?, Int, Unit> = composableLambdaInstance(777019972, false, HireInsuranceLambda2)
  val lambda_3: Function2<Composer?, Int, Unit> = composableLambdaInstance(975297401, false, HireInsuranceLambda3)
  val lambda_4: Function2<Composer?, Int, Unit> = composableLambdaInstance(-1813999703, false, HireInsuranceLambda4)

  // Preview content: the bottom sheet shown on an already displayed overlay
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
