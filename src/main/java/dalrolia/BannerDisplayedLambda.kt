/*
 * Function object that forwards each invocation to the wrapped bannerDisplayed callback.
 */
package dalrolia

internal class BannerDisplayedLambda(
    private val bannerDisplayed: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        bannerDisplayed()
    }
}
