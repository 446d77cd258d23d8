package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_ds.attrs.base.colors.BaseColors

private var stateCounter = 0

private var stateIndex = 0

/**
 * Must be assigned before DrawIcon is composed; reading it earlier throws
 * UninitializedPropertyAccessException.
 */
private lateinit var colors: BaseColors

@Composable
private fun DrawIcon(painter: Painter) {
    val colorBackground = colors.brandHighlight01
    Box(
        modifier = Modifier
            .background(colorBackground, CircleShape)
            .size(32.dp), contentAlignment = Alignment.TopStart
    ) {
        // A 22dp icon centred in the 32dp circle leaves a 5dp ring of background on each side.
        // clearAndSetSemantics hides the description from accessibility services.
        Icon(
            painter = painter,
            contentDescription = "Ícone Cartão",
            modifier = Modifier
                .size(22.dp)
                .align(Alignment.Center)
                .clearAndSetSemantics {},
            tint = colors.brandHighlight03
        )
    }
}
