/*
 * Renders a Compose screen that shows how many installments of a plan are paid, and lets the user
 * move on from it. CheckInstallmentScreen collects the view model's state and effects. It sends
 * DefaultEvent once to request data, lets a NavigationEffectCollector handle navigation effects,
 * and places an ErrorScreen overlay when the state carries a network error. ParceleInstallments
 * then picks one of three layouts: the empty-state modal when installments are null,
 * UnlockedScreen for an "NRPP" card with no other active installments, or the installment list.
 * The Loading view is composed after whichever layout is chosen, and ProgressInfo supplies the
 * shared progress bar and counts.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtons
import androidx.compose.runtime.Composable
import com.ds.annecy.core_components.annecy_notification.AnnecyInlineMessage
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import br.com.cysanex.dalrolia.parcele.installments.presentation.event.MyInstallmentEvent
import br.com.cysanex.dalrolia.parcele.installments.presentation.viewmodel.MyInstallmentViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import br.com.cysanex.dalrolia.parcele.installments.presentation.state.MyInstallmentState
import br.com.cysanex.dalrolia.parcele.navigation.route.CheckInstallmentsRoute
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import androidx.compose.runtime.remember
import br.com.cysanex.dalrolia.parcele.navigation.route.HomeRoute
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.AnnecyModals
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.model.FooterSingleButton
import com.ds.annecy.core_ds.attrs.button.ButtonType
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.res.painterResource
import br.com.cysanex.dalrolia.parcele.domain.model.InstallmentsBase
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.FeedbackType
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.runtime.State

/**
 * Holds the button and inline-message helpers that both the installment list and UnlockedScreen
 * call, so the two layouts share the same test tags.
 */
object CheckInstallmentScreen {

    // Shared counters, updated by the other members of this class
    @JvmField
    var stateIndex = 0
    @JvmField
    var flowIndex = 1

    private const val MY_EMPTY_STATE = "textEmptyStateTile"
    private const val MY_WARNING = "warningInlineMessageTag"
    private const val MY_PROGRESS = "progress"
    private const val MY_INSTALLMENT_PAYED = "installmentPayed"
    private const val MY_INSTALLMENT_TO_WIN = "installmentToWin"
    private const val MY_TEXT_DISCLAMER = "textDisclamer"
    private const val MY_TEXT_TITLE = "textTitle"
    private const val MY_BUTTON_BACK = "buttonBackHome"
    private const val MY_MODAL_TEXT = "textModalTitle"
    private const val NRPP = "NRPP"
    private const val WARNING = "warning"
    private const val ZERO = 0
    private const val CLIENT_IN_DEBT = 2
    private const val NEED_TO_PAY_INSTALLMENTS = 2

    // Full-width fixed primary button tagged "buttonBackHome" (enabled, visible, no divider).
    @Composable
    internal fun FixedPrimaryButton(modifier: Modifier, text: String, onClick: () -> Unit) {
        // The caller's modifier is kept first and fillMaxWidth plus the tag are appended, so
        // semantics set by a caller, as UnlockedScreen does, stay on the button.
        AnnecyButtons.FixedPrimary(
            modifier = modifier.fillMaxWidth().resourceId("buttonBackHome"),
            text = text,
            onClick = onClick
        )
    }

    // Closeable inline message tagged "warningInlineMessageTag" that shows the given text and status.
    @Composable
    internal fun Notification(text: String, notificationStatus: NotificationStatus) {
        // The status is decided by the caller; only the test tag is set on the modifier here.
        AnnecyInlineMessage(
            modifier = Modifier.resourceId("warningInlineMessageTag"),
            message = text,
            notificationStatus = notificationStatus
        )
    }
}

/**
 * Entry composable for the route; model defaults to a Hilt-provided view model, and onNavigation
 * receives route strings from both effects and button taps.
 */
@Composable
fun CheckInstallmentScreen(
    onNavigation: (String) -> Unit,
    model: MyInstallmentViewModel = hiltViewModel()
) {
    // Lifecycle-aware collection; every unwrapState(state) read below subscribes this composable,
    // so a new state value recomposes it.
    val state = model.uiState.collectAsStateWithLifecycle()
    val overlayState: OverlayState = rememberOverlayState()
    // Called on every recomposition; a null result becomes an empty string at the call below,
    // which never equals "NRPP" and so never selects UnlockedScreen.
    val cardStatus = model.cardStatus()

    // Keyed on Unit, so the initial DefaultEvent is sent once per entry into composition, not on
    // recompositions.
    LaunchedEffect(Unit) {
        model.sendEvent(MyInstallmentEvent.DefaultEvent)
    }
    // Restarts collection only if the effect instance changes; the onNavigation captured at launch
    // is not a key, so a later, different lambda is not picked up by the running collector.
    LaunchedEffect(model.effect) {
        model.effect.collect(
            NavigationEffectCollector(
                onNavigation,
            )
        )
    }

    // Network errors are shown in an overlay on top of the installments content
    if (unwrapState(state).errorParcele?.isNetworkError == true) {
        // Inside this branch errorParcele is non-null, so the argument is always true; the call
        // runs during composition on each recomposition while the error lasts.
        overlayState.handleVisibility(unwrapState(state).errorParcele != null)
        // The three navigation callbacks all forward the chosen route as OnClickNavigation, and
        // the last callback re-sends DefaultEvent to request the data again.
        ErrorScreen(
            overlayState,
            unwrapState(state).errorParcele,
            false,
            { model.sendEvent(MyInstallmentEvent.OnClickNavigation(it)) },
            { model.sendEvent(MyInstallmentEvent.OnClickNavigation(it)) },
            { model.sendEvent(MyInstallmentEvent.OnClickNavigation(it)) },
            { model.sendEvent(MyInstallmentEvent.DefaultEvent) }
        )
    }

    // Composed whether or not the error overlay is shown, so the screen content stays behind it.
    ParceleInstallments(
        onNavigation,
        unwrapState(state),
        cardStatus.orEmpty()
    )
}

/*
 * Lays out the installment list, its alerts and the bottom button.
 */
@Composable
fun ParceleInstallments(
    onNavigation: (route: String) -> Unit,
    installmentState: MyInstallmentState,
    cardSitu: String
) {
    // A null value here is what routes to the empty state; a non-null value with empty fields
    // still shows the list.
    val installments = installmentState.installments

    if(installments != null) {
        val situation = installments.clientSituation
        // Client situation 2 switches both the button label (warning text) and its destination
        // (statement instead of home); any other value, including null, uses the normal pair.
        val isWarning = situation == 2
        // The comparison with false makes a null hasOthersInstallmentsActive fall through to the
        // list; for example, false with card status "NRPP" shows UnlockedScreen, while null with
        // "NRPP" shows the list.
        if (installments.hasOthersInstallmentsActive == false && cardSitu == "NRPP") {
            UnlockedScreen(onNavigation, installments)
        } else {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives this scrolling column all height left after the button, keeping
                // the button pinned at the bottom while the content scrolls.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .background(annecyTheme.colors.neutralLight01)
                        .verticalScroll(rememberScrollState())
                        .padding(
                            horizontal = AnnecyDimens.spacingXXXS,
                            vertical = AnnecyDimens.spacingXXXS
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val titleText = stringResource(
                        R.string.parcele_installment_title
                    )

                    // The heading's content description repeats its visible text.
                    AnnecyHeading(
                        text = titleText,
                        type = HeadingType.MD,
                        modifier = Modifier
                            .fillMaxWidth()
                            .resourceId("textTitle")
                            .semantics {
                                contentDescription = titleText
                            },
                        color = annecyTheme.colors.neutralDark03,
                    )

                    Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))

                    AnnecyDivider(true)

                    Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))

                    ProgressInfo(installments)

                    Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))

                    // Only freeStatusLimit 2 shows the disclaimer; the same number is the plural
                    // quantity and the format argument, so 3 picks the plural form for 3 and
                    // prints 3, while null falls back to 0 for both.
                    val hasParcelasGratis = installments.freeStatusLimit == 2
                    if (hasParcelasGratis) {
                        val disclaimer = pluralStringResource(
                            R.plurals.parcele_installment_disclamer,
                            installments.freeInstallmentsToLimitNumber ?: 0,
                            installments.freeInstallmentsToLimitNumber ?: 0,
                        )
                        AnnecyTextCaption(
                            text = disclaimer,
                            type = CaptionType.CAPTION_150_HIGHLIGHT,
                            modifier = Modifier
                                .fillMaxWidth()
                                .resourceId("textDisclamer")
                                .semantics {
                                    contentDescription = disclaimer
                                },
                            color = annecyTheme.colors.neutralDark03,
                            textAlign = TextAlign.Start
                        )
                        Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))
                    }

                    AnnecyDivider(true)

                    Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))

                    if (installments.alert != null) {
                        val alert = installments.alert
                        if (alert.mensage != null) {
                            // Only alert status "warning" maps to ALERT; any other status,
                            // including null, renders as ERROR, and a null message shows no
                            // notification at all.
                            CheckInstallmentScreen.Notification(
                                text = alert.mensage,
                                notificationStatus = when (alert.status) {
                                    "warning" -> NotificationStatus.ALERT
                                    else -> NotificationStatus.ERROR
                                }
                            )
                        }

                    }

                    Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))
                }

                // Label lookup mirrors the isWarning check, so the text and the route chosen in
                // onClick stay in step for situation 2.
                val nameButton = stringResource(
                    when (isWarning) {
                        false -> R.string.parcele_installment_button_text
                        else -> R.string.parcele_installment_button_text_warning
                    }
                )
                CheckInstallmentScreen.FixedPrimaryButton(
                    modifier = Modifier,
                    text = nameButton,
                    onClick = {
                        when (situation) {
                            // The route is chosen when tapped from the situation captured in this
                            // composition.
                            2 -> onNavigation(CheckInstallmentsRoute.CheckInstallmentsToStatementScreen.route)
                            else -> onNavigation(CheckInstallmentsRoute.CheckInstallmentsToHomeScreen.route)
                        }
                    }
                )

            }
        }
    } else {
        // Reached only when installments is null.
        ParceleEmptyState(onNavigation)
    }

    // Runs after every branch, so the loading view can appear over the list, the unlocked screen
    // or the empty state.
    Loading(installmentState.isLoading)

}

/**
 * Renderiza o estado vazio de parcelas.
 */
@Composable
internal fun ParceleEmptyState(onNavigation: (String) -> Unit) {
    // Full-page modal whose body lambda is empty, so only the footer button is shown; it always
    // leads to the simulate graph.
    AnnecyModals.FullPage(
        footerSingleButton = FooterSingleButton(
            text = stringResource(R.string.parcele_installment_button_emptyState),
            buttonType = ButtonType.PRIMARY,
            onClick = remember(onNavigation) {
                {
                    // remember keyed on onNavigation keeps one click lambda across recompositions
                    // and builds a new one only when onNavigation changes.
                    onNavigation(HomeRoute.SimulateGraph.route)
                }
            }
        )
    ) {
    }
}

/**
 * Shown only for an "NRPP" card with hasOthersInstallmentsActive exactly false; it reuses
 * ProgressInfo so the same counts appear below the message.
 */
@Composable
private fun UnlockedScreen(
    onNavigation: (String) -> Unit,
    installments: InstallmentsBase
) {
    // The inner column is the only weighted child, so its 0.8f weight still gives it all the
    // height the button does not use.
    Column(modifier = Modifier.fillMaxSize()) {
        // Scrollable content above the action button
        Column(
            modifier = Modifier
                .weight(0.8f)
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = AnnecyDimens.spacingXXXS, vertical = AnnecyDimens.spacingXXS),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AnnecyBaseIllustration(
                painter = painterResource(AnnecyDesignSystem.illustrationBrand.moneyHands),
                sceneType = SceneType.DOTED,
                feedbackType = FeedbackType.POSITIVE)
            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))

            val bloquedCardText = stringResource(R.string.parcele_unlocked_title)
            AnnecyHeading(
                bloquedCardText,
                HeadingType.LG,
                Modifier
                    .padding(vertical = AnnecyDimens.spacingXXXS)
                    .fillMaxWidth()
                    .resourceId("textModalTitle")
                    .semantics { contentDescription = bloquedCardText },
                annecyColors.neutralDark03,
                TextAlign.Center
            )
            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))

            // Body text comes from the design-system theme; the bold area uses the highlight style
            // recoloured and set to the theme's font family.
            val bodyText = AnnecyDesignSystem.theme.bodyText
            val bodyHighLight = AnnecyDesignSystem.theme.bodyHighLight
            val boldText = stringResource(R.string.parcele_boldText)
            val boldStyle = bodyHighLight.copy(
                color = annecyColors.neutralDark02,
                fontFamily = AnnecyDesignSystem.theme.proximaNovaFontFamily
            )
            // A single FormattedArea pairs boldText with boldStyle and is passed to
            // AnnecyFormattedText together with limitText and the base body style.
            val formattedAreas = listOf(FormattedArea(text = boldText, textStyle = boldStyle))

            val limitText = stringResource(R.string.parcele_firstText)
            AnnecyFormattedText(
                limitText,
                Modifier
                    .padding(start = AnnecyDimens.spacingXXXS, end = AnnecyDimens.spacingXXXS)
                    .semantics { contentDescription = limitText },
                formattedAreas,
                bodyText,
                annecyColors.neutralDark02,
                TextAlign.Center
            )
            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))
            AnnecyDivider(true)
            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))
            ProgressInfo(installments)
        }

        // The same string labels the button and its description; tapping it always goes to the
        // parcele home (the installment options), like the list button.
        val buttonBackText = stringResource(R.string.parcele_installment_button_text)
        // Semantics set here come before the fillMaxWidth and tag that FixedPrimaryButton appends,
        // so the description stays on the button.
        CheckInstallmentScreen.FixedPrimaryButton(
            Modifier.semantics { contentDescription = buttonBackText },
            buttonBackText,
            { onNavigation(CheckInstallmentsRoute.CheckInstallmentsToHomeScreen.route) }
        )
    }
}

/**
 * Accepts null installments, so every count below needs a fallback.
 */
@Composable
private fun ProgressInfo(installments: InstallmentsBase?) {

    // Same string as the heading text, read once more for the content description.
    val desc = stringResource(R.string.parcele_installment_subtitle)

    AnnecyHeading(
        stringResource(R.string.parcele_installment_subtitle),
        HeadingType.SM,
        Modifier
            .fillMaxWidth()
            .resourceId("textTitle")
            .semantics {
                contentDescription = desc
            },
        annecyTheme.colors.neutralDark03,
    )

    Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))
    // Missing counts default to 0 for the bar only; the captions below format the raw values.
    val installmentsPayed = installments?.payedInstallmentsNumber ?: 0
    val installmentsTotal = installments?.totalNumberInstallments ?: 0
    // Share of paid installments; zero when the total is unknown or zero
    val progress = if (installmentsTotal != 0) installmentsPayed.toFloat() / installmentsTotal.toFloat() else 0f
    // clearAndSetSemantics hides the bar from accessibility services, so the captions'
    // descriptions carry the counts instead.
    LinearProgressIndicator(
        progress = progress,
        modifier =
        Modifier
            .clip(RoundedCornerShape(AnnecyDimens.spacingQuarck))
            .height(SpacingTokens.SPACING_12DP)
            .fillMaxWidth()
            .clearAndSetSemantics { }
            .resourceId("progress"),
        color = annecyColors.feedbackPositive03,
        trackColor = annecyColors.neutralLight03,
    )
    // toString() on a nullable Int yields the text "null" when installments or the field is null,
    // unlike the 0 fallback used for the bar.
    val installmentPaid = stringResource(
        R.string.parcele_installment_payment,
        installments?.payedInstallmentsNumber.toString(),
        installments?.totalNumberInstallments.toString()
    )
    val acessibilityInstallmentsPayed = stringResource(
        R.string.parcele_check_installments_acessibility_installment_payment,
        installments?.payedInstallmentsNumber.toString(),
        installments?.totalNumberInstallments.toString()
    )
    // The remaining count is read from restInstallmentsNumber directly, not computed as total
    // minus paid.
    val installmentRemaing = stringResource(
        R.string.parcele_installment_payment_to_due,
        installments?.restInstallmentsNumber.toString(),
        installments?.totalNumberInstallments.toString()
    )
    val acessibilityInstallmentsToDue = stringResource(
        R.string.parcele_check_installments_acessibility_installment_payment_to_due,
        installments?.restInstallmentsNumber.toString(),
        installments?.totalNumberInstallments.toString()
    )
    // SpaceBetween puts the paid caption at the start and the remaining caption at the end, which
    // is also right-aligned.
    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(top = AnnecyDimens.spacingNano)
            ,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        AnnecyTextCaption(
            installmentPaid,
            CaptionType.CAPTION_150_HIGHLIGHT,
            Modifier
                .resourceId("installmentPayed")
                .semantics {
                    contentDescription = acessibilityInstallmentsPayed
                },
            annecyColors.neutralDark02
        )
        AnnecyTextCaption(
            installmentRemaing,
            CaptionType.CAPTION_150_HIGHLIGHT,
            Modifier
                .resourceId("installmentToWin")
                .semantics {
                    contentDescription = acessibilityInstallmentsToDue
                },

            annecyColors.neutralDark02,
            textAlign = TextAlign.End,
        )
    }
}

// Shows the "processing" loading view while statusLoading is true.
@Composable
private fun Loading(statusLoading: Boolean) {
    // The processing message is looked up on every call, and LoadingComponent receives the flag.
    LoadingComponent(
        isLoading = statusLoading,
        text = stringResource(id = R.string.parcele_loading_processing)
    )
}

/**
 * Reads state.value at call time, so each of the several calls in CheckInstallmentScreen sees the
 * current state and registers the read with the calling scope.
 */
private fun unwrapState(state: State<MyInstallmentState>): MyInstallmentState {
    return state.value
}
