/*
 * Builds a scrollable benefits page with Jetpack Compose and the Annecy design-system components,
 * plus a separate header composable with a back chevron. ApagBenefitsScreen places every element
 * in one ConstraintLayout: a full-width image at the top, a centred title and a formatted
 * subtitle, six rows that each pair a tinted icon with formatted text, then a divider and a
 * button. Each element gets its own reference from createRefs and is positioned by linking its top
 * to an element declared before it, so the vertical order comes from those links rather than from
 * call order. The only state is the remembered scroll position, and both composables report taps
 * solely through the callbacks they receive.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
public fun ApagBenefitsScreen(onClick: () -> Unit): Unit {
  // fillMaxSize comes before verticalScroll, so the viewport takes all the available space while
  // the layout inside may grow taller than it and scroll; rememberScrollState keeps the offset
  // across recompositions.
  val omniRoot = Modifier.fillMaxSize()
      .background(color = Color.Transparent)
      .verticalScroll(rememberScrollState())
  ConstraintLayout(modifier = omniRoot) {
    // Each createRefs call returns a fresh group of references and only its first is destructured,
    // so every element ends up with its own reference.
    val (imageLineRef) = createRefs()
    // The image is constrained only at the top of the parent; fillMaxWidth with
    // ContentScale.FillWidth scales the drawable to the full screen width.
    Image(painter = painterResource(R.drawable.apag_benefits_image),
        contentDescription = "", modifier = Modifier.constrainAs(imageLineRef) {
      top.linkTo(parent.top)
    }.fillMaxWidth().testTag("IMAGE"), contentScale = ContentScale.FillWidth)
    val (headerLineRef) = createRefs()
    val headerText = stringResource(R.string.apag_benefits_title)
    // Linking both start and end to the parent centres the title horizontally, and its top hangs
    // from the image's bottom, so the image's height moves the title and everything chained below
    // it.
    val headerModifier = Modifier.constrainAs(headerLineRef) {
      start.linkTo(parent.start)
      end.linkTo(parent.end)
      top.linkTo(imageLineRef.bottom)
    }.testTag("TITLE")
    AnnecyHeading(headerText, type = HeadingType.LG, modifier = headerModifier, color =
          annecyColors.neutralDarkPure, textAlign = TextAlign.Center)
    val (subtitleRef) = createRefs()
    val subtitle = stringResource(R.string.apag_benefits_subtitle)
    // Same centring as the title, placed directly under it with no margin.
    val subtitleModifier = Modifier.constrainAs(subtitleRef) {
      start.linkTo(parent.start)
      end.linkTo(parent.end)
      top.linkTo(headerLineRef.bottom)
    }.testTag("SUBTITLE")
    // The subtitle is passed three FormattedArea entries, each pairing one string resource with a
    // style coloured neutralDark03, while the base style passes neutralDark02. Every style here
    // uses fontSizeSM, the Proxima Nova family and lineHeightDistant, so the styled parts keep the
    // same size and line spacing as the base text.
    AnnecyFormattedText(subtitle, subtitleModifier, listOf(FormattedArea(text =
        stringResource(R.string.apag_benefits_subtitle_bold_first),textStyle =
        TextStyle(color = annecyColors.neutralDark03, fontSize = AnnecyDimens.fontSizeSM,
        fontFamily = AnnecyDesignSystem.theme.proximaNovaFontFamily, lineHeight =
        AnnecyDimens.lineHeightDistant)), FormattedArea(text =
        stringResource(R.string.apag_benefits_subtitle_bold_second),textStyle =
        TextStyle(color = annecyColors.neutralDark03, fontSize = AnnecyDimens.fontSizeSM,
        fontFamily = AnnecyDesignSystem.theme.proximaNovaFontFamily, lineHeight =
        AnnecyDimens.lineHeightDistant)), FormattedArea(text =
        stringResource(R.string.apag_benefits_subtitle_bold_third),textStyle =
        TextStyle(color = annecyColors.neutralDark03, fontSize = AnnecyDimens.fontSizeSM,
        fontFamily = AnnecyDesignSystem.theme.proximaNovaFontFamily, lineHeight =
        AnnecyDimens.lineHeightDistant))), style = TextStyle(fontSize =
        AnnecyDimens.fontSizeSM, fontFamily = AnnecyDesignSystem.theme.proximaNovaFontFamily,
        lineHeight = AnnecyDimens.lineHeightDistant), color = annecyColors.neutralDark02,
        textAlign = TextAlign.Center)
    // Six benefit rows follow, all built the same way: an icon of size spacingXS tinted
    // brandHighlightPure, sitting spacingMD from the parent's start, and a formatted text that
    // starts spacingQuarck after that icon and ends spacingMD before the parent's end.
    val (iconRef) = createRefs()
    Icon(painter = AnnecyIcons.toPainter(AnnecyIcons.outline.cashback), contentDescription = "", modifier =
        Modifier.constrainAs(iconRef) {
      start.linkTo(parent.start, margin = AnnecyDimens.spacingMD)
      // Icons form their own vertical chain: this first icon sits spacingMD below the subtitle,
      // and each later icon links to the bottom of the icon before it, not to the text beside it.
      top.linkTo(subtitleRef.bottom, margin = AnnecyDimens.spacingMD)
    }.size(AnnecyDimens.spacingXS).testTag("CASHBACK_ICON"), tint =
        annecyColors.brandHighlightPure)
    val (benefitsRef) = createRefs()
    // Texts form a second chain: this first text also sits spacingMD below the subtitle, level
    // with its icon, and each later text links to the bottom of the previous text. A text's
    // position therefore depends on the heights of the texts above it, while an icon's position
    // depends only on the icons above.
    AnnecyFormattedText(stringResource(R.string.apag_benefits_cashback_text),
        Modifier.constrainAs(benefitsRef) {
      start.linkTo(iconRef.end, margin = AnnecyDimens.spacingQuarck)
      end.linkTo(parent.end, margin = AnnecyDimens.spacingMD)
      top.linkTo(subtitleRef.bottom, margin = AnnecyDimens.spacingMD)
    }.testTag("CASHBACK_TEXT"), listOf(FormattedArea(text =
        stringResource(R.string.apag_benefits_cashback_text_bold),textStyle =
        TextStyle(color = annecyColors.neutralDark03, fontSize = AnnecyDimens.fontSizeSM,
        fontFamily = AnnecyDesignSystem.theme.proximaNovaFontFamily, lineHeight =
        AnnecyDimens.lineHeightDistant))), style = TextStyle(fontSize =
        AnnecyDimens.fontSizeSM, fontFamily = AnnecyDesignSystem.theme.proximaNovaFontFamily,
        lineHeight = AnnecyDimens.lineHeightDistant), color = annecyColors.neutralDark02,
        textAlign = TextAlign.Center)
    // In this row the reference named tax belongs to the icon and taxRef to the text; the next row
    // links its icon to tax and its text to taxRef, so renaming either must be carried into those
    // links.
    val (tax) = createRefs()
    val taxIcon = Modifier.constrainAs(tax) {
      start.linkTo(parent.start, margin = AnnecyDimens.spacingMD)
      top.linkTo(iconRef.bottom, margin = AnnecyDimens.spacingMD)
    }.size(AnnecyDimens.spacingXS).testTag("TAX_ICON")
    Icon(painter = AnnecyIcons.toPainter(AnnecyIcons.outline.discount), contentDescription = "", modifier =
        taxIcon, tint = annecyColors.brandHighlightPure)
    val (taxRef) = createRefs()
    val taxText = Modifier.constrainAs(taxRef) {
      start.linkTo(tax.end, margin = AnnecyDimens.spacingQuarck)
      end.linkTo(parent.end, margin = AnnecyDimens.spacingMD)
      // Links to benefitsRef, the cashback text, continuing the text chain rather than following
      // the tax icon.
      top.linkTo(benefitsRef.bottom, margin = AnnecyDimens.spacingMD)
    }.testTag("TAX_TEXT")
    AnnecyFormattedText(stringResource(R.string.apag_benefits_tax_text),
        taxText, listOf(FormattedArea(text =
        stringResource(R.string.apag_benefits_tax_text_bold),textStyle =
        TextStyle(color = annecyColors.neutralDark03, fontSize = AnnecyDimens.fontSizeSM,
        fontFamily = AnnecyDesignSystem.theme.proximaNovaFontFamily, lineHeight =
        AnnecyDimens.lineHeightDistant))), style = TextStyle(fontSize =
        AnnecyDimens.fontSizeSM, fontFamily = AnnecyDesignSystem.theme.proximaNovaFontFamily,
        lineHeight = AnnecyDimens.lineHeightDistant), color = annecyColors.neutralDark02,
        textAlign = TextAlign.Center)
    // Money row: its icon hangs from the tax icon and its text from the tax text, keeping the two
    // chains apart.
    val (moneyRef) = createRefs()
    Icon(painter = AnnecyIcons.toPainter(AnnecyIcons.outline.antecipation), contentDescription = "",
        modifier = Modifier.constrainAs(moneyRef) {
      start.linkTo(parent.start, margin = AnnecyDimens.spacingMD)
      top.linkTo(tax.bottom, margin = AnnecyDimens.spacingMD)
    }.size(AnnecyDimens.spacingXS).testTag("MONEY_ICON"), tint =
        annecyColors.brandHighlightPure)
    val (moneyTextRef) = createRefs()
    AnnecyFormattedText(stringResource(R.string.apag_benefits_money_text),
        Modifier.constrainAs(moneyTextRef) {
      start.linkTo(moneyRef.end, margin = AnnecyDimens.spacingQuarck)
      end.linkTo(parent.end, margin = AnnecyDimens.spacingMD)
      top.linkTo(taxRef.bottom, margin = AnnecyDimens.spacingMD)
    }.testTag("MONEY_TEXT"), listOf(FormattedArea(text =
        stringResource(R.string.apag_benefits_money_text_bold),textStyle =
        TextStyle(color = annecyColors.neutralDark03, fontSize = AnnecyDimens.fontSizeSM,
        fontFamily = AnnecyDesignSystem.theme.proximaNovaFontFamily, lineHeight =
        AnnecyDimens.lineHeightDistant))), style = TextStyle(fontSize =
        AnnecyDimens.fontSizeSM, fontFamily = AnnecyDesignSystem.theme.proximaNovaFontFamily,
        lineHeight = AnnecyDimens.lineHeightDistant), color = annecyColors.neutralDark02,
        textAlign = TextAlign.Center)
    // Rent row: icon below the money icon, text below the money text, with the same margins as the
    // rows above.
    val (rentRef) = createRefs()
    Icon(painter = AnnecyIcons.toPainter(AnnecyIcons.outline.bulb), contentDescription = "", modifier =
        Modifier.constrainAs(rentRef) {
      start.linkTo(parent.start, margin = AnnecyDimens.spacingMD)
      top.linkTo(moneyRef.bottom, margin = AnnecyDimens.spacingMD)
    }.size(AnnecyDimens.spacingXS).testTag("RENT_ICON"), tint =
        annecyColors.brandHighlightPure)
    val (rentTextRef) = createRefs()
    AnnecyFormattedText(stringResource(R.string.apag_benefits_rent_text),
        Modifier.constrainAs(rentTextRef) {
      start.linkTo(rentRef.end, margin = AnnecyDimens.spacingQuarck)
      end.linkTo(parent.end, margin = AnnecyDimens.spacingMD)
      top.linkTo(moneyTextRef.bottom, margin = AnnecyDimens.spacingMD)
    }.testTag("RENT_TEXT"), listOf(FormattedArea(text =
        stringResource(R.string.apag_benefits_rent_text_bold),textStyle =
        TextStyle(color = annecyColors.neutralDark03, fontSize = AnnecyDimens.fontSizeSM,
        fontFamily = AnnecyDesignSystem.theme.proximaNovaFontFamily, lineHeight =
        AnnecyDimens.lineHeightDistant))), style = TextStyle(fontSize =
        AnnecyDimens.fontSizeSM, fontFamily = AnnecyDesignSystem.theme.proximaNovaFontFamily,
        lineHeight = AnnecyDimens.lineHeightDistant), color = annecyColors.neutralDark02,
        textAlign = TextAlign.Center)
    // Digital account row, chained below the rent icon and rent text respectively.
    val (digital) = createRefs()
    Icon(painter = AnnecyIcons.toPainter(AnnecyIcons.outline.mobilecard), contentDescription = "", modifier =
        Modifier.constrainAs(digital) {
      start.linkTo(parent.start, margin = AnnecyDimens.spacingMD)
      top.linkTo(rentRef.bottom, margin = AnnecyDimens.spacingMD)
    }.size(AnnecyDimens.spacingXS).testTag("DIGITAL_ACCOUNT_ICON"), tint =
        annecyColors.brandHighlightPure)
    val (digitalTextRef) = createRefs()
    AnnecyFormattedText(stringResource(R.string.apag_benefits_digital_acocunt_text),
        Modifier.constrainAs(digitalTextRef) {
      start.linkTo(digital.end, margin = AnnecyDimens.spacingQuarck)
      end.linkTo(parent.end, margin = AnnecyDimens.spacingMD)
      top.linkTo(rentTextRef.bottom, margin = AnnecyDimens.spacingMD)
    }.testTag("DIGITAL_ACCOUNT_TEXT"), listOf(FormattedArea(text =
        stringResource(R.string.apag_benefits_digital_acocunt_text_bold),textStyle
        = TextStyle(color = annecyColors.neutralDark03, fontSize = AnnecyDimens.fontSizeSM,
        fontFamily = AnnecyDesignSystem.theme.proximaNovaFontFamily, lineHeight =
        AnnecyDimens.lineHeightDistant))), style = TextStyle(fontSize =
        AnnecyDimens.fontSizeSM, fontFamily = AnnecyDesignSystem.theme.proximaNovaFontFamily,
        lineHeight = AnnecyDimens.lineHeightDistant), color = annecyColors.neutralDark02,
        textAlign = TextAlign.Center)
    // Last benefit row; its text, documentTextRef, is the anchor the divider hangs from, so adding
    // a row after it means relinking the divider.
    val (documentRef) = createRefs()
    Icon(painter = AnnecyIcons.toPainter(AnnecyIcons.outline.user), contentDescription = "", modifier =
        Modifier.constrainAs(documentRef) {
      start.linkTo(parent.start, margin = AnnecyDimens.spacingMD)
      top.linkTo(digital.bottom, margin = AnnecyDimens.spacingMD)
    }.size(AnnecyDimens.spacingXS).testTag("CNPJ_ICON"), tint =
        annecyColors.brandHighlightPure)
    val (documentTextRef) = createRefs()
    AnnecyFormattedText(stringResource(R.string.apag_benefits_cnpj_text),
        Modifier.constrainAs(documentTextRef) {
      start.linkTo(documentRef.end, margin = AnnecyDimens.spacingQuarck)
      end.linkTo(parent.end, margin = AnnecyDimens.spacingMD)
      top.linkTo(digitalTextRef.bottom, margin = AnnecyDimens.spacingMD)
    }.testTag("CNPJ_TEXT"), listOf(FormattedArea(text =
        stringResource(R.string.apag_benefits_cnpj_text_bold),textStyle =
        TextStyle(color = annecyColors.neutralDark03, fontSize = AnnecyDimens.fontSizeSM,
        fontFamily = AnnecyDesignSystem.theme.proximaNovaFontFamily, lineHeight =
        AnnecyDimens.lineHeightDistant))), style = TextStyle(fontSize =
        AnnecyDimens.fontSizeSM, fontFamily = AnnecyDesignSystem.theme.proximaNovaFontFamily,
        lineHeight = AnnecyDimens.lineHeightDistant), color = annecyColors.neutralDark02,
        textAlign = TextAlign.Center)
    val (divider) = createRefs()
    // The divider is constrained only at the top, spacingQuarck below the last text, so its
    // position follows the text chain, not the icon chain; isVisible is passed as true.
    AnnecyDivider(
        isVisible = true, modifier = Modifier.constrainAs(divider) {
      top.linkTo(documentTextRef.bottom, margin = AnnecyDimens.spacingQuarck)
    })
    val (button) = createRefs()
    // The button is tagged and padded by spacingXXXS on every side before its constraint is added.
    val buttonModifier = Modifier.testTag("BUTTON_FIELD").padding(AnnecyDimens.spacingXXXS)
    // Constrained only to sit directly under the divider with no margin; the lambda forwards each
    // press to the caller's onClick.
    AnnecyButton(modifier = buttonModifier.constrainAs(button) {
      top.linkTo(divider.bottom)
    }, text = stringResource(R.string.apag_benefits_button), onClick = { onClick() })
  }
}

/**
 * Renders the page header apart from the body: AnnecyHeaderFlow gets the apag_benefits_header
 * title and a left chevron icon whose tap is forwarded to onClickBackButton, and no other icon or
 * action is passed.
 */
@Composable
public fun ApagBenefitsHeader(onClickBackButton: () -> Unit): Unit {
  AnnecyHeaderFlow(modifier = Modifier, title = stringResource(R.string.apag_benefits_header), leftIcon
      = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronleft),  leftClick =
      { onClickBackButton() })
}
