/*
 * Renders one shortcut as an inline row, with the icon taken from its key, the title from its
 * description, and the badge style when it is new, otherwise the default style.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_shortcut.AnnecyShortcuts
import com.ds.annecy.core_components.annecy_shortcut.ShortcutInlineType

@Composable
fun ShortcutItemContent(shortcut: Shortcut, modifier: Modifier = Modifier, onItemClick: (Shortcut) -> Unit) {
    AnnecyShortcuts.Inline(
        modifier = modifier,
        icon = AnnecyIcons.toPainter(shortcut.key.icon),
        title = shortcut.description,
        type = if (shortcut.isNew) ShortcutInlineType.BADGE else ShortcutInlineType.DEFAULT
    ) {
        // The trailing lambda runs on click and hands the rendered shortcut itself back to the
        // caller.
        onItemClick(shortcut)
    }
}
