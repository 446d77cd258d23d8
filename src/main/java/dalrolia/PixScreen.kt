/*
 * Shows a payment screen with a PIX QR code and its copy-and-paste code, driven by a view model's
 * state, plus two overlays for failures. PixScreen collects the view model's uiState and sends an
 * Initial event when it starts. It forwards the view model's effect flow to a collector that calls
 * onNavigation. The state's isLoading, isRefreshing and error fields decide whether the loading
 * component, the QR error overlay, the error screen or PixContent is shown. User actions become
 * MyPixEvent values sent back to the view model, so the view model owns every state change.
 */
package dalrolia

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.cysanex.dalrolia.parcele.navigation.route.HomeRoute
import br.com.cysanex.dalrolia.parcele.pix.presentation.event.MyPixEvent
import br.com.cysanex.dalrolia.parcele.pix.presentation.state.MyPixState
import br.com.cysanex.dalrolia.parcele.pix.presentation.viewmodel.PixViewModel
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonGroup
import com.ds.annecy.core_components.annecy_buttons.ButtonSizes
import com.ds.annecy.core_components.annecy_notification.AnnecyInlineMessage
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import com.ds.annecy.core_components.annecy_notification.rememberToastState
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.style.TextAlign
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.annecyColors
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_components.annecy_notification.AnnecyToastBar
import com.ds.annecy.core_components.annecy_notification.ToastState
import com.ds.annecy.core_components.annecy_buttons.GroupOrientation
import com.ds.annecy.core_components.annecy_drawer.container.AnnecyOverlay
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.AnnecyModals
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.model.FooterButtonGroup

/**
 * Reads State.value at the moment of the call instead of a captured copy, so lambdas that run
 * later (such as the ON_RESUME observer) see the current state, while reads during composition
 * subscribe the caller to recomposition.
 */
private fun readPixState(
    state: State<MyPixState>,
) = state.value

/**
 * Entry composable for the screen; isRouteMySimulation defaults to false and is passed into every
 * Initial and OnTryAgainClicked event, and the view model comes from Hilt unless one is injected.
 */
@Composable
fun PixScreen(
    onNavigation: (route: String) -> Unit,
    isRouteMySimulation: Boolean = false,
    viewModel: PixViewModel = hiltViewModel(),
) {
    // Kept as a State object rather than delegated with by, so readPixState can be handed the
    // holder and read it fresh each time.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val effect = viewModel.effect

    val overlayState = rememberOverlayState()
    val overlayError = rememberOverlayState()
    val loadingQRPixText = stringResource(R.string.parcele_loading_message_qr_pix_acess)
    val contentauxiliar = LocalContentComposition.current

    if (readPixState(uiState).isLoading) {
        contentauxiliar.hideTopBarRightIcon()
    } else {
        contentauxiliar.showTopBarRightIcon()
    }

    LaunchOnce {
        viewModel.sendEvent(MyPixEvent.Initial(isRouteMySimulation))
    }

    // Keyed on the effect instance, so collection restarts only if the view model exposes a
    // different effect object.
    LaunchedEffect(effect) {
        viewModel.effect.collect(PixNavigationEffectCollector(onNavigation))
    }

    // Remembered per contentauxiliar so BackHandler gets the same lambda across recompositions;
    // system back calls onClosePressed instead of the default back action.
    val resetScreen = remember(contentauxiliar) { { contentauxiliar.onClosePressed() } }
    BackHandler(onBack = resetScreen)

    // The semantics description uses the longer accessibility string, while the visible text comes
    // from the shorter loading message.
    LoadingComponent(
        modifier = Modifier
            .semantics(mergeDescendants = false) {
                contentDescription = loadingQRPixText
            },
        isLoading = readPixState(uiState).isLoading,
        text = stringResource(R.string.parcele_loading_message_qr_pix),
    )

    // Overlay visibility is tied to isRefreshing on every recomposition, not only when the flag
    // changes.
    overlayError.handleVisibility(readPixState(uiState).isRefreshing)

    // Close always navigates to the home route, the secondary button sends Refresh, and try again
    // resends the route flag with OnTryAgainClicked.
    ErrorStateQR(
        state = overlayError,
        onCloseClicked = remember(onNavigation) { { onNavigation(HomeRoute.HomeParceleScreen.route) } },
        onChangeToSlipPaymentClicked = { viewModel.sendEvent(MyPixEvent.Refresh) },
        isRouteMySimulation = isRouteMySimulation,
        onTryAgain = { viewModel.sendEvent(MyPixEvent.OnTryAgainClicked(isRouteMySimulation)) },
    )
    // The general error overlay follows whether error is non-null, independently of the refreshing
    // overlay above.
    overlayState.handleVisibility(readPixState(uiState).error != null)

    // Route strings from the error screen are passed straight to onNavigation; closing it sends
    // Initial again, restarting the same flow the screen begins with.
    ErrorScreen(
        overlayState = overlayState,
        errorParcele = readPixState(uiState).error,
        isHireParceleScreen = true,
        onClickPrimary = { onNavigation(it) },
        onClickSecondary = { onNavigation(it) },
        onClickBack = { onNavigation(it) },
        onClose = { viewModel.sendEvent(MyPixEvent.Initial(isRouteMySimulation)) },
    )

    // Content appears only when all three flags are clear; for example, isLoading false with
    // isRefreshing true shows the QR error overlay and no content.
    if (
        !readPixState(uiState).isLoading && !readPixState(uiState).isRefreshing && readPixState(uiState).error == null
    ) {
        // onCopyCodeClicked sends Loading before PixContent copies the code, so the view model
        // sees the event first.
        PixContent(
            state = readPixState(uiState),
            onCopyCodeClicked = { viewModel.sendEvent(MyPixEvent.Loading) },
        )
    }

    // Hidden on stop so the icon is not left visible while the screen is in the background.
    ObserveLifecycleEvent(Lifecycle.Event.ON_STOP) { contentauxiliar.hideTopBarRightIcon() }
    // Nothing recomposes the check above on return, so the icon is shown again here.
    ObserveLifecycleEvent(Lifecycle.Event.ON_RESUME) {
        // Uses the same isLoading guard as the check at the top, so the icon comes back only when
        // no load is running.
        if (!readPixState(uiState).isLoading) contentauxiliar.showTopBarRightIcon()
    }
}

private var flagState = 1
var flagIndex = 0

// Lays out the PIX payment content: title, texts, QR code and the copy and share buttons.
@Composable
fun PixContent(state: MyPixState, onCopyCodeClicked: () -> Unit) {

        val context = LocalContext.current
        // Shared by the Toasts bar, which displays it, and the copy button, which opens it.
        val toastState = rememberToastState()

        // The weighted inner column takes the height left after the toast, divider and button
        // group are measured, so the buttons stay fixed below while only the upper part scrolls.
        Column(modifier = Modifier.fillMaxHeight(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){

            Toasts(state = toastState)

            Column(
                modifier = Modifier
                    .weight(.80f)
                    .background(color = annecyTheme.colors.neutralLight01)
                    .verticalScroll(rememberScrollState())
                    .padding(
                        horizontal = AnnecyDimens.spacingXXXS,
                        vertical = AnnecyDimens.spacingXXXS
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                Spacer(Modifier.height(AnnecyDimens.spacingNano))
                AnnecyHeading(
                    modifier = Modifier
                        .padding(horizontal = AnnecyDimens.noneDp)
                        .resourceId("titlePix"),
                    text = stringResource(id = R.string.parcele_we_are_almost_there),
                    type = HeadingType.MD,
                )

                Spacer(Modifier.height(AnnecyDimens.spacingXXXS))

                // Pairs a literal with caption150HighLight inside text styled with caption150; the
                // literal repeats the value of TEXT_FORMAT below.
                AnnecyFormattedText(modifier = Modifier.resourceId("titleSubPix"),
                    text = stringResource(id = R.string.parcele_now_you_just_need_to_pay_the_entry_fee),
                    formattedAreas = listOf(
                        FormattedArea(
                            text = "fazer o pagamento da entrada do seu Parcele Fácil!",
                            textStyle = annecyTheme.caption150HighLight,
                        )
                    ),
                    style = annecyTheme.caption150
                )

                Spacer(Modifier.height(AnnecyDimens.spacingXXS))

                QrCode(state)

                Spacer(Modifier.height(AnnecyDimens.spacingXXS))

                // The email notice is left out when isReload is true.
                if(!state.isReload) {
                    AnnecyInlineMessage(
                        modifier = Modifier
                            .height(AnnecyDimens.spacingXXL)
                            .align(Alignment.CenterHorizontally)
                        ,
                        message = stringResource(id = R.string.parcele_pix_by_email),
                        notificationStatus = NotificationStatus.INFO
                    )
                }

                Spacer(Modifier.height(AnnecyDimens.spacingMD))

                AnnecyHeading(
                    text = stringResource(id = R.string.parcele_pix_atention), type = HeadingType.SM,
                    modifier = Modifier
                )
                Spacer(Modifier.height(AnnecyDimens.spacingNano))

                // The highlighted literal repeats the value of TEXT_FORMT_ATENTION below.
                AnnecyFormattedText(
                    text = stringResource(id = R.string.parcele_this_QR_Code_is_available_only_in_our_application_and_by_email),
                    modifier = Modifier,
                    formattedAreas = listOf(
                        FormattedArea(
                            text = "prestar atenção aos seguintes pontos",
                            textStyle = annecyTheme.caption150HighLight,
                        )
                    ),
                    style = annecyTheme.caption150
                )

                Spacer(Modifier.height(AnnecyDimens.spacingXXS))

            }

            AnnecyDivider(
                isVisible = true,)

            // Primary runs onCopyCodeClicked first, then copies and opens the toast only when data
            // and pix are both non-null; if pix is null the event is still sent but nothing is
            // copied and no toast appears. Secondary shares the code under the key-title string,
            // and does nothing when pix is null.
            AnnecyButtonGroup(
                textPrimary = stringResource(id = R.string.parcele_pix_button_copy_code),
                textSecondary = stringResource(id = R.string.parcele_pix_button_share_code),
                size = ButtonSizes.MD,
                onClickPrimary = {
                    Modifier.resourceId("buttonCopyCode")
                    onCopyCodeClicked()
                    state.data?.pix?.let {
                        context.copyClipboard(it.copyPaste)
                        toastState.open()
                    }
                },
                onClickSecondary = {
                    Modifier.resourceId("buttonShareCode")
                    state.data?.pix?.let {
                        context.sharedIntent(context.getString(R.string.parcele_pix_key_pix), it.copyPaste)
                    }
                }
            )
        }
    }

@Composable
private fun QrCode(state: MyPixState,) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // On the last payment day a highlighted line appears above the QR image.
        if (state.isLastPaymentDay) {
            AnnecyBody(text = stringResource(R.string.parcele_pix_valid_today),
                bodyType = BodyType.BODY_100_HIGHLIGHT,
                modifier = Modifier.padding(bottom = AnnecyDimens.spacingNano),
                color = annecyColors.brandPrimaryPure,
                textAlign = TextAlign.Center)
        }

        // The QR code arrives as a Base64-encoded image
        state.data?.pix?.let {
            // The decode runs inside composition, so it repeats on every recomposition of QrCode;
            // Base64.decode throws IllegalArgumentException on input it cannot parse.
            val imageBytes =
                Base64.decode(it.qrCode, Base64.DEFAULT)
            val imageBitmap =
                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            val img = imageBitmap.asImageBitmap()
            // contentDescription is null, so screen readers skip the image; RoundedCornerShape(5)
            // rounds each corner by 5 percent of the size.
            Image(
                bitmap = img,
                contentDescription = null,
                modifier = Modifier
                    .size(SpacingTokens.SPACING_160DP)
                    .resourceId("imageQr")
                    .clip(RoundedCornerShape(5)),
            )
        }

        Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))

    AnnecyHeading(
        text = stringResource(id = R.string.parcele_pix_copy_entrance),
        type = HeadingType.SM,
        modifier = Modifier.padding(horizontal = AnnecyDimens.spacingXXXS),
        textAlign = TextAlign.Center
    )

        Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))

        // The caption is cut to two lines, but the copy and share buttons still use the full
        // copyPaste value.
        state.data?.pix?.let {
        AnnecyTextCaption(
            text = it.copyPaste,
            modifier = Modifier
                .padding(horizontal = AnnecyDimens.spacingXXXS)
                .resourceId("textCodeQr"),
    textAlign = TextAlign.Center,
    maxLines = 2
    )     }
    }
}

/**
 * These constants hold the same strings passed as literals to resourceId and FormattedArea above;
 * changing one does not change the other.
 */
private const val MY_PIX_BUTTON = "buttonCopyCode"

private const val MY_TOAST_BAR = "toastBar"

private const val MY_PIX_TEXT_CODE_QR = "textCodeQr"

private const val MY_PIX_TITLE = "titlePix"

private const val MY_PIX_BUTTON_SHARE = "buttonShareCode"



private const val TEXT_FORMAT = "fazer o pagamento da entrada do seu Parcele Fácil!"

private const val TEXT_FORMT_ATENTION = "prestar atenção aos seguintes pontos"

private const val MY_PIX_IMAGE_QR = "imageQr"


private const val MY_PIX_SUB_TITLE = "titleSubPix"



//region Toast
@Composable
private fun Toasts(
    state: ToastState
) {
    // Full-width success toast whose own close action calls state.close, the counterpart of
    // toastState.open in the copy button.
    AnnecyToastBar(
        modifier = Modifier
            .fillMaxWidth()
            .resourceId("toastBar"),
        state = state,
        message = stringResource(id = R.string.parcele_pix_copy_code),
        notificationStatus = NotificationStatus.SUCCESS,
        onClose = { state.close() }
    )
}

//endregion

val FooterHeight = 34.dp
val HeightBottomSheetWithoutFooter = 174.dp

/**
 * Built once at top-level initialization from PixOpenJson.faqs indices 0 to 3, each entry's first
 * value as the title and second as the body; faqs needs at least four entries, and any beyond the
 * fourth are not shown.
 */
val itemsQA = listOf(
    B2FAQBottomSheetAccordionItem(
        singleTitleText = PixOpenJson.faqs[0].first,
        content = {
            BodyText(
                text = PixOpenJson.faqs[0].second,
                style = ThirdLevel
            )
        }
    ),
    B2FAQBottomSheetAccordionItem(
        singleTitleText = PixOpenJson.faqs[1].first,
        content = {
            BodyText(
                text = PixOpenJson.faqs[1].second,
                style = ThirdLevel
            )
        }
    ),
    B2FAQBottomSheetAccordionItem(
        singleTitleText = PixOpenJson.faqs[2].first,
        content = {
            BodyText(
                text = PixOpenJson.faqs[2].second,
                style = ThirdLevel
            )
        }
    ),
    B2FAQBottomSheetAccordionItem(
        singleTitleText = PixOpenJson.faqs[3].first,
        content = {
            BodyText(
                text = PixOpenJson.faqs[3].second,
                style = ThirdLevel
            )
        }
    )
)

data class LabelValue(val label: String, val value: String)

/**
 * Full-page modal inside an overlay controlled by state, with the try-again and change-payment
 * buttons stacked vertically.
 */
@Composable
fun ErrorStateQR(
    state: OverlayState,
    onCloseClicked: () -> Unit,
    onChangeToSlipPaymentClicked: () -> Unit,
    isRouteMySimulation: Boolean,
    onTryAgain: () -> Unit
) {
    AnnecyOverlay(
        state = state,
        content = {
            AnnecyModals.FullPage(
                content = {
                    ErrorStateContent(isRouteMySimulation = isRouteMySimulation)
                },
                footerButtonGroup = FooterButtonGroup(
                    textPrimary = stringResource(
                        R.string.parcele_installment_emptyState_title_pix_button_try_again
                    ),
                    textSecondary = stringResource(
                        R.string.parcele_installment_emptyState_title_pix_button_update_to_payment
                    ),
                    orientation = GroupOrientation.Vertical,
                    onClickPrimary = remember(onTryAgain) { { onTryAgain() } },
                    onClickSecondary = remember(onChangeToSlipPaymentClicked) { { onChangeToSlipPaymentClicked() } }
                ),
                onClickCloseButton = onCloseClicked
            )
        }
    )
}
