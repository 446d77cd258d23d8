/*
 * Renders the confirm-cell-phone body inside a ConstraintLayout scope as a LazyColumn on the
 * design system's neutral light background, with rows built from the given view state. The scope's
 * helpers are reset before composing, and onHelpersChanged fires only when their hash differs
 * afterwards.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.confirmcellphone.ConfirmCellPhoneViewState
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

class ConfirmCellPhoneBodyLambda(
    private val scope: ConstraintLayoutScope,
    private val changedFlags: Int,
    private val onHelpersChanged: () -> Unit,
    private val uiState: ConfirmCellPhoneViewState
) {
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        // Skip the body only when Compose reports unchanged inputs and the composer allows skipping
        if ((changed and 0xb) != 0x2 || !composer.skipping) {
            // The hash is captured before the reset so the comparison below reflects only what
            // this composition produced.
            val scopeUpdateLambda = scope.helpersHashCode
            scope.reset()
            LazyColumn(
                modifier = Modifier.background(color = AnnecyDesignSystem.theme.colors.neutralLightPure),
                content = ConfirmCellPhoneListContent(uiState)
            )
            // The caller is notified only on a real change, so an unchanged hash leaves the
            // callback uncalled.
            if (scope.helpersHashCode != scopeUpdateLambda) {
                onHelpersChanged()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
