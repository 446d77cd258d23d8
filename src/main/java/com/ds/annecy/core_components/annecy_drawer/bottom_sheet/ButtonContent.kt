/*
 * Holds the text, click handler and button type for one button. Its Display extension draws the
 * button as a small AnnecyButton, but only when asked to.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.ButtonSizes
import com.ds.annecy.core_ds.attrs.button.ButtonType

data class ButtonContent(
    val text: String,
    val onClick: () -> Unit,
    val buttonType: ButtonType = ButtonType.PRIMARY,
    val modifier: Modifier = Modifier
) {
    companion object {
        @Composable
        fun ButtonContent.Display(isVisible: Boolean = false) {
            if (isVisible) {
                AnnecyButton(
                    text = text,
                    size = ButtonSizes.SM,
                    type = buttonType,
                    onClick = { onClick() }
                )
            }
        }
    }
}
