/*
 * Renders the benefits menu's screen header as a heading inside a lazy list item. The text comes
 * from the options given at construction.
 */
package dalrolia

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.benefits.features.menu.domain.model.BenefitMenuOptions
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class MenuHeaderLambda(
    private val menuOptions: BenefitMenuOptions,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Padding uses the design system's extra-small spacing tokens: the smaller one
        // horizontally and the larger one vertically.
        AnnecyHeading(
            text = menuOptions.screenHeader,
            modifier = Modifier.padding(
                horizontal = AnnecyDimens.spacingXXXS,
                vertical = AnnecyDimens.spacingXXS,
            ),
        )
    }
}
