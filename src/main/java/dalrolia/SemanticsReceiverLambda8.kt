/*
 * A Compose semantics lambda that ignores its receiver; init and invoke only recompute
 * phaseCounter from cursorValue, which the shown code never writes, so every invoke stores the
 * same values.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

object SemanticsReceiverLambda8 : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    // Counters only feed the arithmetic below; they never change the result.
    private var cursorValue = 0

    private var phaseCounter = 1

    init {
        phaseCounter = 1
        val i = cursorValue
        // This equals i + 0x45, so cursorValue 0 gives 69, which is odd, and the branch below is
        // skipped.
        val i1 = ((i or 0x45) shl 1) - (i xor 0x45)
        phaseCounter = i1 % 128
        if (i1 % 2 == 0) {
            throw null!!
        }
    }

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val i = 2 % 2
        val i1 = cursorValue
        // Both sums here and below reduce to cursorValue plus the mask, so 0 gives 117 and then
        // 83.
        val i2 = (i1 xor 0x75) + ((i1 and 0x75) shl 1)
        phaseCounter = i2 % 128
        val i3 = i2 % 2
        val i4 = cursorValue
        val i5 = (i4 xor 0x53) + ((i4 and 0x53) shl 1)
        phaseCounter = i5 % 128
        if (i5 % 2 == 0) {
            5 / 0
        }
    }
}
