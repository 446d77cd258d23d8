/*
 * Renders the footer as one full-width AnnecyButton with AnnecyDimens.spacingInlineXXXS padding on
 * every side, and its click runs the supplied action listener.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class GenericErrorFooterContent(
    private val buttonTitle: String,
    private val onActionLister: () -> Unit
) {
    @Composable
    internal operator fun invoke() {
        AnnecyButton(
            modifier = Modifier
                .padding(AnnecyDimens.spacingInlineXXXS)
                .fillMaxWidth(),
            text = buttonTitle,
            onClick = remember(onActionLister) {
                // Keyed on the listener, so the wrapper is rebuilt only when a different listener
                // is passed, and the button keeps the same onClick instance otherwise.
                GenericErrorButtonAction(onActionLister)
            }
        )
    }
}
