package dalrolia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.AnnecyLink
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

// Lays out the SAC contact section: phone, hearing or speech line and sign language button.
@Composable
private fun TalkToSAC(
    onClickTalkToSAC: () -> Unit,
    onClickTalkToHearingOrSpeech: () -> Unit,
    onClickTalkToSigns: () -> Unit
) {
    Column(
        modifier = Modifier
    ) {
        Row(modifier = Modifier.padding(
            start = AnnecyDimens.spacingXXXS, end = AnnecyDimens.spacingXXXS)) {
            PhoneIcon("icon_sac")
            // Vertical centring comes from the Row scope and lines the heading up with the phone
            // icon. The padding keeps it clear of the icon.
            AnnecyHeading(
                text = stringResource(DalroLiaString.talk_to_us_sac_heading),
                modifier = Modifier
                    .padding(horizontal = AnnecyDimens.spacingNano)
                    .align(Alignment.CenterVertically)
                    .testTag("sac_heading")
            )
        }

        AnnecyBody(
            text = stringResource(DalroLiaString.talk_to_us_sac_top_body),
            modifier = Modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS, top = AnnecyDimens.spacingNano
                )
                .testTag("sac_top_body")
        )
        // Each label uses the spacingXXXS top gap and its link uses the smaller spacingQuarck, so
        // a number sits close to its label.
        AnnecyBody(
            text = stringResource(DalroLiaString.talk_to_us_sac_body_phone),
            modifier = Modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS, top = AnnecyDimens.spacingXXXS
                )
                .testTag("sac_phone_body"),
            color = AnnecyDesignSystem.theme.colors.neutralDark02,
        )
        // The visible link text is the number string itself, but the tap only calls
        // onClickTalkToSAC. If the resource changes, the caller's action must change too.
        AnnecyLink(
            text = stringResource(DalroLiaString.talk_to_us_sac_phone_number),
            onClick = { onClickTalkToSAC() },
            modifier = Modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS, top = AnnecyDimens.spacingQuarck
                )
                .testTag("sac_phone_number")
        )
        AnnecyBody(
            text = stringResource(DalroLiaString.talk_to_us_sac_hearing_or_speech_body),
            modifier = Modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS, top = AnnecyDimens.spacingXXXS
                )
                .testTag("hearing_or_speech_body"),
            color = AnnecyDesignSystem.theme.colors.neutralDark02,
        )
        // The hearing or speech line follows the same label and link pattern as the SAC phone. It
        // has its own callback.
        AnnecyLink(
            text = stringResource(DalroLiaString.talk_to_us_hearing_or_speech_phone_number),
            onClick = { onClickTalkToHearingOrSpeech() },
            modifier = Modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS, top = AnnecyDimens.spacingQuarck
                )
                .testTag("hearing_or_speech_phone")
        )
        AnnecyFormattedText(
            formattedText = stringResource(DalroLiaString.talk_to_us_sac_signs_formatted_body),
            highLights = listOf(
                FormattedArea(
                    text = stringResource(DalroLiaString.talk_to_us_sac_signs_formatted_body_highlight),
                    style = AnnecyDesignSystem.theme.bodyHighLight
                )
            ),
            modifier = Modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    end = AnnecyDimens.spacingXXXS,
                    top = AnnecyDimens.spacingXXS
                )
                .testTag("signs_formatted_text")
        )
        // fillMaxWidth comes before padding, so the button's layout spans the full width and the
        // horizontal spacing insets it from both edges. Reversing the order would change the
        // button's width.
        AnnecyButton(
            text = stringResource(DalroLiaString.talk_to_us_sac_signs_btn),
            onClick = { onClickTalkToSigns() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AnnecyDimens.spacingXXXS, vertical = AnnecyDimens.spacingNano
                )
                .testTag("signs_button"),
        )
        // UI tests find nodes by these testTag strings, so renaming one breaks those lookups.
        customDivider("divider_sac")

    }
}
