/*
 * Returns the activity's ViewModelStore through a () -> ViewModelStore object. invoke calls
 * fetchStore, which reads activity.viewModelStore. Both methods advance the companion counters
 * that every instance shares. Only fetchStore has a path that can fail, a division by zero when
 * its last sum is even; invoke returns whatever store fetchStore gives back.
 */
package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val number2 = 2 % 2
        // Equals flowState + 97; from the initial 1 this sets flowCounter to 98.
        val stateEnd = ((flowState or 0x61) shl 1) - (flowState xor 0x61)
        flowCounter = stateEnd % 128
        val number2ForReturn = stateEnd % 2
        val fetchStore = fetchStore()
        val add1 = (flowState xor 4) + ((flowState and 4) shl 1) - 1
        flowCounter = add1 % 128
        val number2ForReturn2 = add1 % 2
        return fetchStore
    }

    fun fetchStore(): ViewModelStore {

        val number2 = 2 % 2
        val orValue = flowCounter or 0x54
        val xor = flowCounter xor 0x54
        val init = orValue shl 1
        // Reduces to flowCounter + 83; the 98 set in invoke gives 181, stored as 53.
        val add = init - xor - 1
        val mod = add % 128
        flowState = mod
        val number2ForReturn = add % 2
        val store = activity.viewModelStore
        val xor1 = (flowState xor 1) + ((flowState and 1) shl 1)
        flowCounter = xor1 % 128
        val number2ForReturn2 = xor1 % 2
        val number = 0x75
        // Equals flowCounter + 117; with 54 that is 171, odd, so the store is returned.
        val sum = ((flowCounter and number.inv()) or (flowCounter.inv() and number)) + ((flowCounter and number) shl 1)
        flowState = sum % 128
        if (sum % 2 == 0) {
            val failure = 89 / 0
        }
        return store

    }

    companion object {
        // Rolling counters updated on every call
        private var flowState: Int = 1
        private var flowCounter = 0
    }
}
