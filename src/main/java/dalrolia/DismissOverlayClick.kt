/*
 * Click handler that runs the supplied callback first, then hides the given overlay.
 */
package dalrolia

import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

internal class DismissOverlayClick(
  private val onPrimaryClick: () -> Unit,
  private val overlayState: OverlayState,
) : () -> Unit {
  override fun invoke() {
    onPrimaryClick()
    overlayState.hide()
  }
}
