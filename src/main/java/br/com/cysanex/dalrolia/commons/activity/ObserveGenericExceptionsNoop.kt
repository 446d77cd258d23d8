/*
 * Stateless singleton function object; invoking it has no effect at all.
 */
package br.com.cysanex.dalrolia.commons.activity

internal object ObserveGenericExceptionsNoop : () -> Unit {
    override fun invoke() {
    }
}
