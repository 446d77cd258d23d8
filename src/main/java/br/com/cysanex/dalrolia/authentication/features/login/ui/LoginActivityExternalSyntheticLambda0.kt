/*
 * Forwards an activity result to LoginActivity: onActivityResult casts the untyped result to a map
 * of string keys to booleans and passes it, with the stored activity, to
 * LoginActivity.onActivityResultCallback. The arithmetic around the call only rewrites the shared
 * companion counters.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import androidx.activity.result.ActivityResultCallback

class LoginActivityExternalSyntheticLambda0(@JvmField val activity: LoginActivity) : ActivityResultCallback<Any?> {

    companion object {
        // Control-flow counters; their parity drives the obfuscated branches.
        private var controlState = 1
        private var controlIndex = 0
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        val i = 2 % 2
        val i1 = controlIndex
        val i2 = i1 xor 0x4d
        val i3 = (((i1 and 0x4d) or i2) shl 1) - i2
        controlState = i3 % 128
        val i4 = i3 % 2
        // Only the Map type is checked by this cast, because key and value types are erased.
        LoginActivity.onActivityResultCallback(activity, result as Map<String, Boolean>)
        val i5 = controlIndex
        val i6 = (i5 and 0x6d.inv()) or (i5.inv() and 0x6d)
        val i7 = (i5 and 0x6d) shl 1
        val i8 = ((i6 or i7) shl 1) - (i7 xor i6)
        controlState = i8 % 128
        val i9 = i8 % 2
    }
}
