/*
 * Function object that, when invoked, navigates to the benefits menu route, passing this benefit's
 * idLayout as the benefitType query parameter.
 */
package dalrolia

import br.com.cysanex.dalrolia.benefits.features.home.data.model.HomeBenefit
import br.com.cysanex.dalrolia.benefits.navigation.BenefitsRouter

class BenefitNavigationAction(private val onNavigation: (String) -> Unit, private val benefit: HomeBenefit): () -> Unit
{
    override fun invoke() =
        onNavigation("${BenefitsRouter.Menu.route}?benefitType=${benefit.idLayout}")
}
