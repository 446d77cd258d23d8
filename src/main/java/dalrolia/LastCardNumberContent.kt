package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.cysanex.dalrolia.profile.features.email.mvi.successemailchange.SuccessChangeEmailViewState

import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType

/**
 * Shows the last digits of the card from [uiState] and calls [onHelpersChanged]
 * when the scope's helpers changed.
 */
@Composable
fun ConstraintLayoutScope.LastCardNumberContent(
  onHelpersChanged: () -> Unit,
  uiState: SuccessChangeEmailViewState
) {
  // Taken before reset() so the final comparison reports whether helpers changed during this
  // composition.
  val helpersHashCode = this.helpersHashCode
  reset()
  // The resource string is a format pattern; the result of uiState.cardNumber.lastCardNumbers()
  // fills its placeholder.
  val text = stringResource(StringResources.ProfileStrings.change_email_mockcard).format(uiState.cardNumber.lastCardNumbers())
  AnnecyHeading(
    text = text,
    type = HeadingType.SM,
    modifier = Modifier,
  )
  if (this.helpersHashCode != helpersHashCode) onHelpersChanged()
}
