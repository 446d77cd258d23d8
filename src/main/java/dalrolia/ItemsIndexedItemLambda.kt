/*
 * Maps a list index to null after reading the element at that index. The untyped invoke casts its
 * argument to Number and delegates to the typed invoke. Both methods advance companion counters
 * shared by all instances, and the parity of each counter decides whether the call throws.
 */
package dalrolia

// Content type for itemsIndexed: reads the item and yields no content type.
class ItemsIndexedItemLambda<T>(private val items: List<T>) : (Any?) -> Any? {
    companion object {
        // Counters that drive the parity checks below
        private var flowState = 1
        private var flowCounter = 0
    }

    override fun invoke(o: Any?): Any? {
        val i = 2 % 2
        val i1 = flowState
        val i2 = i1 and 0x13
        val i3 = i2 + ((i1 xor 0x13) or i2)
        flowCounter = i3 % 128
        val i4 = i3 % 2
        val o1 = invoke((o as Number).toInt())
        val i5 = flowState
        val i6 = i5 and 0x5b
        val i7 = (i5 or 0x5b) and i6.inv()
        val i8 = -(-(i6 shl 1))
        val i9 = (i7 and i8) + (i7 or i8)
        flowCounter = i9 % 128
        if (i9 % 2 != 0) {
            throw NullPointerException()
        }
        return o1
    }

    /**
     * Reading items[i] throws for an index out of range. With flowCounter 20 the sum is 20 + 15 =
     * 35, which is odd, so null is returned.
     */
    fun invoke(i: Int): Any? {
        val i1 = 2 % 2
        val i2 = flowCounter
        val i3 = i2 and 0xf
        val i4 = -(-((i2 xor 0xf) or i3))
        val i5 = (i3 and i4) + (i4 or i3)
        flowState = i5 % 128
        val i6 = i5 % 2
        items[i]
        if (i6 == 0) {
            throw NullPointerException()
        }
        return null
    }
}
