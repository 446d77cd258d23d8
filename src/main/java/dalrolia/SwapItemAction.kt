/*
 * Forwards a from-index and to-index pair unchanged to the swap callback.
 */
package dalrolia

class SwapItemAction(private val swapItem: (Int, Int) -> Unit) : (Int, Int) -> Unit {
    override fun invoke(fromIndex: Int, toIndex: Int) {
        swapItem(fromIndex, toIndex)
    }
}
