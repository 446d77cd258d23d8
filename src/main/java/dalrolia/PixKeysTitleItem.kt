/*
 * Renders the Pix keys title heading for a lazy list item, on top of the caller's modifier, and
 * tags it with a resource id. The two padding calls stack, so the top inset is spacingXXXS plus
 * spacingNano.
 */
package dalrolia

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class PixKeysTitleItem(private val modifier: Modifier) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        AnnecyHeading(
            text = stringResource(id = R.string.pix_keys),
            modifier = modifier
                .padding(AnnecyDimens.spacingXXXS)
                .padding(top = AnnecyDimens.spacingNano)
                .resourceId("titleMenuKeys")
        )
    }
}
