package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_buttons.AnnecyLink
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Renders the call-center block. Tapping a number only invokes the matching callback, so dialing
 * or any other action is left to the caller.
 */
@Composable
private fun TalkToCallCenter(onClickTalkToCapitals: () -> Unit, onClickTalkToOthers: () -> Unit) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Same start/end padding as the body texts below, so the icon lines up with their left
        // edge.
        Row(
            modifier = Modifier.padding(
                start = AnnecyDimens.spacingXXXS,
                end = AnnecyDimens.spacingXXXS,
            ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Tag strings are matched by UI tests, so renaming one breaks any lookup that uses it.
            PhoneIcon("icon_call_center")
            // CenterVertically overrides the Row's Top alignment for the heading only, centering
            // it against the icon.
            AnnecyHeading(
                text = stringResource(R.string.talk_to_us_call_center_heading),
                modifier = Modifier
                    .padding(horizontal = AnnecyDimens.spacingNano)
                    .align(Alignment.CenterVertically)
                    .testTag("calL_center_heading"),

            )
        }
        AnnecyBody(
            text = stringResource(R.string.talk_to_us_call_center_top_body),
            modifier = Modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    top = AnnecyDimens.spacingNano,
                    end = AnnecyDimens.spacingXXXS,
                )
                .testTag("call_center_top_body")
        )
        AnnecyBody(
            text = stringResource(R.string.talk_to_us_call_center_capitals),
            color = AnnecyDesignSystem.theme.colors.neutralDark02,
            modifier = Modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    top = AnnecyDimens.spacingXXXS,
                    end = AnnecyDimens.spacingXXXS,
                    )
                .testTag("capitals_body"),
        )
        // The smaller top padding keeps each number visually attached to the label above it.
        AnnecyLink(
            modifier = Modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    top = AnnecyDimens.spacingQuarck
                )
                .testTag("capitals_phone"),
            linkText = stringResource(R.string.talk_to_us_call_center_capitals_phone_number),
            onClick = { onClickTalkToCapitals() }
        )
        AnnecyBody(
            text = stringResource(R.string.talk_to_us_call_center_others),
            color = AnnecyDesignSystem.theme.colors.neutralDark02,
            modifier = Modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    top = AnnecyDimens.spacingXXXS,

                    )
                .testTag("others_body"),
        )
        AnnecyLink(
            modifier = Modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    top = AnnecyDimens.spacingQuarck
                )
                .testTag("others_phone"),
            linkText = stringResource(R.string.talk_to_us_call_center_others_phone_number),
            onClick = { onClickTalkToOthers() }
        )
        // Closes the block, so the next section on the screen starts below a separator.
        customDivider("divider_call_center")

    }
}
