/*
 * Produces the key for each itemsIndexed row by calling the supplied key function with the index
 * and the element at that index. The untyped invoke casts its argument to Number and delegates to
 * the typed invoke. Both methods advance companion counters shared across instances. When a
 * checked counter value is odd, the call throws only after the key function has already run.
 */
package dalrolia

// Builds the item key for itemsIndexed from the index and the item.
class ItemsIndexedKeyLambdaB<T>(private val key: (Int, T) -> Any?, private val items: List<T>) :
    (Any?) -> Any? {

    companion object {
        // Counters that drive the parity checks below
        private var flowState = 1
        private var flowCounter = 0
    }

    override fun invoke(o: Any?): Any? {
        val i = 2 % 2
        val i1 = flowState
        val i2 = i1 or 3
        val i3 = (i2 shl 1) - ((i1 and 3).inv() and i2)
        flowCounter = i3 % 128
        val i4 = i3 % 2
        val intValue = (o as Number).toInt()
        if (i4 != 0) {
            invoke(intValue)
            throw NullPointerException()
        }
        val o1 = invoke(intValue)
        val i5 = flowState
        val i6 = ((((i5 xor 0x3b) or (i5 and 0x3b)) shl 1) -
                (-((i5.inv() and 0x3b) or (i5 and 0x3b.inv()))).inv() - 1)
        flowCounter = i6 % 128
        val i7 = i6 % 2
        return o1
    }

    /**
     * Any side effects of key happen on both branches, even when the call then throws.
     */
    fun invoke(i: Int): Any? {
        val i1 = 2 % 2
        val i2 = flowState + 117
        flowCounter = i2 % 128
        val i3 = i2 % 2
        val function = key
        val list = items
        val i4 = flowState
        // (a and b) + (a or b) equals flowState + 0x1f. With flowState 1 that is 32, which is
        // even, so the key is returned instead of thrown away.
        val i5 = (i4 and 0x1f) + (i4 or 0x1f)
        flowCounter = i5 % 128
        if (i5 % 2 != 0) {
            function(i, list[i])
            throw NullPointerException()
        }
        // The element is read before key runs, so an index out of range throws
        // IndexOutOfBoundsException and key is never called.
        val o = function(i, list[i])
        val i6 = flowCounter
        val i7 = i6 and 0x53
        val i8 = (((i6 xor 0x53) or i7) shl 1) - ((i6 or 0x53) and i7.inv())
        flowState = i8 % 128
        val i9 = i8 % 2
        return o
    }
}
