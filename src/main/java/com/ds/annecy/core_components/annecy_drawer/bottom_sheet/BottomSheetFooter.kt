/*
 * Draws a full-width, flat rectangular footer for a bottom sheet. It shows a divider, then the
 * caller's content between two zero-size margins. Its semantics carry a fixed test tag and a value
 * from setHasElevationId(isScrollable), so tests can find the footer and inspect that flag.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.AnnecyMargin
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.setHasElevationId

private const val LINE_SHADOW_TAG = "LINE_SHADOW_TAG"

@Composable
internal fun BottomSheetFooter(
    isScrollable: Boolean,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    Surface(
        modifier =
            Modifier
                .wrapContentHeight(unbounded = true)
                .then(modifier)
                .fillMaxWidth()
                .semantics {
                    testTag = "FOOTER_TAG"
                    setHasElevationId(isScrollable)
                },
        shape = RectangleShape,
        color = annecyColors.neutralLightPure,
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The divider is always visible, whether or not the sheet scrolls.
            AnnecyDivider(
                isVisible = true,
                testTagDescription = LINE_SHADOW_TAG,
            )

            AnnecyMargin(size = 0.dp)
            content()
            AnnecyMargin(size = 0.dp)
        }
    }
}
