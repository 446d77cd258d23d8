/*
 * Adds the benefits menu destination to a navigation graph and passes its route requests to the
 * caller.
 */
package dalrolia

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import br.com.cysanex.dalrolia.benefits.navigation.BenefitsRouter

const val BENEFIT_TYPE_PARAM = "benefitType"

fun NavGraphBuilder.menuScreen(onNavigation: (String) -> Unit) {
    // The query key is benefitType, but the argument it fills is named BENEFIT_TYPE; nullable
    // makes it optional.
    composable(
        route = BenefitsRouter.Menu.route + "?$BENEFIT_TYPE_PARAM={BENEFIT_TYPE}",
        arguments = listOf(navArgument("BENEFIT_TYPE") {
            nullable = true
        })
    ) {
        // Keyed on onNavigation, remember reuses one lambda across recompositions until that
        // callback changes.
        CardBenefitsMenuScreen(
            onNavigation = remember(onNavigation) { { route: String -> onNavigation(route) } }
        )
    }
}
