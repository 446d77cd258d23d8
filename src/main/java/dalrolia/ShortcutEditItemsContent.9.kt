package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_card.AnnecyCardBase
import com.ds.annecy.core_components.annecy_illustration.AnnecyIllustration
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

// Card with an icon and a caption; both depend on whether the item is in the selected section.
@Composable
private fun InfoItem(isSelectedSection: Boolean, modifier: Modifier) {
    // Bottom spacing applies only outside the selected section: takeIf yields null when
    // isSelectedSection is true, so the elvis falls back to noneDp.
    AnnecyCardBase(
        modifier = modifier
            .wrapContentSize()
            .padding(
                start = AnnecyDimens.spacingXXXS,
                end = AnnecyDimens.spacingXXXS,
                bottom = AnnecyDimens.spacingXXXS.takeIf { !isSelectedSection } ?: AnnecyDimens.noneDp,
            )
    ) {
        // Children override the Start alignment with their own CenterHorizontally, so both icon
        // and caption end up centred.
        Column(
            modifier = Modifier.padding(
                vertical = AnnecyDimens.spacingXXS,
                horizontal = AnnecyDimens.spacingXXXS
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding comes before size, so the icon itself stays 32dp and the padding adds
            // outside it, making the slot 32dp plus spacingXXS plus spacingNano tall.
            AnnecyIllustration(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        top = AnnecyDimens.spacingXXS,
                        bottom = AnnecyDimens.spacingNano
                    )
                    .size(32.dp),
                illustration = if (isSelectedSection) AnnecyIcons.outline.add else AnnecyIcons.outline.trash,
            )
            // The caption switches on the same flag as the icon, so the two always describe the
            // same section.
            AnnecyTextCaption(
                text = if (isSelectedSection) {
                    stringResource(R.string.shortcut_order_drag_info_selected_section_message)
                } else {
                    stringResource(R.string.shortcut_order_drag_info_message)
                },
                captionType = CaptionType.CAPTION_150,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(bottom = AnnecyDimens.spacingXXS)
                    .align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center
            )
        }
    }
}
