package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow

// Shortcut edit header: a title, a close icon and a close action, tagged with a resource id.
@Composable
private fun ShortcutEditHeader(
    modifier: Modifier,
    onCloseClick: () -> Unit,
) {
    val title = stringResource(id = R.string.shortcut_order_title)
    val icon = with(AnnecyIcons) { outline.close.toPainter() }
    val closeContentDescription = stringResource(id = R.string.shortcut_order_close_btn_content_description)
    // Keyed on onCloseClick, so the wrapper lambda is rebuilt only when the callback changes and
    // stays the same instance across recompositions.
    val onClose = remember(onCloseClick) { { onCloseClick() } }

    // Arguments are positional, so their order must follow AnnecyHeaderFlow's parameter order.
    AnnecyHeaderFlow(
        modifier
            .fillMaxWidth()
            .resourceId("headerShortcutEdit"),
        title,
        icon,
        true,
        closeContentDescription,
        onClose,
    )
}
