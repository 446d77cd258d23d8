/*
 * Shows caller content in a dialog while a shared OverlayState reports visible, and sends dismiss
 * requests to a listener. Visibility is read from the state on each composition, so callers
 * control the overlay through display and hide. Dismissing the dialog does not change the state by
 * itself. On API 30 and below it also sets the status bar to the overlay color.
 */
package com.ds.annecy.core_components.annecy_drawer.container

import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.talkbackTriggerInvisibleToUser
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Threshold in raw pixels, compared with displayMetrics.heightPixels; shorter screens get extra
 * bottom padding on the content column.
 */
const val HEIGHT_MIN = 900

@Composable
fun AnnecyOverlay(
    state: OverlayState,
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false),
    onDismissListener: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    val context = LocalContext.current
    val displayMetrics = context.resources.displayMetrics
    val height = displayMetrics.heightPixels

    // Runs on every composition, even while the overlay is hidden, so the status bar color is set
    // whether or not the dialog shows.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
        val systemUiController = rememberSystemUiController()
        systemUiController.setStatusBarColor(annecyColors.overlay)
    }

    if (state.isVisible) {
        // Only the listener is called here; the overlay stays up until the caller hides the state.
        Dialog(onDismissRequest = {
            onDismissListener()
        }, properties = properties) {
            Column(
                modifier = modifier
                    .talkbackTriggerInvisibleToUser(context)
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = if (height < HEIGHT_MIN) AnnecyDimens.spacingXXS else AnnecyDimens.noneDp,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                content()
            }
        }
    }
}

/**
 * remember keeps one OverlayState across recompositions, so display and hide act on the instance
 * the overlay reads.
 */
@Composable
fun rememberOverlayState() = remember { OverlayState() }
