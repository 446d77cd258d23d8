/*
 * Renders an edit-dependent footer as a RowDoubleButton row, labelling its white and blue buttons
 * from the delete and save string resources and forwarding the caller's enable flags and callbacks
 * unchanged.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

@Composable
fun HiringFooterEditDependent(
    modifier: Modifier,
    enableWhiteButton: Boolean,
    enableBlueButton: Boolean,
    whiteButtonAction: () -> Unit,
    blueButtonAction: () -> Unit
) {
    // Labels are resolved during composition, so they follow the current locale.
    val whiteButtonText = stringResource(R.string.dependent_action_delete)
    val blueButtonText = stringResource(R.string.dependent_action_save)

    RowDoubleButton(
        modifier = modifier,
        whiteButtonLabel = whiteButtonText,
        blueButtonLabel = blueButtonText,
        enableWhiteButton = enableWhiteButton,
        enableBlueButton = enableBlueButton,
        whiteButtonAction = { whiteButtonAction() },
        blueButtonAction = { blueButtonAction() }
    )
}
