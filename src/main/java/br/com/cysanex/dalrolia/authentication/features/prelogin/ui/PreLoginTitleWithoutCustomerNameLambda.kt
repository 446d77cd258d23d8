/*
 * Re-runs the PreLoginTitleWithoutCustomerName composable on a supplied Composer; unlike the other
 * title wrappers it takes no view state, only a modifier and change flags.
 */
package br.com.cysanex.dalrolia.authentication.features.prelogin.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class PreLoginTitleWithoutCustomerNameLambda(
  private val modifier: Modifier,
  private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
  /**
   * Each call creates a composable lambda instance under a fixed key and invokes it at once, so no
   * instance is kept between calls.
   */
  public override fun invoke(composer: Composer, changed: Int) {
    // Restarts the composable with the caller's flags, forcing the lowest bit
    composableLambdaInstance(445417910, true, @Composable { PreLoginTitleWithoutCustomerName(modifier) }).invoke(composer, updateChangedFlags(changedFlags or 1))
  }
}
