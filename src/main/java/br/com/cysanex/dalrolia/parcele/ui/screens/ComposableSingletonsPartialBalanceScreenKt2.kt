/*
 * Invoking this object inside a column renders one line of body text from a string resource; the
 * ColumnScope argument is never read.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dalrolia.R
import com.ds.annecy.core_components.annecy_typography.AnnecyBody

@Suppress("SpellCheckingInspection")
internal object ComposableSingletonsPartialBalanceScreenKt2 {
  @Composable
  operator fun invoke(scope: ColumnScope) {
    // stringResource looks up the text at composition time, so it follows the current locale, and
    // the bare Modifier adds no layout change.
    AnnecyBody(
      text = stringResource(R.string.parcele_title_your_installment_is_included_in_your_current_invoice_selected_purchases),
      modifier = Modifier
    )
  }
}
