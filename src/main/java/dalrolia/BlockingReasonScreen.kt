/*
 * Lets the user pick a blocking reason and confirm it through a bottom sheet. The root composable
 * creates one overlay state and hands it to both the list content and the sheet. The content
 * displays the overlay when Continue is pressed, and the sheet is bound to it and gets handlers
 * built from it. A tapped reason goes to SelectBlockingReasonHandler, built from action and
 * appState. The selected reason only shows up here when a new state is passed back in, so the
 * list, the button and the sheet all follow state.selectedReason.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import br.com.cysanex.dalrolia.card.features.blockingreason.analytics.BlockingReasonAnalyticsEvents
import br.com.cysanex.dalrolia.card.features.blockingreason.domain.model.BlockingReason
import br.com.cysanex.dalrolia.card.features.blockingreason.mvi.BlockingReasonAction
import br.com.cysanex.dalrolia.card.features.blockingreason.mvi.BlockingReasonState
import br.com.cysanex.dalrolia.card.features.cardduplicate.data.model.CardInfo

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_container.AnnecyContentScaffold
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.annecy_lists.AnnecyLists
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_components.utils.getAnnecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * The action and analytics callbacks default to no-ops and onNavigation may be null, so only state
 * is needed to render the screen.
 */
@Composable
fun BlockingReasonScreen(
    onNavigation: ((String) -> Unit)? = null,
    action: (BlockingReasonAction) -> Unit = {},
    analyticsAction: (BlockingReasonAnalyticsEvents) -> Unit = {},
    state: BlockingReasonState,
) {
    // The content and the sheet must share this one remembered instance, because the Continue
    // button calls display() on it and the sheet's Overlay observes it.
    val overlayState = rememberOverlayState()

    // Read from a composition local, it supplies the current card info to the sheet body and is
    // also passed to the selection handler.
    val appState = localContentComposition.current

    // Tracks the screen view once, on first composition
    LaunchedEffect(Unit) {
        analyticsAction(BlockingReasonAnalyticsEvents.TrackScreenView)
    }

    AnnecyContentScaffold(
        bottomSheets = {
            BlockingReasonScreenBottomSheet(
                state = state,
                overlayState = overlayState,
                cardInfo = appState.getCurrentCardInfo(),
                onContinue = BlockingReasonScreenBottomSheetNavigationActionHandler(overlayState, onNavigation)
            )
        },
        content = {
        BlockingReasonScreenContent(
            state = state,
            analyticsAction = analyticsAction,
            onReasonSelected = SelectBlockingReasonHandler(action, appState),
            overlayState = overlayState,
        )
    })
}

/**
 * weight(1f) on the inner column makes the reason list take the leftover height, which keeps the
 * Continue button pinned at the bottom of the outer column.
 */
@Composable
fun BlockingReasonScreenContent(
    state: BlockingReasonState,
    onReasonSelected: (reason: BlockingReason) -> Unit,
    analyticsAction: (BlockingReasonAnalyticsEvents) -> Unit,
    overlayState: OverlayState
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(getAnnecyColors().neutralLight01),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
        ) {
            AnnecyText(
                modifier = Modifier
                    .padding(
                        horizontal = AnnecyDimens.spacingXXXS,
                        vertical = AnnecyDimens.spacingXXS
                    )
                    .resourceId(CONTENT_DESCRIPTION),
                text = stringResource(R.string.blocking_reason_header_description),
                style = getAnnecyTheme().caption120,
                color = getAnnecyColors().neutralDark01,
            )


            // A null reasonsList renders no options. Each row is tagged with OPTIONS_AREA plus its
            // index, so the first row gets "options_area0". A row counts as selected when its
            // status equals the selected reason's status, not when it is the same object.
            state.reasonsList?.forEachIndexed { index, reason ->
                AnnecyLists.RadioButton(
                    headline = stringResource(reason.choice),
                    onSelectListener = {
                        onReasonSelected(reason)
                    },
                    selected = state.selectedReason?.status == reason.status,
                    modifier = Modifier.resourceId("${OPTIONS_AREA}$index"),
                    // Accessibility text: "<choice> , <position> de <total>"
                    customContentDescription = "${stringResource(reason.choice)} , ${index + 1} de ${state.reasonsList?.size}",
                    headlineStyle = getAnnecyTheme().bodyText
                )
            }
        }

        // The button is enabled only once a reason is selected. The click still guards with let,
        // so the analytics event carries that reason's tag and is sent before display() opens the
        // sheet.
        AnnecyButton(
            text = stringResource(R.string.blocking_reason_continue_label),
            enabled = state.selectedReason != null,
            onClick = {
                state.selectedReason?.let {
                    analyticsAction(
                        BlockingReasonAnalyticsEvents.TrackSelectedReason(
                            reason = it.tag
                        )
                    )
                }
                overlayState.display()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(AnnecyDimens.spacingXXXS)
                .resourceId(CONTENT_CONTINUE_BUTTON)
        )
    }
}

@Composable
fun BlockingReasonScreenBottomSheet(
    state: BlockingReasonState,
    overlayState: OverlayState,
    cardInfo: CardInfo,
    onContinue: () -> Unit
) {
    // Nothing is composed while no reason is selected, which matches the Continue button being
    // disabled in that state. The sheet shows content only for the current selection.
    state.selectedReason?.let { reason ->
        AnnecyBottomSheets.Overlay(
            state = overlayState,
        ) {
            // The header uses reason.label, while the list rows use reason.choice.
            // BlockingReasonSheetContent is called here with the reason and card info, and its
            // result is passed in as the body.
            AnnecyBottomSheets.ContentBased(
                state = this,
                headerTitle = stringResource(reason.label),
                closeButtonIsVisible = true,
                bodyContent = BlockingReasonSheetContent(reason, cardInfo),
                footerContent = { BlockingReasonSheetButtons(onContinue) },
                onCloseListener = BlockingReasonScreenBottomSheetDismissHandler(overlayState),
            )
        }
    }
}

/**
 * These are the identifiers attached through resourceId. OPTIONS_AREA serves as a prefix, with the
 * row index appended to it.
 */
const val CONTENT_CONTINUE_BUTTON = "content_continue_button"
const val CONTENT_DESCRIPTION = "content_description"
const val OPTIONS_AREA = "options_area"
const val BOTTOM_SHEET_CONTINUE_BUTTON = "bottom_sheet_continue_button"
const val BOTTOM_SHEET_FORMATTED_TEXT = "bottom_sheet_formatted_text"
