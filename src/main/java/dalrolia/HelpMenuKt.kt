/*
 * Builds the help menu screen and its header from Compose and the Annecy design system components.
 * HelpMenuScreen reads only chatEnabled from HelpMenuViewState and turns each row tap into a
 * HelpMenuAction passed to onUiEvent, so what a tap leads to is decided by the caller.
 * HeaderHelpMenu takes a callback with no argument that runs when the header's left icon is
 * tapped.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import br.com.cysanex.dalrolia.homebank.features.help.mvi.HelpMenuAction
import br.com.cysanex.dalrolia.homebank.features.help.mvi.HelpMenuViewState

import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_lists.AnnecyCollections
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Each of these strings is handed to resourceId on exactly one element below: the title or one of
 * the three rows.
 */
private const val HELP_TITLE_TEST_TAG = "helpMenuHeader"
private const val PHONE_LABEL_TEST_TAG = "phoneLabelHelpMenu"
private const val CHAT_LABEL_TEST_TAG = "chatLabelHelpMenu"
private const val LIBRAS_LABEL_TEST_TAG = "librasLabelHelpMenu"

/**
 * Keeps no remembered state, so the rows shown depend only on uiState, and every tap is reported
 * through onUiEvent rather than handled here.
 */
@Composable
fun HelpMenuScreen(
    onUiEvent: (HelpMenuAction) -> Unit,
    uiState: HelpMenuViewState,
) {
    // Fills the screen and paints the same neutral background as the list, so space below a short
    // list keeps that color.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AnnecyDesignSystem.theme.colors.neutralLight02),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LazyColumn(
            modifier = Modifier.background(AnnecyDesignSystem.theme.colors.neutralLight02)
        ) {
            // The title and all three rows sit in one item block, so the list composes them
            // together as a single entry rather than as one lazy item per row.
            item {
                AnnecyHeading(
                    text = stringResource(R.string.help_menu_title),
                    type = HeadingType.MD,
                    modifier = Modifier
                        .padding(
                            start = AnnecyDimens.spacingXXXS,
                            top = AnnecyDimens.spacingXS,
                            bottom = AnnecyDimens.spacingXXS
                        )
                        .resourceId(HELP_TITLE_TEST_TAG),
                    color = getAnnecyColors().neutralDark03
                )

                // The chat entry is only offered when the state enables it
                if (uiState.chatEnabled) {
                    // Tapping chat sends HelpMenuAction.Open.
                    AnnecyCollections.SingleTextItem(
                        text = stringResource(R.string.help_menu_chat_label),
                        modifier = Modifier.resourceId(CHAT_LABEL_TEST_TAG),
                        leftIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.comment),
                        rightIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                        onClick = { onUiEvent(HelpMenuAction.Open) }
                    )
                }

                // The phone row is shown whatever uiState holds, and its tap sends
                // HelpMenuAction.Dismiss.
                AnnecyCollections.SingleTextItem(
                    text = stringResource(R.string.help_menu_phone_label),
                    modifier = Modifier.resourceId(PHONE_LABEL_TEST_TAG),
                    leftIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.phonecall),
                    rightIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                    onClick = { onUiEvent(HelpMenuAction.Dismiss) }
                )

                // Also shown regardless of state; its left icon comes from this module's drawable
                // resources instead of AnnecyIcons, and its tap sends HelpMenuAction.Back.
                AnnecyCollections.SingleTextItem(
                    text = stringResource(R.string.help_menu_libras_label),
                    modifier = Modifier.resourceId(LIBRAS_LABEL_TEST_TAG),
                    leftIcon = painterResource(R.drawable.ic_signlanguage_filled),
                    rightIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                    onClick = { onUiEvent(HelpMenuAction.Back) }
                )
            }
        }
    }
}

@Composable
fun HeaderHelpMenu(onUiEvent: () -> Unit) {
    // Only the left icon is made visible, and its click is the only interaction wired to
    // onUiEvent.
    AnnecyHeaderFlow(
        modifier = Modifier,
        title = stringResource(R.string.help_menu_header),
        leftIconIsVisible = true,
        leftClick = { onUiEvent() },
    )
}
