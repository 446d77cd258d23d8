/*
 * Draws one month of a card statement in Compose: either an empty-state card, or a pull-to-refresh
 * scrolling column with a status pill, amount block, summary accordion, payment buttons, release
 * lists, an optional insurance banner and shortcut buttons. The statement type parsed from
 * idStatementType picks the pill and amount composable. The strategy built from the month supplies
 * the info text, the primary color and whether payment buttons appear. Every amount is formatted
 * once at the top and then shared by the header and the accordion summary. Refresh, shipping and
 * banner state come from the caller, and each user action goes back out as a callback; the only
 * local state is the accordion header text.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import br.com.cysanex.dalrolia.commons.features.statement.StatementMonth
import br.com.cysanex.dalrolia.commons.features.statement.StatementMonthStatusEnum
import br.com.cysanex.dalrolia.commons.features.statement.StatementRelease
import br.com.cysanex.dalrolia.commons.utils.DateUtils
import br.com.cysanex.dalrolia.statement.feature.statement.ui.StatementTypeEnum
import br.com.cysanex.dalrolia.statement.feature.statement.ui.model.InsuranceBannerBody

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_lists.accordion.AnnecyAccordionContent
import com.ds.annecy.core_components.annecy_lists.accordion.IconPosition
import com.ds.annecy.core_components.annecy_shortcut.AnnecyShortcuts
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

import dalrolia.ComponentResourceIds.DrawableResourceIds
import dalrolia.ComponentResourceIds.StatementStringResourceIds

/**
 * These tags are passed to resourceId on the modifiers of the matching elements below, so each
 * element carries a fixed string identifier that can be looked up.
 */
const val TAG_BUTTON_PAY_BILLET = "buttonPayBillet"
const val TAG_BUTTON_INSTALLMENT = "buttonInstallment"
const val TAG_BANNER_INSURANCE = "bannerInsurance"
const val TAG_BUTTON_SHORTCUT_DATE = "buttonShortcutDate"
const val TAG_BUTTON_SHORTCUT_SEND = "buttonShortcutSend"
const val TAG_BUTTON_SHIPPING_ERROR = "buttonShippingError"
/**
 * Applied to the root scrolling Column, so it identifies the whole non-empty layout.
 */
const val TAG_STRUCTURE_TEST = "structureTest"

/**
 * Stateless apart from the accordion header, so the caller must recompose it with new flags. For
 * example, after pullRefreshAction fires, the caller has to set pullRefreshing back to false or
 * the indicator keeps spinning. showEmptyState replaces the whole layout, and among the shipping
 * flags shippingLoading is checked before shippingError.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun MonthPagerScreen(
    statementMonth: StatementMonth,
    onShareStatementClick: () -> Unit = {},
    pullRefreshing: Boolean,
    pullRefreshAction: () -> Unit = {},
    showEmptyState: Boolean,
    onEmptyStateClick: () -> Unit = {},
    onStatementReleaseClickItem: (StatementRelease) -> Unit = {},
    onNextStatementReleaseClickItem: (StatementRelease) -> Unit = {},
    onPayBillet: () -> Unit = {},
    onPayInstallments: () -> Unit = {},
    onEditDueDate: () -> Unit = {},
    showUpdateButtons: Boolean,
    shippingLoading: Boolean,
    shippingTitle: String,
    shippingError: Boolean,
    onEditShipping: () -> Unit = {},
    bannerBody: InsuranceBannerBody? = null,
    bannerAction: () -> Unit = {},
    bannerDisplayed: () -> Unit = {},
    brand: String
) {
    // Remembered so the scroll position survives recomposition while pullRefreshing or the
    // shipping flags change.
    val scrollState = rememberScrollState()
    // Refreshing is driven entirely by pullRefreshing; the state only reports the pull gesture and
    // calls pullRefreshAction when it is released past the threshold.
    val state = rememberPullRefreshState(
        refreshing = pullRefreshing,
        onRefresh = pullRefreshAction
    )
    // The context is captured so the accordion header can be read with getString both here and
    // inside the click lambda, where stringResource cannot be called.
    val context = LocalContext.current
    // remember has no key, so the header text is read once and kept across recompositions; the
    // accordion's onClick assigns this same resource string again.
    var accordionHeader by remember { mutableStateOf(context.getString(StatementStringResourceIds.statement_resume_board)) }
    // Used as the Surface paneTitle below, so accessibility services announce the month name when
    // this pane appears.
    val textToSpeech = stringResource(
        StatementStringResourceIds.statement_entries_loading_completed_from,
        statementMonth.monthName
    )
    // Computed once per recomposition and shared by every amount block, the card content and the
    // payment-button check.
    val statementResourcesStrategy = StatementResourcesStrategyFactory.createResourceStrategy(statementMonth)

    // idStatementType is parsed here, again on the next line and once more in the when below.
    // These two flags feed StatementMonthCardContent, and isNextStatement also picks the release
    // click handler.
    val isLastClosedStatement = StatementTypeEnum.parseStatementType(statementMonth.idStatementType) ==
        StatementTypeEnum.STATEMENT_TYPE_LAST_CLOSED
    val isNextStatement = StatementTypeEnum.parseStatementType(statementMonth.idStatementType) ==
        StatementTypeEnum.STATEMENT_TYPE_NEXT

    // Each amount goes through removeMinusSign together with the currency field that belongs to
    // it, and the result is a display string.
    val discountAmount = CurrencyFormatter.removeMinusSign(statementMonth.discountAmount, statementMonth.discountCurrency)
    // When monthAmount is null, amount becomes an empty string rather than a formatted zero, so
    // the amount blocks and the summary show nothing in that slot.
    val amount: String = statementMonth.monthAmount?.let{
        CurrencyFormatter.removeMinusSign(it, statementMonth.monthCurrency) } ?: ""
    // Branches on monthStatus, a different field from idStatementType. A NEXT_MONTH month reuses
    // amount; any other status formats releaseMonthAmount instead.
    val releaseAmount = if(statementMonth.monthStatus == StatementMonthStatusEnum.NEXT_MONTH) {
        amount
    } else {
        CurrencyFormatter.removeMinusSign(statementMonth.releaseMonthAmount, statementMonth.releaseMonthCurrency)
    }
    // The credit amount is formatted with releaseMonthCurrency, the same currency as the release
    // amount.
    val creditAmount = CurrencyFormatter.removeMinusSign(statementMonth.releaseCreditAmount, statementMonth.releaseMonthCurrency)
    val openMonthAmount = CurrencyFormatter.removeMinusSign(statementMonth.openTotalMonthAmount, statementMonth.monthCurrency)
    val statementPaid = CurrencyFormatter.removeMinusSign(statementMonth.paymentDoneAmount, statementMonth.paymentDoneCurrency)
    // Despite its name, monthAmount holds the formatted monthMinimumAmount. The closed and late
    // blocks use it as the minimum payment.
    val monthAmount = CurrencyFormatter.removeMinusSign(statementMonth.monthMinimumAmount, statementMonth.monthCurrency)
    // Stays null when interestAmount is null, so StatementMonthCardContent receives null rather than a
    // formatted zero.
    val interestAmount = statementMonth.interestAmount?.let{ CurrencyFormatter.removeMinusSign(it, statementMonth.interestAmountCurrency) }

    // The Surface carries the paneTitle semantics for both the empty state and the full layout.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .semantics {
                paneTitle = textToSpeech
            }
    ) {
        // The empty state has no pullRefresh modifier, so the user cannot pull to refresh while it
        // is shown; the only action is the link, which is forwarded to onEmptyStateClick.
        if (showEmptyState) {
            Box(
                Modifier
                    .background(annecyColors.neutralLight01)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(AnnecyDimens.spacingXXS),
                contentAlignment = Alignment.TopStart
            ) {
                StatementCardEmptyState(onLinkClick = { onEmptyStateClick() })
            }
        } else {
            // pullRefresh is applied before verticalScroll so it wraps the scrollable. Scroll
            // deltas left over at the top of the content then reach the pull-refresh nested-scroll
            // handler.
            Column(
                modifier = Modifier
                    .pullRefresh(state)
                    .verticalScroll(scrollState)
                    .background(annecyColors.neutralLight01).resourceId(TAG_STRUCTURE_TEST),
                verticalArrangement = Arrangement.Top
            ) {
                // The indicator sits inside the scrolled content in a box with a minimum height of
                // spacingXS, so it scrolls with the column instead of floating over it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = AnnecyDimens.spacingXS),
                    contentAlignment = Alignment.TopCenter,
                ) {
                    PullRefreshIndicator(
                        refreshing = pullRefreshing,
                        state = state,
                        modifier = Modifier.wrapContentHeight(),
                        scale = true
                    )
                }

                // mergeDescendants makes accessibility services read the pill and the amount block
                // as a single item.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .semantics(mergeDescendants = true) {}
                ) {
                    // Each recognised type draws a pill and its matching amount block; any other
                    // parsed value falls to else and draws no header at all.
                    when (StatementTypeEnum.parseStatementType(statementMonth.idStatementType)) {

                        // The due date is formatted twice with "/" as the separator: once inside
                        // the bold due-date string and once as secondaryText. The paid line shows
                        // only when paymentDoneAmount is above zero, so a value of 0 hides it even
                        // though statementPaid is still formatted.
                        StatementTypeEnum.STATEMENT_TYPE_OPEN -> {
                            StatementPill(
                                title = stringResource(
                                    id = StatementStringResourceIds.statement_state_open),
                                background = annecyColors.neutralLight02,
                                borderColor = annecyColors.neutralDark02,
                                circleColor = annecyColors.neutralDark02,
                            )
                            StatementAmountComponents.StatementAmountOpen(
                                amountInfo = stringResource(
                                    id = statementResourcesStrategy.getStatementInfoResourceId()
                                ),
                                primaryText = amount,
                                boldText = stringResource(
                                    id = StatementStringResourceIds.statement_amount_due_date,
                                    DateUtils().formatDateToDayAndMonth(
                                        "/", statementMonth.dueDate
                                    )
                                ),
                                secondaryText = DateUtils().formatDateToDayAndMonth(
                                    "/", statementMonth.dueDate
                                ),
                                showPaidInfo = statementMonth.paymentDoneAmount > 0,
                                paidInfo = statementPaid,
                                colorPrimary = statementResourcesStrategy.primaryColor,
                            )
                        }

                        // Closed and last-closed statements share this header. They differ only
                        // through isLastClosedStatement, which is passed to the card content.
                        StatementTypeEnum.STATEMENT_TYPE_CLOSED,
                        StatementTypeEnum.STATEMENT_TYPE_LAST_CLOSED -> {
                            StatementPill(
                                title = stringResource(
                                    id = StatementStringResourceIds.statement_state_closed
                                ),
                                background = annecyColors.feedbackAlert01,
                                borderColor = annecyColors.feedbackAlert03,
                                circleColor = annecyColors.feedbackAlert03,
                            )

                            // The minimum payment appears twice, inside the bold resource string
                            // and as secondaryText, and the due date goes in tertiaryText.
                            StatementAmountComponents.StatementAmountClosed(
                                amountInfo = stringResource(
                                    id = statementResourcesStrategy.getStatementInfoResourceId()
                                ),
                                primaryText = amount,
                                boldText = stringResource(
                                    id = StatementStringResourceIds.statement_amount_minimum,
                                    monthAmount
                                ),
                                secondaryText = monthAmount,
                                tertiaryText = DateUtils().formatDateToDayAndMonth(
                                    "/", statementMonth.dueDate
                                ),
                                showPaidInfo = statementMonth.paymentDoneAmount > 0,
                                paidInfo = statementPaid,
                                colorPrimary = statementResourcesStrategy.primaryColor
                            )
                        }

                        // The paid block gets only the total and the due date, with no minimum or
                        // paid-amount line.
                        StatementTypeEnum.STATEMENT_TYPE_PAID -> {
                            StatementPill(
                                title = stringResource(
                                    id = StatementStringResourceIds.statement_state_paid
                                ),
                                background = annecyColors.feedbackPositive01,
                                borderColor = annecyColors.feedbackPositive03,
                                circleColor = annecyColors.feedbackPositive03,
                            )
                            // No colorPrimary is passed here, so the block uses its own default
                            // color.
                            StatementAmountComponents.StatementAmountPaid(
                                amountInfo = stringResource(
                                    id = statementResourcesStrategy.getStatementInfoResourceId()
                                ),
                                primaryText = amount,
                                secondaryText = DateUtils().formatDateToDayAndMonth(
                                    "/", statementMonth.dueDate
                                )
                            )
                        }

                        // The late pill uses feedbackDangerPure for the circle, while the other
                        // pills reuse their border color for it.
                        StatementTypeEnum.STATEMENT_TYPE_LATE -> {
                            StatementPill(
                                title = stringResource(
                                    id = StatementStringResourceIds.statement_state_late
                                ),
                                background = annecyColors.feedbackDanger01,
                                borderColor = annecyColors.feedbackDanger02,
                                circleColor = annecyColors.feedbackDangerPure
                            )
                            // The late block also receives no colorPrimary. It shows the minimum
                            // payment and the due date, each both inside a resource string and as
                            // a bare value.
                            StatementAmountComponents.StatementAmountLate(
                                amountInfo = stringResource(
                                    id = statementResourcesStrategy.getStatementInfoResourceId()
                                ),
                                primaryText = amount,
                                boldText = stringResource(
                                    id = StatementStringResourceIds.statement_amount_minimum,
                                    monthAmount
                                ),
                                minimumAmount = monthAmount,
                                regularText = stringResource(
                                    id = StatementStringResourceIds.statement_amount_date,
                                    DateUtils().formatDateToDayAndMonth("/", statementMonth.dueDate)
                                ),
                                secondaryText = DateUtils().formatDateToDayAndMonth("/", statementMonth.dueDate),
                                showPaidInfo = statementMonth.paymentDoneAmount > 0,
                                paidInfo = statementPaid
                            )
                        }

                        // The next-statement header shows only the info text and the total,
                        // because no due date or minimum applies at this point.
                        StatementTypeEnum.STATEMENT_TYPE_NEXT -> {
                            StatementPill(
                                title = stringResource(
                                    id = StatementStringResourceIds.statement_state_next
                                ),
                                background = annecyColors.neutralLight02,
                                borderColor = annecyColors.neutralDark02,
                                circleColor = annecyColors.neutralDark02,
                            )
                            StatementAmountComponents.StatementAmountNext(
                                amountInfo = stringResource(
                                    id = statementResourcesStrategy.getStatementInfoResourceId()
                                ),
                                primaryText = amount
                            )
                        }

                        else -> {}
                    }
                }

                // isExpanded is fixed to true, so the summary is always visible; the click lambda
                // only assigns the header string again.
                AnnecyAccordionContent(
                    modifier = Modifier,
                    header = accordionHeader,
                    isExpanded = true,
                    iconPosition = IconPosition.RIGHT,
                    onClick = { accordionHeader =
                        context.getString(StatementStringResourceIds.statement_resume_board)
                    },
                    backgroundColor = Color.Transparent) {
                    // Statement summary shown inside the accordion
                    StatementMonthCardContent(
                        month = statementMonth,
                        isNextStatement = isNextStatement,
                        interestAmount = interestAmount,
                        statementResourcesStrategy = statementResourcesStrategy,
                        releaseAmount = releaseAmount,
                        discountAmount = discountAmount,
                        creditAmount = creditAmount,
                        amount = amount,
                        openMonthAmount = openMonthAmount,
                        statementPaid = statementPaid,
                        brand = brand,
                        isLastClosedStatement = isLastClosedStatement,
                        onShareStatementClick = onShareStatementClick
                    )
                }

                // Both payment buttons and their divider appear only when the strategy enables
                // payment. The pay button's enabled flag comes from enablePaidButton, while the
                // installment button is always enabled when shown.
                if (statementResourcesStrategy.isPaymentEnabled) {
                    AnnecyButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = AnnecyDimens.spacingXXXS,
                                top = AnnecyDimens.spacingXXXS,
                                end = AnnecyDimens.spacingXXXS,
                            )
                            .resourceId(TAG_BUTTON_PAY_BILLET),
                        text = stringResource(
                            id = StatementStringResourceIds.statement_button_payment),
                        enabled = statementMonth.enablePaidButton,
                        onClick = { onPayBillet() },
                    )
                    AnnecyButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = AnnecyDimens.spacingXXXS,
                                top = AnnecyDimens.spacingNano,
                                end = AnnecyDimens.spacingXXXS,
                                bottom = AnnecyDimens.spacingXXXS,
                            )
                            .resourceId(TAG_BUTTON_INSTALLMENT),
                        text = stringResource(
                            id = StatementStringResourceIds.statement_button_parcel),
                        type = ButtonType.SECONDARY,
                        onClick = { onPayInstallments() },
                    )
                    // A hairline divider separates the payment buttons from the release lists.
                    Divider(
                        modifier = Modifier.padding(top = AnnecyDimens.spacingXXS),
                        color = AnnecyDesignSystem.theme.colors.neutralLight03,
                        thickness = AnnecyDimens.borderWidthHairline
                    )
                }
                // Release lists, banner and shortcuts are stacked in this inner Column below the
                // accordion and buttons.
                Column(
                    modifier = Modifier
                ) {
                    // When the month is a next statement, its own releases use the next-release
                    // handler, so taps on them behave like the future list below.
                    StatementCardReleases(
                        title = stringResource(
                            id = StatementStringResourceIds.statement_releases_by_month
                        ),
                        isFutureRelease = false,
                        releases = statementMonth.statementByCard,
                        onClickItem = if (isNextStatement) {
                            // Chosen by isNextStatement, which is derived from idStatementType and
                            // not from monthStatus.
                            onNextStatementReleaseClickItem
                        } else {
                            onStatementReleaseClickItem
                        }
                    )

                    // The future-releases section, with its thick spacer divider, is skipped when
                    // nexStatementByCard is null or empty.
                    statementMonth.nexStatementByCard?.let { nextStatementByCard ->
                        if (nextStatementByCard.isNotEmpty()) {
                            Divider(
                                color = AnnecyDesignSystem.theme.colors.neutralLight01,
                                thickness = AnnecyDimens.spacingXXS
                            )
                            StatementCardReleases(
                                title = stringResource(
                                    id = StatementStringResourceIds.statement_next_releases
                                ),
                                isFutureRelease = true,
                                releases = nextStatementByCard,
                                onClickItem = onNextStatementReleaseClickItem
                            )
                        }
                    }
                    // A thick divider in neutralLight01 followed by a hairline in neutralLight03
                    // draws a background-colored gap with a thin line under it.
                    Divider(
                        color = AnnecyDesignSystem.theme.colors.neutralLight01,
                        thickness = AnnecyDimens.spacingXXS
                    )
                    Divider(
                        color = AnnecyDesignSystem.theme.colors.neutralLight03,
                        thickness = AnnecyDimens.borderWidthHairline
                    )

                    // The banner exists only when bannerBody is non-null. isLoading is fixed to
                    // false, and both the click and the displayed event are forwarded to the
                    // caller.
                    bannerBody?.let {
                        StatementInsuranceBanner(
                            modifier = Modifier.padding(top = AnnecyDimens.spacingXXXS).resourceId(TAG_BANNER_INSURANCE),
                            isLoading = false,
                            body = it,
                            onClickBanner = {
                                bannerAction()
                            },
                            onBannerDisplayed = {
                                bannerDisplayed()
                            }
                        )
                    }

                    // Each shortcut is weighted 1f, so two visible items split the row width
                    // evenly on either side of the spacer.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(AnnecyDimens.spacingXXXS),
                        horizontalArrangement = Arrangement.SpaceAround,
                        verticalAlignment = Alignment.Top
                    ){
                        // When showUpdateButtons is false the row stays in the layout but has no
                        // children, leaving only its padding.
                        if(showUpdateButtons) {
                            // The day of the due date is inserted into the description resource,
                            // so the shortcut shows the current due day.
                            AnnecyShortcuts.Large(
                                modifier = Modifier
                                    .weight(1f).resourceId(TAG_BUTTON_SHORTCUT_DATE),
                                icon = AnnecyIcons.toPainter(AnnecyIcons.outline.calendar),
                                description = stringResource(
                                    id = StatementStringResourceIds.button_shortcut_date_description,
                                    DateUtils().getDayFromDate(statementMonth.dueDate)
                                ),
                                title = stringResource(
                                    id = StatementStringResourceIds.button_shortcut_date
                                ),
                                onClick = { onEditDueDate() }
                            )
                            // A fixed spacer separates the due-date shortcut from the shipping
                            // slot.
                            Spacer(Modifier.width(AnnecyDimens.spacingXXXS))

                            // Checks run in order: loading, then error, then normal. With
                            // shippingLoading and shippingError both true, only the spinner shows.
                            if (shippingLoading) {
                                // The box takes the same 1f weight as a shortcut, so the spinner
                                // occupies the slot the shipping button would fill.
                                Box(
                                    Modifier
                                        .weight(1f)
                                        .fillMaxSize(),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // The spinner has a fixed size of 40dp and is centred in its
                                    // slot.
                                    CircularProgressIndicator(
                                        modifier = Modifier.size(40.dp),
                                        color = annecyColors.brandPrimaryPure
                                    )
                                }
                            } else if (shippingError) {
                                // The error shortcut shows a reload icon and title but calls the
                                // same onEditShipping as the normal button; the caller must use
                                // its own error state to tell the two apart.
                                AnnecyShortcuts.Large(
                                    modifier = Modifier
                                        .weight(1f).resourceId(TAG_BUTTON_SHIPPING_ERROR),
                                    icon = painterResource(DrawableResourceIds.ic_reload),
                                    description = shippingTitle,
                                    title = stringResource(
                                        StatementStringResourceIds.button_shortcut_reload
                                    ),
                                    onClick = { onEditShipping() }
                                )
                            } else {
                                // In the normal case, the letter-icon shortcut shows shippingTitle
                                // as its description and opens shipping editing.
                                AnnecyShortcuts.Large(
                                    modifier = Modifier
                                        .weight(1f).resourceId(TAG_BUTTON_SHORTCUT_SEND),
                                    icon = AnnecyIcons.toPainter(AnnecyIcons.outline.letter),
                                    description = shippingTitle,
                                    title = stringResource(StatementStringResourceIds.button_shortcut_send),
                                    onClick = { onEditShipping() }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
