/*
 * Renders one entry of a ServiceData list as an inline shortcut inside a lazy list. The caller
 * supplies the index, which picks the entry whose icon id and label resource become the shortcut's
 * icon and title.
 */
package dalrolia

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.pix.features.homepix.domain.model.ServiceData
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_shortcut.AnnecyShortcuts

internal class ServiceDataItemContent(
    private val serviceData: ServiceData
) : LazyItemContent {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within serviceDataList's bounds, or the lookup throws; the scope
        // parameter is not used.
        val pixType = serviceData.serviceDataList[index]
        // Clicking the shortcut has no effect, because its handler is ShortcutNoOpAction.
        AnnecyShortcuts.Inline(
            modifier = Modifier.resourceId("buttonSendOrPay"),
            icon = AnnecyIcons.toPainter(pixType.iconId),
            title = stringResource(id = pixType.label),
            onClick = ShortcutNoOpAction
        )
    }
}
