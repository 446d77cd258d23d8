/*
 * Adapts a navigation callback to an offset-taking function, ignoring the offset and sending the
 * benefit detail route.
 */
package dalrolia

import androidx.compose.ui.geometry.Offset
import br.com.cysanex.dalrolia.benefits.features.home.data.model.HighLightBenefit
import br.com.cysanex.dalrolia.benefits.navigation.BenefitsRouter

internal class BenefitNavigationLambda(
    private val onNavigation: (String) -> Unit,
    private val highLightBenefit: HighLightBenefit
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        navigate(offset)
    }

    /**
     * Joins route and id with a slash, so id 7 yields the detail route followed by "/7".
     */
    fun navigate(offset: Offset) =
        onNavigation(BenefitsRouter.ItemDetail.route + "/" + highLightBenefit.idBenefit)
}
