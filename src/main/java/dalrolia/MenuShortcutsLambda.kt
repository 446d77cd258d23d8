/*
 * Renders the menu shortcuts as a lazy list item. A shortcut reload click becomes a reload-menu
 * action that carries the clicked id and is passed to the action callback.
 */
package dalrolia

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import br.com.cysanex.dalrolia.benefits.features.menu.domain.model.BenefitMenuOptions
import br.com.cysanex.dalrolia.benefits.features.menu.ui.mvi.CardBenefitsMenuAction

internal class MenuShortcutsLambda(
    private val menuOptions: BenefitMenuOptions,
    private val onAction: (CardBenefitsMenuAction) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Keep the same click callback across recompositions while onAction is unchanged
        val onReloadClick = remember(onAction) {
            { id: Int -> onAction(CardBenefitsMenuAction.OnReloadMenu(id)) }
        }
        // MenuShortcut receives the shortcut list from the options and reports reloads by id
        // through the remembered callback.
        MenuShortcut(
            menuOptions.shortCuts,
            onReloadClick,
        )
    }
}
