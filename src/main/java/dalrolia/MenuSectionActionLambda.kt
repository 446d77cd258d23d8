/*
 * Builds a click handler that turns an id and deeplink into a menu-click action and forwards it to
 * the action callback.
 */
package dalrolia

import br.com.cysanex.dalrolia.benefits.features.menu.domain.model.MenuSection
import br.com.cysanex.dalrolia.benefits.features.menu.ui.mvi.CardBenefitsMenuAction

internal class MenuSectionActionLambda(
    private val onAction: (CardBenefitsMenuAction) -> Unit,
    private val section: MenuSection,
) : (Int, String) -> Unit {
    override fun invoke(id: Int, deeplink: String) {
        // The section title is fixed when the handler is built, so each call supplies only id and
        // deeplink.
        onAction(
            CardBenefitsMenuAction.OnMenuClicked(
                id,
                deeplink,
                section.title,
            ),
        )
    }
}
