/*
 * Function object that returns the message it was built with.
 */
package dalrolia

internal class DetailMessageSupplier(private val message: String) : () -> String {
    override fun invoke(): String = message
}
