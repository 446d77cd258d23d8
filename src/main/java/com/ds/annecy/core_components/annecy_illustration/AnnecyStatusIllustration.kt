package com.ds.annecy.core_components.annecy_illustration

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_components.R
import com.ds.annecy.core_components.utils.AnnecyCircle

/**
 * Diameter in dp of the circle drawn between the scene and the status icon.
 */
private const val SHAPE_SIZE = 50

/**
 * AnnecyStatusIllustration
 *
 * @param modifier the [Modifier] to apply to this layout
 * @param type the [StatusIllustrationType] this component should display
 * @param icon the [Int] to display as status icon or null
 * @param sceneType the [SceneType] this component should display or null
 * @param iconTint the [Color] of the icon
 * @param sceneColor the [Color] of the scene
 * @param shapeBackground the [Color] of the background of the circle
 */
@Composable
fun AnnecyStatusIllustration(
    modifier: Modifier = Modifier,
    type: StatusIllustrationType = StatusIllustrationType.POSITIVE,
    sceneType: SceneType? = null,
    icon: Int? = null,
    iconTint: Color? = null,
    shapeBackground: Color? = null,
    sceneColor: Color? = null
) {
    // An explicit sceneType overrides the scene that type supplies. Both branches map each
    // SceneType to the same drawable.
    val scene = when (sceneType) {
        SceneType.SQUARE -> R.drawable.illustration_square
        SceneType.DOTED -> R.drawable.illustration_dotted
        null -> when (type.sceneType) {
            SceneType.SQUARE -> R.drawable.illustration_square
            SceneType.DOTED -> R.drawable.illustration_dotted
        }
    }
    // Box draws children in order: scene at the back, then circle, then status icon on top.
    // Reordering changes which layer covers which.
    Box(
        modifier = modifier.semantics {
            // Must equal AnnecyStatusIllustrationTag.TAG; change both together.
            testTag = "ANNECY_STATUS_ILLUSTRATION_TAG"
        },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(scene),
            contentDescription = null,
            modifier = Modifier,
            tint = sceneColor ?: type.sceneColor,
        )
        AnnecyCircle(
            modifier = Modifier,
            color = shapeBackground ?: type.shapeBackground,
            size = SHAPE_SIZE.dp
        )
        Icon(
            painter = painterResource(id = icon ?: type.icon),
            contentDescription = null,
            modifier = Modifier,
            tint = iconTint ?: type.iconTint,
        )
    }
}
