/*
 * Draws an installment summary: a body-text message above a tertiary button labeled with the
 * status text, which runs the supplied callback when clicked. The composable is a member extension
 * on ColumnScope, so callers must invoke it from inside a column while this instance is in scope.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.attrs.button.ButtonType

internal class InstallmentSummaryColumnContent(
  private val message: String,
  private val installmentStatus: String,
  private val onShowStatus: () -> Unit,
) {
  @Composable
  fun ColumnScope.invoke() {
    // Both children sit in this inner column, stacked from the top and start-aligned, with
    // vertical padding around them.
    Column(
      modifier = Modifier.padding(vertical = Spacing.SPACING_8DP),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      AnnecyBody(
        text = message,
        bodyType = BodyType.BODY,
        modifier = Modifier,
        color = annecyColors.neutralDark02,
      )
      // A fixed gap of the same spacing separates the message from the button.
      Spacer(modifier = Modifier.height(Spacing.SPACING_8DP))

      // The callback is passed straight through; the button shows the status text, and this class
      // never reads or changes it.
      AnnecyButton(
        modifier = Modifier,
        text = installmentStatus,
        type = ButtonType.TERTIARY,
        onClick = onShowStatus,
      )
    }
  }
}
