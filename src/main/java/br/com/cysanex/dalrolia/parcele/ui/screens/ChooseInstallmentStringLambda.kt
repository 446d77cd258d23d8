/*
 * A route callback that takes the route string and does nothing with it.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

internal object ChooseInstallmentStringLambda : (String) -> Unit {
    override fun invoke(route: String) {

    }
}
