package dalrolia

// Click handler that runs the link callback and reports the click as consumed.
class LinkClickAction2(private val onLinkClick: () -> Unit) : () -> Boolean {
    companion object {
        // Counters that drive the parity checks below
        private var flowState = 1
        private var flowCounter = 0
    }

    override fun invoke(): Boolean {
        val i = 2 % 2
        val i1 = flowCounter + 109
        flowState = i1 % 128
        if (i1 % 2 == 0) {
            performClick()
            throw NullPointerException()
        }
        return performClick()
    }

    /**
     * Calls onLinkClick on either parity branch and always returns true, so the click counts as
     * consumed.
     */
    fun performClick(): Boolean {
        val i = 2 % 2
        val i1 = flowState
        // This works out to flowState + 23; from the start value 1 it gives 24.
        val i2 = (i1 xor 0x17) - ((i1 and 0x17) shl 1).inv() - 1
        flowCounter = i2 % 128
        (if (i2 % 2 != 0) onLinkClick else onLinkClick)()
        return true
    }
}
