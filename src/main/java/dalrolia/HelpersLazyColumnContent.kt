/*
 * Shows a themed lazy list for a SuccessChangeCellPhoneViewState inside a ConstraintLayout scope
 * and reports helper changes. Each invoke saves the scope's helpers hash, resets the scope, emits
 * the list with items built from uiState, then compares the hashes and calls onHelpersChanged on a
 * mismatch.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.successchangecellphone.SuccessChangeCellPhoneViewState

import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

class HelpersLazyColumnContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val uiState: SuccessChangeCellPhoneViewState
) {
    @Composable
    operator fun invoke() {
        // Saved before reset so the hash from the previous pass can be compared with what this
        // composition leaves in the scope.
        val initialHelpersHashCode = scope.helpersHashCode
        scope.reset()

        LazyColumn(
            modifier = Modifier
                .background(AnnecyDesignSystem.theme.colors.neutralLightPure),
            content = LazyColumnItemsContent(uiState)
        )

        // Notify the layout when the constraint helpers changed during this composition
        if (scope.helpersHashCode != initialHelpersHashCode) {
            onHelpersChanged()
        }
    }
}
