/*
 * Builds the header and the body shown after an address change, and turns their taps into
 * SuccessAddressChangeAction values sent to the caller's onUiEvent: the header's left icon sends
 * Back and the body's button sends Done. The body is a full-screen ConstraintLayout with a
 * scrollable block on top and a button block pinned to the bottom. The scrollable block's bottom
 * edge is linked to the button's top. The view state is only passed on to
 * AddressChangeContentLambda, so the screen itself holds no state beyond the scroll position.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import br.com.cysanex.dalrolia.profile.features.address.successadresschange.mvi.SuccessAddressChangeAction
import br.com.cysanex.dalrolia.profile.features.address.successadresschange.mvi.SuccessAddressChangeViewState

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Only the left icon raises an event here, and it always sends Back; the modifier adds nothing to
 * the header.
 */
@Composable
fun HeaderSuccessAddressChangeScreen(onUiEvent: (SuccessAddressChangeAction) -> Unit) {

    AnnecyHeaderFlow(
        modifier = Modifier,
        title = stringResource(R.string.success_address_change_header),
        leftIconIsVisible = true,
        leftClick = { onUiEvent(SuccessAddressChangeAction.Back) }
    )
}

@Composable
fun SuccessAddressChangeScreen(
    uiState: SuccessAddressChangeViewState,
    onUiEvent: (SuccessAddressChangeAction) -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .background(AnnecyDesignSystem.theme.colors.neutralLight01)
            .fillMaxSize()
    ) {
        // All five references come from the outer scope: content and button are placed in this
        // layout, while image, title and description are attached inside the nested scroll layout,
        // where parent means that nested layout.
        val (content, image, title, description, button) = createRefs()
        // The scroll offset is remembered across recompositions and is read only by the scrolling
        // block below.
        val scrollState = rememberScrollState()

        // Only the image, title and description scroll. This block is tied to the top, sides and
        // the button's top, so its height ends above the button.
        ConstraintLayout(
            modifier = Modifier
                .verticalScroll(scrollState)
                .constrainAs(content) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(button.top)
                    // fillToConstraints sizes the block to the gap between the screen top and the
                    // button top, so scrolled content never slides under the button.
                    height = Dimension.fillToConstraints
                }
        ) {
            Icon(
                modifier = Modifier.constrainAs(image) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }.size(144.dp),
                painter = painterResource(AnnecyIcons.outline.check),
                contentDescription = null,
                tint = AnnecyDesignSystem.theme.colors.feedbackPositivePure
            )

            Text(
                modifier = Modifier.constrainAs(title) {
                    start.linkTo(parent.start)
                    // The title sits spacingXS below the 144 dp icon and the description
                    // spacingXXS below the title, so the three form a centred vertical stack.
                    top.linkTo(image.bottom, margin = AnnecyDimens.spacingXS)
                    end.linkTo(parent.end)
                },
                text = LocalContext.current.getString(R.string.success_address_change_subtititle),
                style = AnnecyDesignSystem.theme.headingSM,
                textAlign = TextAlign.Center
            )

            Text(
                modifier = Modifier.constrainAs(description) {
                    start.linkTo(parent.start)
                    top.linkTo(title.bottom, margin = AnnecyDimens.spacingXXS)
                    end.linkTo(parent.end)
                },
                text = LocalContext.current.getString(R.string.success_address_change_description),
                style = AnnecyDesignSystem.theme.bodyText,
                textAlign = TextAlign.Center
            )

            // The new address (title, card and full address) below the description.
            val (addressTitle, cardAddressTitle, cardAddressField) = createRefs()
            // addressContent gets its own reference because it wraps a further nested layout,
            // while the three address references are handed to the lambda along with that layout's
            // scope.
            val addressContent = createRef()
            ConstraintLayout(
                modifier = Modifier.constrainAs(addressContent) {
                    top.linkTo(description.bottom, margin = AnnecyDimens.spacingXXS)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            ) {
                // The lambda is built and invoked right away with the current composer, so its
                // content composes inside this nested layout on each recomposition; this is the
                // only place uiState is used.
                AddressChangeContentLambda(
                    this, 0, {}, addressTitle, cardAddressTitle, cardAddressField, uiState
                ).invoke(currentComposer, 0)
            }
        }
        ConstraintLayout(
            modifier = Modifier
                .constrainAs(button) {
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom, margin = AnnecyDimens.spacingXXXS)
                    end.linkTo(parent.end)
                    // matchParent gives the button block the full screen width, fillMaxWidth
                    // stretches the button across it, and the spacingXXXS margin keeps it off the
                    // bottom edge.
                    width = Dimension.matchParent
                }
        ) {
            AnnecyButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onUiEvent(SuccessAddressChangeAction.Done) },
                text = LocalContext.current.getString(R.string.success_address_change_button)
            )
        }

    }
}
