/*
 * Supplier whose get never returns and rethrows the stored throwable.
 */
package dalrolia

import java.util.function.Supplier

internal class ErrorSupplier<T>(private val error: Throwable) : Supplier<T> {
    override fun get(): T {
        throw error
    }
}
