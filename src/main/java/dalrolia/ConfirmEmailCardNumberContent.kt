/*
 * Renders a small heading inside a ConstraintLayout scope, filling a string resource with the last
 * card numbers taken from the view state. The scope's helpers are reset before composing, and the
 * caller is notified when that changed them.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.cysanex.dalrolia.profile.features.email.mvi.confirmemail.ConfirmEmailViewState

import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType

class ConfirmEmailCardNumberContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val uiState: ConfirmEmailViewState,
) {

    @Composable
    operator fun invoke() {
        // Read before reset, so the later comparison reflects what this composition changed.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        val template = stringResource(R.string.confirm_email_card_number)
        val lastNumbers = uiState.cardNumber.lastCardNumbers()
        // The template's placeholder receives lastNumbers, formatted with the default locale.
        val text = String.format(template, lastNumbers)
        AnnecyHeading(text, HeadingType.SM, Modifier)
        // Helpers added or removed during composition require a new measure pass.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
