package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object ShortcutEditItemsContent {

    @Composable
    private fun DividerItem() {
        // stringResource is composable, so the label is read here; the semantics block below
        // cannot call it.
        val contentDesc = stringResource(AppStrings.StringResourceIds.other_available_shortcuts)
        Box(
            modifier = Modifier
                .clearAndSetSemantics {
                    // clearAndSetSemantics drops the child text's own semantics, so a screen
                    // reader announces this label once, as a heading, instead of reading it twice.
                    contentDescription = contentDesc
                    heading()
                }
                .focusable()
                .height(70.dp)
                .graphicsLayer { }
                // Divider is not draggable itself; the disabled draggable keeps drag gestures off it
                .draggable(
                    state = DraggableState { },
                    orientation = Orientation.Vertical,
                    enabled = false
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Aligned to the bottom of the 70 dp box, so the empty space falls above the label and
            // the background colour covers only the text row.
            AnnecyBody(
                text = stringResource(AppStrings.StringResourceIds.other_available_shortcuts),
                type = BodyType.BODY_150_HIGHLIGHT,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .background(annecyColors.neutralLight01)
                    .padding(
                        start = AnnecyDimens.spacingXXXS,
                        top = AnnecyDimens.spacingXS,
                        end = AnnecyDimens.spacingXXXS,
                        bottom = AnnecyDimens.spacingXXXS
                    ),
                color = annecyColors.neutralDark03
            )
        }

    }

}
