/*
 * Builds a contact screen in Jetpack Compose from design-system components: a fixed header above a
 * scrolling column of sections for WhatsApp, the call center, SAC and the ombudsman.
 * TalkToUsScreen takes eight click callbacks and hands each one down to the section that owns the
 * matching button or link. The composables hold no state of their own and leave every action to
 * the caller. Each section follows one pattern, PhoneIcon beside a heading, then body text, then
 * links or buttons, and all but the last section end with CustomDivider. Every element carries a
 * testTag so UI tests can find it.
 */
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
import com.ds.annecy.core_ds.attrs.base.colors.BaseColors
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Row
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_buttons.AnnecyLink
import com.ds.annecy.core_components.annecy_buttons.AnnecyLinkButton
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.ds.annecy.core_assets.icons.AnnecyIcons
import androidx.compose.material.Divider

/**
 * Fixed top bar of the screen; it shows the header title with the left icon visible and forwards a
 * tap on that icon to the caller without any handling of its own.
 */
@Composable
private fun HeaderFlow(onClickHeaderFlowLeftIcon: () -> Unit) {
    AnnecyHeaderFlow(
        title = stringResource(R.string.talk_to_us_header),
        leftIconIsVisible = true,
        leftClick = {
            onClickHeaderFlowLeftIcon()
        },
        modifier = Modifier.testTag("header_flow"),
    )
}

@Composable
private fun TalkToUsTopBody() {
    // Intro paragraph above the first section; it has no bottom padding, so the WhatsApp row's top
    // padding supplies the gap below it.
    AnnecyBody(
        text = stringResource(R.string.talk_to_us_top_body),
        modifier = Modifier
            .padding(start = AnnecyDimens.spacingXXXS, top = AnnecyDimens.spacingXXS, end = AnnecyDimens.spacingXXXS)
            .testTag("talk_to_us_body"),
    )
}

/**
 * Public block that pairs a sentence containing an underlined phone number with a full-width
 * WhatsApp link button; each of its two callbacks is wired to one target and is only invoked on a
 * tap.
 */
@Composable
fun TalkToUsMiddleBody(
    onClickFooterWhatsAppPhone: () -> Unit,
    onClickFooterWhatsAppIcon: () -> Unit
) {
    // The text is built in order: leading sentence, a space, the phone number in the brand color
    // with underline, then a space and the closing sentence, so only the number looks like a link.
    val styledText = buildAnnotatedString {
        append(stringResource(R.string.talk_to_us_around_us))
        append(" ")
        // A "whatsapp" string annotation with the value "open" is pushed here; nothing in this
        // function reads it back, and the click below does not depend on it.
        pushStringAnnotation(tag = "whatsapp", annotation = "open")
        pushStyle(
            style = SpanStyle(
                color = AnnecyDesignSystem.theme.colors.brandPrimaryPure,
                textDecoration = TextDecoration.Underline
            )
        )
        // The number must be appended between pushStyle and pop so that the brand color and
        // underline cover exactly this span.
        append(stringResource(R.string.talk_to_us_phone_number))
        // pop() closes the most recently pushed item, the SpanStyle, so the space and the sentence
        // appended after it are drawn in the body's default style.
        pop()

        append(" ")
        append(stringResource(R.string.talk_to_us_or_click_button))
    }
    // clickable sits on the whole body modifier, so a tap anywhere on the paragraph, not only on
    // the underlined number, calls onClickFooterWhatsAppPhone.
    AnnecyBody(text = styledText,
        modifier = Modifier
            .padding(horizontal = AnnecyDimens.spacingXXXS)
            .clickable {
                onClickFooterWhatsAppPhone()
            }
            .testTag("phone_number")
    )
    // Vertical gap of spacingSM between the paragraph and the WhatsApp button.
    Spacer(modifier = Modifier.height(AnnecyDimens.spacingSM))

    // fillMaxWidth makes the button span its parent; the leading icon is a 24 dp WhatsApp image
    // with "WhatsApp" as its content description.
    AnnecyLinkButton(
        text = stringResource(R.string.talk_to_us_button_whatsapp),
        onClick = { onClickFooterWhatsAppIcon() },
        modifier = Modifier
            .fillMaxWidth()
            .testTag("annecy_whatsapp_button"),
        leftIconContent = {
            Image(
                painter = painterResource(id = AnnecyIcons.filled.whatsapp),
                contentDescription = "WhatsApp",
                modifier = Modifier.size(24.dp)
            )
        }
    )
}

/**
 * Top-level value set once, when the file's top-level properties are initialized and outside any
 * composition; PhoneIcon reads its brand highlight colors from it, while CustomDivider reads the
 * theme afresh on each call.
 */
private val colors: BaseColors = AnnecyDesignSystem.theme.colors

/**
 * Entry point of the screen; the eight callbacks map to sections as follows: WhatsApp takes one,
 * call center takes capitals and others, SAC takes the SAC, hearing-or-speech and signs actions,
 * and ombudsman takes one.
 */
@Composable
 fun TalkToUsScreen(
	onClickHeaderFlowLeftIcon: () -> Unit,
	onClickTalkToWhatsApp: () -> Unit,
	onClickTalkToCapitals: () -> Unit,
	onClickTalkToOthers: () -> Unit,
	onClickTalkToSAC: () -> Unit,
	onClickTalkToHearingOrSpeech: () -> Unit,
	onClickTalkToSigns: () -> Unit,
	onClickTalkToOmbudsman: () -> Unit
) {
	// Surface fills the whole screen and gives the content its background.
	Surface(modifier = Modifier.fillMaxSize()) {
		Column(modifier = Modifier,
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start) {
			// The header is placed outside the scrolling column, so it stays on screen while the
			// sections below scroll.
			HeaderFlow(onClickHeaderFlowLeftIcon)
			// Only this inner column scrolls; rememberScrollState keeps the scroll position across
			// recompositions. Its children are centered horizontally.
			Column(modifier = Modifier.verticalScroll(rememberScrollState()),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.CenterHorizontally) {
				// Sections are drawn top to bottom in this call order, and the dividers between
				// them come from inside each section, not from here.
				TalkToUsTopBody()
				TalkToWhatsApp(onClickTalkToWhatsApp)
				TalkToCallCenter(onClickTalkToCapitals, onClickTalkToOthers)
				TalkToSAC(onClickTalkToSAC, onClickTalkToHearingOrSpeech, onClickTalkToSigns)
				TalkToOmbudsman(onClickTalkToOmbudsman)
			}
		}
	}
}

@Composable
private fun TalkToWhatsApp(onClickTalkToWhatsApp: () -> Unit) {
    // Section layout: icon and heading row, description, full-width action button, then a divider.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        // The row aligns its children to the top, but the heading overrides this with
        // CenterVertically so its text lines up with the middle of the 32 dp icon.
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

            // The tag passed here lands on the icon itself, which lets tests tell the icons of
            // each section apart.
            PhoneIcon("icon_whatsapp")

            AnnecyHeading(
                text = stringResource(R.string.talk_to_us_whatsapp_heading),
                modifier = Modifier
                    .padding(start = AnnecyDimens.spacingNano)
                    .align(Alignment.CenterVertically)
                    .testTag("whatsapp_heading")
            )
        }

        AnnecyBody(
            text = stringResource(R.string.talk_to_us_whatsapp_body),
            modifier = Modifier
                .padding(
                    horizontal = AnnecyDimens.spacingXXXS,
                    vertical = AnnecyDimens.spacingNano,
                )
                .testTag("whatsapp_body")
        )

        // fillMaxWidth comes before padding, so the button first takes the full width and the
        // padding then insets it by spacingXXXS on each side.
        AnnecyButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AnnecyDimens.spacingXXXS,
                    vertical = AnnecyDimens.spacingNano,
                )
                .testTag("whatsapp_button"),
            text = stringResource(R.string.talk_to_us_whatsapp_btn),
            onClick = { onClickTalkToWhatsApp() }
        )
        // Divider closing the WhatsApp section, tagged so tests can check that it is present.
        CustomDivider("divider_whatsapp")
    }
}

@Composable
private fun TalkToCallCenter(onClickTalkToCapitals: () -> Unit, onClickTalkToOthers: () -> Unit) {
    // Call-center section: an icon and heading, an intro line, then two label-and-number pairs,
    // one for capitals and one for other places, each number calling its own callback.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // No top padding here, unlike the WhatsApp row; the spacing above comes from the vertical
        // padding of the divider before it.
        Row(
            modifier = Modifier.padding(
                start = AnnecyDimens.spacingXXXS,
                end = AnnecyDimens.spacingXXXS,
            ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            PhoneIcon("icon_call_center")
            AnnecyHeading(
                text = stringResource(R.string.talk_to_us_call_center_heading),
                modifier = Modifier
                    .padding(horizontal = AnnecyDimens.spacingNano)
                    .align(Alignment.CenterVertically)
                    .testTag("calL_center_heading"),

            )
        }
        // Intro text under the heading, spaced from it by spacingNano.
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
        // Capitals label in neutralDark02, a muted color that sets the label apart from the link
        // below it.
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
        // Tapping the capitals number calls onClickTalkToCapitals; the spacingQuarck top padding
        // keeps the link close under its label.
        AnnecyLink(
            modifier = Modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    top = AnnecyDimens.spacingQuarck
                )
                .testTag("capitals_phone"),
            text = stringResource(R.string.talk_to_us_call_center_capitals_phone_number),
            onClick = { onClickTalkToCapitals() }
        )
        // Label for the other-locations number, in the same muted color as the capitals label.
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
        // Tapping this number calls onClickTalkToOthers.
        AnnecyLink(
            modifier = Modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    top = AnnecyDimens.spacingQuarck
                )
                .testTag("others_phone"),
            text = stringResource(R.string.talk_to_us_call_center_others_phone_number),
            onClick = { onClickTalkToOthers() }
        )
        // Divider that ends the call-center section.
        CustomDivider("divider_call_center")

    }
}

// Lays out the SAC contact section: phone, hearing or speech line and sign language button.
@Composable
private fun TalkToSAC(
    onClickTalkToSAC: () -> Unit,
    onClickTalkToHearingOrSpeech: () -> Unit,
    onClickTalkToSigns: () -> Unit
) {
    // The column passes no arrangement or alignment, so the defaults of top arrangement and start
    // alignment apply, the same layout the other sections set explicitly.
    Column(
        modifier = Modifier
    ) {
        // The row uses the default top alignment; the heading centers itself against the icon
        // through its own align modifier.
        Row(modifier = Modifier.padding(
            start = AnnecyDimens.spacingXXXS, end = AnnecyDimens.spacingXXXS)) {
            PhoneIcon("icon_sac")
            AnnecyHeading(
                text = stringResource(R.string.talk_to_us_sac_heading),
                modifier = Modifier
                    .padding(horizontal = AnnecyDimens.spacingNano)
                    .align(Alignment.CenterVertically)
                    .testTag("sac_heading")
            )
        }

        // Intro text of the SAC section, padded at start and top only.
        AnnecyBody(
            text = stringResource(R.string.talk_to_us_sac_top_body),
            modifier = Modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS, top = AnnecyDimens.spacingNano
                )
                .testTag("sac_top_body")
        )
        // Each contact follows the same pattern of a muted label, then a link with spacingQuarck
        // top padding whose tap calls the matching callback.
        AnnecyBody(
            text = stringResource(R.string.talk_to_us_sac_body_phone),
            modifier = Modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS, top = AnnecyDimens.spacingXXXS
                )
                .testTag("sac_phone_body"),
            color = AnnecyDesignSystem.theme.colors.neutralDark02,
        )
        // Tapping the SAC number calls onClickTalkToSAC.
        AnnecyLink(
            text = stringResource(R.string.talk_to_us_sac_phone_number),
            onClick = { onClickTalkToSAC() },
            modifier = Modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS, top = AnnecyDimens.spacingQuarck
                )
                .testTag("sac_phone_number")
        )
        AnnecyBody(
            text = stringResource(R.string.talk_to_us_sac_hearing_or_speech_body),
            modifier = Modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS, top = AnnecyDimens.spacingXXXS
                )
                .testTag("hearing_or_speech_body"),
            color = AnnecyDesignSystem.theme.colors.neutralDark02,
        )
        // Tapping the hearing-or-speech number calls onClickTalkToHearingOrSpeech.
        AnnecyLink(
            text = stringResource(R.string.talk_to_us_hearing_or_speech_phone_number),
            onClick = { onClickTalkToHearingOrSpeech() },
            modifier = Modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS, top = AnnecyDimens.spacingQuarck
                )
                .testTag("hearing_or_speech_phone")
        )
        // Paragraph with one FormattedArea: the highlight string is passed with the bodyHighLight
        // text style, and AnnecyFormattedText applies that style to the area.
        AnnecyFormattedText(
            text = stringResource(R.string.talk_to_us_sac_signs_formatted_body),
            formattedAreas = listOf(
                FormattedArea(
                    text = stringResource(R.string.talk_to_us_sac_signs_formatted_body_highlight),
                    textStyle = AnnecyDesignSystem.theme.bodyHighLight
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
        // The full-width button is inset by horizontal padding, and tapping it calls
        // onClickTalkToSigns.
        AnnecyButton(
            text = stringResource(R.string.talk_to_us_sac_signs_btn),
            onClick = { onClickTalkToSigns() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AnnecyDimens.spacingXXXS, vertical = AnnecyDimens.spacingNano
                )
                .testTag("signs_button"),
        )
        // Divider that ends the SAC section.
        CustomDivider("divider_sac")

    }
}

// Ombudsman section of the talk-to-us screen: an icon with the heading, the body text
// and a phone link that calls the given click handler.
@Composable
private fun TalkToOmbudsman(
    onClickTalkToOmbudsman: () -> Unit,
) {
    // This section has no divider because it comes last in the scroll column.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .padding(start = AnnecyDimens.spacingXXXS, end = AnnecyDimens.spacingXXXS),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The named argument testTag fills the same single parameter that the other sections
            // pass by position.
            PhoneIcon(testTag = "icon_ombudsman")
            AnnecyHeading(
                text = stringResource(R.string.talk_to_us_ombudsman_heading),
                modifier = Modifier
                    .padding(horizontal = AnnecyDimens.spacingNano)
                    .align(Alignment.CenterVertically)
                    .testTag("ombudsman_heading"),
            )
        }
        // Body text is padded on both sides so it wraps within the same margins as the heading
        // row.
        AnnecyBody(
            text = stringResource(R.string.talk_to_us_ombudsman_body),
            modifier = Modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    top = AnnecyDimens.spacingNano,
                    end = AnnecyDimens.spacingXXXS,
                ).testTag("ombudsman_body"),
        )
        // The bottom padding of spacingSM leaves space under the last element of the scrolling
        // content. Tapping the link calls onClickTalkToOmbudsman.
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

// Phone icon of the talk-to-us screen, drawn in a circle with a highlighted
// background; the icon carries the given test tag and no semantics of its own.
@Composable
private fun PhoneIcon(testTag: String) {
    // The circle is 32 dp and the icon is 22 dp, so about 5 dp of highlight color shows on each
    // side. The box's TopStart alignment is overridden by the icon's own align(Center).
    Box(
        modifier =
            Modifier
                .background(color = colors.brandHighlight01, CircleShape)
                .size(32.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The icon painter comes from the phone-call outline icon and is tinted with
        // brandHighlight03 from the top-level colors value, on a brandHighlight01 circle.
        Icon(
            painter = AnnecyIcons.toPainter(AnnecyIcons.outline.phonecall),
            contentDescription = "Ícone Telefone",
            modifier =
                Modifier.size(22.dp)
                    .align(Alignment.Center)
                    .testTag(testTag)
                    .clearAndSetSemantics {},
            tint = colors.brandHighlight03,
        )
    }
}

/**
 * Thin separator shared by the sections, tagged per section so tests can find each one.
 */
@Composable
private fun CustomDivider(testTag: String) {
    // This local value shadows the top-level colors and is read from the theme each time the
    // divider is composed.
    val colors = AnnecyDesignSystem.theme.colors

    // The line is 1 dp thick in neutralLight03, inset horizontally by spacingXXXS, with spacingXXS
    // of vertical padding setting the gap to the next section.
    Divider(
        modifier = Modifier
            .padding(
                horizontal = AnnecyDimens.spacingXXXS,
                vertical = AnnecyDimens.spacingXXS
            )
            .testTag(testTag),
        color = colors.neutralLight03,
        thickness = 1.dp
    )
}
