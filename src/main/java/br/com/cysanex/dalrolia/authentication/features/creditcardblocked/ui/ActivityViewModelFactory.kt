/*
 * Hands out the activity's default ViewModelProvider.Factory through a () ->
 * ViewModelProvider.Factory object. invoke calls defaultFactory, which reads
 * activity.defaultViewModelProviderFactory. Both methods push the companion counters, shared
 * across instances, through additions written as bit operations. The parity of several sums
 * decides whether a call returns or fails, so each step depends on the value left by the step
 * before.
 */
package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Equals flowState + 107; from the initial 1 this is 108, even, so no division happens.
        val also = (flowState xor 0x6c) + (flowState and 0x6c shl 1) - 1
        flowCounter = also % 128
        val number2 = also % 2
        val defaultFactory = defaultFactory()
        if (number2 != 0) {
            val failure = 93 / 0
        }
        val xorWithState = flowCounter xor 0x15
        val andWithState = flowCounter and 0x15

        val shlValue2 = (xorWithState or andWithState) shl 1

        val negativeXor = -((flowCounter.inv() and 0x15) or (flowCounter and 0x15.inv()))

        // The sum reduces to flowCounter + 21; with the 112 left by defaultFactory that is 133,
        // odd, so the factory is returned.
        val finalVal1 = (shlValue2 and negativeXor) + (negativeXor or shlValue2)

        flowState = finalVal1 % 128
        if (finalVal1 % 2 == 0) {
            throw NullPointerException()
        }
        return defaultFactory
    }

    fun defaultFactory(): ViewModelProvider.Factory {

        val number2 = 2 % 2
        val andValue = flowCounter and 1

        val xorValue = flowCounter xor 1

        val orValue = andValue or xorValue

        // andValue + (flowCounter or 1) is flowCounter + 1; 108 gives 109, odd, which skips the
        // throwing branch.
        val total = andValue + orValue

        val final = total % 128
        flowState = final
        if (total % 2 == 0) {
            activity.defaultViewModelProviderFactory
            throw NullPointerException()
        }

        val defaultFactory = activity.defaultViewModelProviderFactory

        val add2 = flowState and 3
        // Equals flowState + 3; 109 gives 112, even, so the factory read above is returned.
        val xorValue2 = add2 + ((flowState xor 3) or add2)
        flowCounter = xorValue2 % 128
        if (xorValue2 % 2 != 0) {
            throw NullPointerException()
        }

        return defaultFactory

    }

    companion object {
        // Rolling counters updated on every call
        private var flowState: Int = 1
        private var flowCounter = 0
    }
}
