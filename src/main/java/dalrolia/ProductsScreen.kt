/*
 * Builds the products screen in Jetpack Compose from the Annecy design system: a fixed header
 * above a scrolling column that holds a banner image and five offer sections (card, personal
 * credit, insurance, easy payment, discount). Each section is a private composable with the same
 * shape: a row with a round icon badge and a title, then body text, then a full-width button whose
 * click runs a handler passed in. ProductsScreen builds those handlers from the view model and the
 * Android context read at composition, so the sections hold no state of their own. DrawIcon and
 * the local Image overload give every badge and the banner one shared style.
 */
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
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem
import com.ds.annecy.core_assets.icons.AnnecyIcons.toPainter
import com.ds.annecy.core_ds.attrs.button.ButtonType
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import br.com.cysanex.dalrolia.features.products.viewmodel.ProductsViewModel
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_ds.attrs.base.colors.BaseColors
import androidx.compose.foundation.Image
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

// Card that offers the user a credit card:
// its icon, header, body text and button, which calls the click handler.
@Composable
private fun AcquireCard(
    onClickButton: () -> Unit
) {
    // Unlike the other sections, this one keeps the default button type and sets the body colour
    // explicitly; the padding scheme is otherwise the same in all five.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The spacingXS top padding separates this section from the one above it, and the
        // spacingXXXS start and end inset is repeated on the body and the button so the three
        // parts line up on the left.
        Row(
            modifier = Modifier.padding(
                start = AnnecyDimens.spacingXXXS,
                top = AnnecyDimens.spacingXS,
                end = AnnecyDimens.spacingXXXS
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // with(AnnecyIcons) brings the toPainter member extension into scope here; the other
            // sections reach the same function through the top-level import or by calling
            // AnnecyIcons.toPainter directly.
            DrawIcon(painter = with(AnnecyIcons) { outline.creditcard.toPainter() })
            // The title's own align(CenterVertically) overrides the row's Top alignment, so the
            // text is centred against the 32.dp badge while the badge stays at the top; the tag
            // "icon_card" sits on the heading, not on the icon.
            AnnecyHeading(
                modifier = Modifier.padding(start = startPaddingDefault)
                    .align(Alignment.CenterVertically)
                    .testTag("icon_card"),
                color = AnnecyDesignSystem.theme.colors.neutralDark03,
                type = HeadingType.MD,
                text = stringResource(id = R.string.products_card_header)
            )
        }
        AnnecyBody(
            modifier = Modifier.padding(
                horizontal = AnnecyDimens.spacingXXXS,
                vertical = AnnecyDimens.spacingNano
            ).testTag("card_body_text"),
            text = stringResource(id = R.string.products_card_body),
            color = AnnecyDesignSystem.theme.colors.neutralDark03
        )
        // fillMaxWidth comes before padding, so the button spans the column width minus
        // spacingXXXS on each side; the lambda forwards the click to the handler ProductsScreen
        // built for this section.
        AnnecyButton(
            text = stringResource(id = R.string.products_card_button_text),
            modifier = Modifier.fillMaxWidth()
                .padding(
                    horizontal = AnnecyDimens.spacingXXXS,
                    vertical = AnnecyDimens.spacingNano
                ).testTag("card_button"),
            onClick = { onClickButton() }
        )
    }
}

/**
 * This is a Composable that represents Discount section
 */

@Composable
private fun Discount(onClickButton: () -> Unit) {
    // Column defaults to Top arrangement and Start alignment, the same values the other sections
    // pass explicitly.
    Column {
        Row(
            modifier = Modifier.padding(
                start = AnnecyDimens.spacingXXXS,
                top = AnnecyDimens.spacingXS,
                end = AnnecyDimens.spacingXXXS),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            DrawIcon(AnnecyIcons.outline.discount.toPainter())

            AnnecyHeading(
                text = stringResource(R.string.products_discount_header),
                modifier = Modifier
                    .padding(start = startPaddingDefault)
                    .align(Alignment.CenterVertically).testTag("icon_discount"),
                color = AnnecyDesignSystem.theme.colors.neutralDark03,
                type = HeadingType.MD,
            )
        }

        // No colour is passed here, so the body uses AnnecyBody's default rather than
        // neutralDark03 as in AcquireCard.
        AnnecyBody(
            modifier = Modifier.padding(
                horizontal = AnnecyDimens.spacingXXXS,
                vertical = AnnecyDimens.spacingNano).testTag("discount_body_text"),
            text = stringResource(R.string.products_discount_body),
        )

        AnnecyButton(
            type = ButtonType.SECONDARY,
            text = stringResource(R.string.products_discount_button),
            onClick = { onClickButton() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AnnecyDimens.spacingXXXS,
                    vertical = AnnecyDimens.spacingNano).testTag("discount_button")
        )
    }
}

/**
 * Renders the products screen: a header followed by a scrollable column with the
 * product card image and one entry per product.
 *
 * @param onClickHeaderFlowLeftIcon called when the header's left icon is clicked
 * @param viewModel the [ProductsViewModel] that handles the product entries' clicks
 */
@Composable
fun ProductsScreen(
    onClickHeaderFlowLeftIcon: () -> Unit,
    viewModel: ProductsViewModel
) {
    // The context is read from the composition and handed to every click handler below, so each
    // handler receives the context this screen is composed in.
    val context = LocalContext.current
    Surface(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
        ) {
            // The header sits outside the scrolling column, so it stays in place while the image
            // and the sections scroll beneath it.
            HeaderFlow(onClickHeaderFlowLeftIcon)
            // rememberScrollState keeps the scroll offset across recompositions; a state created
            // without remember would start again at offset 0 each time.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.verticalScroll(rememberScrollState())
            ) {
                // With a Modifier as the second positional argument, this call resolves to the
                // private Image overload, because the foundation Image expects a content
                // description in that position. Inside a vertical scroll the height is unbounded,
                // so fillMaxSize only fills the width, and FillWidth then sets the height from the
                // image's proportions.
                Image(
                    painterResource(id = R.drawable.ic_product_card),
                    Modifier.fillMaxSize()
                )
                // Each section receives a handler built from the same view model and context, and
                // the order of these calls is the on-screen order from top to bottom.
                AcquireCard(OpenCardUrlAction(viewModel, context))
                PersonalCredit(OpenPersonalCreditUrlAction(viewModel, context))
                Insurance(OpenInsuranceUrlAction(viewModel, context))
                EasyPayment(OpenEasyPaymentUrlAction(viewModel, context))
                Discount(OpenDiscountUrlAction(viewModel, context))
            }
        }
    }
}

@Composable
private fun HeaderFlow(onClickHeaderFlowLeftIcon: () -> Unit) {
    // leftIconIsVisible is fixed to true, so the left icon is always shown and its click goes
    // unchanged to the caller of ProductsScreen.
    AnnecyHeaderFlow(
        modifier = Modifier.testTag(
            tag = "header_flow"
        ),
        title = stringResource(id = R.string.products_header),
        leftIconIsVisible = true,
        leftClick = { onClickHeaderFlowLeftIcon() },
    )
}

@Composable
private fun PersonalCredit(onClickButton: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(
                start = AnnecyDimens.spacingXXXS,
                top = AnnecyDimens.spacingXS,
                end = AnnecyDimens.spacingXXXS
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            DrawIcon(AnnecyIcons.toPainter(AnnecyIcons.outline.moneybag))

            AnnecyHeading(
                text = stringResource(R.string.products_personal_credit_header),
                type = HeadingType.MD,
                color = AnnecyDesignSystem.theme.colors.neutralDark03,
                modifier = Modifier.padding(start = startPaddingDefault)
                    .align(Alignment.CenterVertically)
                    .testTag("icon_money_bag")
            )
        }

        AnnecyBody(
            text = stringResource(R.string.products_personal_credit_body),
            modifier = Modifier.padding(
                horizontal = AnnecyDimens.spacingXXXS,
                vertical = AnnecyDimens.spacingNano
            ).testTag("personal_credit_body_text")
        )

        AnnecyButton(
            text = stringResource(R.string.products_personal_credit_button),
            type = ButtonType.SECONDARY,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AnnecyDimens.spacingXXXS,
                    vertical = AnnecyDimens.spacingNano
                ).testTag("personal_credit_button"),
            onClick = { onClickButton() }
        )
    }
}

/**
 * This Row passes no arrangement or alignment, and its defaults of Start and Top match the values
 * the other sections set explicitly.
 */
@Composable
private fun Insurance(onClickButton: () -> Unit) {
    Column {
        // Header row: insurance icon followed by the section title
        Row(
            modifier = Modifier.padding(
                start = AnnecyDimens.spacingXXXS,
                top = AnnecyDimens.spacingXS,
                end = AnnecyDimens.spacingXXXS,
            )
        ) {
            DrawIcon(AnnecyIcons.toPainter(AnnecyIcons.outline.mortgate))
            AnnecyHeading(
                text = stringResource(R.string.products_insurance_header),
                type = HeadingType.MD,
                modifier = Modifier
                    .padding(start = startPaddingDefault)
                    .align(Alignment.CenterVertically)
                    .testTag("icon_insurance"),
                color = AnnecyDesignSystem.theme.colors.neutralDark03,
            )
        }
        AnnecyBody(
            text = stringResource(R.string.products_insurance_body),
            modifier = Modifier
                .padding(
                    horizontal = AnnecyDimens.spacingXXXS,
                    vertical = AnnecyDimens.spacingNano,
                )
                .testTag("insurance_body_text"),
        )
        AnnecyButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AnnecyDimens.spacingXXXS,
                    vertical = AnnecyDimens.spacingNano,
                )
                .testTag("insurance_button"),
            text = stringResource(R.string.products_insurance_button),
            type = ButtonType.SECONDARY,
            onClick = { onClickButton() },
        )
    }
}

@Composable
private fun EasyPayment(onClickButton: () -> Unit) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header with icon
        Row(
            modifier = Modifier.padding(
                start = AnnecyDimens.spacingXXXS,
                top = AnnecyDimens.spacingXS,
                end = AnnecyDimens.spacingXXXS
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The painter and the heading modifier are held in locals only for readability; both
            // are rebuilt on each composition, just like the inline forms in the other sections.
            val iconPainter = AnnecyIcons.toPainter(AnnecyIcons.outline.money)
            DrawIcon(painter = iconPainter)

            // align(Alignment.Vertical) is only available with RowScope as the receiver, so this
            // modifier has to be built inside the Row's lambda.
            val headerIconModifier = Modifier
                .padding(start = startPaddingDefault)
                .align(Alignment.CenterVertically)
                .testTag("icon_money")

            AnnecyHeading(
                text = stringResource(R.string.products_easy_payment_header),
                type = HeadingType.MD,
                modifier = headerIconModifier,
                color = AnnecyDesignSystem.theme.colors.neutralDark03
            )
        }

        // Body text
        AnnecyBody(
            text = stringResource(R.string.products_easy_payment_body),
            modifier = Modifier
                .padding(
                    horizontal = AnnecyDimens.spacingXXXS,
                    vertical = AnnecyDimens.spacingNano
                )
                .testTag("easy_payment_body_text")
        )

        // Secondary button that covers full width
        AnnecyButton(
            text = stringResource(R.string.products_easy_payment_button),
            type = ButtonType.SECONDARY,
            modifier = Modifier.fillMaxWidth()
                .padding(
                    horizontal = AnnecyDimens.spacingXXXS,
                    vertical = AnnecyDimens.spacingNano
                )
                .testTag("easy_payment_button"),
            onClick = { onClickButton() }
        )
    }
}

private var stateCounter = 0

private var stateIndex = 0

// Gap between each entry's icon and its title (the same 12.dp ProductsScreenKt2 holds).
private val startPaddingDefault: Dp = 12.dp

/**
 * The theme colours, read when DrawIcon is composed.
 */
private val colors: BaseColors get() = AnnecyDesignSystem.theme.colors

/**
 * Draws the badge as a 32.dp circle filled with brandHighlight01 and a 22.dp icon tinted
 * brandHighlight03 centred inside it. That leaves 5.dp on each side: 32 − 22 = 10, split in two.
 */
@Composable
private fun DrawIcon(painter: Painter) {
    // colors is a getter, so each read returns AnnecyDesignSystem.theme.colors as it is at the
    // time of composition.
    val colorBackground = colors.brandHighlight01
    Box(
        modifier = Modifier
            .background(colorBackground, CircleShape)
            .size(32.dp), contentAlignment = Alignment.TopStart
    ) {
        // The icon's own align(Center) overrides the Box's TopStart content alignment.
        // clearAndSetSemantics with an empty block drops the icon's semantics, including its
        // content description, so accessibility services skip the badge and the section is
        // announced by its heading text.
        Icon(
            painter = painter,
            contentDescription = "Ícone Cartão",
            modifier = Modifier
                .size(22.dp)
                .align(Alignment.Center)
                .clearAndSetSemantics {},
            tint = colors.brandHighlight03
        )
    }
}

/**
 * This overload takes no content description; it always supplies the products image description,
 * tags the node "image", marks it as an image and scales the painter to fill the width.
 */
@Composable
private fun Image(
    painter: Painter,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center
) {
    // The named contentDescription and contentScale arguments exist only on the foundation Image,
    // so this call resolves to that function and does not recurse into this overload.
    Image(
        painter = painter,
        contentDescription = stringResource(R.string.products_image_content_description),
        modifier = modifier
            .testTag("image")
            .semantics {
                // Role.Image lets accessibility services announce the node as an image together
                // with its description.
                role = Role.Image
            },
        alignment = alignment,
        contentScale = ContentScale.FillWidth
    )
}
