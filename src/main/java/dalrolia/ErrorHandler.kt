package dalrolia

import androidx.compose.runtime.MutableState

// Counters mixed by every helper below; their parity picks the path each helper takes.
private var phaseCounter = 1
private var callIndex = 0

/**
 * Runs block between two counter updates: phaseCounter becomes callIndex + 125, then callIndex
 * becomes phaseCounter + 47, both mod 128.
 */
private fun invokeGuarded(block: () -> Unit) {
    val base = callIndex
    val masked = base and 0x7d
    val merged = (base xor 0x7d) or masked
    val mixed = (masked and merged) + (merged or masked)
    // From callIndex 0 this stores 125; if block leaves it, next is 172, callIndex 44.
    phaseCounter = mixed % 128
    block.invoke()
    val after = phaseCounter
    val afterMasked = after and 0x2f
    val afterMerged = (after xor 0x2f) or afterMasked
    val next = (afterMasked and afterMerged) + (afterMerged or afterMasked)
    callIndex = next % 128
    // An odd sum throws after block has already run, so its effects stay.
    if (next % 2 != 0) {
        throw NullPointerException()
    }
}

private fun applyThreshold(update: () -> Unit, success: () -> Unit, count: MutableState<Int>) {
    val base = callIndex
    // The masked terms add up to callIndex + 25.
    val mixed = (base xor 0x19) + ((base and 0x19) shl 1)
    phaseCounter = mixed % 128
    var value = count.value
    // Only an odd mix advances the value.
    if (mixed % 2 != 0) {
        // This equals value + 1.
        value = ((value and 1) shl 1) + (value xor 1)
    }
    val current = callIndex
    val shared = current and 0x29
    // This reduces to callIndex + 41; an even result stores the value and then throws.
    val check = shared - (-(-((current xor 0x29) or shared))).inv() - 1
    phaseCounter = check % 128
    if (check % 2 == 0) {
        count.value = value
        count.value
        throw NullPointerException()
    }
    count.value = value
    // Above 3 the count resets to 0 and success runs instead of update; at 3 or below only update
    // runs.
    if (count.value > 3) {
        val first = phaseCounter
        val firstMasked = first and 0x6f
        val firstMixed = firstMasked - ((first xor 0x6f) or firstMasked).inv() - 1
        callIndex = firstMixed % 128
        count.value = 0
        success.invoke()
        val second = phaseCounter
        val secondXor = second xor 0x4f
        val secondCarry = -(-((second and 0x4f) shl 1))
        val secondMixed = ((secondXor or secondCarry) shl 1) - (secondCarry xor secondXor)
        val secondIndex = secondMixed % 128
        callIndex = secondIndex
        val third = (((secondIndex xor 0x5f) or (secondIndex and 0x5f)) shl 1) -
            ((secondIndex.inv() and 0x5f) or (secondIndex and 0x5f.inv()))
        phaseCounter = third % 128
    } else {
        update.invoke()
        val first = callIndex
        val firstMasked = first and 0x11
        val firstMixed = ((first or 0x11) and firstMasked.inv()) + (firstMasked shl 1)
        phaseCounter = firstMixed % 128
    }
    val last = callIndex
    val lastMasked = last and 0x25
    val lastMerged = -(-((last xor 0x25) or lastMasked))
    val lastMixed = ((lastMasked or lastMerged) shl 1) - (lastMerged xor lastMasked)
    phaseCounter = lastMixed % 128
}

private fun chooseBranch(update: () -> Unit, success: () -> Unit, count: MutableState<Int>) {
    val base = callIndex
    val baseXor = base xor 0x41
    val baseCarry = -(-((base and 0x41) shl 1))
    val mixed = (baseXor and baseCarry) + (baseCarry or baseXor)
    phaseCounter = mixed % 128
    // The sum is callIndex + 65; when it is even, value % 1 makes the count 0, otherwise it grows
    // by one.
    val c = if (mixed % 2 == 0) {
        count.value % 1
    } else {
        val current = count.value
        (current xor 1) + ((current and 1) shl 1)
    }
    val phase = phaseCounter
    val phaseMixed = ((phase or 0x1f) shl 1) - (phase xor 0x1f)
    callIndex = phaseMixed % 128
    val stored: Int
    // phaseCounter + 31; when odd, the count is written before the exception.
    if (phaseMixed % 2 != 0) {
        count.value = c
        stored = count.value
        throw ArithmeticException("/ by zero")
    } else {
        count.value = c
        stored = count.value
    }
    if (stored > 3) {
        val first = callIndex
        val firstMixed = (((first xor 0x7d) or (first and 0x7d)) shl 1) -
            (-((first.inv() and 0x7d) or (first and 0x7d.inv()))).inv() - 1
        phaseCounter = firstMixed % 128
        count.value = 0
        success.invoke()
        val second = phaseCounter
        val secondMixed = (second and 0x55) + (second or 0x55)
        val secondIndex = secondMixed % 128
        callIndex = secondIndex
        val third = ((secondIndex and 0x3b.inv()) or (secondIndex.inv() and 0x3b)) + ((secondIndex and 0x3b) shl 1)
        phaseCounter = third % 128
    } else {
        update.invoke()
        val next = phaseCounter + 59
        callIndex = next % 128
    }
    val last = callIndex
    val lastMerged = last or 0x4b
    val lastShifted = lastMerged shl 1
    val lastNegated = -((last and 0x4b).inv() and lastMerged)
    val lastMixed = (lastShifted and lastNegated) + (lastNegated or lastShifted)
    phaseCounter = lastMixed % 128
}

@Suppress("UNCHECKED_CAST")
private fun <T : Throwable> rethrow(throwable: Throwable): Nothing
{
    // T is erased, so the throwable is thrown unchanged.
    throw throwable as T
}
