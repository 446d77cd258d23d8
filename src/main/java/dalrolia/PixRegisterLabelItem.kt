/*
 * Renders a localized heading as a lazy-list item, adding design-system spacing to the caller's
 * Modifier.
 */
package dalrolia

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * List item showing the heading above the Pix key registration content.
 */
class PixRegisterLabelItem(
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Shadows the constructor's modifier with uniform padding; the heading's extra top padding
        // stacks on it, so the top gap is spacingXXXS plus spacingNano.
        val modifier = modifier.padding(AnnecyDimens.spacingXXXS)
        AnnecyHeading(
            text = stringResource(id = R.string.pix_register_label_description),
            modifier = modifier.padding(
                top = AnnecyDimens.spacingNano
            )
        )
    }
}
