package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_ds.attrs.base.colors.BaseColors

// Phone icon of the talk-to-us screen, drawn in a circle with a highlighted
// background; the icon carries the given test tag and no semantics of its own.
@Composable
private fun PhoneIcon(testTag: String) {
    // The 32dp circle around the centered 22dp icon leaves a 5dp ring of background on each side.
    // The Box's TopStart alignment doesn't move the icon, because the icon sets its own Center
    // alignment.
    Box(
        modifier =
            Modifier
                .background(color = colors.brandHighlight01, CircleShape)
                .size(32.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Accessibility services never see the content description, because clearAndSetSemantics
        // with an empty block replaces the icon's semantics.
        Icon(
            painter = AnnecyIcons.toPainter(AnnecyIcons.outline.phonecall),
            contentDescription = "Ícone Telefone",
            modifier =
                Modifier.size(22.dp)
                    .align(Alignment.Center)
                    .testTag(testTag)
                    .clearAndSetSemantics {},
            tint = colors.brandHighlight03,
        )
    }
}

private val colors: BaseColors
    @Composable get() = TODO()
