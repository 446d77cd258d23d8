package dalrolia

/**
 * Both methods discard their arguments, so nothing is ever logged or printed.
 */
object SafeLogger {

    // Intentionally does nothing.
    fun safePrintStacktrace(exception: Exception) {
    }

    // Intentionally does nothing.
    fun safePrintLog(tag: String, message: String) {
    }
}
