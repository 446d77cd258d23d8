/*
 * Returns the outline chevron-right icon from AnnecyIcons as a Painter. Because invoke is
 * composable, it can only be called during composition.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

import com.ds.annecy.core_assets.icons.AnnecyIcons

object ChevronIconPainter {
    @Composable
    operator fun invoke(): Painter {
        // toPainter is a member extension of AnnecyIcons
        return with(AnnecyIcons) {
            AnnecyIcons.outline.chevronright.toPainter()
        }
    }
}
