/*
 * Adapts a no-argument back-click callback into a reusable function object.
 */
package dalrolia

class BackClickLambda(
    private val onBackClick: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onBackClick()
    }
}
