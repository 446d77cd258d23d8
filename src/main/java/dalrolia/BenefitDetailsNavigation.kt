/*
 * Registers two composable destinations on a navigation graph, handing the same onNavigation
 * callback to the benefit details screen and the FAQ screen.
 */
package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import br.com.cysanex.dalrolia.benefits.navigation.BenefitsRouter

fun NavGraphBuilder.benefitDetailsScreen(onNavigation: (String) -> Unit) {
    // Matches only routes with a trailing path segment, captured as the BENEFIT_ID argument.
    composable(BenefitsRouter.ItemDetail.route + "/{BENEFIT_ID}") {
        BenefitDetailsScreen(onNavigation = onNavigation)
    }
    composable(BenefitsRouter.ItemFaq.route) {
      FAQScreen(onNavigation = onNavigation)
    }
}
