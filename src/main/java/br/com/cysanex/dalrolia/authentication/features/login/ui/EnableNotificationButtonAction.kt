/*
 * Click handler for the enable-notification button: invoking it collapses the bottom sheet and
 * then runs the supplied callback. invoke delegates to invoke_2, and both advance two companion
 * counters by fixed amounts modulo 128.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState

internal class EnableNotificationButtonAction internal constructor(private val sheetState: AnnecySheetState, private val onButtonClick: () -> Unit) : Function0<Unit> {
    companion object {
        // Counters driving the opaque predicates of the obfuscated code.
        private var stateCounter: Int = 1
        private var stateCounterNext: Int = 0
    }

    override fun invoke() {
        val zero = 2 % 2
        val counter = stateCounter
        // Reduces to counter + 93. From the initial stateCounter of 1 this stores 94.
        val mixed = ((counter or 0x5d) shl 1) - (counter xor 0x5d)
        stateCounterNext = mixed % 128
        val parity = mixed % 2
        invoke_2()
        val unit = Unit
        if (parity != 0) {
            val trap = 79 / 0
        }
        return unit
    }

    fun invoke_2() {
        val zero = 2 % 2
        val next = stateCounterNext + 25
        stateCounter = next % 128
        val parity = next % 2
        // Collapse is requested before onButtonClick, so anything the callback does happens after
        // the sheet was told to close.
        sheetState.collapse()
        onButtonClick.invoke()
        val counter = stateCounterNext
        val flipped = counter xor 0x13
        val doubled = ((counter and 0x13) or flipped) shl 1
        val negated = -flipped
        val mixed = (doubled and negated) + (negated or doubled)
        stateCounter = mixed % 128
        val mixedParity = mixed % 2
        // Reduces to counter + 65. With stateCounterNext at 94 after a first call, this gives 159,
        // which is odd, so the method returns normally.
        val last = ((counter or 0x41) shl 1) - (counter xor 0x41)
        stateCounter = last % 128
        if (last % 2 == 0) {
            throw NullPointerException()
        }
    }
}
