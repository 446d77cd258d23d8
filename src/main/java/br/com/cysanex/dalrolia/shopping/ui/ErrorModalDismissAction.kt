/*
 * Function object that calls finish on the given ShoppingActivity each time it is invoked.
 */
package br.com.cysanex.dalrolia.shopping.ui

internal class ErrorModalDismissAction(private val activity: ShoppingActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
