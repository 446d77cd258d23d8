/*
 * A Compose semantics lambda that never reads its receiver and sets no semantics properties; init
 * and invoke only move two private counters through mask arithmetic that reduces to plain
 * additions.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

object SemanticsReceiverLambda7 : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    // Counters only feed the arithmetic below; they never change the result.
    private var toggleCode = 0

    private var cursorValue = 1

    init {
        cursorValue = 1
        val i = toggleCode
        // The xor and shifted-and terms add up to i + 0x45, so toggleCode 0 gives 69, which is
        // stored in cursorValue.
        val i1 = ((i.inv() and 0x45) or (i and 0x45.inv())) - ((i and 0x45) shl 1).inv() - 1
        cursorValue = i1 % 128
        val i2 = i1 % 2
    }

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val i = 2 % 2
        val i1 = cursorValue + 6
        val i2 = i1.inv() + (i1 shl 1)
        toggleCode = i2 % 128
        val i3 = i2 % 2
        val i4 = cursorValue.let { a -> (a and 0x47) or (a xor 0x47) }
        // Since i4 xor (cursorValue and 0x47) equals cursorValue xor 0x47, i5 is cursorValue +
        // 0x47, so 69 gives 140, stored as 12.
        val i5 = (i4 shl 1) - (i4 xor (cursorValue and 0x47))
        toggleCode = i5 % 128
        val i6 = i5 % 2
    }
}
