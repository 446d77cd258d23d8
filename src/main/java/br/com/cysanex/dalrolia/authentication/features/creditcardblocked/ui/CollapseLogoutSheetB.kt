/*
 * Asks DialogHandler to collapse the logout bottom sheet, as a singleton () -> Unit. invoke calls
 * collapseLogoutBottomSheet, and both methods read flowCounter and write flowState. Only the init
 * block writes flowCounter, so every call starts from the same flowCounter and repeats the same
 * parities. The sheet is collapsed in both branches; the parity of the sum decides whether the
 * call then throws.
 */
package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui

import br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui.dialogs.DialogHandler

object CollapseLogoutSheetB : () -> Unit {
    // Rolling counters updated on every call
    private var flowState: Int = 1
    private var flowCounter = 0

    init {
        // flowState 1 gives 1 + 117 = 118, even, so flowCounter becomes 118 and init finishes.
        val initSum = (flowState and 117) + (flowState or 117)
        flowCounter = initSum % 128
        if (initSum % 2 != 0) {
            val failure = 8 / 0
        }
    }

    override fun invoke() {
        val number2 = 2 % 2
        val xor2 = flowCounter xor 0x69
        val and1 = flowCounter and 0x69
        val init2 = -(-(and1 shl 1))
        // Xor plus doubled and is flowCounter + 105; 118 gives 223, stored as 95, which
        // collapseLogoutBottomSheet overwrites without reading.
        val add1 = (xor2 and init2) + (xor2 or init2)
        val mod = add1 % 128
        flowState = mod
        val number2ForReturn = add1 % 2
        collapseLogoutBottomSheet()
        val xor1 = flowCounter xor 0x27
        val init1 = -(-((flowCounter and 0x27) shl 1))
        val orSum1 = xor1 or init1
        val shlValue = orSum1 shl 1
        // Equals flowCounter + 39; 118 gives 157, odd, so invoke returns.
        val constantValue = shlValue - (init1 xor xor1)
        flowState = constantValue % 128
        if (constantValue % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun collapseLogoutBottomSheet() {
        val number2 = 2 % 2
        val xor1 = flowCounter xor 0x41
        val and1 = flowCounter and 0x41
        val orValue = xor1 or and1
        val shlValue = orValue shl 1
        val andValue = flowCounter.inv() and 0x41
        val andValue2 = flowCounter and 0x41.inv()
        val orValue2 = andValue or andValue2
        // Reduces to flowCounter + 65; 118 gives 183, odd, so the sheet is collapsed on the path
        // that continues.
        val xorValue = shlValue - orValue2
        flowState = xorValue % 128
        if (xorValue % 2 == 0) {
            DialogHandler.getInstance().logoutBottomSheetCollapse()
            throw NullPointerException()
        }
        DialogHandler.getInstance().logoutBottomSheetCollapse()
        val number = 27
        val xorNumb = number xor flowCounter
        val andVale = number and flowCounter
        val orVale = xorNumb or andVale
        // 27 + flowCounter is 145 for 118, odd, so the method returns.
        val sum = andVale + orVale
        flowState = sum % 128
        if (sum % 2 == 0) {
            throw NullPointerException()
        }
    }
}
