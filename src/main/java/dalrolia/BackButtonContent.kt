/*
 * Renders a back icon button as a composable `invoke` on a class, so the click callback is
 * supplied once at construction and the button is drawn by calling the instance.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonIcon

class BackButtonContent(
    private val onClickBackButton: () -> Unit
) {
    @Composable
    operator fun invoke() {
        AnnecyButtonIcon(
            modifier = Modifier.resourceId("BACK_TAG"),
            icon = with(AnnecyIcons) { outline.chevronleft.toPainter() },
            contentDescription = stringResource(R.string.back),
            onClick = onClickBackButton,
        )
    }
}
