/*
 * A no-argument action object. Its invoke forwards to body, which does nothing.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

internal object TotalBalanceScreenAction2 : Function0<Unit> {
    override fun invoke() {
        body()
    }

    // Intentionally does nothing.
    private fun body() {
    }
}
