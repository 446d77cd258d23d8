/*
 * Renders a register section inside a lazy list item: a heading, then either a navigation row that
 * fires the register callback or an info card, chosen by the view state's hasMoreThan5Keys flag.
 * The caller's modifier styles only the heading, while the row and the card each build a fresh
 * Modifier.
 */
package dalrolia

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.pix.features.mykeysmenu.mvi.MyKeyViewState
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_lists.AnnecyLists
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class PixKeysRegisterSection(
    private val modifier: Modifier,
    private val uiState: MyKeyViewState,
    private val onRegisterListener: Function0<Unit>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The heading has no bottom padding, so in the row branch the gap below it comes from the
        // row's own top padding.
        AnnecyHeading(
            text = stringResource(id = R.string.register_pix_key_header),
            modifier = modifier.padding(
                start = AnnecyDimens.spacingXXXS,
                top = AnnecyDimens.spacingXXS,
                end = AnnecyDimens.spacingXXXS
            )
        )

        // The flag selects exactly one branch, so the register row and the info card never appear
        // together.
        if (!uiState.hasMoreThan5Keys) {
            AnnecyLists.Navigation(
                Modifier.padding(top = AnnecyDimens.spacingXXXS),
                iconLeft = AnnecyIcons.toPainter(AnnecyIcons.outline.pix),
                headline = stringResource(id = R.string.register_pix_key_header),
                onClick = onRegisterListener
            )
        } else {
            PixInfoRegisterKeysCardComponent(Modifier.resourceId("subTitleMenuKeys"), false)
        }
    }
}
