/*
 * Builds the select-address screen in Compose. A full-size layout holds a vertically scrolling
 * column that stacks a header, the address content and a trailing spacer. Every user action leaves
 * through the single onUiEvent callback, which both the header and the content receive.
 * AddressField draws one titled address entry and shows either an error card with a reload action
 * or a clickable address row, depending on its exception and reloading flags.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.cysanex.dalrolia.profile.features.address.selectaddress.mvi.SelectAddressAction
import br.com.cysanex.dalrolia.profile.features.address.selectaddress.mvi.SelectAddressViewState
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_lists.AnnecyCollections
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
internal fun HeaderSelectAddressScreen(onUiEvent: (SelectAddressAction) -> Unit) {
    AnnecyHeaderFlow(
        modifier = Modifier,
        title = stringResource(R.string.select_address_header),
        leftIconIsVisible = true,
        leftClick = { onUiEvent(SelectAddressAction.Confirm) },
    )
}

@Composable
internal fun SelectAddressScreen(
    state: SelectAddressViewState,
    onUiEvent: (SelectAddressAction) -> Unit,
) {
    val modifier =
        Modifier
            .background(AnnecyDesignSystem.theme.colors.neutralLight01)
            .fillMaxSize()

    ConstraintLayout(modifier = modifier) {
        // All four references belong to the outer layout, but only content is used by its direct
        // child here.
        val (content, header, addressField, footer) = createRefs()

        // Scrollable inner layout; its children are positioned with the outer layout's references
        ConstraintLayout(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .constrainAs(content) {
                    top.linkTo(parent.top)
                },
        ) {
            Box(
                modifier = Modifier.constrainAs(header) {
                    top.linkTo(parent.top)
                },
            ) {
                HeaderSelectAddressScreen(
                    onUiEvent = onUiEvent
                )
            }

            // The title, the card address (customer type 3 only) and the account address, each
            // with its reload and click actions.
            ConstraintLayout(
                modifier = Modifier.constrainAs(addressField) {
                    // Anchoring to the header's bottom chains the column vertically: the header,
                    // then the address block, then the spacer.
                    top.linkTo(header.bottom)
                },
            ) {
                val (titleField, cardAddressField, accountAddressField) = createRefs()
                // The call returns a composable lambda that the trailing parentheses invoke at
                // once. The action lambda casts each value to SelectAddressAction, so an action of
                // another type would throw ClassCastException.
                SelectAddressContent(
                    this, 0, {}, titleField, state, cardAddressField,
                    { action -> onUiEvent(action as SelectAddressAction) }, 0, accountAddressField
                )()
            }

            // The spacer has no size, so it adds no height and only marks the point below the
            // address block.
            Spacer(
                modifier = Modifier.constrainAs(footer) {
                    top.linkTo(addressField.bottom)
                },
            )
        }
    }
}

@Composable
internal fun AddressField(
    title: String,
    address: String,
    reloadingAttempt: Int,
    reloadingException: Exception?,
    isReloading: Boolean,
    onReloadingClick: () -> Unit,
    onAddressClick: () -> Unit,
    modifier: Modifier,
) {
    ConstraintLayout(
        modifier = modifier,
    ) {
        // addressItem and errorCard both sit under the heading, but only one of them is composed
        // at a time, so they never overlap.
        val (heading, addressItem, errorCard) = createRefs()

        AnnecyHeading(
            text = title,
            type = HeadingType.SM,
            modifier = Modifier.constrainAs(heading) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
        )
        // The error card needs an exception and no reload in progress. For example, if an
        // exception is set and isReloading is true, the loading row shows instead, so starting a
        // retry hides the error at once.
        if (reloadingException != null && !isReloading) {
            ErrorWithReloadCard(
                reloadingAttempt = reloadingAttempt,
                reloadingException = reloadingException,
                onReloadingClick = onReloadingClick,
                modifier = Modifier.constrainAs(errorCard) {
                    top.linkTo(heading.bottom)
                },
            )
        } else {
            // This row shows its loading state while isReloading is true.
            AnnecyCollections.SingleTextItem(
                text = address,
                modifier = Modifier.constrainAs(addressItem) {
                    top.linkTo(heading.bottom)
                },
                rightIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                isLoading = isReloading,
                onClick = onAddressClick,
            )
        }
    }
}
