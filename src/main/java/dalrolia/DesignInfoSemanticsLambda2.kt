@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.internal.Lambda

class DesignInfoSemanticsLambda2(private val measurer: Measurer) :
    Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    companion object {
        // Counters whose parity picks the branches taken below
        private var opaqueMirror = 0
        private var opaqueCounter = 1
    }

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        val i = 2 % 2
        val i1 = opaqueMirror
        val i2 = (i1 xor 0x4e) + ((i1 and 0x4e) shl 1) - 1
        opaqueCounter = i2 % 128
        val i3 = i2 % 2
        attachDesignInfo(semantics)
        // i3 is read from the mirror before attachDesignInfo runs. The mirror stays even because
        // each call adds 80, so mirror + 77 is odd and nothing is thrown.
        if (i3 == 0) {
            throw NullPointerException()
        }
    }

    private fun attachDesignInfo(semantics: SemanticsPropertyReceiver) {
        val i = 2 % 2
        val i1 = opaqueCounter
        val i2 = i1 or 3
        val i3 = i2 shl 1
        val i4 = -((i1 and 3).inv() and i2)
        val i5 = (i3 xor i4) + ((i4 and i3) shl 1)
        opaqueMirror = i5 % 128
        val i6 = i5 % 2
        val measurer = this.measurer
        val i7 = opaqueMirror
        val i8 = ((i7 or 0x61) shl 1) - (i7 xor 0x61)
        opaqueCounter = i8 % 128
        val i9 = i8 % 2
        // This assignment and the Measurer parameter depend on the file-level suppressions, which
        // lift Kotlin's visibility checks on these library members.
        semantics.designInfoProvider = measurer
        val i10 = opaqueMirror
        val i11 = i10 xor 0x35
        val i12 = -(-((i10 and 0x35) shl 1))
        val i13 = (i11 xor i12) + ((i12 and i11) shl 1)
        opaqueCounter = i13 % 128
        val i14 = i13 % 2
    }
}
