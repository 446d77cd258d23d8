package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Sets measurer as the design-info provider on the semantics node.
 */
internal class DesignInfoSemanticsBlock2(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(designInfo: SemanticsPropertyReceiver) {
        val current = tock
        // Equals tock + 75, giving 76 on the first call.
        tick = (-2 - (((current or 0x4c) shl 1) - (current xor 0x4c)).inv()) % 128
        attachProvider(designInfo)
        val after = tock
        val step = (after xor 0x57) + ((after and 0x57) shl 1)
        tick = step % 128
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
    }

    private fun attachProvider(designInfo: SemanticsPropertyReceiver) {
        tock = (tick + 17) % 128
        val current = tick
        val common = current and 0x77
        val union = -(-((current xor 0x77) or common))
        // Equals tick + 119. An even step throws, but only after the provider has been set.
        val step = (common and union) + (union or common)
        tock = step % 128
        designInfo.designInfoProvider = measurer
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
    }

    companion object {
        // Branch counters: the parity of each step decides the path taken.
        private var tick = 0
        private var tock = 1
    }
}
