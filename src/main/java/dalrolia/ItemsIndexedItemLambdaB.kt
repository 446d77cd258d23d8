/*
 * Maps a list index to null after reading that list element. The untyped invoke casts its argument
 * to Number and calls the typed invoke. Each call advances the companion counters, which are
 * shared by all instances, and an odd value in the untyped invoke makes the call throw.
 */
package dalrolia

// Content type for itemsIndexed: reads the item and yields no content type.
class ItemsIndexedItemLambdaB<T>(private val items: List<T>) : (Any?) -> Any? {

    companion object {
        // Counters that drive the parity checks below
        private var flowState = 1
        private var flowCounter = 0
    }

    override fun invoke(o: Any?): Any? {
        val i = 2 % 2
        val i1 = flowState
        val i2 = i1 and 3
        val i3 = (i1 xor 3) or i2
        val i4 = ((i2 or i3) shl 1) - (i3 xor i2)
        flowCounter = i4 % 128
        val i5 = i4 % 2
        val intValue = (o as Number).toInt()
        // On an odd value the lookup still runs, then NullPointerException is thrown.
        if (i5 != 0) {
            invoke(intValue)
            throw NullPointerException()
        }
        val o1 = invoke(intValue)
        val i6 = flowCounter + 65
        flowState = i6 % 128
        val i7 = i6 % 2
        return o1
    }

    fun invoke(i: Int): Any? {
        val i1 = 2 % 2
        val i2 = flowCounter
        val i3 = i2 xor 0x5b
        val i4 = (i2 and 0x5b) shl 1
        // (a or b) shl 1 minus (a xor b) equals a + b, so with flowCounter 4 this gives 4 + 0x5b =
        // 95.
        val i5 = ((i3 or i4) shl 1) - (i4 xor i3)
        flowState = i5 % 128
        val i6 = i5 % 2
        // An index out of range throws IndexOutOfBoundsException; the element read here is not
        // used.
        items[i]
        val i7 = flowCounter
        val i8 = i7 xor 0x3f
        val i9 = (((i7 and 0x3f) or i8) shl 1) - i8
        flowState = i9 % 128
        val i10 = i9 % 2
        return null
    }
}
