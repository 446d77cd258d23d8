package dalrolia

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Thin themed divider; testTag lets UI tests find each instance, so callers should pass distinct
 * tags.
 */
@Composable
private fun CustomDivider(testTag: String) {
    // Read from the current theme so the line colour follows the active design-system palette.
    val colors = AnnecyDesignSystem.theme.colors

    Divider(
        modifier = Modifier
            .padding(
                horizontal = AnnecyDimens.spacingXXXS,
                vertical = AnnecyDimens.spacingXXS
            )
            .testTag(testTag),
        color = colors.neutralLight03,
        thickness = 1.dp
    )
}
