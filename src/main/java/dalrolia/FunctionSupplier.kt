/*
 * Adapts a Kotlin lambda to a Java Supplier, calling it on each get.
 */
package dalrolia

import java.util.function.Supplier

internal class FunctionSupplier(private val function: () -> Any?) : Supplier<Any?> {
    override fun get(): Any? = function()
}
