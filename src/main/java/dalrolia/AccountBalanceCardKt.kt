/*
 * Renders the digital-account balance card from the state of AccountBalanceViewModel and turns the
 * card's clicks into actions and analytics events sent to that view model. AccountBalanceCardView
 * collects the view model's state and passes it, with plain callbacks, to AccountBalanceContent,
 * which keeps no state of its own. AccountBalanceContent picks one of three views: a shimmer while
 * loading, an error card with reload when a loading exception is set, or the balance with a resume
 * button. Light accounts also get a send-documents banner once loading ends.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.features.balance.analytics.AccountBalanceAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.features.balance.mvi.AccountBalanceAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.features.balance.viewmodel.AccountBalanceViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.features.balance.mvi.AccountBalanceViewState
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.ButtonIconPosition
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import androidx.compose.runtime.remember
import com.ds.annecy.core_components.annecy_notification.AnnecyInlineMessage
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import androidx.constraintlayout.compose.Dimension

@Composable
fun AccountBalanceCardView(
    model: AccountBalanceViewModel = hiltViewModel(),
    balance: String,
    isObfuscatedValues: Boolean,
) {

    // Each state the view model emits is read here and causes a recomposition, so the card always
    // shows the latest loading, error and balance values.
    val viewState by model.uiState.collectAsState()

    // Requests the balance whenever none was passed in.
    LaunchedEffect(key1 = balance) {
        // The effect restarts each time balance changes but dispatches only when it is empty. For
        // example, an empty balance sends LoadBalance once, while a later change to a filled text
        // restarts the effect and sends nothing.
        if (balance.isEmpty()) {
            model.dispatch(AccountBalanceAction.LoadBalance)
        }
    }

    // The reload callback logs BalanceViewedEvent before it dispatches Retry. The
    // exceeded-attempts callback only logs BalanceDetailsEvent and dispatches no action.
    AccountBalanceContent(
        uiState = viewState,
        isObfuscatedValues = isObfuscatedValues,
        balance = balance,

        onReloadClick = {
            model.dispatchAnalyticsEvents(AccountBalanceAnalyticsEvents.BalanceViewedEvent)
            model.dispatch(AccountBalanceAction.Retry)
        },

        onResumeClick = {
            model.dispatch(AccountBalanceAction.OpenStatement)
        },

        onSendDocumentsClick = {
            model.dispatch(AccountBalanceAction.OpenSendDocuments)
        },

        onReloadExceededAttempts = {
            model.dispatchAnalyticsEvents(AccountBalanceAnalyticsEvents.BalanceDetailsEvent)
        },
    )
}

// Content of the balance card: the loading and error states,
// the balance with its resume link, and the send-documents action for light accounts.
@Composable
fun AccountBalanceContent(
    uiState: AccountBalanceViewState,
    isObfuscatedValues: Boolean,
    balance: String,
    onReloadClick: (() -> Unit)? = null,
    onResumeClick: (() -> Unit)? = null,
    onSendDocumentsClick: (() -> Unit)? = null,
    onReloadExceededAttempts: (() -> Unit)? = null
) {
    // Rounds only the top corners and leaves the bottom ones square.
    val balanceContentModifier = Modifier
        .fillMaxWidth()
        .background(
            color = annecyColors.neutralLightPure,
            shape = RoundedCornerShape(
                topStart = AnnecyDimens.spacingXXXS,
                topEnd = AnnecyDimens.spacingXXXS,
                bottomEnd = AnnecyDimens.noneDp,
                bottomStart = AnnecyDimens.noneDp
            )
        )

    Column(
        modifier = balanceContentModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Loading takes priority, so the shimmer shows even while a loading exception is still
        // set. Once loading ends, a null exception shows the balance and any other value shows the
        // error card.
        if (uiState.isLoading.not()) {
            when (uiState.loadingException) {
                null -> {
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = AnnecyDimens.spacingXXXS)
                    ) {
                        // The first two refs are handed to the nested content for its two text
                        // elements, and the resume button is constrained against both of them.
                        val (balanceRef, labelRef, resumeButtonRef) = createRefs()

                        // Falls back to the state's balance when no balance text was passed.
                        val balanceContentDescription = if (isObfuscatedValues) {
                            // When values are hidden, the description leaves out the amount so a
                            // screen reader cannot read the hidden balance.
                            stringResource(R.string.subhome_digital_account_balance_content_description_obsfuscated)
                        } else {
                            // Formats with the default locale and falls back to the state's
                            // balance when the passed text is empty.
                            String.format(
                                stringResource(R.string.subhome_digital_account_balance_content_description),
                                balance.ifEmpty { uiState.balance }
                            )
                        }

                        ConstraintLayout(
                            modifier = Modifier.clearAndSetSemantics {
                                contentDescription = balanceContentDescription
                            }
                        ) {
                            // This overload takes the ConstraintLayout scope and the refs, and the
                            // function it returns is invoked at once by the trailing parentheses.
                            AccountBalanceContent(
                                scope = this,
                                onHelpersChanged = {},
                                accountSubtitle = balanceRef,
                                isObfuscatedValues = isObfuscatedValues,
                                balance = balance,
                                accountBalance = labelRef,
                                uiState = uiState
                            )()
                        }

                        val resumeContentDescription =
                            stringResource(R.string.digital_account_resume_link_string_content_description)
                        AnnecyButton(
                            text = stringResource(R.string.digital_account_resume_link_string),
                            icon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                            iconPosition = ButtonIconPosition.RIGHT,
                            type = ButtonType.TERTIARY,
                            modifier = Modifier
                                .constrainAs(resumeButtonRef) {
                                    // Spans the button vertically from the top of the first text
                                    // to the bottom of the second, pinned to the end of the
                                    // parent.
                                    top.linkTo(balanceRef.top)
                                    bottom.linkTo(labelRef.bottom)
                                    end.linkTo(parent.end)
                                }
                                .clearAndSetSemantics {
                                    contentDescription = resumeContentDescription
                                    // clearAndSetSemantics removes the click action that the
                                    // button's content would expose, so it is declared again here.
                                    // Returning true reports the action as handled.
                                    onClick {
                                        onResumeClick?.invoke()
                                        true
                                    }
                                },
                            onClick = { onResumeClick?.invoke() }
                        )
                    }
                }

                else -> {
                    // Passes the attempt count and the exception through unchanged. Reload goes to
                    // onReloadClick, and the analytics hook goes to onReloadExceededAttempts.
                    ErrorWithReloadCard(
                        reloadingAttempt = uiState.loadingAttempt,
                        reloadingException = uiState.loadingException,
                        onReloadingClick = { onReloadClick?.invoke() },
                        exceptionAnalytics = { onReloadExceededAttempts?.invoke() },
                        modifier = Modifier
                            .padding(vertical = AnnecyDimens.spacingXXXS)
                            .resourceId("errorCardAccountBalance")
                    )
                }
            }
        } else {
            // Pads the top and sides but not the bottom, which matches the top-only rounding of
            // the card.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = AnnecyDimens.spacingXXXS,
                        start = AnnecyDimens.spacingXXXS,
                        end = AnnecyDimens.spacingXXXS
                    )
            ) {
                AccountBalanceShimmer()
            }
        }

        // Requires only that loading has ended, so the banner also shows below the error card.
        if (uiState.isLightAccount && uiState.isLoading.not()) {
            CompleteRegistration(
                onUiEvent = {
                    onSendDocumentsClick?.invoke()
                },
                modifier = Modifier
                    .padding(
                        start = AnnecyDimens.spacingXXXS,
                        end = AnnecyDimens.spacingXXXS,
                        top = AnnecyDimens.spacingXXXS
                    )
            )
        }
    }
}

// Info banner asking the user to finish the digital account registration.
@Composable
private fun CompleteRegistration(onUiEvent: (AccountBalanceAction) -> Unit, modifier: Modifier) {
    // The action lambda is rebuilt only when onUiEvent changes. It always sends OpenSendDocuments,
    // which the caller's lambda ignores before calling onSendDocumentsClick.
    AnnecyInlineMessage(
        modifier.resourceId("messageAccountBalanceAccount"),
        stringResource(R.string.digital_account_complete_registration),
        stringResource(R.string.digital_account_send_documents),
        notificationStatus = NotificationStatus.INFO,
        onActionClick = remember(onUiEvent) {
            { onUiEvent(AccountBalanceAction.OpenSendDocuments) }
        },
    )
}

@Composable
private fun AccountBalanceShimmer() {
    // Tagged "shimmerAccountBalance" and given the same background colour as the card, so it
    // blends into the card.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .resourceId("shimmerAccountBalance")
            .background(color = annecyColors.neutralLightPure),
    ) {
        val (shimmerBalance) = createRefs()
        ConstraintLayout(
            modifier = Modifier
                .constrainAs(shimmerBalance) {
                    // A bias of 0 pins the inner box to the start edge, and the top/bottom link
                    // below pins it to the top edge.
                    linkTo(
                        start = parent.start,
                        end = parent.end,
                        startMargin = 0.dp,
                        endMargin = 0.dp,
                        bias = 0f,
                    )
                    linkTo(
                        top = parent.top,
                        bottom = parent.bottom,
                        topMargin = 0.dp,
                        bottomMargin = 0.dp,
                        bias = 0f,
                    )
                    // fillToConstraints stretches the inner box across the full start-to-end span
                    // of the parent.
                    width = Dimension.fillToConstraints
                }
                .fillMaxWidth(),
        ) {
        }
    }
}
