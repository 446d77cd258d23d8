/*
 * Singleton Boolean callback whose invoke ignores its argument and does nothing.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.ui

object ScreenHeader3: (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }

}
