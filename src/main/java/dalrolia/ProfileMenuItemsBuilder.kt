/*
 * Renders the profile screen's menu as a fixed series of list rows inside a lazy list item, built
 * from strings, view state and an action callback supplied at construction. Invoking the builder
 * emits, in order, the account info row, the configure row, an optional card row, the user info
 * row and the exit component. Each row swaps its accessibility description for a semantics object
 * and receives a click handler. Both are wrapped in remember, so they survive recomposition until
 * one of their keys changes. The same modifier instance is reused for every row.
 */
package dalrolia

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.profile.features.profile.mvi.ProfileAction
import br.com.cysanex.dalrolia.profile.features.profile.mvi.ProfileViewState
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_lists.AnnecyCollections

/**
 * Builds and renders the menu items for the profile screen.
 */
class ProfileMenuItemsBuilder(
    private val accountInfoText: String,
    private val modifier: Modifier,
    private val uiState: ProfileViewState,
    private val onUiEvent: (ProfileAction) -> Unit,
    private val configureText: String,
    private val configureCardText: String,
    private val userInfoText: String
) {

    /**
     * As an operator, this lets a caller write builder(scope) from inside a lazy item. It must run
     * during composition because it calls remember and other composables.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        scope.run {
            AnnecyCollections.SingleTextItem(
                text = accountInfoText,
                modifier =
                    modifier.clearAndSetSemanticsForTalkBack(
                        remember(accountInfoText, uiState, onUiEvent) {
                            // Rebuilt whenever the text, the view state or the callback changes,
                            // so the description read by TalkBack follows the current uiState.
                            AccountInfoSemantics(accountInfoText, uiState, onUiEvent)
                        }
                    ),
                leftIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.user),
                rightIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                onClick =
                    remember(onUiEvent) {
                        // Keyed only on onUiEvent, so the handler is kept across recompositions
                        // and replaced only when a different callback instance arrives.
                        ProfileConfirmClick(onUiEvent)
                    }
            )
            AnnecyCollections.SingleTextItem(
                text = configureText,
                modifier =
                    modifier.clearAndSetSemanticsForTalkBack(
                        remember(configureText, uiState, onUiEvent) {
                            ConfigureSemantics(configureText, uiState, onUiEvent)
                        }
                    ),
                leftIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.mobilerecharge),
                rightIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                onClick =
                    remember(onUiEvent) {
                        LoadClick(onUiEvent)
                    }
            )
            // The card item is only shown when a card is available
            if (uiState.hasCardSelected || uiState.hasAccountAndCard) {
                // Either flag is enough. For example, hasCardSelected false with hasAccountAndCard
                // true still shows this row. With both false, the user info row follows the
                // configure row directly.
                AnnecyCollections.SingleTextItem(
                    text = configureCardText,
                    modifier =
                        modifier.clearAndSetSemanticsForTalkBack(
                            remember(configureCardText, onUiEvent) {
                                // Unlike the other rows, this semantics object receives no uiState
                                // and is keyed only on text and callback, so view state changes
                                // alone do not rebuild it.
                                CardTextButtonSemantics(configureCardText, onUiEvent)
                            }
                        ),
                    leftIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.creditcard),
                    rightIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                    onClick =
                        remember(onUiEvent) {
                            DispatchActionLambda(onUiEvent)
                        }
                )
            }
            AnnecyCollections.SingleTextItem(
                text = userInfoText,
                modifier =
                    modifier.clearAndSetSemanticsForTalkBack(
                        remember(userInfoText, uiState, onUiEvent) {
                            UserInfoSemanticsLambda(userInfoText, uiState, onUiEvent)
                        }
                    ),
                leftIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.info),
                rightIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                onClick =
                    remember(onUiEvent) {
                        SendActionLambda(onUiEvent)
                    }
            )
            // Gets the plain modifier without any replaced semantics, along with uiState, unlike
            // the text rows above.
            ExitAppComponent(
                modifier = modifier,
                onClick =
                    remember(onUiEvent) {
                        DismissActionLambda(onUiEvent)
                    },
                uiState = uiState
            )
        }
    }
}
