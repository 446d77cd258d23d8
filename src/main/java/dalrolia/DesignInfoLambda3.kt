package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class DesignInfoLambda3(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    companion object {
        // Counters steering opaque branch checks
        private var state = 1
        private var tempFlag = 0
    }

    /**
     * Only sets designInfoProvider to the measurer. From tempFlag 0 the values run 111, 123, 67
     * and 70, so failAfterwards stays false.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        var next = tempFlag + 111
        state = next % 128
        val failAfterwards = next % 2 == 0

        var counter = tempFlag
        next = ((counter or 0x7b) shl 1) - (counter xor 0x7b)
        state = next % 128

        next = tempFlag + 67
        state = next % 128
        receiver.designInfoProvider = measurer

        counter = state
        val common = counter and 3
        next = common + ((counter xor 3) or common)
        tempFlag = next % 128

        if (failAfterwards) {
            throw NullPointerException()
        }
    }

}
