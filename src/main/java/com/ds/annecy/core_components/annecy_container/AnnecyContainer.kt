package com.ds.annecy.core_components.annecy_container

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ds.annecy.core_components.utils.annecyColors

/**
 * Unified General container
 * Content is room for the main body of information displayed.
 * Overlay data is contains non-Fixed space data such as the slide up modal sheet,
 * the toasts and etc.
 *
 * This is Base General container for General content and overlay.
 */
@Composable
fun AnnecyContentScaffold(
    toast : (@Composable () -> Unit)? = null,
    bottomSheets : (@Composable () -> Unit)? = null,
    header : (@Composable () -> Unit)? = null,
    contentBackground : Color = annecyColors.neutralLightPure,
    content: (@Composable () -> Unit)? = null
) {
    Box(modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(contentBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            header?.invoke()
            content?.invoke()

        }


        // Placed outside the Column, so sheets overlay the header and content instead of being
        // laid out below them.
        bottomSheets?.invoke()

        // Drawn last, so a toast stays above the sheets and the content, because Box stacks its
        // children in call order.
        toast?.invoke()
    }
}


@Composable
fun AnnecyContentScaffold(
    modifier: Modifier = Modifier.fillMaxSize(),    // NOTE be careful this is column scope
    toast : (@Composable () -> Unit)? = null,
    bottomSheets : (@Composable () -> Unit)? = null,
    header : (@Composable () -> Unit)? = null,
    contentBackground : Color = annecyColors.neutralLightPure,
    contentWithColumnScope: (@Composable ColumnScope.() -> Unit)? = null
) {
    Box(modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // A caller's modifier replaces the default fillMaxSize; without a size, this Column and
        // the Box wrap their content.
        Column(
            modifier = modifier
                .background(contentBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            header?.invoke()
            // Passing this gives the slot ColumnScope, so it can use weight and align inside this
            // Column.
            contentWithColumnScope?.invoke(this)

        }


        bottomSheets?.invoke()

        toast?.invoke()
    }
}
