/*
 * Singleton function object; invoking it changes nothing and yields Unit.
 */
package br.com.cysanex.dalrolia.commons.activity

// No-op callback.
internal object BaseActivityShowLearnMoreBottomSheet : () -> Unit {
    override fun invoke() = Unit
}
