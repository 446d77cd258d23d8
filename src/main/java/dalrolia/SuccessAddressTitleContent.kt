/*
 * Draws the screen's medium title from success_address_change_title at full width, tagged
 * TITLE_FIELD so tests can find it. It takes no view state, so its text depends only on the string
 * resource.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors

@Composable
public fun SuccessAddressTitleContent(scope: ConstraintLayoutScope, onHelpersChanged: () -> Unit) {
  val helperHash = scope.helpersHashCode
  // Clears the scope's helpers before drawing, and the hash taken above is how that change is
  // detected.
  scope.reset()
  AnnecyHeading(
    text = stringResource(id = R.string.success_address_change_title),
    type = HeadingType.MD,
    color = annecyColors.neutralDark03,
    modifier = Modifier.fillMaxWidth().testTag(tag = "TITLE_FIELD")
  )
  // Notify the layout when composing this content changed its constraint helpers
  if (helperHash != scope.helpersHashCode) {
    onHelpersChanged()
  }
}
