/*
 * Supplies the ViewModelProvider.Factory used to build a view model for a ComponentActivity.
 * invoke calls invoke_2, which reads the activity's defaultViewModelProviderFactory afresh on each
 * call and returns it unchanged. Each step adds a constant to one of the shared companion
 * counters, and the parity of the result picks the branch.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class LoginActivitySpecialInlinedViewModelsDefault1(
    private val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    companion object {
        // Control-flow counters; their parity drives the obfuscated branches.
        private var controlState = 1
        private var controlIndex = 0
    }

    override fun invoke(): ViewModelProvider.Factory {
        val i = 2 % 2
        val i1 = controlIndex
        val i2 = ((i1 and 0x27.inv()) or (i1.inv() and 0x27)) + ((i1 and 0x27) shl 1)
        controlState = i2 % 128
        val i3 = i2 % 2
        val factory = invoke_2()
        val i4 = controlState
        // Adds 0x7a - 1 to controlState. From 53 this gives 174, so controlIndex becomes 46, which
        // is even, and the factory is returned.
        val i5 = (i4 xor 0x7a) + ((i4 and 0x7a) shl 1) - 1
        controlIndex = i5 % 128
        if (i5 % 2 != 0) {
            throw NullPointerException()
        }
        return factory
    }

    fun invoke_2(): ViewModelProvider.Factory {
        val i = 2 % 2
        val i1 = controlIndex
        val i2 = i1 and 0x6b
        val i3 = (i1 xor 0x6b) or i2
        // i4 is controlIndex + 0x6b; from 0 it is 107, which is odd, so the read below is reached.
        val i4 = ((i2 or i3) shl 1) - (i3 xor i2)
        controlState = i4 % 128
        if (i4 % 2 == 0) {
            activity.defaultViewModelProviderFactory
            throw NullPointerException()
        }
        val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
        val i5 = controlIndex
        val i6 = i5 and 0x35
        val i7 = ((i5 xor 0x35) or i6) shl 1
        val i8 = -((i5 or 0x35) and i6.inv())
        // i9 reduces to controlIndex + 0x35, which is 53 from 0; that is odd, so the factory is
        // returned.
        val i9 = ((i7 or i8) shl 1) - (i8 xor i7)
        controlState = i9 % 128
        if (i9 % 2 == 0) {
            val i10 = 91 / 0
        }
        return defaultViewModelProviderFactory
    }
}
