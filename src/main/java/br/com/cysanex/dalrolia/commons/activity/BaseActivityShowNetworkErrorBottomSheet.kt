/*
 * Single shared instance usable as a zero-argument callback returning Unit.
 */
package br.com.cysanex.dalrolia.commons.activity

// No-op callback.
internal object BaseActivityShowNetworkErrorBottomSheet : () -> Unit {
    override fun invoke() = Unit
}
