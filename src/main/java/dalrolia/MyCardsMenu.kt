/*
 * Renders a credit card settings section that lists the user's physical cards and turns taps into
 * MyCreditCardsAction values. MyCardsMenuScreen reads the view state, drives a modal loading
 * overlay, draws a heading, then picks exactly one body: an error card with reload, a skeleton
 * placeholder, or the card list. MyCardsMenuContent wraps MyCardsMenuList, which draws one
 * CardMenuItem per card and an optional request row. CardMenuItem maps each card's flags to its
 * texts, badge colours, click handling and accessibility semantics. All changes flow back through
 * onUiEvent, and the only state held here is the remembered loading state and callbacks.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.mvi.MyCreditCardsAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.mvi.MyCreditCardsViewState
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.ui.model.MyCreditCardsModel
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.loading.model.rememberLoadingState
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_lists.AnnecyLists
import com.ds.annecy.core_components.utils.annecyTheme
import androidx.compose.foundation.clickable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import br.com.cysanex.dalrolia.commons.extensions.Border
import com.ds.annecy.core_components.utils.annecySkeleton
import dalrolia.MyCardsMenu.MyCardsMenuContent

/**
 * Stateless screen: everything it shows comes from uiState, and every user choice is sent to
 * onUiEvent, so the caller owns all state changes.
 */
@Composable
fun MyCardsMenuScreen(
    uiState: MyCreditCardsViewState,
    onUiEvent: (MyCreditCardsAction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = annecyColors.neutralLight01),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Modal loading shown while the secure phone is being loaded
        val loadingState = rememberLoadingState()
        // The overlay follows isLoadingSecurePhone alone, separately from isLoading, so it can sit
        // above the error, skeleton or list body chosen below.
        loadingState.handleLoading(uiState.isLoadingSecurePhone)
        // The message is resolved from resources on each recomposition, so it follows the current
        // locale.
        loadingState.setTextMessage(stringResource(id = R.string.loading))
        AnnecyLoading.ModalWithMessage(
            state = loadingState)

        // The heading is drawn in every branch, above the body, and is tagged so UI tests can find
        // it.
        AnnecyHeading(
            R.string.credit_card_settings_physical_card,
            HeadingType.SM,
            Modifier.padding(
                start = AnnecyDimens.spacingXXXS,
                top = AnnecyDimens.spacingXXS,
                bottom = AnnecyDimens.spacingXXXS
            ).resourceId("titlePhysicalCardsMenu")
        )

        // Branch order decides priority: isError is checked first, so with isError and isLoading
        // both true the error card is shown, not the skeleton; the list appears only when both are
        // false.
        when {
            uiState.isError -> {
                val reloadAttempts = uiState.reloadAttempts
                val loadingException = uiState.loadingException
                // Attempt count and exception come straight from the state, and the card's
                // analytics callback is wired to send Refresh.
                ErrorWithReloadCard(
                    reloadingAttempt = reloadAttempts,
                    reloadingException = loadingException,
                    onReloadingClick = remember(onUiEvent) {
                        {
                            // One reload tap sends two actions in this order, Back then Retry; the
                            // lambda is remembered per onUiEvent, so it is rebuilt only when the
                            // handler changes.
                            onUiEvent(MyCreditCardsAction.Back)
                            onUiEvent(MyCreditCardsAction.Retry)
                        }
                    },
                    exceptionAnalytics = remember(onUiEvent) {
                        { onUiEvent(MyCreditCardsAction.Refresh) }
                    },
                    modifier = Modifier.padding(
                        start = AnnecyDimens.spacingXXXS,
                        top = AnnecyDimens.spacingXXXS,
                        end = AnnecyDimens.spacingXXXS
                    )
                )
            }

            // Shown only when there is no error; the heading and any modal overlay stay visible
            // above the skeleton.
            uiState.isLoading -> {
                MyCardsMenuLoading()
            }

            else -> {
                // Card taps become CardClick carrying the tapped card, and the request row sends
                // Confirm; both lambdas are remembered per onUiEvent so their identity stays
                // stable across recompositions.
                MyCardsMenuContent(
                    uiState.myCreditCardsModel.physicalCardsList,
                    uiState.myCreditCardsModel.isAllowedRequestAdditionalCard,
                    remember(onUiEvent) {
                        { card: MyCreditCardsModel.PhysicalCards ->
                            onUiEvent(MyCreditCardsAction.CardClick(card))
                        }
                    },
                    remember(onUiEvent) {
                        { onUiEvent(MyCreditCardsAction.Confirm) }
                    }
                )
            }
        }
    }
}

/**
 * Holds the public list body; it is imported by name at the top, so the screen calls
 * MyCardsMenuContent without qualifying it.
 */
object MyCardsMenu {

    // Lays out the physical cards menu in a tagged, evenly spaced column.
    @Composable
    fun MyCardsMenuContent(
        cards: List<MyCreditCardsModel.PhysicalCards>,
        isAllowedRequestAdditionalCard: Boolean,
        onCardClick: (MyCreditCardsModel.PhysicalCards) -> Unit,
        onRequestAdditionalCardClick: () -> Unit
    ) {
        // Gives the section its own test tag and passes the model's list, flag and callbacks
        // through unchanged.
        Column(
            modifier = Modifier.resourceId("physicalCardsSectionCardsMenu"),
            verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingXXXS),
            horizontalAlignment = Alignment.Start
        ) {
            MyCardsMenuList(
                cards,
                isAllowedRequestAdditionalCard,
                onCardClick,
                onRequestAdditionalCardClick
            )
        }
    }
}

// Physical cards section of the menu: lists each card as a menu item and, when allowed,
// adds a row to request an additional card.
@Composable
private fun MyCardsMenuList(
    cards: List<MyCreditCardsModel.PhysicalCards>,
    isAllowedRequestAdditionalCard: Boolean,
    onCardClick: (MyCreditCardsModel.PhysicalCards) -> Unit,
    onRequestAdditionalCardClick: () -> Unit,
) {
    // Rows stack with no gap, and when shown the request row always comes after every card.
    Column(
        modifier = Modifier.resourceId("listPhysicalCardSectionCardMenu"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty list draws no card rows, leaving only the request row if allowed; each row
        // wraps onCardClick so the callback receives its own card, and the third card, for
        // example, is tagged with suffix 3.
        cards.forEachIndexed { index, card ->
            CardMenuItem(
                lastNumbers = card.lastNumbers,
                flagName = card.flagName,
                isAdditional = card.isAdditional,
                isBlocked = card.isBlocked,
                isBlockedFraud = card.isBlockedFraud,
                isCanceled = card.isCanceled,
                isInactive = card.isInactive,
                onCardClick = { onCardClick(card) },
                // Item tags are numbered from 1
                modifier = Modifier.resourceId("listItemPhysicalCardSectionCardMenu_${index + 1}"),
            )
        }

        // When the model does not allow an additional card, no request row is drawn.
        if (isAllowedRequestAdditionalCard) {
            AnnecyLists.Navigation(
                modifier = Modifier.resourceId("requestAdditionalOptionPhysicalCardSectionCardMenu"),
                headline = stringResource(
                    R.string.credit_card_settings_card_request_additional
                ),
                headlineStyle = annecyTheme.body120,
                iconLeft = AnnecyIcons.toPainter(AnnecyIcons.outline.creditadditional),
                onClick = onRequestAdditionalCardClick,
            )
        }
    }
}

// Card menu item composable, which picks the texts, icons and semantics for a card
// according to its state, and its click handling.

@Composable
private fun CardMenuItem(
    lastNumbers: String,
    flagName: String,
    isAdditional: Boolean,
    isBlocked: Boolean,
    isBlockedFraud: Boolean,
    isCanceled: Boolean,
    isInactive: Boolean,
    onCardClick: () -> Unit,
    modifier: Modifier,
) {
    // Formatted with the card's last numbers and used as the headline in every visual branch
    // below.
    val lastDigits = stringResource(
        R.string.credit_card_settings_card_last_digits,
        lastNumbers,
    )
    // A non-additional card gets the holder label and an additional card gets the additional
    // label; the chosen text is both the support line and part of the spoken description.
    val cardHolder = if (!isAdditional) {
        stringResource(R.string.credit_card_settings_card_holder)
    } else {
        stringResource(R.string.credit_card_settings_card_additional)
    }

    // The spoken description checks blocked or fraud-blocked first, then canceled, else the normal
    // text; each takes flag name, last numbers and holder label in that order.
    val description = when {
        isBlocked || isBlockedFraud -> stringResource(
            R.string.credit_card_settings_card_blocked_content_description,
            flagName,
            lastNumbers,
            cardHolder,
        )

        isCanceled -> stringResource(
            R.string.credit_card_settings_card_canceled_content_description,
            flagName,
            lastNumbers,
            cardHolder,
        )

        else -> stringResource(
            R.string.credit_card_settings_card_content_description,
            flagName,
            lastNumbers,
            cardHolder,
        )
    }

    when {
        // The visual branches are tried in order canceled, fraud-blocked, blocked, then normal,
        // and the first match wins. A canceled card gets a grey row and a danger-coloured badge
        // with the wrong icon, and no click callback is passed to it.
        isCanceled -> {
            CustomListNavigation(
                headline = lastDigits,
                headlineStyle = annecyTheme.body100HighLight,
                headlineColor = annecyColors.neutralDark03,
                support = cardHolder,
                supportStyle = annecyTheme.caption100,
                supportColor = annecyColors.neutralDark02,
                iconLeft = AnnecyIcons.toPainter(
                    resId = CardFlagIcons.getFlagIconResourceId(flagName),
                ),
                iconLeftColor = Color.Unspecified,
                iconRight = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                iconRightColor = annecyColors.neutralDark02,
                badgeText = stringResource(
                    R.string.credit_card_settings_card_canceled,
                ),
                badgeTextColor = annecyColors.neutralDark03,
                badgeIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.wrong),
                badgeBackgroundColor = annecyColors.feedbackDanger03,
                badgeBorderColor = annecyColors.feedbackDanger01,
                badgeIconColor = annecyColors.feedbackDanger03,
                modifier = modifier
                    .background(annecyColors.neutralLight03)
                    .clearAndSetSemantics {
                        // clearAndSetSemantics replaces the child semantics, so accessibility
                        // services hear only the description, announced as a disabled button.
                        role = Role.Button
                        contentDescription = description
                        disabled()
                    },
            )
        }

        // A fraud-blocked card gets a neutral lock badge on a grey row; like the canceled case it
        // is marked disabled and gets no click callback.
        isBlockedFraud -> {
            CustomListNavigation(
                headline = lastDigits,
                headlineStyle = annecyTheme.body100HighLight,
                headlineColor = annecyColors.neutralDark03,
                support = cardHolder,
                supportStyle = annecyTheme.caption100,
                supportColor = annecyColors.neutralDark02,
                iconLeft = AnnecyIcons.toPainter(
                    resId = CardFlagIcons.getFlagIconResourceId(flagName),
                ),
                iconLeftColor = Color.Unspecified,
                iconRight = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                iconRightColor = annecyColors.neutralDark02,
                badgeText = stringResource(
                    R.string.credit_card_settings_card_blocked,
                ),
                badgeTextColor = annecyColors.neutralDark01,
                badgeIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.lock),
                badgeBackgroundColor = annecyColors.neutralLightPure,
                badgeBorderColor = annecyColors.neutralDark01,
                badgeIconColor = annecyColors.neutralDark01,
                modifier = modifier
                    .background(annecyColors.neutralLight03)
                    .clearAndSetSemantics {
                        role = Role.Button
                        contentDescription = description
                        disabled()
                    },
            )
        }

        // A card blocked without fraud stays tappable on a white row with a primary-coloured
        // chevron, unless the guard below turns clicks off.
        isBlocked -> {
            // An inactive additional card cannot be clicked
            val isClickDisabled = isAdditional && isInactive
            CustomListNavigation(
                headline = lastDigits,
                headlineStyle = annecyTheme.body100HighLight,
                headlineColor = annecyColors.neutralDark03,
                support = cardHolder,
                supportStyle = annecyTheme.caption100,
                supportColor = annecyColors.neutralDark02,
                iconLeft = AnnecyIcons.toPainter(
                    resId = CardFlagIcons.getFlagIconResourceId(flagName),
                ),
                iconLeftColor = Color.Unspecified,
                iconRight = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                iconRightColor = annecyColors.brandPrimaryPure,
                badgeText = stringResource(R.string.credit_card_settings_card_blocked),
                badgeIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.lock),
                badgeBorderColor = annecyColors.neutralLight02,
                badgeTextColor = annecyColors.neutralDark03,
                badgeBackgroundColor = annecyColors.neutralDark02,
                badgeIconColor = annecyColors.neutralDark03,
                modifier = modifier
                    .background(annecyColors.neutralLightPure)
                    .clearAndSetSemantics {
                        role = Role.Button
                        contentDescription = description
                        // The accessibility click action calls the same callback as a touch and
                        // returns true to report the action as handled.
                        onClick {
                            onCardClick()
                            true
                        }
                        // The disabled flag is added to the semantics only when touch clicks are
                        // turned off as well.
                        if (isClickDisabled) disabled()
                    }
                    .clickable(enabled = !isClickDisabled) {
                        onCardClick.invoke()
                    },
            )
        }

        else -> AnnecyLists.Navigation(
            headline = lastDigits,
            headlineStyle = annecyTheme.body100HighLight,
            support = cardHolder,
            supportStyle = annecyTheme.caption100,
            iconLeft = AnnecyIcons.toPainter(resId = CardFlagIcons.getFlagIconResourceId(flagName)),
            iconLeftColor = Color.Unspecified,
            onClick = onCardClick,
            modifier = modifier.clearAndSetSemantics {
                // In the default case there is no badge and the row takes onCardClick directly;
                // the semantic click action calls the same callback and returns true.
                role = Role.Button
                contentDescription = description
                onClick {
                    onCardClick()
                    true
                }
            },
        )
    }
}

// Skeleton placeholder shown while the card menu entries are loading.
@Composable
private fun MyCardsMenuLoading() {
    // The placeholder has a fixed shape that does not depend on how many cards will load, and it
    // uses the same test-tag naming as the list.
    Column(
        modifier = Modifier.resourceId("shimmerPhysicalCardSectionCardMenu"),
        verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingXXXS),
        horizontalAlignment = Alignment.Start,
    ) {
        Column {
            // Always exactly two placeholder rows; each has a white background, a hairline bottom
            // border and inner padding.
            repeat(2) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(annecyColors.neutralLightPure)
                        .border(
                            bottom = Border(
                                width = AnnecyDimens.borderWidthHairline,
                                color = annecyColors.neutralLight03,
                            ),
                        )
                        .padding(AnnecyDimens.spacingXXXS),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Each row holds one full-width bar, spacingSM tall, with the skeleton effect
                    // switched on.
                    Box(modifier = Modifier.fillMaxWidth(1F).height(height = AnnecyDimens.spacingSM).annecySkeleton(true))
                }
            }
        }
    }
}
