/*
 * Renders the unconfirmed-cell footer as a full-width "ok, got it" button inside a
 * ConstraintLayout scope. The button's click goes to a dispatcher that is remembered for each
 * onUiEvent. Around composing the button, it snapshots the scope's helpers hash, resets the scope,
 * and calls onHelpersChanged if composing the button changed that hash.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

import br.com.cysanex.dalrolia.commons.features.unconfirmedcell.mvi.UnconfirmedCellAction

class UnconfirmedCellFooterContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val onUiEvent: (UnconfirmedCellAction) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Read before reset, because reset clears the scope's helper state and the pre-composition
        // value would be lost.
        val prevHelpersHashCode = scope.helpersHashCode
        scope.reset()

        AnnecyButton(
            modifier =  Modifier
                .fillMaxWidth()
                .testTag("BUTTON_FOOTER")
                .padding(AnnecyDimens.spacingXXXS),
            text = stringResource(R.string.ok_got_it),
            onClick = remember(onUiEvent) { UnconfirmedCellSecondActionDispatcher(onUiEvent) }
        )

        // Equal to the snapshot means composing added or changed no helpers, so onHelpersChanged
        // is skipped.
        val currentHelpersHashCode = scope.helpersHashCode

        // Constraint helpers were added or changed while composing the content
        if (currentHelpersHashCode != prevHelpersHashCode) {
            onHelpersChanged()
        }
    }
}
