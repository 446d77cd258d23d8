/*
 * Shows an offer card driven by OfferCardViewModel's uiState. The public composable collects the
 * state and, only while isVisible is true, stacks a fixed header (card icon plus heading) above a
 * body with formatted description text and a tertiary link button. The body collects the same
 * state flow again from the model it is given, so both levels recompose on each emission. Clicking
 * the link dispatches OfferCardLinkClicked back to the model, which closes the loop from state to
 * action. Each visible element is tagged with one of the private constants through resourceId.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import br.com.cysanex.dalrolia.homebank.features.offercard.mvi.OfferCardAction
import br.com.cysanex.dalrolia.homebank.features.offercard.viewmodel.OfferCardViewModel

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.ButtonIconPosition
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_components.utils.getAnnecyTheme
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * These four tags are passed to resourceId on the body text, link button, icon and heading, so
 * renaming one changes the identifier attached to that element.
 */
private const val BODY = "bodyOfferCard"
private const val LINK = "linkOfferCard"
private const val ICON = "iconOfferCard"
private const val TITLE = "titleOfferCard"

@Composable
fun OfferCardView(
    model: OfferCardViewModel = hiltViewModel()
) {
    // collectAsState makes a change of isVisible recompose the card; when it is false nothing is
    // emitted, so the card takes no space at all.
    val state by model.uiState.collectAsState()

    if (state.isVisible) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = getAnnecyColors().neutralLightPure)
                .padding(
                    top = AnnecyDimens.spacingXXS,
                    bottom = AnnecyDimens.spacingXXS
                ),
            verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingXXS),
        ) {
            Header()
            // The model itself is passed rather than the state, so Body can both read state and
            // dispatch the click action.
            Body(
                model
            )
        }
    }
}


@Composable
private fun Header() {
    val contentDescription = stringResource(R.string.card_heading)
    Row(
        modifier = Modifier
            .padding(horizontal = AnnecyDimens.spacingXXXS)
            .clearAndSetSemantics {
                this.contentDescription = contentDescription
                this.heading()
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingNano)
    ) {
        val icon = AnnecyIcons.outline.creditcard

        Icon(
            painter = AnnecyIcons.toPainter(icon),
            contentDescription = "",
            modifier = Modifier.Companion
                .size(AnnecyDimens.spacingXXS)
                .resourceId(ICON),
            tint = getAnnecyColors().brandPrimaryPure
        )

        AnnecyHeading(
            text = stringResource(R.string.card_heading),
            type = HeadingType.MD,
            modifier = Modifier.Companion
                .resourceId(TITLE),
            color = getAnnecyColors().neutralDark03
        )
    }
}

@Composable
private fun Body(
    model: OfferCardViewModel
) {

    // Body collects uiState itself instead of receiving the state from its caller, so it reads
    // current values even though only the model is handed to it.
    val state by model.uiState.collectAsState()

    Column(
        modifier = Modifier
            .padding(
                start = AnnecyDimens.spacingXXXS,
                top = AnnecyDimens.noneDp,
                end = AnnecyDimens.spacingXXXS,
                bottom = AnnecyDimens.noneDp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AnnecyFormattedText(
            text = state.description,
            modifier = Modifier.resourceId(BODY),
            formattedAreas = listOf(
                FormattedArea(
                    text = state.bold,
                    textStyle = getAnnecyTheme().bodyHighLight
                )
            ),
            style = getAnnecyTheme().bodyText,
            color = getAnnecyColors().neutralDark03
        )

        AnnecyButton(
            modifier = Modifier.resourceId(LINK),
            text = state.linkLabel,
            type = ButtonType.TERTIARY,
            icon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
            iconPosition = ButtonIconPosition.RIGHT,
            onClick = { model.dispatch(OfferCardAction.OfferCardLinkClicked) }
        )

    }
}
