/*
 * Renders a white, full-width offer card with three sections stacked top to bottom: an icon with a
 * heading, a formatted body text, and a tertiary link button. OfferApagView gets the view model,
 * from Hilt by default, and hands it only to the link. Header, Body and Link each build their own
 * inner ConstraintLayout. Each one takes its outer constraints through the modifier passed in. The
 * stacking comes from the references: body is anchored below header and link below body, so
 * dropping those links would pile every section onto the parent's top.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel

import br.com.cysanex.dalrolia.homebank.features.offerapag.viewmodel.OfferApagViewModel


import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_assets.icons.AnnecyIcons.toPainter
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.ButtonIconPosition
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
fun OfferApagView(viewModel: OfferApagViewModel = hiltViewModel()) {
    // The outer layout fills the width, so children set to fillToConstraints can stretch across
    // the whole card.
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .background(Color.White)) {
        // There is one reference per section, and each is bound by exactly one constrainAs call
        // below.
        val (header, body, link) = createRefs()

        // The test tag is chained ahead of constrainAs on the modifier passed into Header, so
        // tests can find the whole header row.
        Header(Modifier
            .testTag("OFFER_APAG_HEADER_TEST_TAG")
            .constrainAs(header) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                // fillToConstraints makes the header span from parent start to parent end, which
                // gives the title inside a bounded width to wrap in.
                width = Dimension.fillToConstraints
            })

        // No width is set for the body, so it wraps its content and is centred between the parent
        // edges.
        Body(
            Modifier.constrainAs(body) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(header.bottom)
            }
        )

        // Whatever OfferApagDispatchAction builds from the view model becomes the button's () ->
        // Unit click handler. This is the only use of the view model.
        Link(
            OfferApagDispatchAction(viewModel),
            Modifier.constrainAs(link) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // The spacingXS margin keeps the button off the bottom of the body text.
                top.linkTo(body.bottom, AnnecyDimens.spacingXS)
            })
    }
}

@Composable
private fun Header(modifier: Modifier) {
    ConstraintLayout(modifier = modifier) {
        val (icon, title) = createRefs()

        // The icon is pinned to the top-left, and the title's position is computed from it.
        Icon(
            painter = AnnecyIcons.outline.posmachine.toPainter(),
            contentDescription = "",
            modifier = Modifier
                .size(AnnecyDimens.spacingXXS)
                .constrainAs(icon) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
            tint = annecyColors.brandPrimaryPure
        )

        AnnecyHeading(
            text = stringResource(id = R.string.offer_apag_title),
            modifier = Modifier.constrainAs(title) {
                // The title starts spacingXS after the icon and is centred vertically on it, so
                // the icon and the heading share a midline.
                start.linkTo(icon.end, AnnecyDimens.spacingXS)
                end.linkTo(parent.end)
                centerVerticallyTo(icon)
                width = Dimension.fillToConstraints
            },
            type = HeadingType.MD,
            color = annecyColors.neutralDark03,
            textAlign = TextAlign.Start
        )
    }
}

@Composable
private fun Body(modifier: Modifier) {
    ConstraintLayout(modifier = modifier) {
        val (text) = createRefs()

        AnnecyFormattedText(
            text = stringResource(id = R.string.offer_apag_body),
            modifier = Modifier.constrainAs(text) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                width = Dimension.fillToConstraints
            },
            formattedAreas = listOf(FormattedArea(text = stringResource(id = R.string.offer_apag_body_highlight),
                textStyle = annecyTheme.bodyHighLight)),
            style = annecyTheme.bodyText,
            color = annecyColors.neutralDark02,
            textAlign = TextAlign.Start
        )
    }
}

@Composable
private fun Link(onClick: () -> Unit, modifier: Modifier) {
    ConstraintLayout(modifier = modifier) {
        val (button) = createRefs()

        AnnecyButton(
            modifier = Modifier.constrainAs(button) {
                start.linkTo(parent.start)
                // Because both ends are linked, the button is centred between start and the end
                // margin. The end margin therefore shifts it toward the start by half of
                // spacingXS.
                end.linkTo(parent.end, AnnecyDimens.spacingXS)
                top.linkTo(parent.top)
            },
            text = stringResource(id = R.string.offer_apag_find_the_nearest_store_link),
            type = ButtonType.TERTIARY,
            icon = AnnecyIcons.outline.chevronright.toPainter(),
            iconPosition = ButtonIconPosition.RIGHT,
            onClick = onClick
        )

    }
}
