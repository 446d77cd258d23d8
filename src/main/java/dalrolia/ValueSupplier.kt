package dalrolia

/**
 * Always returns the stored value, which is null when T allows it.
 */
internal class ValueSupplier<T>(private val value: T) : ResultProvider<T> {
    override fun get(): T = value
}
