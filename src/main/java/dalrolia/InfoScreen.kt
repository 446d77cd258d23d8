/*
 * Renders InfoScreen with a fresh OverlayState, the bell illustration and three localized strings,
 * and both lambda arguments do nothing.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dalrolia.InfoScreen
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Arguments are positional, so their order must follow InfoScreen's parameter list.
 */
private val lambda_1: @Composable () -> Unit = {
    InfoScreen(
        OverlayState(),
        AnnecyDesignSystem.illustrationBrand.bell,
        stringResource(R.string.error_in_our_system),
        stringResource(R.string.system_unavailable),
        stringResource(R.string.error_button_try),
        {},
        {}
    )
}
