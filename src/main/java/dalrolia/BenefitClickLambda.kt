/*
 * Wraps a click callback as a no-argument function that reports one highlighted benefit's id.
 */
package dalrolia

import br.com.cysanex.dalrolia.benefits.features.home.data.model.HighLightBenefit

internal class BenefitClickLambda(
    private val onClick: (String) -> Unit,
    private val highLightBenefit: HighLightBenefit
) : () -> Unit {
    override fun invoke() {
        notifyClick()
    }

    /**
     * The numeric id is turned into its string form before onClick receives it.
     */
    fun notifyClick() = onClick(highLightBenefit.idBenefit.toString())
}
