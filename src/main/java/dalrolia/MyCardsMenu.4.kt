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
    // The formatted text is used only as the visible label. The descriptions get the raw
    // lastNumbers instead.
    val lastDigits = stringResource(
        CreditCardResources.stringId.credit_card_settings_card_last_digits,
        lastNumbers,
    )
    // The holder or additional label is shown as support text and is also passed as the third
    // argument to every content description.
    val cardHolder = if (!isAdditional) {
        stringResource(CreditCardResources.stringId.credit_card_settings_card_holder)
    } else {
        stringResource(CreditCardResources.stringId.credit_card_settings_card_additional)
    }

    // Blocked and fraud-blocked cards share one description, and blocked is checked before
    // canceled here. The branch that draws the row below checks canceled first, so a card flagged
    // both ways is read aloud as blocked but drawn as canceled.
    val description = when {
        isBlocked || isBlockedFraud -> stringResource(
            CreditCardResources.stringId.credit_card_settings_card_blocked_content_description,
            flagName,
            lastNumbers,
            cardHolder,
        )

        isCanceled -> stringResource(
            CreditCardResources.stringId.credit_card_settings_card_canceled_content_description,
            flagName,
            lastNumbers,
            cardHolder,
        )

        else -> stringResource(
            CreditCardResources.stringId.credit_card_settings_card_content_description,
            flagName,
            lastNumbers,
            cardHolder,
        )
    }

    when {
        // Canceled wins over both block states. Neither this branch nor the fraud branch has a
        // clickable modifier or a semantic click action, so these rows never call onCardClick.
        isCanceled -> {
            CustomListNavigation(
                listLabel = lastDigits,
                listLabelStyle = annecyTheme.body100HighLight,
                listLabelColor = annecyColors.neutralDark03,
                supportText = cardHolder,
                supportTextStyle = annecyTheme.caption100,
                supportTextColor = annecyColors.neutralDark02,
                leadingIcon = AnnecyIcons.toPainter(
                    id = CardFlagIcons.getFlagIconResourceId(flagName),
                ),
                leadingContentDescription = Color.Unspecified,
                trailingIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                trailingIconColor = annecyColors.neutralDark02,
                tagText = stringResource(
                    CreditCardResources.stringId.credit_card_settings_card_canceled,
                ),
                tagTextColor = annecyColors.neutralDark03,
                tagIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.wrong),
                tagContainerColor = annecyColors.feedbackDanger03,
                tagContentColor = annecyColors.feedbackDanger01,
                tagIconColor = annecyColors.feedbackDanger03,
                modifier = modifier
                    .background(annecyColors.neutralLight03)
                    .clearAndSetSemantics {
                        role = Role.Button
                        contentDescription = description
                        // Marks the row as disabled for accessibility services. Without it, the
                        // button role would suggest an action that does nothing.
                        disabled()
                    },
            )
        }

        isBlockedFraud -> {
            CustomListNavigation(
                listLabel = lastDigits,
                listLabelStyle = annecyTheme.body100HighLight,
                listLabelColor = annecyColors.neutralDark03,
                supportText = cardHolder,
                supportTextStyle = annecyTheme.caption100,
                supportTextColor = annecyColors.neutralDark02,
                leadingIcon = AnnecyIcons.toPainter(
                    id = CardFlagIcons.getFlagIconResourceId(flagName),
                ),
                leadingContentDescription = Color.Unspecified,
                trailingIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                trailingIconColor = annecyColors.neutralDark02,
                tagText = stringResource(
                    CreditCardResources.stringId.credit_card_settings_card_blocked,
                ),
                tagTextColor = annecyColors.neutralLightPure,
                tagIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.lock),
                tagContainerColor = annecyColors.neutralLightPure,
                tagContentColor = annecyColors.neutralDark01,
                tagIconColor = annecyColors.neutralDark01,
                modifier = modifier
                    .background(annecyColors.neutralLight03)
                    .clearAndSetSemantics {
                        role = Role.Button
                        contentDescription = description
                        disabled()
                    },
            )
        }

        // Plain-blocked cards are the only state where isInactive matters. Every other state
        // ignores it.
        isBlocked -> {
            // An inactive additional card cannot be clicked
            val isClickDisabled = isAdditional && isInactive
            CustomListNavigation(
                listLabel = lastDigits,
                listLabelStyle = annecyTheme.body100HighLight,
                listLabelColor = annecyColors.neutralDark03,
                supportText = cardHolder,
                supportTextStyle = annecyTheme.caption100,
                supportTextColor = annecyColors.neutralDark02,
                leadingIcon = AnnecyIcons.toPainter(
                    id = CardFlagIcons.getFlagIconResourceId(flagName),
                ),
                leadingContentDescription = Color.Unspecified,
                trailingIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                trailingIconColor = annecyColors.brandPrimaryPure,
                tagText = stringResource(CreditCardResources.stringId.credit_card_settings_card_blocked),
                tagIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.lock),
                tagContentColor = annecyColors.neutralLight02,
                tagTextColor = annecyColors.neutralDark03,
                tagContainerColor = annecyColors.neutralDark02,
                tagIconColor = annecyColors.neutralDark03,
                modifier = modifier
                    .background(annecyColors.neutralLightPure)
                    .clearAndSetSemantics {
                        role = Role.Button
                        contentDescription = description
                        onClick {
                            onCardClick()
                            true
                        }
                        // The semantic click action is always registered, so disabled() is the
                        // only signal to accessibility services that it won't work. This must stay
                        // in step with the enabled flag on clickable.
                        if (isClickDisabled) disabled()
                    }
                    .clickable(enabled = !isClickDisabled) {
                        onCardClick.invoke()
                    },
            )
        }

        else -> AnnecyLists.Navigation(
            listLabel = lastDigits,
            listLabelStyle = annecyTheme.body100HighLight,
            supportText = cardHolder,
            supportTextStyle = annecyTheme.caption100,
            leadingIcon = AnnecyIcons.toPainter(id = CardFlagIcons.getFlagIconResourceId(flagName)),
            leadingContentDescription = Color.Unspecified,
            onClick = onCardClick,
            modifier = modifier.clearAndSetSemantics {
                // clearAndSetSemantics replaces the semantics of the list item's content,
                // including its own click action. That is why onCardClick is registered again
                // here, besides being passed as onClick.
                role = Role.Button
                contentDescription = description
                onClick {
                    onCardClick()
                    // Returning true reports the accessibility action as handled.
                    true
                }
            },
        )
    }
}
