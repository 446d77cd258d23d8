/*
 * Shows a rating bottom sheet: ThumbRateBottomSheet binds an AnnecyBottomSheet to the given
 * OverlayState and fills it with ThumbRateColumnContent's Content, passing the close, negative and
 * positive callbacks. Header puts a title and a close button in one row, and that button calls
 * onClose.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonIcon
import com.ds.annecy.core_components.annecy_buttons.ButtonIconSize
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.bottomsheet.AnnecyBottomSheet
import com.ds.annecy.core_components.bottomsheet.AnnecyBottomSheetBuilder
import com.ds.annecy.core_components.utils.AnnecyPaddingValues
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
fun ThumbRateBottomSheet(overlayState: OverlayState, onPositiveEvaluationClick: () -> Unit, onNegativeEvaluationClick: () -> Unit, onClose: () -> Unit) {
    // The builder is remembered with the three callbacks as keys, so the lambda is rebuilt only
    // when one of them changes.
    val builder = remember(onClose, onNegativeEvaluationClick, onPositiveEvaluationClick) {
        { it: AnnecyBottomSheetBuilder ->
            it.contentBased {
                // Content runs with the ThumbRateColumnContent instance as its receiver; the
                // callbacks go in the order close, negative, positive.
                with(ThumbRateColumnContent(onClose, onNegativeEvaluationClick, onPositiveEvaluationClick)) { Content() }
            }
        }
    }
    // All four padding sides are noneDp, so the sheet adds no inset. Dismissing the sheet also
    // calls onClose.
    AnnecyBottomSheet(state = overlayState, paddingValues = AnnecyPaddingValues(AnnecyDimens.noneDp, AnnecyDimens.noneDp, AnnecyDimens.noneDp, AnnecyDimens.noneDp), onDismissListener = onClose, builder = builder)
}

@Composable
internal fun Header(onClose: () -> Unit) {
    val end = Alignment.CenterVertically
    // SpaceBetween keeps the heading at the start and the close button at the end, and both are
    // centred vertically.
    Row(Modifier.fillMaxWidth().padding(start = AnnecyDimens.spacingXXXS, top = AnnecyDimens.spacingXXXS, end = AnnecyDimens.spacingQuarck, bottom = AnnecyDimens.spacingNano), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = end) {
        AnnecyHeading(stringResource(R.string.evaluate_app_title), HeadingType.MD, Modifier, annecyColors.neutralDark03)
        AnnecyButtonIcon(Modifier, AnnecyIcons.toPainter(AnnecyIcons.outline.close), stringResource(R.string.close), iconSize = ButtonIconSize.MD, onClick = onClose)
    }
}
