/*
 * Adapts a no-argument callback to an Offset listener, discarding the position.
 */
package dalrolia

import androidx.compose.ui.geometry.Offset

internal class OffsetClickListener(
    private val onOptionSelected: () -> Unit,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) = onOptionSelected()
}
