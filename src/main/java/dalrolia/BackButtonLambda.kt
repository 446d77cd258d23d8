/*
 * Renders a back icon button as a composable function object: a chevron-left icon, a localized
 * content description and the BACK_TAG resource id. Each click goes straight to the supplied
 * callback.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonIcon

internal class BackButtonLambda(
    val onClickBackButton: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AnnecyButtonIcon(
            modifier = Modifier.resourceId(
                "BACK_TAG"
            ),
            icon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronleft),
            contentDescription = stringResource(
                ResourceIds.Strings.back
            ),
            onClick = onClickBackButton
        )
    }
}
