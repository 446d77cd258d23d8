/*
 * Returns the fixed page index 4 wherever an Int-returning function is expected.
 */
package dalrolia

object DefaultPageProvider : () -> Int {

    override fun invoke() = 4
}
