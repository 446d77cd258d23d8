/*
 * Supplies the CreationExtras used to build a view model. invoke calls invoke_2, which asks the
 * optional extrasProducer first. It uses the activity's defaultViewModelCreationExtras when there
 * is no producer or when the producer yields null. Each step adds a constant to the shared
 * companion counters, and their parity picks the branch.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class LoginActivitySpecialInlinedViewModelsDefault3(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    companion object {
        // Control-flow counters; their parity drives the obfuscated branches.
        private var controlState = 1
        private var controlIndex = 0
    }

    fun invoke_2(): CreationExtras {
        val i = 2 % 2
        val i1 = controlState
        // controlIndex becomes controlState + 11; from 1 that is 12, which is even, so the extras
        // lookup proceeds.
        val i2 = (i1 xor 0xc) + ((i1 and 0xc) shl 1) - 1
        controlIndex = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        val function = extrasProducer
        var extras: CreationExtras? = null
        if (function != null) {
            val i3 = i1 and 0x15
            val i4 = (i1 or 0x15) and i3.inv()
            val i5 = -(-(i3 shl 1))
            // Uses i1, the controlState read on entry, so i6 is that value + 0x15.
            val i6 = (i4 xor i5) + ((i4 and i5) shl 1)
            controlIndex = i6 % 128
            if (i6 % 2 != 0) {
                val extras1 = function.invoke()
                throw NullPointerException()
            }
            extras = function.invoke()
        }
        // Falls back to the activity's default extras when no producer gave any.
        if (extras == null) {
            extras = activity.defaultViewModelCreationExtras
            val i3 = controlState
            val i4 = i3 and 0x13
            val i5 = i4 + ((i3 xor 0x13) or i4)
            controlIndex = i5 % 128
            val i6 = i5 % 2
        }
        val i3 = controlIndex
        val i4 = i3 and 0x6f
        // i5 reduces to controlIndex + 0x6f, which is kept modulo 128 in controlState.
        val i5 = ((i3 or 0x6f) and i4.inv()) - (-(-(i4 shl 1))).inv() - 1
        controlState = i5 % 128
        val i6 = i5 % 2
        return extras
    }

    override fun invoke(): CreationExtras {
        val i = 2 % 2
        val i1 = controlState
        // i2 is controlState + 1; from 1 it is 2, which is even, so the value from invoke_2 is
        // returned.
        val i2 = ((((i1 xor 1) or (i1 and 1)) shl 1) - (-((i1.inv() and 1) or (i1 and 1.inv()))).inv() - 1)
        controlIndex = i2 % 128
        if (i2 % 2 != 0) {
            invoke_2()
            throw NullPointerException()
        }
        return invoke_2()
    }
}
