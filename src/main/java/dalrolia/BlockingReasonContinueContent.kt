/*
 * Shows a fixed primary button tagged "bottom_sheet_continue_button" with the blocking-reason
 * continue label, and passes each tap to the onContinue callback given at construction.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtons

internal class BlockingReasonContinueContent(
    private val onContinue: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // The click lambda is remembered and keyed on onContinue, so a new wrapper is built only
        // when a different callback instance arrives.
        AnnecyButtons.FixedPrimary(
            modifier = Modifier.resourceId(
                tag = "bottom_sheet_continue_button"
            ),
            text = stringResource(
                id = R.string.blocking_reason_continue_label
            ),
            onClick = remember(onContinue) { { onContinue() } }
        )
    }
}
