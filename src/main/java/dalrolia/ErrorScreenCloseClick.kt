/*
 * Invoking it hands the stored error route to the close callback.
 */
package dalrolia

class ErrorScreenCloseClick(
    private val onClickClose: (String) -> Unit,
    private val errorRoute: String
) : () -> Unit {
    override fun invoke() {
        onClickClose(errorRoute)
    }
}
