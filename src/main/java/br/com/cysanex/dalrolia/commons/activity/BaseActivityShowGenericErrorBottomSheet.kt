/*
 * Stateless singleton that can be passed wherever a () -> Unit is expected.
 */
package br.com.cysanex.dalrolia.commons.activity

// No-op callback.
internal object BaseActivityShowGenericErrorBottomSheet : () -> Unit {
    override fun invoke() = Unit
}
