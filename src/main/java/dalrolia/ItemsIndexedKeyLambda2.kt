package dalrolia

// Builds the item key for itemsIndexed from the index and the item.
class ItemsIndexedKeyLambda2<T>(private val key: (Int, T) -> Any?, private val items: List<T>) :
    (Any?) -> Any? {
    companion object {
        // Counters that drive the parity checks below
        private var flowState = 1
        private var flowCounter = 0
    }

    /**
     * The index arrives boxed. An argument that is not a Number fails the cast with
     * ClassCastException.
     */
    override fun invoke(o: Any?): Any? {
        val i = 2 % 2
        val i1 = flowCounter + 79
        flowState = i1 % 128
        val i2 = i1 % 2
        val intValue = (o as Number).toInt()
        if (i2 == 0) {
            invoke(intValue)
            throw NullPointerException()
        }
        val o1 = invoke(intValue)
        val i3 = flowCounter
        val i4 = ((i3 and 0x21.inv()) or (i3.inv() and 0x21)) - ((i3 and 0x21) shl 1).inv() - 1
        flowState = i4 % 128
        if (i4 % 2 == 0) {
            val i5 = 25 / 0
        }
        return o1
    }

    /**
     * Resolves the key for position i. The key function gets the index first, then the item.
     */
    fun invoke(i: Int): Any? {
        val i1 = 2 % 2
        val i2 = flowCounter
        val i3 = i2 and 0x71
        val i4 = i3 - ((i2 xor 0x71) or i3).inv() - 1
        flowState = i4 % 128
        val i5 = i4 % 2
        val function = key
        val list = items
        val i6 = flowCounter
        // This works out to flowCounter + 5; from the start value 0 it gives 5.
        val i7 = (i6 xor 5) + ((i6 and 5) shl 1)
        flowState = i7 % 128
        val i8 = i7 % 2
        // list[i] throws IndexOutOfBoundsException when i is outside the list.
        val o = function(i, list[i])
        val i9 = flowCounter
        val i10 = i9 and 0x3b
        val i11 = (i9 xor 0x3b) or i10
        val i12 = (i10 xor i11) + ((i11 and i10) shl 1)
        flowState = i12 % 128
        val i13 = i12 % 2
        return o
    }
}
