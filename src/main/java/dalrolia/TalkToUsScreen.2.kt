package dalrolia

import androidx.compose.foundation.layout.Arrangement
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
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Renders the WhatsApp contact block. It does no navigation itself; every button tap is passed to
 * onClickTalkToWhatsApp.
 */
@Composable
private fun TalkToWhatsApp(onClickTalkToWhatsApp: () -> Unit) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        Row(
            modifier = Modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    top = AnnecyDimens.spacingXS,
                    end = AnnecyDimens.spacingXXXS,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            PhoneIcon("icon_whatsapp")

            // The heading's CenterVertically overrides the Row's Top alignment, so the text is
            // centred against the icon row instead of sitting at its top.
            AnnecyHeading(
                text = stringResource(AppResources.ProductsStrings.talk_to_us_whatsapp_heading),
                modifier = Modifier
                    .padding(start = AnnecyDimens.spacingNano)
                    .align(Alignment.CenterVertically)
                    .testTag("whatsapp_heading")
            )
        }

        AnnecyBody(
            text = stringResource(AppResources.ProductsStrings.talk_to_us_whatsapp_body),
            modifier = Modifier
                .padding(
                    horizontal = AnnecyDimens.spacingXXXS,
                    vertical = AnnecyDimens.spacingNano,
                )
                .testTag("whatsapp_body")
        )

        // fillMaxWidth comes before padding, so the full width is inset by spacingXXXS on each
        // side. The testTag strings in this block are lookup keys for UI tests, so renaming one
        // breaks those lookups.
        AnnecyButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AnnecyDimens.spacingXXXS,
                    vertical = AnnecyDimens.spacingNano,
                )
                .testTag("whatsapp_button"),
            text = stringResource(AppResources.ProductsStrings.talk_to_us_whatsapp_btn),
            onClick = { onClickTalkToWhatsApp() }
        )
        customDivider("divider_whatsapp")
    }
}
