/*
 * Draws a scrollable card-benefits screen and a matching header with Compose and the Annecy
 * design-system components. All content of `CardsBenefitsScreen` sits in one `ConstraintLayout`,
 * and each element hangs from the bottom of the one before it: hero image, title, subtitle, five
 * icon/heading/text benefit blocks, a divider, then a button. That chain of top links is the only
 * thing that orders the elements vertically. The caller's lambda runs only from the button, and
 * `CardBenefitsHeader` forwards its back-arrow click the same way. Every element except the
 * divider carries a test tag, so UI tests can find it by that string.
 */
package dalrolia

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Holds no state of its own apart from the remembered scroll position, so it recomposes only from
 * its parameter and the theme values it reads. `onClick` is wrapped in a new lambda at the button
 * rather than passed straight through, but it is invoked the same way.
 */
@Composable
fun CardsBenefitsScreen(onClick: () -> Unit) {

    // `verticalScroll` follows `fillMaxSize` in the modifier chain. The viewport therefore takes
    // the parent's full size, while the constraint content inside it is measured without a height
    // bound and scrolls when the stacked blocks are taller than the screen.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent)
            .verticalScroll(rememberScrollState())
    ) {
        // The references returned by `createRefs` can be destructured into at most sixteen values,
        // so the twenty references this screen needs are split across two calls. This first call
        // yields sixteen, ending at the gas icon. Adding a new element means adding a name to the
        // second list or starting a third call.
        val (image, title, subtitle, discountIcon, discountTitle, discountSubtitle,
            cartIcon, cartTitle, cartSubtitle, installmentIcon, installmentTitle,
            installmentSubtitle, pharmacyIcon, pharmacyTitle, pharmacySubtitle,
            gasIcon) = createRefs()
        // The second call supplies the last four references: gas heading, gas text, button and
        // divider. Together with the first call, that gives one reference per constrained element.
        val (gasTitle, gasSubtitle, button, divider) = createRefs()

        // The image is linked only to the parent's top, so it is the root of the whole vertical
        // chain. Its width comes from `fillMaxWidth`, and `ContentScale.FillWidth` scales the
        // picture to that width while keeping its aspect ratio, so its height follows the
        // drawable's proportions.
        Image(
            painter = painterResource(R.drawable.atc_card_benefits_image),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(image){
                    width = Dimension.fillToConstraints
                    top.linkTo(parent.top)
                }
                .fillMaxWidth()
                .testTag("IMAGE"),
            contentScale = ContentScale.FillWidth
        )

        // The screen title spans from the parent's start edge to its end edge with no side
        // margins. It sits `spacingSM` below the image and uses the large heading size, centred.
        AnnecyHeading(
            text = stringResource(R.string.card_benefits_title),
            type = HeadingType.LG,
            modifier = Modifier
                .constrainAs(title){
                    width = Dimension.fillToConstraints
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(image.bottom, margin = AnnecyDimens.spacingSM)
                }
                .testTag("TITLE"),
            color = getAnnecyColors().neutralDarkPure,
            textAlign = TextAlign.Center
        )

        // The subtitle spans the full width like the title and starts `spacingXXS` below it. That
        // smaller gap keeps it visually grouped with the title rather than with the benefit
        // blocks.
        AnnecyFormattedText(
            text = stringResource(R.string.card_benefits_subtitle),
            modifier = Modifier
                .constrainAs(subtitle){
                    width = Dimension.fillToConstraints
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(title.bottom, margin = AnnecyDimens.spacingXXS)
                }
                .testTag("SUBTITLE"),
            formattedAreas = listOf(),
            style = TextStyle(
                fontSize = AnnecyDimens.fontSizeSM,
                lineHeight = AnnecyDimens.lineHeightDistant,
                fontFamily = AnnecyDesignSystem.theme.proximaNovaFontFamily
            ),
            color = getAnnecyColors().neutralDark02,
            textAlign = TextAlign.Center
        )

        // The first benefit block begins here, and the next four repeat its pattern. The icon has
        // wrap-content width and is linked to both parent edges with equal `spacingSM` margins, so
        // it is centred horizontally. `size(spacingXS)` fixes both its width and height, and the
        // `spacingSM` gap above separates this block from the text before it.
        Icon(
            painter = AnnecyIcons.toPainter(AnnecyIcons.outline.discount),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(discountIcon) {
                    width = Dimension.wrapContent
                    start.linkTo(parent.start, margin = AnnecyDimens.spacingSM)
                    end.linkTo(parent.end, margin = AnnecyDimens.spacingSM)
                    top.linkTo(subtitle.bottom, margin = AnnecyDimens.spacingSM)
                }
                .size(AnnecyDimens.spacingXS)
                .testTag("DISCOUNT_ICON"),
            tint = getAnnecyColors().brandHighlightPure
        )

        // The block heading fills the width between the parent edges, inset by `spacingSM` on each
        // side. It starts `spacingXXS` below its icon and uses the medium heading size, so it
        // reads as a level below the screen title.
        AnnecyHeading(
            text = stringResource(R.string.card_benefits_discount_title),
            type = HeadingType.MD,
            modifier = Modifier
                .constrainAs(discountTitle) {
                    width = Dimension.fillToConstraints
                    start.linkTo(parent.start, margin = AnnecyDimens.spacingSM)
                    end.linkTo(parent.end, margin = AnnecyDimens.spacingSM)
                    top.linkTo(discountIcon.bottom, margin = AnnecyDimens.spacingXXS)
                }
                .testTag("DISCOUNT_TITLE"),
            color = getAnnecyColors().neutralDark03,
            textAlign = TextAlign.Center
        )

        // The body text borrows the heading's start and end instead of the parent's, so it always
        // matches the heading's width and insets. It sits directly under the heading with no
        // margin. Changing the heading's margins therefore moves both lines together.
        AnnecyFormattedText(
            text = stringResource(R.string.card_benefits_discount_subtitle),
            modifier = Modifier
                .constrainAs(discountSubtitle) {
                    width = Dimension.fillToConstraints
                    start.linkTo(discountTitle.start)
                    end.linkTo(discountTitle.end)
                    top.linkTo(discountTitle.bottom)
                }
                .testTag("DISCOUNT_SUBTITLE"),
            formattedAreas = listOf(),
            style = TextStyle(
                fontSize = AnnecyDimens.fontSizeSM,
                lineHeight = AnnecyDimens.lineHeightDistant,
                fontFamily = AnnecyDesignSystem.theme.proximaNovaFontFamily
            ),
            color = getAnnecyColors().neutralDark02,
            textAlign = TextAlign.Center
        )

        // The cart block is anchored to the bottom of the discount text, so the order of blocks on
        // screen is set purely by these top links. Moving or removing a block means re-pointing
        // the next block's icon at whatever element is then above it; otherwise elements overlap.
        Icon(
            painter = AnnecyIcons.toPainter(AnnecyIcons.outline.cart),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(cartIcon) {
                    width = Dimension.wrapContent
                    start.linkTo(parent.start, margin = AnnecyDimens.spacingSM)
                    end.linkTo(parent.end, margin = AnnecyDimens.spacingSM)
                    top.linkTo(discountSubtitle.bottom, margin = AnnecyDimens.spacingSM)
                }
                .size(AnnecyDimens.spacingXS)
                .testTag("CART_ICON"),
            tint = getAnnecyColors().brandHighlightPure
        )

        // The cart heading uses the same inset and spacing rules as every block heading, keeping
        // the blocks' left and right edges aligned down the screen.
        AnnecyHeading(
            text = stringResource(R.string.card_benefits_cart_title),
            type = HeadingType.MD,
            modifier = Modifier
                .constrainAs(cartTitle) {
                    width = Dimension.fillToConstraints
                    start.linkTo(parent.start, margin = AnnecyDimens.spacingSM)
                    end.linkTo(parent.end, margin = AnnecyDimens.spacingSM)
                    top.linkTo(cartIcon.bottom, margin = AnnecyDimens.spacingXXS)
                }
                .testTag("CART_TITLE"),
            color = getAnnecyColors().neutralDark03,
            textAlign = TextAlign.Center
        )

        AnnecyFormattedText(
            text = stringResource(R.string.card_benefits_cart_subtitle),
            modifier = Modifier
                .constrainAs(cartSubtitle) {
                    width = Dimension.fillToConstraints
                    start.linkTo(cartTitle.start)
                    end.linkTo(cartTitle.end)
                    top.linkTo(cartTitle.bottom)
                }
                .testTag("CART_SUBTITLE"),
            formattedAreas = listOf(),
            style = TextStyle(
                fontSize = AnnecyDimens.fontSizeSM,
                lineHeight = AnnecyDimens.lineHeightDistant,
                fontFamily = AnnecyDesignSystem.theme.proximaNovaFontFamily
            ),
            color = getAnnecyColors().neutralDark02,
            textAlign = TextAlign.Center
        )

        // The installment block hangs from the cart text. Its test tag is applied before the size
        // in the modifier chain, the reverse of the first two icons. Neither modifier changes how
        // the other behaves.
        Icon(
            painter = AnnecyIcons.toPainter(AnnecyIcons.outline.money),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(installmentIcon) {
                    width = Dimension.wrapContent
                    start.linkTo(parent.start, margin = AnnecyDimens.spacingSM)
                    end.linkTo(parent.end, margin = AnnecyDimens.spacingSM)
                    top.linkTo(cartSubtitle.bottom, margin = AnnecyDimens.spacingSM)
                }
                .testTag("INSTALLMENT_ICON")
                .size(AnnecyDimens.spacingXS),
            tint = getAnnecyColors().brandHighlightPure
        )

        // The installment heading follows the shared block-heading layout: `spacingXXS` under its
        // icon and inset `spacingSM` from both parent edges.
        AnnecyHeading(
            text = stringResource(R.string.card_benefits_installment_title),
            type = HeadingType.MD,
            modifier = Modifier
                .constrainAs(installmentTitle) {
                    width = Dimension.fillToConstraints
                    start.linkTo(parent.start, margin = AnnecyDimens.spacingSM)
                    end.linkTo(parent.end, margin = AnnecyDimens.spacingSM)
                    top.linkTo(installmentIcon.bottom, margin = AnnecyDimens.spacingXXS)
                }
                .testTag("INSTALLMENT_TITLE"),
            color = getAnnecyColors().neutralDark03,
            textAlign = TextAlign.Center
        )

        AnnecyFormattedText(
            text = stringResource(R.string.card_benefits_installment_subtitle),
            modifier = Modifier
                .constrainAs(installmentSubtitle) {
                    width = Dimension.fillToConstraints
                    start.linkTo(installmentTitle.start)
                    end.linkTo(installmentTitle.end)
                    top.linkTo(installmentTitle.bottom)
                }
                .testTag("INSTALLMENT_SUBTITLE"),
            formattedAreas = listOf(),
            style = TextStyle(
                fontSize = AnnecyDimens.fontSizeSM,
                lineHeight = AnnecyDimens.lineHeightDistant,
                fontFamily = AnnecyDesignSystem.theme.proximaNovaFontFamily
            ),
            color = getAnnecyColors().neutralDark02,
            textAlign = TextAlign.Center
        )

        // The pharmacy block is anchored below the installment text and is drawn with the outline
        // hospital icon, in the same brand highlight tint as the other icons.
        Icon(
            painter = AnnecyIcons.toPainter(AnnecyIcons.outline.hospital),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(pharmacyIcon) {
                    width = Dimension.wrapContent
                    start.linkTo(parent.start, margin = AnnecyDimens.spacingSM)
                    end.linkTo(parent.end, margin = AnnecyDimens.spacingSM)
                    top.linkTo(installmentSubtitle.bottom, margin = AnnecyDimens.spacingSM)
                }
                .testTag("PHARMACY_ICON")
                .size(AnnecyDimens.spacingXS),
            tint = getAnnecyColors().brandHighlightPure
        )

        // The pharmacy heading keeps the standard heading constraints, so its body text below
        // inherits the same `spacingSM` side insets through its start and end links.
        AnnecyHeading(
            text = stringResource(R.string.card_benefits_installment_title),
            type = HeadingType.MD,
            modifier = Modifier
                .constrainAs(pharmacyTitle) {
                    width = Dimension.fillToConstraints
                    start.linkTo(parent.start, margin = AnnecyDimens.spacingSM)
                    end.linkTo(parent.end, margin = AnnecyDimens.spacingSM)
                    top.linkTo(pharmacyIcon.bottom, margin = AnnecyDimens.spacingXXS)
                }
                .testTag("PHARMACY_TITLE"),
            color = getAnnecyColors().neutralDark03,
            textAlign = TextAlign.Center
        )

        AnnecyFormattedText(
            text = stringResource(R.string.card_benefits_installment_subtitle),
            modifier = Modifier
                .constrainAs(pharmacySubtitle) {
                    width = Dimension.fillToConstraints
                    start.linkTo(pharmacyTitle.start)
                    end.linkTo(pharmacyTitle.end)
                    top.linkTo(pharmacyTitle.bottom)
                }
                .testTag("PHARMACY_SUBTITLE"),
            formattedAreas = listOf(),
            style = TextStyle(
                fontSize = AnnecyDimens.fontSizeSM,
                lineHeight = AnnecyDimens.lineHeightDistant,
                fontFamily = AnnecyDesignSystem.theme.proximaNovaFontFamily
            ),
            color = getAnnecyColors().neutralDark02,
            textAlign = TextAlign.Center
        )

        // The gas block is the last of the five. Its body text is the element the divider hangs
        // from, so any block added after it must take over that role.
        Icon(
            painter = AnnecyIcons.toPainter(AnnecyIcons.outline.fuel),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(gasIcon) {
                    width = Dimension.wrapContent
                    start.linkTo(parent.start, margin = AnnecyDimens.spacingSM)
                    end.linkTo(parent.end, margin = AnnecyDimens.spacingSM)
                    top.linkTo(pharmacySubtitle.bottom, margin = AnnecyDimens.spacingSM)
                }
                .testTag("GAS_ICON")
                .size(AnnecyDimens.spacingXS),
            tint = getAnnecyColors().brandHighlightPure
        )

        // The gas heading follows the same centred, inset layout as the other four block headings.
        AnnecyHeading(
            text = stringResource(R.string.card_benefits_gas_title),
            type = HeadingType.MD,
            modifier = Modifier
                .constrainAs(gasTitle) {
                    width = Dimension.fillToConstraints
                    start.linkTo(parent.start, margin = AnnecyDimens.spacingSM)
                    end.linkTo(parent.end, margin = AnnecyDimens.spacingSM)
                    top.linkTo(gasIcon.bottom, margin = AnnecyDimens.spacingXXS)
                }
                .testTag("GAS_TITLE"),
            color = getAnnecyColors().neutralDark03,
            textAlign = TextAlign.Center
        )

        // The gas text closes the benefit list. Like the others, it is pinned to its heading's
        // edges and has no top margin.
        AnnecyFormattedText(
            text = stringResource(R.string.card_benefits_gas_subtitle),
            modifier = Modifier
                .constrainAs(gasSubtitle){
                    width = Dimension.fillToConstraints
                    start.linkTo(gasTitle.start)
                    end.linkTo(gasTitle.end)
                    top.linkTo(gasTitle.bottom)
                }
                .testTag("GAS_SUBTITLE"),
            formattedAreas = listOf(),
            style = TextStyle(
                fontSize = AnnecyDimens.fontSizeSM,
                lineHeight = AnnecyDimens.lineHeightDistant,
                fontFamily = AnnecyDesignSystem.theme.proximaNovaFontFamily
            ),
            color = getAnnecyColors().neutralDark02,
            textAlign = TextAlign.Center
        )

        // `isVisible` is always passed as `true` here. The divider sets no width dimension, so
        // with links to both parent edges it is centred between the `spacingSM` insets at whatever
        // width it measures itself.
        AnnecyDivider(
            isVisible = true,
            modifier = Modifier
                .constrainAs(divider){
                    start.linkTo(parent.start, margin = AnnecyDimens.spacingSM)
                    end.linkTo(parent.end, margin = AnnecyDimens.spacingSM)
                    top.linkTo(gasSubtitle.bottom, margin = AnnecyDimens.spacingSM)
                }
        )

        // The button is the only element linked to the parent's bottom, which closes the vertical
        // chain. The content's total height therefore ends `spacingSM` below the button. Its width
        // fills the space between the side insets, and it sits `spacingSM` under the divider.
        AnnecyButton(
            text = stringResource(R.string.card_benefits_button),
            modifier = Modifier
                .testTag("BUTTON_FIELD")
                .padding(AnnecyDimens.spacingXXXS)
                .constrainAs(button){
                    width = Dimension.fillToConstraints
                    start.linkTo(parent.start, margin = AnnecyDimens.spacingSM)
                    end.linkTo(parent.end, margin = AnnecyDimens.spacingSM)
                    top.linkTo(divider.bottom, margin = AnnecyDimens.spacingSM)
                    bottom.linkTo(parent.bottom, margin = AnnecyDimens.spacingSM)
                },
            onClick = { onClick() }
        )
    }
}

/**
 * Builds the screen's top bar: a titled header whose left chevron icon calls `onClickBackButton`
 * when tapped. The header holds no state of its own.
 */
@Composable
fun CardBenefitsHeader(onClickBackButton: () -> Unit) {
    // The unnamed `true` sits between named arguments. Kotlin accepts this only because that
    // argument is in its declared position, so it binds to whichever parameter comes right after
    // `leftIcon` in `AnnecyHeaderFlow`.
    AnnecyHeaderFlow(
        modifier = Modifier,
        title = stringResource(R.string.card_benefits_header),
        leftIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronleft),
        true,
        leftClick = { onClickBackButton() }
    )
}
