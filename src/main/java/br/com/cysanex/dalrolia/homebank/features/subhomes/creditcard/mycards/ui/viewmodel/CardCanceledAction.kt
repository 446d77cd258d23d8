/*
 * Singleton action whose invoke does nothing, so triggering it has no effect.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.ui.viewmodel

object CardCanceledAction : () -> Unit {
    override fun invoke() {
    }
}
