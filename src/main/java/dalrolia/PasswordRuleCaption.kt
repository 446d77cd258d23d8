/*
 * Composable content for a ConstraintLayout that shows the password rule string as a caption in
 * the CAPTION_150_HIGHLIGHT style. It keeps the same hash check as the description caption. The
 * helpers hash is read first, the scope is reset and the caption is emitted. If the hash then
 * differs, onHelpersChanged is called.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType

class PasswordRuleCaption(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        val create_password_rule_description = stringResource(R.string.create_password_rule_description)
        val type_CAPTION_150_HIGHLIGHT = CaptionType.CAPTION_150_HIGHLIGHT
        // Unlike the description caption, no fillMaxWidth is applied, so the caption takes the
        // width its text needs.
        val modifier = Modifier
        AnnecyTextCaption(
            text = create_password_rule_description,
            type = type_CAPTION_150_HIGHLIGHT,
            modifier = modifier,
        )
        // Helpers added during this pass require the layout to be re-measured
        val helpersHashCode_fillMaxWidth = scope.helpersHashCode
        // A mismatch means helpers were added or removed during this composition.
        if (helpersHashCode_fillMaxWidth != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
