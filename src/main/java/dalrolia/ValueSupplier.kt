/*
 * Supplier that returns the value it was constructed with on every get.
 */
package dalrolia

import java.util.function.Supplier

internal class ValueSupplier<T>(private val value: T) : Supplier<T> {
    override fun get(): T = value
}
