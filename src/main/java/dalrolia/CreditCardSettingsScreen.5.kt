package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_lists.AnnecyLists
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyTheme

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
    val digitsText = String.format(stringResource(Res.string.credit_card_settings_card_last_digits), lastNumbers)
    // Holder and additional cards differ only in this label. Every content description takes it as
    // its third argument.
    val holder = if (!isAdditional) stringResource(Res.string.credit_card_settings_card_holder) else stringResource(Res.string.credit_card_settings_card_additional)
    val customContentDescription = when {
        // Here the blocked flags are checked before canceled, so a card that is both canceled and
        // blocked is announced with the blocked description.
        isBlocked || isBlockedFraud -> String.format(stringResource(Res.string.credit_card_settings_card_blocked_content_description), flagName, lastNumbers, holder)
        isCanceled -> String.format(stringResource(Res.string.credit_card_settings_card_canceled_content_description), flagName, lastNumbers, holder)
        else -> String.format(stringResource(Res.string.credit_card_settings_card_content_description), flagName, lastNumbers, holder)
    }

    when {
        // Branch order sets precedence. A canceled card shows as canceled even if it is also
        // flagged blocked, and fraud blocking wins over a plain block.
        isCanceled -> {
            CustomListNavigation(
                mainTitle = digitsText,
                mainTitleTypography = annecyTheme.body100HighLight,
                mainTitleColor = annecyColors.neutralDark03,
                description = holder,
                descriptionTypography = annecyTheme.caption100,
                descriptionColor = annecyColors.neutralDark02,
                brandImage = AnnecyIcons.toPainter(CardFlagIcons.getFlagIconResourceId(flagName)),
                brandTint = Color.Unspecified,
                actionImage = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                actionImageTint = annecyColors.neutralDark02,
                interactiveTextTitle = stringResource(Res.string.credit_card_settings_card_canceled),
                interactiveTextColor = annecyColors.neutralDark03,
                interactiveImage = AnnecyIcons.toPainter(AnnecyIcons.outline.wrong),
                interactiveImageTint = annecyColors.feedbackDanger03,
                interactiveBackgroundColor = annecyColors.feedbackDanger01,
                interactiveBorderColor = annecyColors.feedbackDanger03,
                modifier = modifier
                    .background(annecyColors.neutralLight03)
                    .clearAndSetSemantics {
                        // Canceled rows get no click handler and no onClick semantics, so
                        // onCardClick is never reached. disabled() lets screen readers announce
                        // the row as unavailable.
                        role = Role.Button
                        contentDescription = customContentDescription
                        disabled()
                    }
            )
        }
        // A fraud block is handled like a cancellation: the row is shown but cannot be opened,
        // unlike a plain block below.
        isBlockedFraud -> {
            CustomListNavigation(
                mainTitle = digitsText,
                mainTitleTypography = annecyTheme.body100HighLight,
                mainTitleColor = annecyColors.neutralDark03,
                description = holder,
                descriptionTypography = annecyTheme.caption100,
                descriptionColor = annecyColors.neutralDark02,
                brandImage = AnnecyIcons.toPainter(CardFlagIcons.getFlagIconResourceId(flagName)),
                brandTint = Color.Unspecified,
                actionImage = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                actionImageTint = annecyColors.neutralDark02,
                interactiveTextTitle = stringResource(Res.string.credit_card_settings_card_blocked),
                interactiveTextColor = annecyColors.neutralLightPure,
                interactiveImage = AnnecyIcons.toPainter(AnnecyIcons.outline.lock),
                interactiveImageTint = annecyColors.neutralLightPure,
                interactiveBackgroundColor = annecyColors.neutralDark01,
                interactiveBorderColor = annecyColors.neutralDark01,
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
            // Only an additional card that is also inactive loses the click. Blocked holder cards
            // and active additional ones can still be opened.
            val isClickDisabled = isAdditional && isInactive
            CustomListNavigation(
                mainTitle = digitsText,
                mainTitleTypography = annecyTheme.body100HighLight,
                mainTitleColor = annecyColors.neutralDark03,
                description = holder,
                descriptionTypography = annecyTheme.caption100,
                descriptionColor = annecyColors.neutralDark02,
                brandImage = AnnecyIcons.toPainter(CardFlagIcons.getFlagIconResourceId(flagName)),
                brandTint = Color.Unspecified,
                actionImage = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                actionImageTint = annecyColors.brandPrimaryPure,
                interactiveTextTitle = stringResource(Res.string.credit_card_settings_card_blocked),
                interactiveTextColor = annecyColors.neutralDark03,
                interactiveImage = AnnecyIcons.toPainter(AnnecyIcons.outline.lock),
                interactiveImageTint = annecyColors.neutralDark02,
                interactiveBackgroundColor = annecyColors.neutralLight02,
                interactiveBorderColor = annecyColors.neutralDark03,
                modifier = modifier
                    .background(annecyColors.neutralLightPure)
                    .clearAndSetSemantics {
                        role = Role.Button
                        contentDescription = customContentDescription
                        // clearAndSetSemantics drops the semantics of the children and of
                        // clickable, so the click action has to be declared again for
                        // accessibility services. Returning true reports the action as handled.
                        onClick {
                            onCardClick()
                            true
                        }
                        // This keeps the semantics in step with clickable(enabled =
                        // !isClickDisabled), so touch and accessibility agree when the row is
                        // inert.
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
            // Any card that is not canceled or blocked, fraud or otherwise, lands here and is
            // always clickable. isInactive has no effect in this branch.
            AnnecyLists.Navigation(
                title = digitsText,
                titleTypography = annecyTheme.body100HighLight,
                description = holder,
                descriptionTypography = annecyTheme.caption100,
                actionImage = AnnecyIcons.toPainter(CardFlagIcons.getFlagIconResourceId(flagName)),
                actionImageTint = androidx.compose.ui.graphics.Color.Unspecified,
                onClick = onCardClick,
                modifier = modifier
                    .clearAndSetSemantics {
                        // The onClick action is re-declared for the same reason as in the blocked
                        // branch, because clearAndSetSemantics replaces everything beneath it.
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
