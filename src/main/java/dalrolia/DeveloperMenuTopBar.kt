/*
 * Draws the developer menu's title bar as a full-width row on the brand primary color, with the
 * title heading at the start and a close icon button at the end. The bar keeps no state. Closing
 * is left to the caller, because tapping the icon only invokes onCloseClicked.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonIcon
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * The LazyItemScope receiver means this can only be called from inside a lazy list item block.
 */
@Composable
internal fun LazyItemScope.DeveloperMenuTopBar(
    onCloseClicked: () -> Unit,
) {
    // SpaceBetween pushes the heading and the button to opposite ends. CenterVertically lines up
    // their centers even though their heights differ.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = getAnnecyColors().brandPrimaryPure,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AnnecyHeading(
            text = stringResource(id = R.string.developer_menu_title),
            color = getAnnecyColors().neutralLightPure,
            modifier = Modifier.padding(
                start = AnnecyDimens.spacingXXXS,
                top = AnnecyDimens.spacingXXS,
                bottom = AnnecyDimens.spacingXXS,
            ),
        )

        // The icon uses the same neutralLightPure tint as the heading, so both stand out on the
        // brand background, and its size is fixed at 18 dp.
        AnnecyButtonIcon(
            modifier = Modifier,
            icon = with(AnnecyIcons) { outline.close.toPainter() },
            contentDescription = "",
            iconTint = getAnnecyColors().neutralLightPure,
            iconSize = 18.dp,
            onClick = onCloseClicked,
        )
    }
}
