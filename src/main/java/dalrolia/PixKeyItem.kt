/*
 * Renders one row of a lazy list of Pix keys, with the key text as headline and the matching
 * type's name and icon. Tapping the row passes that key to the selection callback.
 */
package dalrolia

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import br.com.cysanex.dalrolia.pix.features.homepix.domain.model.PixKeys
import br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.model.PixKeysType

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_lists.AnnecyLists

internal class PixKeyItem(
    private val items: List<PixKeys>,
    private val onSelect: (PixKeys) -> Unit,
    private val dirty: Int,
) : LazyItemContent {

    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // The index must lie within items, as no bounds check is made here.
        val keyCurrent = items[index]
        // If no known type matches, the support text and icon stay null.
        val pixKeyType = PixKeysType.entries.firstOrNull { it.keyType == keyCurrent.tipoChavePix }

        AnnecyLists.Navigation(
            modifier = Modifier,
            headline = keyCurrent.chavePix.orEmpty(),
            support = pixKeyType?.keyName,
            iconLeft = with(AnnecyIcons) { pixKeyType?.icon?.toPainter() },
            onClick = remember(onSelect, keyCurrent) {
                // Kept per callback and key, so recompositions reuse the same click action.
                PixKeySelectAction(
                    item = keyCurrent,
                    onSelect = onSelect
                )
            },
        )
    }
}
