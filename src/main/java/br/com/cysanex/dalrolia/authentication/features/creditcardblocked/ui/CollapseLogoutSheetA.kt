/*
 * Collapses the logout bottom sheet through the DialogHandler singleton, packaged as a singleton
 * () -> Unit. invoke calls collapseLogoutBottomSheet. Both methods advance the object's own
 * flowState and flowCounter with additions written as bit operations. Both branches in
 * collapseLogoutBottomSheet ask DialogHandler to collapse the sheet, so the parity only decides
 * whether the call then divides by zero.
 */
package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui

import br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui.dialogs.DialogHandler

object CollapseLogoutSheetA : () -> Unit {
    // Rolling counters updated on every call
    private var flowState: Int = 1
    /**
     * (1 and 77) + (1 or 77) is 1 + 77, so flowCounter starts at 78.
     */
    private var flowCounter = ((flowState and 77) + (flowState or 77)) % 128
    override fun invoke() {
        val number2 = 2 % 2
        val mod2 = flowState xor 0x71
        val init1 = ((flowState and 0x71) or mod2) shl 1
        val add1 = -mod2
        // Reduces to flowState + 113; from 1 this sets flowCounter to 114.
        val mod1 = (init1 and add1) + (init1 or add1)
        val mod = mod1 % 128
        flowCounter = mod
        val number2ForReturn = mod1 % 2
        collapseLogoutBottomSheet()
        val mod3 = flowState xor 0x45
        val init3 = ((flowState and 0x45) or mod3) shl 1
        // Equals flowState + 69; 59 gives 128, stored as 0.
        val constantValue = init3 - mod3
        flowCounter = constantValue % 128
        val number2ForReturn2 = constantValue % 2
    }

    fun collapseLogoutBottomSheet() {
        val number2 = 2 % 2
        val orValue57 = (flowState or 0x57)
        // Equals flowState + 87; from 1 this is 88, even, so the else branch runs.
        val andValue2 = (orValue57 shl 1) - (flowState xor 0x57)
        flowCounter = andValue2 % 128
        val number2ForReturn1 = andValue2 % 2
        val dialogHandler = DialogHandler.getInstance()
        if (number2ForReturn1 != 0) {
            dialogHandler.logoutBottomSheetCollapse()
            val failure = 90 / 0
        } else {
            dialogHandler.logoutBottomSheetCollapse()
        }

        val andValue = flowCounter and 0x63
        val orValue = flowCounter or 0x63
        val orValue2 = -(-orValue)
        val shlValue1 = andValue or orValue2
        val shlValue2 = shlValue1 shl 1
        // Equals flowCounter + 99; 88 gives 187, stored as 59 in flowState, which invoke reads
        // right after this returns.
        val xorValue = shlValue2 - (orValue2 xor andValue)
        flowState = xorValue % 128
        val number2ForReturn = xorValue % 2
    }
}
