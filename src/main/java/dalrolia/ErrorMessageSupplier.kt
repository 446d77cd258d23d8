/*
 * Returns the same stored message string on every invocation.
 */
package dalrolia

internal class ErrorMessageSupplier(private val message: String) : () -> String {
    override fun invoke(): String = message
}
