/*
 * Draws a full-width card inside a padded ConstraintLayout, with the layout's skeleton placeholder
 * driven by isLoading. The card's body comes from a prebuilt composable lambda, so this function
 * only sets the layout and loading state.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout

import br.com.cysanex.dalrolia.pix.component.`ComposableSingletons$PixInfoRegisterKeysCardComponentKt`

import com.ds.annecy.core_components.annecy_card.AnnecyCardBase
import com.ds.annecy.core_components.utils.annecySkeleton
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Padding is applied twice, first on every side and then again at the bottom, so the bottom gap is
 * the sum of both spacings.
 */
@Composable
fun PixInfoRegisterKeysCardComponent(
    modifier: Modifier,
    isLoading: Boolean
) = ConstraintLayout(
    modifier = modifier
        .fillMaxWidth()
        .padding(AnnecyDimens.spacingXXXS)
        .padding(bottom = AnnecyDimens.spacingXXS)
        .annecySkeleton(isLoading)
) {
    // The card's modifier chain starts from the caller's modifier.
    AnnecyCardBase(
        modifier = modifier
            .fillMaxWidth()
            .height(ComponentHeights.HEIGHT_175DP)
            .size(AnnecyDimens.spacingLG),
        content = `ComposableSingletons$PixInfoRegisterKeysCardComponentKt`.`lambda-1`
    )
}
