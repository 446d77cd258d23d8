package dalrolia

internal class ErrorSupplier<T>(private val error: Throwable) : ResultProvider<T> {
    /**
     * Never returns; it throws the same stored error on every call.
     */
    override fun get(): T {
        throw error
    }
}
