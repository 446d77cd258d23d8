/*
 * Builds a bottom sheet with a fixed header title and a body of stacked help texts and two
 * tappable links. The caller supplies the sheet state and an action callback. The public
 * composable hands the callback down to the private Body, which wraps it into the two link click
 * handlers. Closing the sheet collapses that same caller-owned state.
 */
package dalrolia

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenAction

import com.ds.annecy.core_components.annecy_buttons.AnnecyLink
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.getAnnecyColors

/**
 * Resolves the title through the passed Context rather than stringResource, so the header text is
 * read from whatever Context the caller provides.
 */
@Composable
fun NotReceivedSmsTokenBottomSheet(
    context: Context,
    onUiEvent: (ValidateSmsTokenAction) -> Unit,
    state: AnnecySheetState
) {
    // Only the close listener changes the sheet state here; opening it is left to whoever holds
    // the AnnecySheetState.
    AnnecyBottomSheets.ContentFullWithoutFooter(
        headerTitle = context.getString(R.string.not_received_token_bottom_sheet_title),
        state = state,
        bodyContent = {
            Body(onUiEvent)
        },
        onCloseListener = { state.collapse() }
    )
}

@Composable
private fun Body(onUiEvent: (ValidateSmsTokenAction) -> Unit) {

    // Each child sets only a top link, so the vertical order comes entirely from the chain of
    // top-to-bottom links below.
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // The reference names do not match the on-screen order: reference 8 is the first link and
        // sits above reference 7. Any new item must be linked to the correct neighbour's bottom.
        val (
            layoutHeaderDescription1,
            layoutHeaderDescription2,
            layoutHeaderDescription3,
            layoutHeaderDescription4,
            layoutHeaderDescription5,
            layoutHeaderDescription6,
            layoutHeaderDescription7,
            layoutHeaderDescription8,
            layoutHeaderDescription9
        ) = createRefs()

        AnnecyBody(
            text = stringResource(R.string.not_received_token_bottom_sheet_description1),
            bodyType = BodyType.BODY,
            modifier = Modifier.constrainAs(layoutHeaderDescription1) {
                // Anchors the first text to the top of the layout. Every later item hangs from the
                // one above it, so moving this item shifts all of them.
                top.linkTo(parent.top)
            },
            color = getAnnecyColors().neutralDark02
        )

        AnnecyBody(
            text = stringResource(R.string.not_received_token_bottom_sheet_description2),
            bodyType = BodyType.BODY,
            modifier = Modifier.constrainAs(layoutHeaderDescription2) {
                top.linkTo(layoutHeaderDescription1.bottom)
            },
            color = getAnnecyColors().neutralDark02
        )

        AnnecyBody(
            text = stringResource(R.string.not_received_token_bottom_sheet_description3),
            bodyType = BodyType.BODY,
            modifier = Modifier.constrainAs(layoutHeaderDescription3) {
                top.linkTo(layoutHeaderDescription2.bottom)
            },
            color = getAnnecyColors().neutralDark02
        )

        AnnecyBody(
            text = stringResource(R.string.not_received_token_bottom_sheet_description4),
            bodyType = BodyType.BODY,
            modifier = Modifier.constrainAs(layoutHeaderDescription4) {
                // The 24.dp margin adds a gap between the first group of three texts and the
                // second group.
                top.linkTo(layoutHeaderDescription3.bottom, 24.dp)
            },
            color = getAnnecyColors().neutralDark02
        )

        AnnecyBody(
            text = stringResource(R.string.not_received_token_bottom_sheet_description5),
            bodyType = BodyType.BODY,
            modifier = Modifier.constrainAs(layoutHeaderDescription5) {
                top.linkTo(layoutHeaderDescription4.bottom)
            },
            color = getAnnecyColors().neutralDark02
        )

        AnnecyBody(
            text = stringResource(R.string.phone_number_capitals_description),
            bodyType = BodyType.BODY,
            modifier = Modifier.constrainAs(layoutHeaderDescription6) {
                top.linkTo(layoutHeaderDescription5.bottom)
            },
            color = getAnnecyColors().neutralDark02
        )

        // This link sits directly under reference 6. Its click handler is built from onUiEvent, so
        // any actions it sends go through the same callback the caller passed in.
        AnnecyLink(
            text = stringResource(R.string.phone_number_capitals),
            onClick = ValidateSmsTokenSender(onUiEvent),
            modifier = Modifier.constrainAs(layoutHeaderDescription8) {
                top.linkTo(layoutHeaderDescription6.bottom)
            },
        )

        AnnecyBody(
            text = stringResource(R.string.phone_number_others_description),
            bodyType = BodyType.BODY,
            modifier = Modifier.constrainAs(layoutHeaderDescription7) {
                // The 28.dp margin separates the first link from the second text-and-link pair.
                // This text is linked to reference 8, the link, rather than to reference 6.
                top.linkTo(layoutHeaderDescription8.bottom, 28.dp)
            },
            color = getAnnecyColors().neutralDark02
        )

        // This is the last item in the chain. Its handler is a different wrapper of the same
        // onUiEvent callback used by the link above.
        AnnecyLink(
            text = stringResource(R.string.phone_number_others),
            onClick = ValidateSmsTokenNotifier(onUiEvent),
            modifier = Modifier.constrainAs(layoutHeaderDescription9) {
                top.linkTo(layoutHeaderDescription7.bottom)
            },
        )
    }
}
