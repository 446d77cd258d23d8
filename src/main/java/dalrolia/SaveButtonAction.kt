/*
 * Function object that runs the given save callback each time it is invoked.
 */
package dalrolia

class SaveButtonAction(private val saveBtnClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        saveBtnClick()
    }
}
