/*
 * Executing throws the stored cause, or does nothing when it is null.
 */
package dalrolia

internal class ThrowingTaskWrapper(private val cause: Throwable?) : ExecutableTask {
    override fun execute() {
        if (cause != null) {
            throw cause
        }
    }
}
