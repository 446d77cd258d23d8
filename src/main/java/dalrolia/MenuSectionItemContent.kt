/*
 * Renders one menu section per lazy-list index: each call looks up its section, then draws it with
 * the shared benefit type and a click handler bound to that section and the action callback.
 */
package dalrolia

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.benefits.features.menu.domain.model.BenefitMenuOptions
import br.com.cysanex.dalrolia.benefits.features.menu.domain.model.MenuSection
import br.com.cysanex.dalrolia.benefits.features.menu.ui.mvi.CardBenefitsMenuAction

class MenuSectionItemContent(
    private val items: List<MenuSection>,
    private val menuOptions: BenefitMenuOptions,
    private val onAction: (CardBenefitsMenuAction) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must fall within items, or the lookup throws.
        val section = items[index]
        MenuSection(
            benefitType = menuOptions.benefitType,
            sectionTitle = section.title,
            sectionItems = section.items,
            onMenuClicked = MenuSectionActionLambda(onAction, section)
        )
    }
}
