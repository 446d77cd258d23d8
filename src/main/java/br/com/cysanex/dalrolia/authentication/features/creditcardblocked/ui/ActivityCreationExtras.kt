/*
 * Supplies CreationExtras through a () -> CreationExtras object. invoke delegates to
 * resolveExtras. That method returns the result of extrasProducer when a producer exists and gives
 * a non-null value; otherwise it returns the activity's defaultViewModelCreationExtras. Both
 * methods fold two companion counters, shared by every instance, through additions written as bit
 * operations. The parity of each sum decides whether a call returns or throws, so the result of
 * each call depends on the counter values left by earlier calls.
 */
package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val number2 = 2 % 2
        // -2 - (x + 82).inv() equals x + 81, because inv(y) is -y - 1; with flowCounter 0 this
        // gives 81.
        val temp = -2 - (flowCounter + 82).inv()
        flowState = temp % 128
        val number2ForReturn = temp % 2
        val extrasForReturn = resolveExtras()
        val andWithState = flowCounter and 0x65
        val orValue = (flowCounter xor 0x65) or andWithState
        // Reduces to (flowCounter and 0x65) + (flowCounter or 0x65), which is flowCounter + 101;
        // with the 112 left by resolveExtras that is 213, odd, so the extras are returned.
        val final = andWithState - (-(-orValue)).inv() - 1
        flowState = final % 128
        if (final % 2 == 0) {
            throw NullPointerException()
        }
        return extrasForReturn
    }

    fun resolveExtras(): CreationExtras {
        val number2 = 2 % 2
        val xorState = flowCounter xor 0x6b
        val shlAnd = -(-((flowCounter and 0x6b) shl 1))
        // Xor plus doubled and is plain addition, so sum is flowCounter + 107; from 0 that is 107,
        // odd, and stateMod becomes 107.
        val sum = (xorState xor shlAnd) + ((shlAnd and xorState) shl 1)
        val stateMod = sum % 128
        flowState = stateMod
        val producer = extrasProducer
        if (sum % 2 == 0) {
            val failure = 71 / 0
        }
        var extras: CreationExtras? = null
        if (producer != null) {
            val shifted = (stateMod xor 6) + ((stateMod and 6) shl 1)
            // inv(s) + 2s equals s - 1, so with shifted at 113 counter is 112, even, and the
            // producer is called once below.
            val counter = shifted.inv() + (shifted shl 1)
            flowCounter = counter % 128
            if (counter % 2 != 0) {
                producer.invoke()
                throw NullPointerException()
            }
            extras = producer.invoke()
        }
        // A producer that returns null falls back to the activity's default extras just as a
        // missing producer does.
        if (extras == null) {
            extras = activity.defaultViewModelCreationExtras
            val fallback = -2 - (flowState + 44).inv()
            flowCounter = fallback % 128
            val number2ForFallback = fallback % 2
            val andState2 = flowCounter and 63
            val orValue = (flowCounter xor 63) or andState2
            val sumValue2 = (andState2 and orValue) + (orValue or andState2)
            flowState = sumValue2 % 128
            val number2ForReturn = sumValue2 % 2
        }
        // Reduces to flowState + 125; its parity decides whether the extras are returned.
        val finalValue = ((flowState or 0x7e) shl 1) - (flowState xor 0x7e) - 1
        flowCounter = finalValue % 128
        if (finalValue % 2 != 0) {
            throw NullPointerException()
        }
        return extras
    }

    companion object {
        // Rolling counters updated on every call
        private var flowCounter: Int = 0
        private var flowState = 1
    }
}
