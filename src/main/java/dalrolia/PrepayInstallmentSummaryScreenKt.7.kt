package dalrolia

import androidx.compose.runtime.State
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.state.PrepayInstallmentSummaryState

// Counters updated on each state read; they are also used by other declarations of this file.
@JvmField
var stateCounter = 0

@JvmField
var callSequenceBase = 1

// Returns the current summary state. It updates the counter before and after the read and
// throws a NullPointerException when the second step comes out odd.
private fun readSummaryState(state: State<PrepayInstallmentSummaryState>): PrepayInstallmentSummaryState {
    val callCounter = callSequenceBase
    // Equals callSequenceBase + 1; for example, 1 gives 2.
    val nextStep = ((callCounter or 2) shl 1) - (callCounter xor 2) - 1
    stateCounter = nextStep % 128
    val value = state.value

    val selectorMask = callSequenceBase
    val commonBits = selectorMask and 0x23
    val anyBits = selectorMask or 0x23
    // Equals callSequenceBase + 35; for example, 1 gives 36.
    val branchSelector = (commonBits xor anyBits) + ((anyBits and commonBits) shl 1)
    stateCounter = branchSelector % 128
    // Odd exactly when callSequenceBase is even, since 35 is odd; the default 1 never throws.
    if (branchSelector % 2 != 0) {
        throw NullPointerException()
    }
    return value
}
