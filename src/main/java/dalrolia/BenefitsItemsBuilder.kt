/*
 * Acts as a lazy-list content lambda, adding one row per entry in homeBenefit.benefits, each built
 * by BuildBenefitsItem with the shared isLoading flag.
 */
package dalrolia

import androidx.compose.foundation.lazy.LazyListScope
import br.com.cysanex.dalrolia.benefits.features.home.data.model.HomeBenefit

class BenefitsItemsBuilder(
    val homeBenefit: HomeBenefit,
    val isLoading: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The size is read once here, so an empty benefits list adds no rows.
        scope.items(homeBenefit.benefits.size) { index ->
            BuildBenefitsItem(homeBenefit.benefits[index], isLoading)
        }
    }
}
