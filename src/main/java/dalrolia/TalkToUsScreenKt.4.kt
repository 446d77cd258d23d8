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

// Ombudsman section of the talk-to-us screen: an icon with the heading, the body text
// and a phone link that calls the given click handler.
@Composable
private fun TalkToOmbudsman(
    onClickTalkToOmbudsman: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The XXXS start padding matches the start padding of the body and the link below, so
        // icon, body and link share one left edge.
        Row(
            modifier = Modifier
                .padding(start = AnnecyDimens.spacingXXXS, end = AnnecyDimens.spacingXXXS),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            PhoneIcon(iconName = "icon_ombudsman")
            // Align.CenterVertically overrides the Row's Top alignment for this child only, so the
            // heading centres against the icon while other children stay top-aligned.
            AnnecyHeading(
                text = stringResource(R.string.talk_to_us_ombudsman_heading),
                modifier = Modifier
                    .padding(horizontal = AnnecyDimens.spacingNano)
                    .align(Alignment.CenterVertically)
                    .testTag("ombudsman_heading"),
            )
        }
        // The test tags on the heading and body are what UI tests use to find these texts.
        AnnecyBody(
            text = stringResource(R.string.talk_to_us_ombudsman_body),
            modifier = Modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    top = AnnecyDimens.spacingNano,
                    end = AnnecyDimens.spacingXXXS,
                ).testTag("ombudsman_body"),
        )
        // The phone number string is the link's visible text. The SM bottom padding spaces this
        // section from whatever follows it.
        AnnecyLink(
            modifier = Modifier.padding(
                start = AnnecyDimens.spacingXXXS,
                top = AnnecyDimens.spacingXXXS,
                bottom = AnnecyDimens.spacingSM,
            ),
            text = stringResource(R.string.talk_to_us_ombudsman_phone_number),
            onClick = { onClickTalkToOmbudsman() },
        )
    }
}
