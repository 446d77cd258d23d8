/*
 * Draws the confirm-address title as a full-width MD heading inside a ConstraintLayout scope. The
 * scope's helpersHashCode is read before reset() and again after the heading is emitted, and
 * onHelpersChanged fires only when the two values differ.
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
import com.ds.annecy.core_components.utils.getAnnecyColors

@Composable
internal fun ConstraintLayoutScope.AddressTitleContent(onHelpersChanged: () -> Unit) {
    val hashcode = this.helpersHashCode

    // Runs after the first hash read, so the second read reflects only what this pass recreates in
    // the scope.
    reset()

    val addressTitle = stringResource(id = R.string.confirm_address_title)

    AnnecyHeading(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("TITLE_FIELD"),
        text = addressTitle,
        type = HeadingType.MD,
        color = getAnnecyColors().neutralDark03
    )

    val newHashcode = this.helpersHashCode

    if (newHashcode != hashcode) {
        onHelpersChanged()
    }
}
