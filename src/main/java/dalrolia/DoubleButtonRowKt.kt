/*
 * Lays out two buttons side by side in a padded row, each taking an equal share of the width: a
 * secondary-styled one on the left and one in AnnecyButton's default type on the right. The caller
 * supplies the labels, the enabled flags and the click callbacks, and each click only forwards to
 * its matching callback.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
fun RowDoubleButton(
    modifier: Modifier = Modifier,
    whiteButtonLabel: String,
    blueButtonLabel: String,
    enableWhiteButton: Boolean,
    enableBlueButton: Boolean,
    whiteButtonAction: () -> Unit,
    blueButtonAction: () -> Unit
) {
    Row(
        modifier = Modifier.padding(AnnecyDimens.spacingXXXS),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The caller's modifier goes on each button, not on the row. Equal weights split the width
        // in half, so 300 dp of available width gives each button 150 dp, and the inner paddings
        // leave a gap of two spacingNano between them.
        AnnecyButton(
            modifier = modifier
                .weight(WEIGHT_1F)
                .padding(end = AnnecyDimens.spacingNano)
                .resourceId(TEST_TAG_BUTTON_DELETE_DEPENDENT),
            text = whiteButtonLabel,
            type = ButtonType.SECONDARY,
            enabled = enableWhiteButton,
            onClick = {
                whiteButtonAction.invoke()
            }
        )
        // No type is passed, so this button keeps AnnecyButton's default type.
        AnnecyButton(
            modifier = modifier
                .weight(WEIGHT_1F)
                .padding(start = AnnecyDimens.spacingNano)
                .resourceId(TEST_TAG_BUTTON_SAVE_EDIT_DEPENDENT),
            text = blueButtonLabel,
            enabled = enableBlueButton,
            onClick = {
                blueButtonAction.invoke()
            }
        )
    }
}

// region test tags and layout constants

private const val TEST_TAG_BUTTON_DELETE_DEPENDENT = "btnInsuranceDeleteDependent"
private const val TEST_TAG_BUTTON_SAVE_EDIT_DEPENDENT = "btnInsuranceSaveEditDependent"
private const val WEIGHT_1F = 1F
// endregion
