/*
 * Executing runs the supplier and discards its result, and exceptions propagate.
 */
package dalrolia

internal class NotNullCheckTask(private val supplier: () -> Any) : ExecutableTask {
    override fun execute() {
        supplier()
    }
}
