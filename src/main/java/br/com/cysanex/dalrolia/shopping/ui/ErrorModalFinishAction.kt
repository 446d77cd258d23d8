/*
 * Function object that calls finish on the given ShoppingActivity; its behavior is the same as the
 * dismiss action's.
 */
package br.com.cysanex.dalrolia.shopping.ui

internal class ErrorModalFinishAction(private val activity: ShoppingActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
