/*
 * Draws one lazy-list row per KeyWithClaims, showing the key, its type name and icon, and passing
 * clicks to onKeyListener.
 */
package dalrolia

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.model.KeyWithClaims

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_lists.AnnecyLists

class PixKeyItemContent(
    private val items: List<KeyWithClaims>,
    private val onKeyListener: (KeyWithClaims) -> Unit,
    private val dirty: Int,
) : LazyItemContent {
    @Composable
    @Suppress("UNUSED_PARAMETER", "NAME_SHADOWING", "UNCHECKED_CAST")
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, or the list lookup throws.
        val item = items[index]
        // A null chavePix shows as an empty headline, and a null pixKeyTypes leaves both support
        // and the icon null.
        AnnecyLists.Navigation(
            modifier = Modifier.resourceId("buttonAboutMyKey"),
            headline = item.chavePix.orEmpty(),
            support = item.pixKeyTypes?.keyName,
            iconLeft = item.pixKeyTypes?.icon?.let { icon -> with(AnnecyIcons) { icon.toPainter() } },
            onClick = remember(onKeyListener, item) {
                // remember keeps the same click action across recompositions until onKeyListener
                // or item changes.
                KeyItemClickAction(onKeyListener, item)
            }
        )
    }
}
