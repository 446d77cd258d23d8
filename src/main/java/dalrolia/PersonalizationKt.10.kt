package dalrolia

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

// Counters stirred by the padding arithmetic in each function; their parity picks the failure paths.
private var guardCounter = 0
private var altStepCounter = 0

private fun readFlag(state: MutableState<Boolean>): Boolean {
    val i = 2 % 2
    val i1 = altStepCounter
    // The xor-plus-shifted-and form is plain addition, so i2 is altStepCounter plus 11.
    val i2 = (i1 xor 12) + ((i1 and 12) shl 1) - 1
    guardCounter = i2 % 128
    val i3 = i2 % 2
    val value = state.value
    val i4 = altStepCounter
    val i5 = i4 and 69
    val i6 = i5 - ((i4 xor 69) or i5).inv() - 1
    guardCounter = i6 % 128
    val i7 = i6 % 2
    val booleanValue = value
    val i8 = guardCounter
    val i9 = i8 and 69
    val i10 = ((i8 xor 69) or i9) shl 1
    val i11 = -((i8 or 69) and i9.inv())
    val i12 = ((i10 or i11) shl 1) - (i11 xor i10)
    altStepCounter = i12 % 128
    val i13 = i12 % 2
    return booleanValue
}

private fun writeFlag(state: MutableState<Boolean>, z: Boolean) {
    val i = 2 % 2
    val i1 = guardCounter
    val i2 = (i1 xor 109) + ((i1 and 109) shl 1)
    altStepCounter = i2 % 128
    // i2 equals guardCounter plus 109, and when it is odd the state is still written before the
    // exception.
    if (i2 % 2 != 0) {
        state.value = z
        throw NullPointerException()
    }
    state.value = z
    val i3 = altStepCounter
    val i4 = -2 - ((i3 and 56) + (i3 or 56)).inv()
    guardCounter = i4 % 128
    val i5 = i4 % 2
}

private fun updateFlag(state: MutableState<Boolean>, z: Boolean) {
    val i = 2 % 2
    val i1 = altStepCounter
    val i2 = ((i1 or 97) shl 1) - (i1 xor 97)
    guardCounter = i2 % 128
    val i3 = i2 % 2
    state.value = z
    val i4 = guardCounter
    val i5 = (i4 xor 59) + ((i4 and 59) shl 1)
    altStepCounter = i5 % 128
    val i6 = i5 % 2
}

private fun resetFlag(state: MutableState<Boolean>, z: Boolean) {
    val i = 2 % 2
    val i1 = guardCounter
    val i2 = i1 xor 99
    val i3 = ((i1 and 99) or i2) shl 1
    val i4 = -i2
    val i5 = (i3 xor i4) + ((i3 and i4) shl 1)
    altStepCounter = i5 % 128
    val i6 = i5 % 2
    state.value = z
    // Division by zero throws ArithmeticException when i6 is odd, after the state has already been
    // set.
    if (i6 != 0) {
        val i7 = 54 / 0
    }
    val i7 = guardCounter
    val i8 = ((i7 or 91) shl 1) - (i7 xor 91)
    altStepCounter = i8 % 128
    val i9 = i8 % 2
}

fun String.toColor(): Color {
    val i = 2 % 2
    val i1 = guardCounter
    val i2 = i1 and 45
    val i3 = (i1 or 45) and i2.inv()
    val i4 = i2 shl 1
    val i5 = ((i3 or i4) shl 1) - (i3 xor i4)
    altStepCounter = i5 % 128
    val i6 = i5 % 2
    val i7 = guardCounter
    val i8 = ((i7 xor 83) or (i7 and 83)) shl 1
    val i9 = -((i7.inv() and 83) or (i7 and 83.inv()))
    val i10 = ((i8 or i9) shl 1) - (i9 xor i8)
    altStepCounter = i10 % 128
    val color: Color
    // A '#' anywhere counts, not only a leading one, and the string then goes to parseColor
    // unchanged.
    if (contains("#")) {
        color = Color(android.graphics.Color.parseColor(this))
        val i11 = guardCounter
        val i12 = i11 and 91
        val i13 = -(-((i11 xor 91) or i12))
        val i14 = (i12 and i13) + (i13 or i12)
        altStepCounter = i14 % 128
        val i15 = i14 % 2
    } else {
        val i11 = guardCounter
        val i12 = ((i11 and 17.inv()) or (i11.inv() and 17)) - (-(-((i11 and 17) shl 1))).inv() - 1
        altStepCounter = i12 % 128
        val i13 = i12 % 2
        // A bare hex string such as "FF0000" becomes "#FF0000"; parseColor throws
        // IllegalArgumentException for text it cannot read.
        color = Color(android.graphics.Color.parseColor("#" + this))
        val i14 = guardCounter
        val i15 = (i14 and 7) + (i14 or 7)
        altStepCounter = i15 % 128
        val i16 = i15 % 2
    }
    val i11 = altStepCounter
    val i12 = i11 and 47
    val i13 = -(-(i11 or 47))
    val i14 = (i12 xor i13) + ((i13 and i12) shl 1)
    guardCounter = i14 % 128
    // The sum equals altStepCounter plus 47, so this throws whenever altStepCounter is odd here;
    // for example, 3 gives 50, which is even.
    if (i14 % 2 == 0) {
        throw NullPointerException()
    }
    return color
}
