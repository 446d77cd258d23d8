/*
 * Draws one row of a lazy list from an item scope and an index. The row shows the option's title
 * and description strings and a chevron icon on a neutral background. Clicking the row passes the
 * option's router value to the navigation callback.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.parcele.model.ParceleOption
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_lists.AnnecyCollections
import com.ds.annecy.core_components.utils.getAnnecyTheme

class ParceleOptionItemContent(
    private val items: List<ParceleOption>,
    private val onNavigation: (String) -> Unit,
    private val dirty: Int
) :
    @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must fall within the bounds of items, or this lookup throws.
        val item = items[index]
        // The title and description are resource ids, and they are turned into text each time the
        // row is composed.
        AnnecyCollections.DoubleTextItem(
            title = stringResource(id = item.title),
            subtitle = stringResource(id = item.description),
            modifier = Modifier
                .background(getAnnecyTheme().colors.neutralLight03)
                .resourceId("vgrpParceleOptions"),
            rightIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
            // Click handler is cached per navigation callback and option
            onClick = remember(onNavigation, item) { { onNavigation.invoke(item.router) } }
        )
    }
}
