/*
 * Function object that forwards each invocation to the wrapped onEditDueDate callback.
 */
package dalrolia

internal class EditDueDateLambda(
    private val onEditDueDate: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEditDueDate()
    }
}
