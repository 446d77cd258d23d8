/*
 * Callable as a no-argument action. Invoking it runs an empty body.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

internal object TotalBalanceScreenAction1 : Function0<Unit> {
    override fun invoke() {
        body()
    }

    // Intentionally does nothing.
    private fun body() {
    }
}
