/*
 * Dismiss handler for the enable-notification sheet: invoking it only collapses the given
 * AnnecySheetState, with no callback, unlike EnableNotificationButtonAction. invoke delegates to
 * invoke_2, and both advance two companion counters modulo 128 before and after the collapse.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState

class EnableNotificationDismissAction(private val sheetState: AnnecySheetState) : Function0<Unit> {
    companion object {
        // Counters driving the opaque predicates of the obfuscated code.
        private var stateCounter: Int = 1
        private var stateCounterNext: Int = 0
    }

    override fun invoke() {
        val zero = 2 % 2
        val counter = stateCounterNext
        val flipped = counter xor 0x59
        val carry = -(-((counter and 0x59) shl 1))
        // Equals counter + 89 (0x59). From the initial stateCounterNext of 0 this gives 89.
        val mixed = (flipped and carry) + (carry or flipped)
        stateCounter = mixed % 128
        val parity = mixed % 2
        invoke_2()
        val unit = Unit
        if (parity == 0) {
            val trap = 36 / 0
        }
        val counterAfter = stateCounter
        val shared = counterAfter and 0x11
        val doubled = ((counterAfter xor 0x11) or shared) shl 1
        val negated = -((counterAfter or 0x11) and shared.inv())
        // The doubled and negated values sum to counterAfter + 17.
        val mixedAfter = (doubled xor negated) + ((negated and doubled) shl 1)
        stateCounterNext = mixedAfter % 128
        if (mixedAfter % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    fun invoke_2() {
        val zero = 2 % 2
        val counter = stateCounter
        // Reduces to counter + 65, so 89 gives 154.
        val mixed = ((counter and 0x41.inv()) or (counter.inv() and 0x41)) - ((counter and 0x41) shl 1).inv() - 1
        stateCounterNext = mixed % 128
        val parity = mixed % 2
        // Collapsing is the only effect, and repeated invocations call collapse each time.
        sheetState.collapse()
        val counterAfter = stateCounterNext
        val mixedAfter = (counterAfter xor 0x15) + ((counterAfter and 0x15) shl 1)
        stateCounter = mixedAfter % 128
        val parityAfter = mixedAfter % 2
    }
}
