package com.ds.annecy.core_components.annecy_drawer.container

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.ds.annecy.core_components.R
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonIcon
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState

/**
 * A full screen with a close button at its top end and a bottom sheet over it: the back key and
 * the close button report through their callbacks (the caller usually shows the overlay), and
 * the sheet follows overlayState.
 */
@Composable
fun AnnecyOverlayContainer(
    overlayState: OverlayState,
    content: @Composable () -> Unit,
    onBackClick: () -> Unit,
    onButtonClick: () -> Unit,
    sheetContent: @Composable (AnnecySheetState) -> Unit,
) {
    BackHandler(onBack = onBackClick)
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            AnnecyButtonIcon(
                icon = painterResource(R.drawable.ic_close_outline),
                contentDescription = "Fechar",
                onClick = onButtonClick
            )
        }
        content()
    }
    AnnecyBottomSheets.Overlay(state = overlayState) { sheetContent(this) }
}
