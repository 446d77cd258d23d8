/*
 * Draws the e-mail change title as a heading inside a ConstraintLayout scope, resetting the scope
 * first and checking whether its helpers hash differs afterwards.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.ds.annecy.core_components.annecy_typography.AnnecyHeading

/**
 * Shows the e-mail change title and calls [onHelpersChanged] when the scope's helpers changed.
 */
@Composable
fun ConstraintLayoutScope.EmailTitleContent(
  onHelpersChanged: () -> Unit
) {
  val helpersHashCode = this.helpersHashCode
  reset()
  val text = stringResource(StringResources.ProfileStrings.change_email_title)
  AnnecyHeading(
    text = text,
    modifier = Modifier,
  )
  // Compares with the hash captured before reset(); any difference triggers the callback once.
  if (this.helpersHashCode != helpersHashCode) onHelpersChanged()
}
