/*
 * Keeps one reusable composable content lambda that renders Body inside a column.
 */
package br.com.cysanex.dalrolia.commons.features.address.confirmaddress.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dalrolia.Body

object `ComposableSingletons$ConfirmGoBackForCardAuthenticationBottomSheetDialogKt` {
  /**
   * Its ColumnScope receiver lets it serve as a column's content block.
   */
  internal val lambda_1: @Composable ColumnScope.() -> Unit = {
    Body()
  }
}
