/*
 * Function object that forwards each invocation to the wrapped banner-click callback.
 */
package dalrolia

class BannerClickAction internal constructor(
    private val onClickBanner: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClickBanner()
    }
}
