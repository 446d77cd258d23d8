/*
 * Supplies the ViewModelStore for a ComponentActivity. invoke calls invoke_2, which returns the
 * activity's viewModelStore as read at call time. Each method adds a constant to one of the shared
 * companion counters modulo 128 and branches on its parity.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class LoginActivitySpecialInlinedViewModelsDefault2(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    companion object {
        // Control-flow counters; their parity drives the obfuscated branches.
        private var controlState = 1
        private var controlIndex = 0
    }

    fun invoke_2(): ViewModelStore {
        val i = 2 % 2
        val i1 = controlState
        // controlIndex becomes controlState + 0x2b; from 79 that is 122, which is even, so the
        // store read below runs.
        val i2 = (i1 xor 0x2b) + ((i1 and 0x2b) shl 1)
        controlIndex = i2 % 128
        if (i2 % 2 != 0) {
            activity.viewModelStore
            throw NullPointerException()
        }
        val viewModelStore = activity.viewModelStore
        val i3 = controlIndex
        val i4 = (i3 and 0x53.inv()) or (i3.inv() and 0x53)
        val i5 = (i3 and 0x53) shl 1
        // Adds 0x53: 122 gives 205, so controlState becomes 77, which is odd, and the store is
        // returned.
        val i6 = (i4 xor i5) + ((i5 and i4) shl 1)
        controlState = i6 % 128
        if (i6 % 2 == 0) {
            val i7 = 83 / 0
        }
        return viewModelStore
    }

    override fun invoke(): ViewModelStore {
        val i = 2 % 2
        val i1 = controlIndex
        val i2 = i1 and 0x4f
        val i3 = (i1 xor 0x4f) or i2
        val i4 = (i2 and i3) + (i3 or i2)
        controlState = i4 % 128
        val i5 = i4 % 2
        val store = invoke_2()
        val i6 = controlIndex
        // Equals controlIndex + 0xb; 122 gives 133, so controlState becomes 5, which is odd, and
        // the store is returned.
        val i7 = ((i6 or 0xb) shl 1) - (i6 xor 0xb)
        controlState = i7 % 128
        if (i7 % 2 == 0) {
            throw NullPointerException()
        }
        return store
    }
}
