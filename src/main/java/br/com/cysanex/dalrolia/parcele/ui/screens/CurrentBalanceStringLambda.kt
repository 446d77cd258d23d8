/*
 * A private string callback whose invoke takes the value and does nothing.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

private object CurrentBalanceStringLambda : (String) -> Unit {
    override fun invoke(p1: String) {

    }
}
