/*
 * Renders contact help as three body paragraphs interleaved with two tappable phone-number links,
 * with all text taken from string resources. Each link forwards its tap to the caller's
 * onClickTalkToCapitals lambda, so the caller decides what the tap does.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.ds.annecy.core_components.annecy_buttons.AnnecyLink
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
fun HelpTalkToUs(
    onClickTalkToCapitals: () -> Unit
) {
    // Children stack top-down and start-aligned, and the horizontal padding insets every child by
    // the same small spacing token.
    Column(
        modifier = Modifier.padding(horizontal = AnnecyDimens.spacingXXXS),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AnnecyBody(
            text = stringResource(R.string.pix_help_text_accordion_talk_us_text_1),
            modifier = Modifier,
        )

        // The test tag lets UI tests find this link, and the vertical padding separates it from
        // the paragraphs around it.
        AnnecyLink(
            modifier = Modifier
                .padding(vertical = AnnecyDimens.spacingXXXS)
                .testTag("capitals_phone"),
            text = stringResource(R.string.pix_help_contact_capitals_phone_number),
            onClick = { onClickTalkToCapitals() }
        )

        AnnecyBody(
            text = stringResource(R.string.pix_help_text_accordion_talk_us_text_2),
            modifier = Modifier,
        )

        AnnecyLink(
            modifier = Modifier
                .padding(vertical = AnnecyDimens.spacingXXXS)
                .testTag("capitals_phone"),
            text = stringResource(R.string.pix_help_contact_regions_phone_number),
            onClick = { onClickTalkToCapitals() }
        )

        AnnecyBody(
            text = stringResource(R.string.pix_help_text_accordion_talk_us_text_3),
            modifier = Modifier,
        )

        // An empty Spacer with padding takes the padding as its height, leaving a small gap after
        // the last paragraph.
        Spacer(modifier = Modifier.padding(bottom = AnnecyDimens.spacingXXXS))
    }
}
