package dalrolia

import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

// Runs the secondary action and then hides the overlay.
class SecondaryButtonAction(
    private val onSecondaryClick: () -> Unit,
    private val overlayState: OverlayState
) : Function0<Unit> {
    override fun invoke() {
        // If onSecondaryClick throws, hide is never reached and the overlay stays open.
        onSecondaryClick()
        overlayState.hide()
    }
}
