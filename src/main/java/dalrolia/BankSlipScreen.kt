/*
 * Shows the bank slip payment step in Compose, driven by a view model that exposes a UI state flow
 * and a separate effect flow. BankSlipScreen collects the state, sends the initial event once,
 * passes effects to a navigation collector and picks what is visible: a loading layer, a modal
 * error, a full error screen, or BankSlipContent when none of them applies. The top bar's right
 * icon is shown or hidden from the loading flag on every composition, and again on stop and resume
 * lifecycle events. BankSlipContent shows the digital line and lets the user copy it, which sends
 * Idle and opens a success toast, or share it through an intent.
 */
package dalrolia

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.cysanex.dalrolia.parcele.navigation.route.HomeRoute
import br.com.cysanex.dalrolia.parcele.ui.event.BankSlipEvent
import br.com.cysanex.dalrolia.parcele.ui.viewmodel.BankSlipViewModel
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import br.com.cysanex.dalrolia.parcele.ui.state.BankSlipUiState
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonGroup
import com.ds.annecy.core_components.annecy_buttons.ButtonSizes
import com.ds.annecy.core_components.annecy_card.AnnecyCardBase
import com.ds.annecy.core_components.annecy_notification.AnnecyInlineMessage
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import com.ds.annecy.core_components.annecy_notification.rememberToastState
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.getAnnecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import androidx.compose.foundation.layout.fillMaxWidth
import com.ds.annecy.core_components.annecy_notification.AnnecyToastBar
import com.ds.annecy.core_components.annecy_notification.ToastState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.ds.annecy.core_components.annecy_buttons.GroupOrientation
import com.ds.annecy.core_components.annecy_drawer.container.AnnecyOverlay
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.AnnecyModals
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.model.FooterButtonGroup

/**
 * Tag values equal to the literals passed to resourceId in BankSlipContent and Toasts.
 */
private const val MY_BANKSLIP_SUB_TITLE = "titleSubBankSlip"
private const val MY_BANKSLIP_TITLE = "titleBankSlip"
private const val MY_TOAST_BAR = "toastBar"
/**
 * Same text as the FormattedArea literals used in BankSlipContent.
 */
private const val TEXT_FORMAT = "fazer o pagamento da entrada do seu Parcele F\u00e1cil!"
private const val TEXT_FORMT_ATENTION = "prestar aten\u00e7\u00e3o aos seguintes pontos"

/**
 * Every layer below is composed on each pass and shows or hides itself from the same state
 * snapshot, so one state change can swap loading, error and content in a single recomposition.
 */
@Composable
fun BankSlipScreen(
    onNavigation: (route: String) -> Unit,
    isRouteMySimulation: Boolean = false,
    viewModel: BankSlipViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so state emitted in the background
    // is only picked up once the screen is visible again.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    // Two separate overlay states let the modal error and the full error screen open and close
    // independently.
    val screenErrorState = rememberOverlayState()
    val modalErrorState = rememberOverlayState()

    val loadingMessage = stringResource(id = R.string.parcele_loading_message_bankslip)

    // The host from LocalContentComposition owns the top bar icon and the close action used by the
    // back handler.
    val activityState = LocalContentComposition.current
    // This runs during composition, so the icon follows isLoading on every recomposition: true
    // hides it, false shows it.
    if (state.getUiState().isLoading) {
        activityState.hideTopBarRightIcon()
    } else {
        activityState.showTopBarRightIcon()
    }

    // The route flag goes into the first event so the view model can tell which flow opened the
    // screen.
    LaunchOnce {
        viewModel.sendEvent(BankSlipEvent.Initial(isRouteMySimulation))
    }

    val effect = viewModel.effect
    // Keyed on the flow instance, so recomposition does not restart collection; it restarts only
    // if a different flow object is returned.
    LaunchedEffect(key1 = effect) {
        viewModel.effect.collect(BankSlipNavigationCollector(onNavigation))
    }

    // Back presses go to the host's close action instead of the default back navigation.
    BackHandler {
        activityState.onClosePressed()
    }

    // The loading message is also used as the content description so screen readers announce the
    // same text.
    LoadingComponent(
        modifier = Modifier.semantics { contentDescription = loadingMessage },
        isLoading = state.getUiState().isLoading,
        text = loadingMessage
    )

    val isPixEnabled = state.getUiState().isPixEnabled
    // Called on each composition, which keeps the modal's visibility tied to isError.
    modalErrorState.handleVisibility(state.getUiState().isError)
    // Closing goes straight to the home route, try again sends Reset, and the Pix button sends
    // Refresh.
    ModalErrorBankSlip(
        state = modalErrorState,
        isRouteMySimulation = isRouteMySimulation,
        isPixEnabled = isPixEnabled,
        onCloseClicked = { onNavigation(HomeRoute.HomeParceleScreen.route) },
        onTryAgain = { viewModel.sendEvent(BankSlipEvent.Reset) },
        onChangeToPixClicked = { viewModel.sendEvent(BankSlipEvent.Refresh) }
    )

    // The full error screen is tied to errorParcele being non-null, independent of isError.
    screenErrorState.handleVisibility(state.getUiState().errorParcele != null)
    // All three navigation callbacks are forwarded unchanged, and closing sends Dismiss so the
    // view model can clear the error.
    ErrorScreen(
        screenErrorState,
        state.getUiState().errorParcele,
        true,
        onClickPrimary = onNavigation,
        onClickSecondary = onNavigation,
        onClickBack = onNavigation,
        onClose = { viewModel.sendEvent(BankSlipEvent.Dismiss) }
    )

    // Content is composed only when no loading or error layer applies; for example isError true
    // with errorParcele null shows the modal and hides the content.
    if (state.getUiState().isLoading.not() &&
        state.getUiState().isError.not() &&
        state.getUiState().errorParcele == null
    ) {
        // Copying the code reports Idle to the view model before the clipboard is written.
        BankSlipContent(
            uiState = state.getUiState(),
            onCopyToClipboardClicked = { viewModel.sendEvent(BankSlipEvent.Idle) }
        )
    }

    // Hides the icon when the screen stops; it is shown again when the screen resumes, unless still
    // loading. ON_START is followed at once by ON_RESUME, so only ON_RESUME is reliably observed.
    ObserveLifecycleEvent(lifecycleEvent = Lifecycle.Event.ON_STOP) {
        activityState.hideTopBarRightIcon()
    }
    ObserveLifecycleEvent(lifecycleEvent = Lifecycle.Event.ON_RESUME) {
        // The lambda reads State.value when the event fires, so it sees the latest loading flag,
        // not the one from the composition that registered it.
        if (state.getUiState().isLoading.not()) {
            activityState.showTopBarRightIcon()
        }
    }
}

/**
 * The outer column stacks the toast, a scrollable body, a divider and the button group, so the
 * copy and share buttons stay at the bottom while the text scrolls.
 */
@Composable
fun BankSlipContent(
    uiState: BankSlipUiState,
    onCopyToClipboardClicked: () -> Unit
) {
    val context = LocalContext.current
    val toastState = rememberToastState()
    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Toasts(state = toastState)

        val scrollState = rememberScrollState()
        // As the only weighted child of the outer column, this body takes whatever height the
        // toast, divider and buttons leave, and scrolls inside it.
        Column(
            modifier = Modifier
                .weight(0.8f)
                .background(getAnnecyTheme().colors.neutralLight01)
                .verticalScroll(scrollState)
                .padding(
                    horizontal = AnnecyDimens.spacingXXXS,
                    vertical = AnnecyDimens.spacingXXXS
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(Modifier.height(AnnecyDimens.spacingNano))
            AnnecyHeading(
                text = stringResource(R.string.parcele_we_are_almost_there),
                modifier = Modifier
                    .padding(horizontal = AnnecyDimens.noneDp).resourceId("titleBankSlip"),
                type = HeadingType.MD
            )
            Spacer(Modifier.height(AnnecyDimens.spacingNano))
            AnnecyFormattedText(
                text = stringResource(R.string.parcele_now_you_just_need_to_pay_the_entry_fee),
                modifier = Modifier.resourceId("titleSubBankSlip"),
                formattedAreas = listOf(
                    FormattedArea(
                        text = "fazer o pagamento da entrada do seu Parcele Fácil!",
                        textStyle = getAnnecyTheme().caption150HighLight,
                    )
                ),
                style = getAnnecyTheme().caption150
            )
            Spacer(Modifier.height(AnnecyDimens.spacingXXS))
            AnnecyCardBase(
                backgroundColor = getAnnecyTheme().colors.neutralLightPure
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    AnnecyHeading(
                        text = stringResource(R.string.parcele_entry_barcode),
                        modifier = Modifier.padding(
                            start = AnnecyDimens.spacingXXXS,
                            end = AnnecyDimens.spacingXXXS
                        ),
                        type = HeadingType.SM,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(AnnecyDimens.spacingNano))
                    // An empty string is shown if paymentOptions, bankSlip or digitalLine is null.
                    AnnecyTextCaption(
                        modifier = Modifier.padding(
                            start = AnnecyDimens.spacingXXXS,
                            end = AnnecyDimens.spacingXXXS
                        ),
                        text = uiState.paymentOptions?.bankSlip?.digitalLine ?: "",
                        textAlign = TextAlign.Center
                    )
                }
            }
            Spacer(Modifier.height(AnnecyDimens.spacingXXS))
            // isReload picks the shorter clearing-time notice; otherwise the notice also mentions
            // the contract copy sent by email.
            AnnecyInlineMessage(
                message = if (uiState.isReload) {
                    stringResource(R.string.parcele_your_entry_ticket_will_be_cleared_within_5_working_days)
                } else {
                    stringResource(R.string.parcele_you_will_receive_in_your_email_a_copy_of_the_contract_and_your_entrance_ticket_that_will_be_compensated_in_up_to_5_working_days_)
                },
                notificationStatus = NotificationStatus.INFO
            )
            Spacer(Modifier.height(AnnecyDimens.spacingMD))
            AnnecyHeading(
                text = stringResource(R.string.parcele_attention),
                modifier = Modifier,
                type = HeadingType.SM,
            )
            Spacer(Modifier.height(AnnecyDimens.spacingNano))
            val area = FormattedArea(
                text = "prestar atenção aos seguintes pontos",
                textStyle = getAnnecyTheme().caption150HighLight,
            )
            AnnecyFormattedText(
                text = stringResource(R.string.parcele_this_bank_slip_is_available_only_in_our_application_and_by_email),
                modifier = Modifier,
                formattedAreas = listOf(area),
                style = getAnnecyTheme().caption150
            )
            Spacer(Modifier.height(AnnecyDimens.spacingXXS))
        }
        AnnecyDivider(true)
        // Secondary copies the code and primary shares it; both read the digital line from the
        // current uiState.
        AnnecyButtonGroup(
            textSecondary = stringResource(R.string.parcele_copy_code),
            textPrimary = stringResource(R.string.parcele_share_code),
            size = ButtonSizes.MD,
            onClickSecondary = {
                uiState.paymentOptions?.bankSlip?.digitalLine?.let {
                    // This block runs only when a digital line exists, so with none nothing is
                    // copied, no event is sent and no toast opens.
                    onCopyToClipboardClicked()
                    context.copyClipboard(it)
                    toastState.open()
                }
            },
            onClickPrimary = {
                context.sharedIntent(
                    title = context.getString(R.string.parcele_share_code),
                    text = uiState.paymentOptions?.bankSlip?.digitalLine
                )
            }
        )
    }
}

var slotIndex: Int = 1
var lastState: Int = 0

/**
 * A success toast whose visibility is owned by the ToastState passed in; copying opens it and its
 * close action closes it.
 */
@Composable
private fun Toasts(state: ToastState) {
    AnnecyToastBar(
        message = stringResource(R.string.parcele_pix_copy_code),
        state = state,
        notificationStatus = NotificationStatus.SUCCESS,
        onClose = state::close,
        modifier = Modifier.fillMaxWidth().resourceId("toastBar")
    )
}

/**
 * Full-page error modal whose visibility is driven only by the OverlayState passed in.
 */
@Composable
fun ModalErrorBankSlip(
    state: OverlayState,
    isRouteMySimulation: Boolean,
    isPixEnabled: Boolean,
    onCloseClicked: () -> Unit,
    onTryAgain: () -> Unit,
    onChangeToPixClicked: () -> Unit,
) {
    AnnecyOverlay(
        state = state
    ) {
        // The footer callbacks are wrapped in remember keyed on each callback, so the lambdas
        // passed to FooterButtonGroup stay the same objects until the caller passes a new
        // function.
        AnnecyModals.FullPage(
            footerButtonGroup = FooterButtonGroup(
                textSecondary = stringResource(
                    R.string.parcele_installment_emptyState_title_pix_button_try_again
                ),
                // The second button only gets a label when Pix is available
                textPrimary = if (isPixEnabled)
                    stringResource(
                        R.string.parcele_installment_emptyState_title_bankslip_button_update_to_payment
                    ) else "",
                orientation = GroupOrientation.Vertical,
                onClickSecondary = remember(onTryAgain) { { onTryAgain() } },
                onClickPrimary = remember(onChangeToPixClicked) { { onChangeToPixClicked() } }
            ),
            onClickCloseButton = onCloseClicked
        ) {
            // The route flag is passed on so the modal body can vary by the flow that opened the
            // screen.
            ModalErrorBankSlipContent(isRouteMySimulation = isRouteMySimulation)
        }
    }
}

/**
 * Each call reads the current snapshot value; inside composition that read also subscribes the
 * caller to recomposition when the state changes.
 */
private fun State<BankSlipUiState>.getUiState(): BankSlipUiState = this.value
