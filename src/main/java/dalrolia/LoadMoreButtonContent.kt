/*
 * Renders a full-width secondary button inside a lazy list item, with a small space above it and a
 * larger one below. The caller supplies onSendEvent, and pressing the button hands an event to it
 * through a SendEventCallback built from that function, so the screen's own event handler decides
 * what happens next.
 */
package dalrolia

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import br.com.cysanex.dalrolia.parcele.simulations.presentation.event.SimulationsEvent

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_ds.attrs.button.ButtonType

internal class LoadMoreButtonContent(
    private val onSendEvent: (SimulationsEvent) -> Unit
) {

    /**
     * It is declared as an extension on LazyItemScope, so it can only be called from inside a lazy
     * list item's content.
     */
    @Composable
    fun LazyItemScope.invoke() {
        Spacer(modifier = Modifier.height(Spacing.SPACING_8DP))

        AnnecyButton(
            modifier = Modifier.fillMaxWidth().resourceId("mySimulationsLoadButton"),
            text = stringResource(R.string.parcele_load_more_simulations),
            type = ButtonType.SECONDARY,
            // Click callback is recreated only when onSendEvent changes
            onClick = remember(onSendEvent) {
                SendEventCallback(onSendEvent)
            }
        )

        Spacer(modifier = Modifier.height(Spacing.SPACING_16DP))
    }
}
