/*
 * Re-runs the PreLoginTitleWithCustomerName composable on a supplied Composer, passing along the
 * view state and modifier captured when this object was built.
 */
package br.com.cysanex.dalrolia.authentication.features.prelogin.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.authentication.features.prelogin.mvi.PreLoginViewState

class PreLoginTitleWithCustomerNameLambda(
  private val uiState: PreLoginViewState,
  private val modifier: Modifier,
  private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
  /**
   * The stored flags are OR-ed with 1 before updateChangedFlags sees them, so the lowest bit is
   * always set: a captured 0 becomes 1 and a captured 6 becomes 7.
   */
  public override fun invoke(composer: Composer, changed: Int) {
    // Restarts the composable with the caller's flags, forcing the lowest bit
    composableLambdaInstance(702295112, true, @Composable { PreLoginTitleWithCustomerName(uiState, modifier) }).invoke(composer, updateChangedFlags(changedFlags or 1))
  }
}
