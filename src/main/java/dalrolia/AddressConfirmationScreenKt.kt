/*
 * Jetpack Compose screen where the user checks their address before a card duplicate is requested,
 * and a bottom sheet then reports the outcome. On first entry it records the screen view, hands
 * the current card info to the action handler and, unless the flow is a direct duplicate, asks for
 * the address to be loaded. While state.isLoadingAddress is set, a skeleton bar replaces both the
 * address content and the continue button. The button sends OnRequestCardDuplicate, and the
 * overlay sheet opens whenever the state marks the request as finished or a generic error. Either
 * the error handler or the conclusion modal is shown inside it.
 */
package dalrolia

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.core.content.ContextCompat

import br.com.cysanex.dalrolia.card.features.addressconfirmation.analytics.AddressConfirmationAnalyticsEvents
import br.com.cysanex.dalrolia.card.features.addressconfirmation.mvi.AddressConfirmationAction
import br.com.cysanex.dalrolia.card.features.addressconfirmation.mvi.AddressConfirmationState
import br.com.cysanex.dalrolia.card.features.common.address.update.ui.UpdateAddressActivity

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.AnnecyLink
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.annecy_lists.AnnecyCollections
import com.ds.annecy.core_components.annecy_notification.AnnecyInlineMessage
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import com.ds.annecy.core_components.utils.annecySkeleton
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Identifiers attached through resourceId to the continue button, the change-address link and the
 * warning message.
 */
const val ADDRESS_CONFIRMATION_CONTINUE_BUTTON = "address_confirmation_continue_button"
const val ADDRESS_CONFIRMATION_LINK = "address_confirmation_link"
const val ADDRESS_CONFIRMATION_TITLE_TEXT = "address_confirmation_title_text"
const val ADDRESS_CONFIRMATION_WARNING_MESSAGE = "address_confirmation_warning_message"

@Composable
fun AddressConfirmationScreen(
    action: (AddressConfirmationAction) -> Unit = {},
    analyticsAction: (AddressConfirmationAnalyticsEvents) -> Unit = {},
    state: AddressConfirmationState,
    optionalHeader: @Composable () -> Unit = {}
) {
    // Controls the bottom sheet rendered by AnnecyBottomSheets.Overlay further down, and is opened
    // or closed on every recomposition from the state flags.
    val overlayState = rememberOverlayState()
    val appState = localContentComposition.current
    val ctx = LocalContext.current

    // Keyed on Unit, so this runs once per entry into composition and not on later state changes.
    // isDirectDuplicate is therefore read only at that moment to decide whether OnLoadAddress is
    // sent.
    LaunchedEffect(Unit) {
        analyticsAction.invoke(AddressConfirmationAnalyticsEvents.TrackScreenName)
        action.invoke(AddressConfirmationAction.OnStoreCardData(appState.getCurrentCardInfo()))
        if (!state.isDirectDuplicate)
            action.invoke(AddressConfirmationAction.OnLoadAddress)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(annecyColors.neutralLight01),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A direct duplicate gets the plain confirm label, and every other case gets the
        // block-and-duplicate label. The same click handler is used either way.
        val confirmDuplicateButtonText = when {
            state.isDirectDuplicate -> stringResource(R.string.address_confirmation_confirm_duplicate_button)
            else -> stringResource(R.string.address_confirmation_block_and_duplicate_button)
        }

        // The bottom sheet is shown once the request has finished or a generic error occurred.
        if (state.isRequestFinished || state.isShowGenericError) {
            overlayState.display()
        } else {
            // Runs whenever both flags are false, so clearing them in the state closes an open
            // sheet on the next recomposition.
            overlayState.hide()
        }

        optionalHeader()
        // weight(1F) gives this inner column all height left after the header, which pushes the
        // button to the bottom of the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // While loading, only the skeleton is drawn, and the continue button below is also
            // withheld by the same flag.
            if (state.isLoadingAddress)
                AddressSkeleton()
            else
                AddressConfirmationContent(
                    state = state,
                    onOpenAddress = {
                        analyticsAction.invoke(AddressConfirmationAnalyticsEvents.TrackAddressChangeClick)
                        val intent = Intent(ctx, UpdateAddressActivity::class.java)
                        ContextCompat.startActivity(ctx, intent, null)
                    }
                )
        }

        if (!state.isLoadingAddress) {
            // state.isRequestingDuplicate is passed positionally as the button's third argument.
            // The click lambda is remembered per analyticsAction/action pair so its identity stays
            // stable across recompositions.
            AnnecyButton(
                Modifier
                    .fillMaxWidth()
                    .padding(AnnecyDimens.spacingXXXS)
                    .resourceId(ADDRESS_CONFIRMATION_CONTINUE_BUTTON),
                confirmDuplicateButtonText,
                state.isRequestingDuplicate,
                onClick = remember(analyticsAction, action) {
                    {
                        // The click is tracked before the duplicate request is dispatched.
                        analyticsAction.invoke(AddressConfirmationAnalyticsEvents.TrackBlockAndDuplicateClick)
                        action.invoke(AddressConfirmationAction.OnRequestCardDuplicate)
                    }
                }
            )
        }

        AnnecyBottomSheets.Overlay(overlayState) {
            when {
                // The error branch wins when both isShowGenericError and isRequestFinished are
                // set.
                state.isShowGenericError -> {
                    // Both the first and second callbacks dispatch OnShowGenericError, and the
                    // third leaves through appState.onBackPressed. this passes the overlay's scope
                    // to the handler.
                    CardDuplicateErrorHandle(
                        state.loadingAttempt,
                        state.requestException,
                        remember(action) { { action.invoke(AddressConfirmationAction.OnShowGenericError) } },
                        remember(action) { { action.invoke(AddressConfirmationAction.OnShowGenericError) } },
                        remember(appState) { { appState.onBackPressed() } },
                        this
                    )
                }

                else -> {
                    // This call sits directly in composable content, so the event is sent each
                    // time this branch recomposes, not once per display.
                    analyticsAction.invoke(AddressConfirmationAnalyticsEvents.TrackBlockConclusionViewed)
                    CardDuplicateConclusionModal(
                        remember(action) { { action.invoke(AddressConfirmationAction.OnNavigateBack) } }
                    )
                }
            }
        }
    }

    // The back press is delegated to appState, and the lambda is rebuilt only when appState
    // changes.
    val onBackPressed = remember(appState) {
        {
            appState.onBackPressed()
        }
    }

    // Intercepts the system back gesture for this screen and routes it to onBackPressed.
    BackHandler(onBack = onBackPressed)
}

@Composable
fun AddressConfirmationContent(
    state: AddressConfirmationState,
    onOpenAddress: () -> Unit = {}
) {
    // Direct duplicates get the cannot-change message, matching the fact that the change-address
    // link is hidden in that case.
    val warningDescription = if (state.isDirectDuplicate) {
        stringResource(
            id = R.string.address_confirmation_cant_change_alert_message
        )
    } else {
        stringResource(
            id = R.string.address_confirmation_alert_message
        )
    }

    val addressChangeDescription = stringResource(
        id = R.string.address_confirmation_link_label
    )

    val addressChangeAccessibilityLabel = stringResource(
        id = R.string.address_confirmation_change
    )

    AddressField(state = state)

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The change-address link is offered only when the flow is not a direct duplicate.
        if (!state.isDirectDuplicate) {
            val topPadding = AnnecyDimens.spacingXXS
            val startEndPadding = AnnecyDimens.spacingXXXS

            AnnecyLink(
                modifier = Modifier
                    .padding(
                        start = startEndPadding,
                        end = startEndPadding,
                        top = topPadding
                    )
                    .resourceId(ADDRESS_CONFIRMATION_LINK)
                    .clearAndSetSemantics {
                        // clearAndSetSemantics drops the link's own semantics and exposes it as a
                        // button with this description. Its accessibility click calls
                        // onOpenAddress and returns true to report the action as handled.
                        role = Role.Button
                        contentDescription = addressChangeDescription
                        onClick(
                            label = addressChangeAccessibilityLabel,
                            action = {
                                onOpenAddress()
                                true
                            }
                        )
                    },
                text = addressChangeDescription,
                onClick = remember(onOpenAddress) { { onOpenAddress() } }
            )
        }

        AnnecyInlineMessage(
            modifier = Modifier
                .padding(
                    horizontal = AnnecyDimens.spacingXXXS,
                    vertical = AnnecyDimens.spacingXXS,
                )
                .resourceId(ADDRESS_CONFIRMATION_WARNING_MESSAGE)
                .semantics {
                    // Screen readers get the plain warning text, while the visible message comes
                    // from stringToBold with the emphasis string.
                    contentDescription = warningDescription
                },
            message = stringToBold(warningDescription, stringResource(R.string.address_confirmation_alert_message_emphasis)),
            notificationStatus = NotificationStatus.ALERT
        )
    }
}


@Composable
fun AddressSkeleton() {
    // A single full-width placeholder bar, spacingSM tall with rounded corners, stands in for the
    // address while it loads.
    Box(
        modifier = Modifier
            .padding(horizontal = AnnecyDimens.spacingXXXS, vertical = AnnecyDimens.spacingXXXS)
            .fillMaxWidth()
            .height((AnnecyDimens.spacingSM))
            .annecySkeleton(
                true,
                shape = RoundedCornerShape(AnnecyDimens.spacingQuarck)
            )
    )
}

@Composable
fun AddressField(
    state: AddressConfirmationState
) {
    // The address is shown as a non-interactive list item, since onClick is a no-op. Its semantics
    // are replaced so that accessibility services read only the full address.
    AnnecyCollections.SingleTextItem(
        text = state.fullAddress,
        modifier = Modifier
            .padding(
                top = AnnecyDimens.spacingXXS
            )
            .clearAndSetSemantics {
                contentDescription = state.fullAddress
            },
        onClick = {}
    )
}
