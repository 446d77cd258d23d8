package dalrolia

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
private fun HeaderFlow(onClickHeaderFlowLeftIcon: () -> Unit) {
    AnnecyHeaderFlow(
        text = stringResource(ProductsStrings.talk_to_us_header),
        leftIcon = true,
        onClickleftIcon = {
            onClickHeaderFlowLeftIcon()
        },
        modifier = Modifier.testTag("header_flow"),
    )
}

@Composable
private fun TalkToUsTopBody() {
    AnnecyBody(
        text = stringResource(ProductsStrings.talk_to_us_top_body),
        modifier = Modifier
            .padding(start = AnnecyDimens.spacingXXXS, top = AnnecyDimens.spacingXXS, end = AnnecyDimens.spacingXXXS)
            .testTag("talk_to_us_body"),
    )
}

/**
 * The text tap and the WhatsApp button tap go to separate callbacks.
 */
@Composable
fun TalkToUsMiddleBody(
    onClickFooterWhatsAppPhone: () -> Unit,
    onClickFooterWhatsAppIcon: () -> Unit
) {
    val styledText = buildAnnotatedString {
        append(stringResource(ProductsStrings.talk_to_us_around_us))
        // The resource strings are joined with no separator of their own, so these spaces keep the
        // words apart.
        append(" ")
        pushStringAnnotation(tag = "whatsapp", annotation = "open")
        pushStyle(
            style = SpanStyle(
                color = peniPrimary400,
                textDecoration = TextDecoration.Underline
            )
        )
        append(stringResource(ProductsStrings.talk_to_us_phone_number))
        // pop() removes the most recently pushed entry, the underline-and-colour style, so the
        // text appended after this point is plain.
        pop()

        append(" ")
        append(stringResource(ProductsStrings.talk_to_us_or_click_button))
    }
    // The clickable modifier covers the whole paragraph, so a tap anywhere in the text calls
    // onClickFooterWhatsAppPhone, not only a tap on the underlined number.
    AnnecyBody(text = styledText,
        modifier = Modifier
            .padding(horizontal = AnnecyDimens.spacingXXXS)
            .clickable {
                onClickFooterWhatsAppPhone()
            }
            .testTag("phone_number")
    )
    // Keeps a fixed gap between the paragraph and the full-width button.
    Spacer(modifier = Modifier.height(AnnecyDimens.spacingS))

    AnnecyLinkButton(
        text = stringResource(ProductsStrings.talk_to_us_button_whatsapp),
        onClick = { onClickFooterWhatsAppIcon() },
        modifier = Modifier
            .fillMaxWidth()
            .testTag("annecy_whatsapp_button"),
        leftIconContent = {
            Image(
                painter = painterResource(id = AnnecyIcons.WhatsAppColor),
                contentDescription = "WhatsApp",
                modifier = Modifier.size(24.dp)
            )
        }
    )
}
