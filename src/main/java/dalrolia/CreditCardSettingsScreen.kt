/*
 * Renders the credit card settings screen in Compose from a view state and reports every user tap
 * back through one action callback. CreditCardSettingsScreen hands the state to
 * CreditCardSettingContent, which shows skeleton placeholders while the settings load and
 * afterwards the general section and the physical card section. Flags in the settings model choose
 * which options appear, and each card row takes its look, click handling and accessibility text
 * from that card's status flags. A modal loading overlay follows a separate flag from the one that
 * drives the skeletons. The header is its own composable that takes a back callback, and nothing
 * here holds state beyond remembered lambdas and the loading and scroll state objects.
 */
package dalrolia

import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.mvi.CreditCardSettingsAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.mvi.CreditCardSettingsViewState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.loading.model.rememberLoadingState
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import br.com.cysanex.dalrolia.commons.extensions.Border
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecySkeleton
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_lists.AnnecyLists
import com.ds.annecy.core_components.utils.annecyTheme
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.ui.model.CreditCardSettingsModel
import androidx.compose.foundation.clickable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role

private const val VIEW_CREDIT_CARD_SETTINGS = "viewCreditCardSettings"

private const val HEADER_CREDIT_CARD_SETTINGS = "headerCreditCardSettings"

private const val GENERAL_SECTION_SHIMMER_SIZE = 3

private const val PHYSICAL_CARD_SECTION_SHIMMER_SIZE = 2

private const val SHIMMER_GENERAL_SECTION_CREDIT_CARD_SETTINGS =
    "shimmerGeneralSectionCreditCardSettings"

private const val SHIMMER_PHYSICAL_CARD_SECTION_CREDIT_CARD_SETTINGS =
    "shimmerPhysicalCardSectionCreditCardSettings"

private const val HEADER_GENERAL_SECTION_CREDIT_CARD_SETTINGS =
    "headerGeneralSectionCreditCardSettings"

private const val GENERAL_SECTION_CREDIT_CARD_SETTINGS = "generalSectionCreditCardSettings"

private const val INCREASE_LIMIT_OPTION_GENERAL_SECTION_CREDIT_CARD_SETTINGS =
    "increaseLimitOptionGeneralSectionCreditCardSettings"

private const val INVOICE_DUE_OPTION_GENERAL_SECTION_CREDIT_CARD_SETTINGS =
    "invoiceDueOptionGeneralSectionCardSettings"

private const val INVOICE_SEND_OPTION_GENERAL_SECTION_CREDIT_CARD_SETTINGS =
    "invoiceSendOptionGeneralSectionCreditCardSettings"

private const val HEADER_PHYSICAL_CARD_SECTION_CREDIT_CARD_SETTINGS =
    "headerPhysicalCardSectionCreditCardSettings"

private const val PHYSICAL_CARD_SECTION_CREDIT_CARD_SETTINGS =
    "physicalCardSectionCreditCardSettings"

private const val LIST_PHYSICAL_CARD_SECTION_CREDIT_CARD_SETTINGS =
    "listPhysicalCardSectionCreditCardSettings"

private const val LIST_ITEM_PHYSICAL_CARD_SECTION_CREDIT_CARD_SETTINGS =
    "listItemPhysicalCardSectionCreditCardSettings"

private const val REQUEST_ADDITIONAL_OPTION_CARD_SECTION_CREDIT_CARD_SETTINGS =
    "requestAdditionalOptionPhysicalCardSectionCreditCardSettings"

/**
 * Public entry point: it holds no logic of its own and passes the state and the callback straight
 * to the private content composable, so the whole screen recomposes from whatever view state the
 * caller supplies.
 */
@Composable
fun CreditCardSettingsScreen(
    state: CreditCardSettingsViewState,
    onUiEvent: (CreditCardSettingsAction) -> Unit,
) {
    CreditCardSettingContent(state, onUiEvent)
}

// Main content of the credit card settings screen: the general section and the physical card
// section, or their loading placeholders while the settings are being loaded.
@Composable
private fun CreditCardSettingContent(
    state: CreditCardSettingsViewState,
    onUiEvent: (CreditCardSettingsAction) -> Unit
) {
    // The loading state object is remembered, so the same instance survives recomposition, and
    // each recomposition pushes the current flag and message into it.
    val loading = rememberLoadingState()
    // The modal follows isLoadingSecurePhone, not isLoading, so the overlay can appear over either
    // the skeletons or the loaded sections, depending on which of the two independent flags is
    // set.
    loading.handleLoading(state.isLoadingSecurePhone)
    // The message is read from resources on every recomposition rather than stored, so the overlay
    // text always comes from the current resources.
    loading.setTextMessage(stringResource(R.string.loading))
    AnnecyLoading.ModalWithMessage(state = loading)

    // The scroll state is remembered, so the scroll position survives recomposition; the padding
    // comes after the background, so the top gap is painted in the neutral background colour.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(annecyColors.neutralLight01)
            .padding(top = AnnecyDimens.spacingXXS)
            .resourceId("viewCreditCardSettings"),
        verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingXS),
        horizontalAlignment = Alignment.Start
    ) {
        // While isLoading is true, both skeleton blocks are shown and every model flag is ignored;
        // only when it is false are the real sections built from creditCardSettingsModel.
        if (!state.isLoading) {
            // The whole general section depends on one flag, while the physical card section below
            // has no such flag and appears whenever loading has finished.
            if (state.creditCardSettingsModel.isShowGeneralSection) {
                // Each click lambda is remembered with onUiEvent as its key, so the same lambda
                // instance is passed on every recomposition until the callback itself changes, and
                // the child sees unchanged parameters.
                GeneralSection(
                    invoiceDueDay = state.creditCardSettingsModel.invoiceDueDay,
                    invoiceSendType = state.creditCardSettingsModel.invoiceSendType,
                    isShowInvoiceDueDay = state.creditCardSettingsModel.isShowInvoiceDueDay,
                    isShowInvoiceSendType = state.creditCardSettingsModel.isShowInvoiceSendType,
                    isShowIncreaseLimit = state.creditCardSettingsModel.isShowIncreaseLimit,
                    isEditInvoiceDueDay = state.creditCardSettingsModel.isEditInvoiceDueDay,
                    isEditInvoiceSendType = state.creditCardSettingsModel.isEditInvoiceSendType,
                    onInvoiceDueDayClick = remember(onUiEvent) { { onUiEvent(CreditCardSettingsAction.InvoiceDueDayClick) } },
                    onInvoiceSendTypeClick = remember(onUiEvent) { { onUiEvent(CreditCardSettingsAction.InvoiceSendTypeClick) } },
                    onIncreaseLimitClick = remember(onUiEvent) { { onUiEvent(CreditCardSettingsAction.IncreaseLimitClick) } }
                )
            }
            // With an empty card list this section still shows its heading, and it shows the
            // request option too if that is allowed.
            PhysicalCardSection(
                cards = state.creditCardSettingsModel.physicalCards,
                isAllowedRequestAdditionalCard = state.creditCardSettingsModel.isAllowedRequestAdditionalCard,
                onCardClick = remember(onUiEvent) { { card -> onUiEvent(CreditCardSettingsAction.PhysicalCardClick(card)) } },
                onRequestAdditionalCardClick = remember(onUiEvent) { { onUiEvent(CreditCardSettingsAction.RequestAdditionalCardClick) } }
            )
        } else {
            // The general placeholder draws three rows and the physical card placeholder two, and
            // they are stacked in the same order as the loaded sections.
            GeneralSectionLoading()
            PhysicalCardSectionLoading()
        }
    }
}

// Skeleton placeholder shown while the physical card section is loading.
@Composable
private fun PhysicalCardSectionLoading() {
    // Only the rows are skeletons here; the section heading is real text, so the title stays
    // readable while the content loads.
    Column(
        modifier = Modifier.resourceId("shimmerPhysicalCardSectionCreditCardSettings"),
        verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingXXXS),
        horizontalAlignment = Alignment.Start,
    ) {
        AnnecyHeading(
            stringResource(R.string.credit_card_settings_physical_card),
            HeadingType.SM,
            Modifier.padding(horizontal = AnnecyDimens.spacingXXXS),
        )
        Column(modifier = Modifier) {
            // Exactly two placeholder rows are drawn, whatever number of cards eventually arrives.
            repeat(2) {
                // Each row fills the width, is painted white and has a hairline bottom border, so
                // the stacked rows look divided like the real list items.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(annecyColors.neutralLightPure)
                        .border(
                            bottom = Border(
                                AnnecyDimens.borderWidthHairline,
                                annecyColors.neutralLight03,
                            ),
                        )
                        .padding(AnnecyDimens.spacingXXXS),
                ) {
                    // The skeleton box fills the row width at the spacingSM height, which gives
                    // each placeholder row a fixed height that does not depend on content.
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(AnnecyDimens.spacingSM)
                            .annecySkeleton(true),
                    )
                }
            }
        }
    }
}

/**
 * Header of the credit card settings screen, with a back button that calls [onBackClick].
 */
@Composable
fun CreditCardSettingsHeader(onBackClick: () -> Unit) {
    AnnecyHeaderFlow(modifier = Modifier.resourceId("headerCreditCardSettings"), title = stringResource(R.string.credit_card_settings_header),
        leftIconIsVisible = true, leftClick = onBackClick)
}

// Loading placeholder for the general section: heading plus three skeleton rows.
@Composable
private fun GeneralSectionLoading() {
    Column(
        modifier = Modifier.resourceId("shimmerGeneralSectionCreditCardSettings"),
        verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingXXXS),
        horizontalAlignment = Alignment.Start
    ) {
        // The heading uses the same text resource and style as the loaded general section, so only
        // the rows change when loading ends.
        AnnecyHeading(
            text = stringResource(id = R.string.credit_card_settings_general),
            type = HeadingType.SM,
            modifier = Modifier.padding(horizontal = AnnecyDimens.spacingXXXS)
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
        ) {
            // Three rows match the most options GeneralSection can show: invoice due day, invoice
            // send type and increase limit.
            repeat(3) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(getAnnecyColors().neutralLightPure)
                        .border(
                            bottom = Border(
                                width = AnnecyDimens.borderWidthHairline,
                                color = getAnnecyColors().neutralLight03
                            )
                        )
                        .padding(AnnecyDimens.spacingXXXS)
                ) {
                    // The skeleton modifier is applied last, after the width and height, so it
                    // covers the whole sized box.
                    Box(
                        modifier = Modifier.fillMaxWidth()
                            .height(AnnecyDimens.spacingSM)
                            .annecySkeleton()
                    )
                }
            }
        }
    }
}

// General section of the credit card settings: invoice due day, invoice send type
// and increase limit options, each shown only when its flag is set.
@Composable
private fun GeneralSection(
    invoiceDueDay: String,
    invoiceSendType: String,
    isShowInvoiceDueDay: Boolean,
    isShowInvoiceSendType: Boolean,
    isShowIncreaseLimit: Boolean,
    isEditInvoiceDueDay: Boolean,
    isEditInvoiceSendType: Boolean,
    onInvoiceDueDayClick: () -> Unit,
    onInvoiceSendTypeClick: () -> Unit,
    onIncreaseLimitClick: () -> Unit
) {
    // The heading is padded horizontally while the option rows below are not, so the rows run edge
    // to edge.
    Column(
        modifier = Modifier.resourceId("generalSectionCreditCardSettings"),
        verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingXXXS)
    ) {
        AnnecyHeading(
            text = stringResource(R.string.credit_card_settings_general),
            type = HeadingType.SM,
            modifier = Modifier
                .padding(horizontal = AnnecyDimens.spacingXXXS)
                .resourceId("headerGeneralSectionCreditCardSettings")
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each option is controlled by its own flag; for example, with only
            // isShowInvoiceDueDay set, the section shows the heading and a single row.
            if (isShowInvoiceDueDay) {
                AnnecyLists.Navigation(
                    modifier = Modifier.resourceId("invoiceDueOptionGeneralSectionCardSettings"),
                    headline = stringResource(R.string.credit_card_settings_invoice_due),
                    headlineStyle = annecyTheme.caption100,
                    support = stringResource(R.string.credit_card_settings_invoice_due_day)
                        .format(invoiceDueDay),
                    supportStyle = annecyTheme.body120HighLight,
                    iconLeft = AnnecyIcons.toPainter(AnnecyIcons.outline.calendar),
                    iconRight = if (isEditInvoiceDueDay) {
                        AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright)
                    } else {
                        null
                    },
                    onClick = onInvoiceDueDayClick
                )
            }

            // The send type text is shown exactly as it arrives in the model, with no formatting
            // applied.
            if (isShowInvoiceSendType) {
                AnnecyLists.Navigation(
                    modifier = Modifier.resourceId("invoiceSendOptionGeneralSectionCreditCardSettings"),
                    headline = stringResource(R.string.credit_card_settings_invoice_send),
                    headlineStyle = annecyTheme.caption100,
                    support = invoiceSendType,
                    supportStyle = annecyTheme.body120HighLight,
                    iconLeft = AnnecyIcons.toPainter(AnnecyIcons.outline.sendMessage),
                    iconRight = if (isEditInvoiceSendType) {
                        AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright)
                    } else {
                        null
                    },
                    onClick = onInvoiceSendTypeClick
                )
            }

            // The increase limit row has no secondary text or right icon and uses the body100
            // headline style instead of caption100.
            if (isShowIncreaseLimit) {
                AnnecyLists.Navigation(
                    modifier = Modifier.resourceId("increaseLimitOptionGeneralSectionCreditCardSettings"),
                    headline = stringResource(R.string.credit_card_settings_increase_limit),
                    headlineStyle = annecyTheme.body100,
                    iconLeft = AnnecyIcons.toPainter(AnnecyIcons.outline.editlimit),
                    onClick = onIncreaseLimitClick
                )
            }
        }
    }
}

/**
 * Builds the physical card section: a heading followed by the card rows and the optional request
 * option. It forwards its four parameters unchanged to CardList, so the tap callbacks reach the
 * rows without being wrapped again.
 */
@Composable
private fun PhysicalCardSection(
    cards: List<CreditCardSettingsModel.PhysicalCard>,
    isAllowedRequestAdditionalCard: Boolean,
    onCardClick: (CreditCardSettingsModel.PhysicalCard) -> Unit,
    onRequestAdditionalCardClick: () -> Unit,
) {
    Column(
        modifier = Modifier.resourceId("physicalCardSectionCreditCardSettings"),
        verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingXXXS),
        horizontalAlignment = Alignment.Start
    ) {
        AnnecyHeading(
            R.string.credit_card_settings_physical_card,
            type = HeadingType.SM,
            modifier = Modifier
                .padding(horizontal = AnnecyDimens.spacingXXXS)
                .resourceId("headerPhysicalCardSectionCreditCardSettings")
        )
        CardList(
            cards,
            isAllowedRequestAdditionalCard,
            onCardClick,
            onRequestAdditionalCardClick
        )
    }
}

/**
 * Lists the cards in the order they appear in the list and appends the request-additional-card row
 * after the last card when that is allowed.
 */
@Composable
private fun CardList(
    cards: List<CreditCardSettingsModel.PhysicalCard>,
    isAllowedRequestAdditionalCard: Boolean,
    onCardClick: (CreditCardSettingsModel.PhysicalCard) -> Unit,
    onRequestAdditionalCardClick: () -> Unit
) {
    Column(
        Modifier.resourceId("listPhysicalCardSectionCreditCardSettings"),
        Arrangement.Top,
        Alignment.Start
    ) {
        // Row tags follow list position, so a list of three cards yields the suffixes 1, 2 and 3,
        // and reordering the list changes which card carries which tag.
        cards.forEachIndexed { index, card ->
            CardItem(
                lastNumbers = card.lastNumbers,
                flagName = card.flagName,
                isAdditional = card.isAdditional,
                isBlocked = card.isBlocked,
                isBlockedFraud = card.isBlockedFraud,
                isCanceled = card.isCanceled,
                isInactive = card.isInactive,
                onCardClick = remember(onCardClick, card) { { onCardClick(card) } },
                // Item tags are numbered from 1
                modifier = Modifier.resourceId("listItemPhysicalCardSectionCreditCardSettings_${index + 1}")
            )
        }
        // The request option is shown only when the flag is set, and then it is always the last
        // row, even when there are no cards.
        if (isAllowedRequestAdditionalCard) {
            AnnecyLists.Navigation(
                headline = stringResource(R.string.credit_card_settings_card_request_additional),
                headlineStyle = annecyTheme.body120,
                iconLeft = AnnecyIcons.toPainter(AnnecyIcons.outline.creditadditional),
                modifier = Modifier.resourceId("requestAdditionalOptionPhysicalCardSectionCreditCardSettings"),
                onClick = onRequestAdditionalCardClick
            )
        }
    }
}

/**
 * List row for one credit card. Its look and accessibility semantics depend on whether
 * the card is canceled, blocked for fraud, blocked or active.
 */
@Composable
private fun CardItem(
    lastNumbers: String,
    flagName: String,
    isAdditional: Boolean,
    isBlocked: Boolean,
    isBlockedFraud: Boolean,
    isCanceled: Boolean,
    isInactive: Boolean,
    onCardClick: () -> Unit,
    modifier: Modifier
) {
    // The resource is used as a format pattern with lastNumbers as its only argument, and the
    // result is the headline of every card row variant.
    val digitsText = String.format(stringResource(R.string.credit_card_settings_card_last_digits), lastNumbers)
    // A card that is not additional gets the holder label, and an additional card gets the
    // additional label; this text is both the row's secondary line and the third format argument
    // below.
    val holder = if (!isAdditional) stringResource(R.string.credit_card_settings_card_holder) else stringResource(R.string.credit_card_settings_card_additional)
    // Every description pattern gets flagName, lastNumbers and holder in that order. Blocked and
    // blocked-for-fraud are checked first, then canceled; for example, isBlocked false,
    // isBlockedFraud true and isCanceled true produce the blocked description.
    val customContentDescription = when {
        isBlocked || isBlockedFraud -> String.format(stringResource(R.string.credit_card_settings_card_blocked_content_description), flagName, lastNumbers, holder)
        isCanceled -> String.format(stringResource(R.string.credit_card_settings_card_canceled_content_description), flagName, lastNumbers, holder)
        else -> String.format(stringResource(R.string.credit_card_settings_card_content_description), flagName, lastNumbers, holder)
    }

    when {
        isCanceled -> {
            // A canceled row gets a grey background and a danger-coloured badge with the canceled
            // label; no click callback is passed to it.
            CustomListNavigation(
                headline = digitsText,
                headlineStyle = annecyTheme.body100HighLight,
                headlineColor = annecyColors.neutralDark03,
                support = holder,
                supportStyle = annecyTheme.caption100,
                supportColor = annecyColors.neutralDark02,
                iconLeft = AnnecyIcons.toPainter(CardFlagIcons.getFlagIconResourceId(flagName)),
                iconLeftColor = Color.Unspecified,
                iconRight = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                iconRightColor = annecyColors.neutralDark02,
                badgeText = stringResource(R.string.credit_card_settings_card_canceled),
                badgeTextColor = annecyColors.neutralDark03,
                badgeIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.wrong),
                badgeIconColor = annecyColors.feedbackDanger03,
                badgeBackgroundColor = annecyColors.feedbackDanger01,
                badgeBorderColor = annecyColors.feedbackDanger03,
                modifier = modifier
                    .background(annecyColors.neutralLight03)
                    .clearAndSetSemantics {
                        role = Role.Button
                        contentDescription = customContentDescription
                        disabled()
                    }
            )
        }
        isBlockedFraud -> {
            // A fraud-blocked row uses a dark badge with a lock icon and white text; like the
            // canceled row, it gets no click callback and is exposed as a disabled button.
            CustomListNavigation(
                headline = digitsText,
                headlineStyle = annecyTheme.body100HighLight,
                headlineColor = annecyColors.neutralDark03,
                support = holder,
                supportStyle = annecyTheme.caption100,
                supportColor = annecyColors.neutralDark02,
                iconLeft = AnnecyIcons.toPainter(CardFlagIcons.getFlagIconResourceId(flagName)),
                iconLeftColor = Color.Unspecified,
                iconRight = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                iconRightColor = annecyColors.neutralDark02,
                badgeText = stringResource(R.string.credit_card_settings_card_blocked),
                badgeTextColor = annecyColors.neutralLightPure,
                badgeIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.lock),
                badgeIconColor = annecyColors.neutralLightPure,
                badgeBackgroundColor = annecyColors.neutralDark01,
                badgeBorderColor = annecyColors.neutralDark01,
                modifier = modifier
                    .background(annecyColors.neutralLight03)
                    .clearAndSetSemantics {
                        role = Role.Button
                        contentDescription = customContentDescription
                        disabled()
                    }
            )
        }
        isBlocked -> {
            // Taps are turned off only for an additional card that is also inactive; for example,
            // a blocked holder card with isInactive set stays clickable, while a blocked
            // additional inactive card does not.
            val isClickDisabled = isAdditional && isInactive
            // A blocked row keeps the white background and a brand-coloured chevron, unlike the
            // two greyed-out branches, because it can still open the card.
            CustomListNavigation(
                headline = digitsText,
                headlineStyle = annecyTheme.body100HighLight,
                headlineColor = annecyColors.neutralDark03,
                support = holder,
                supportStyle = annecyTheme.caption100,
                supportColor = annecyColors.neutralDark02,
                iconLeft = AnnecyIcons.toPainter(CardFlagIcons.getFlagIconResourceId(flagName)),
                iconLeftColor = Color.Unspecified,
                iconRight = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                iconRightColor = annecyColors.brandPrimaryPure,
                badgeText = stringResource(R.string.credit_card_settings_card_blocked),
                badgeTextColor = annecyColors.neutralDark03,
                badgeIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.lock),
                badgeIconColor = annecyColors.neutralDark02,
                badgeBackgroundColor = annecyColors.neutralLight02,
                badgeBorderColor = annecyColors.neutralDark03,
                modifier = modifier
                    .background(annecyColors.neutralLightPure)
                    .clearAndSetSemantics {
                        role = Role.Button
                        contentDescription = customContentDescription
                        // The semantics block sets its own click action that calls onCardClick and
                        // returns true to report the action as handled, so the single
                        // accessibility node built here still carries a click.
                        onClick {
                            onCardClick()
                            true
                        }
                        // disabled() is added only in the same case in which the clickable below
                        // is turned off, so what accessibility reports matches what touch allows.
                        if (isClickDisabled) {
                            disabled()
                        }
                    }
                    .clickable(
                        enabled = !isClickDisabled,
                        onClick = onCardClick
                    )
            )
        }
        else -> {
            // An active card uses the standard navigation row with the flag icon on the right, has
            // no badge or greyed colours, and gets onCardClick as a parameter.
            AnnecyLists.Navigation(
                headline = digitsText,
                headlineStyle = annecyTheme.body100HighLight,
                support = holder,
                supportStyle = annecyTheme.caption100,
                iconRight = AnnecyIcons.toPainter(CardFlagIcons.getFlagIconResourceId(flagName)),
                onClick = onCardClick,
                modifier = modifier
                    .clearAndSetSemantics {
                        // The semantics follow the blocked branch's pattern, with one button, the
                        // custom description and a click action, but without disabled(), because
                        // an active card is always clickable.
                        role = Role.Button
                        contentDescription = customContentDescription
                        onClick {
                            onCardClick()
                            true
                        }
                    }
                    .clickable(onClick = onCardClick)
            )
        }
    }
}
