/*
 * Wraps a bordered, full-width button in a Compose function object that a composer can call
 * directly. The composer calls invoke, which either skips the group or runs the stored content
 * lambda. The content resets the shared ConstraintLayoutScope, draws the Box and button, then
 * compares the scope's helpers hash code with the value read before the reset, calling
 * onHelpersChanged when they differ. A click is forwarded to onUiEvent through
 * AddressChangeClickAction.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import br.com.cysanex.dalrolia.profile.features.address.successadresschange.mvi.SuccessAddressChangeAction

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

class AddressChangeButtonContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val onUiEvent: (SuccessAddressChangeAction) -> Unit,
    private val dirty: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The helpers hash code is read before reset, so any helper change made while drawing shows up
     * as a different value afterwards.
     */
    private val content: @Composable () -> Unit = {
        val helperIndex = scope.helpersHashCode
        scope.reset()
        Box(
            modifier = Modifier
                .background(AnnecyDesignSystem.theme.colors.neutralLightPure)
                .border(
                    border = BorderStroke(
                        width = AnnecyDimens.borderWidthHairline,
                        AnnecyDesignSystem.theme.colors.neutralLight03),
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            AnnecyButton(
                text = stringResource(id = StringResources.ProfileStrings.success_address_change_button),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = AnnecyDimens.spacingXXXS),
                onClick = remember(onUiEvent) {
                    // Keyed on onUiEvent, a new click action is built only when the callback
                    // instance changes, so other recompositions reuse the same one.
                    AddressChangeClickAction(onUiEvent)
                },
            )
        }
        if (scope.helpersHashCode != helperIndex) {
            onHelpersChanged()
        }
    }

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Nothing to redraw when the composer reports unchanged input
        if ((changed and 0xb) == 2 && composer.skipping) {
            // For example, changed = 2 gives 2 and 0xb = 2, so a skipping composer jumps to the
            // group end, while changed = 3 gives 3 and the content runs.
            composer.skipToGroupEnd()
            return
        }
        // Composable lambdas are compiled to (Composer, Int) -> Unit, so the content runs on the given composer
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
