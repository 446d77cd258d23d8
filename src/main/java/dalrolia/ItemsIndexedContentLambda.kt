/*
 * Renders one row of a Compose lazy list built with itemsIndexed. The four-argument invoke unpacks
 * the item scope, index, Composer and change flags and passes them to the typed invoke. The typed
 * invoke looks up the CreditCardBaseTypes at that index and draws it with
 * CreditCardBaseViews.CreditCardBase, using a resource id built from the index. It follows the
 * Compose restartable-lambda pattern: it folds change checks for the scope and index into a flags
 * value, skips the body when the composer allows, and wraps drawing in trace events. Both methods
 * update the shared counters flowState and flowCounter, and the parity of each new value chooses
 * between branches, some of which throw.
 */
package dalrolia

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.ui.view.CreditCardBaseTypes

// Item content for itemsIndexed: draws one credit card entry of the list.
class ItemsIndexedContentLambda(private val items: List<*>) :
    FourArgFunction<Any?, Any?, Any?, Any?, Any?> {
    /**
     * These counters are shared by every instance, so each call's updates depend on all earlier
     * calls in the process; they are plain vars with no synchronization.
     */
    companion object {
        // Counters that drive the parity checks below
        private var flowState = 1
        private var flowCounter = 0
    }

    /**
     * Casts o to LazyItemScope, o1 and o3 to Number and o2 to Composer; a wrong type throws
     * ClassCastException. Returns Unit after rendering.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val i = 2 % 2
        val i1 = flowState
        // (a or b) shl 1 minus (a xor b) equals a + b, so with flowState 1 this is 59. The next
        // line's inv() plus doubling subtracts one, giving 58. That is even, so the throwing
        // branch is not taken.
        val i2 = ((i1 or 0x3a) shl 1) - (i1 xor 0x3a)
        val i3 = i2.inv() + (i2 shl 1)
        flowCounter = i3 % 128
        val i4 = i3 % 2
        val scope = o as LazyItemScope
        val number = o1 as Number
        // On an odd value the arguments are still cast, then NullPointerException is thrown before
        // anything is rendered.
        if (i4 != 0) {
            number.toInt()
            o2 as Composer
            throw NullPointerException()
        }
        val intValue = number.toInt()
        val composer = o2 as Composer
        val i5 = flowCounter
        // (a and b) + (a or b) equals a + b. With flowCounter 58 this gives 167, which is odd, so
        // the row is rendered and the call returns normally; an even sum renders and then throws.
        val i6 = (i5 and 0x6d) + (i5 or 0x6d)
        flowState = i6 % 128
        if (i6 % 2 == 0) {
            invoke(scope, intValue, composer, (o3 as Number).toInt())
            throw NullPointerException()
        }
        invoke(scope, intValue, composer, (o3 as Number).toInt())
        val unit = Unit
        val i7 = flowState
        val i8 = i7 and 0xd
        val i9 = i8 + ((i7 xor 0xd) or i8)
        flowCounter = i9 % 128
        val i10 = i9 % 2
        return unit
    }

    /**
     * i1 holds the caller's Compose change flags; they are merged with fresh change checks into
     * i12, which decides whether the body can be skipped.
     */
    fun invoke(scope: LazyItemScope, i: Int, composer: Composer, i1: Int) {
        val i2 = 2 % 2
        val i3 = flowState
        val i4 = (i3 and 0x4d.inv()) or (i3.inv() and 0x4d)
        val i5 = (i3 and 0x4d) shl 1
        val i6 = (i4 xor i5) + ((i5 and i4) shl 1)
        flowCounter = i6 % 128
        val i7 = i6 % 2
        // Records Compose source information for tooling before any group work starts.
        sourceInformation(composer, "C180@8239L26:LazyDsl.kt#428nma")
        val i8 = flowState
        val i9 = i8 and 0x21
        val i10 = -(-((i8 xor 0x21) or i9))
        val i11 = ((i9 or i10) shl 1) - (i9 xor i10)
        flowCounter = i11 % 128
        var i12: Int
        // When the chosen mask finds no flag bits set, the composer is asked whether scope
        // changed; the parity of i11 picks which mask is tested.
        if (if (i11 % 2 != 0) (i1 and 0x3b) == 0 else (i1 and 0xe) == 0) {
            val i13: Int
            // A changed scope contributes 4 or 2 depending on counter parity; an unchanged scope
            // contributes 2.
            if (composer.changed(scope)) {
                val i14 = flowCounter + 115
                flowState = i14 % 128
                if (i14 % 2 != 0) {
                    i13 = 4
                } else {
                    i13 = 2
                }
            } else {
                val i14 = flowState
                val i15 = i14 and 0x67
                val i16 = (((i14 xor 0x67) or i15) shl 1) - ((i14 or 0x67) and i15.inv())
                flowCounter = i16 % 128
                val i17 = i16 % 2
                i13 = 2
            }
            // This reduces to i13 or i1, so the scope result is added to the caller's flags
            // without clearing any bit.
            i12 = (i13 and i1) or ((i1.inv() and i13) or (i13.inv() and i1))
            val i14 = flowState
            val i15 = (i14 and 0x63) + (i14 or 0x63)
            flowCounter = i15 % 128
            if (i15 % 2 != 0) {
                val i16 = 3 / 3
            }
        } else {
            val i13 = i8 and 0x4d
            val i14 = i8 or 0x4d
            val i15 = (i13 and i14) + (i13 or i14)
            flowCounter = i15 % 128
            val i16 = i15 % 2
            i12 = i1
        }
        // The index gets the same treatment: when i1 has no bits under 0x70, a changed index
        // contributes 32 and an unchanged one 16.
        if ((i1 and 0x70) == 0) {
            val i13 = -2 - (flowState + 108).inv()
            flowCounter = i13 % 128
            val i14 = i13 % 2
            val i15: Int
            if (!composer.changed(i)) {
                val i16 = flowState + 29
                flowCounter = i16 % 128
                val i17 = i16 % 2
                i15 = 16
            } else {
                val i16 = flowCounter
                val i17 = i16 and 0x71
                val i18 = i16 or 0x71
                val i19 = (i17 xor i18) + ((i17 and i18) shl 1)
                flowState = i19 % 128
                val i20 = i19 % 2
                val i21 = (i16 and 0x77) + (i16 or 0x77)
                flowState = i21 % 128
                val i22 = i21 % 2
                i15 = 32
            }
            // Reduces to i12 or i15.
            i12 = (i12 and i15) or (i12 xor i15)
            val i16 = flowCounter
            val i17 = i16 and 0x77
            val i18 = (i16 or 0x77) and i17.inv()
            val i19 = -(-(i17 shl 1))
            val i20 = (i18 xor i19) + ((i18 and i19) shl 1)
            flowState = i20 % 128
            val i21 = i20 % 2
        }
        run body@{
            // When the masked flags equal 146 and the composer is skipping, skipToGroupEnd keeps
            // the previous output and the body is left; an odd counter throws before that check.
            if ((i12 and 0x2db) == 146) {
                val i13 = flowState
                val i14 = (i13 and 0x53) + (i13 or 0x53)
                flowCounter = i14 % 128
                if (i14 % 2 != 0) {
                    composer.skipping
                    throw NullPointerException()
                }
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    val i15 = flowState
                    val i16 = i15 and 7
                    val i17 = -(-(i15 or 7))
                    val i18 = (i16 xor i17) + ((i17 and i16) shl 1)
                    flowCounter = i18 % 128
                    val i19 = i18 % 2
                    return@body
                }
                val i15 = flowState
                val i16 = (i15 xor 0x57) + ((i15 and 0x57) shl 1)
                flowCounter = i16 % 128
                val i17 = i16 % 2
            }
            // Trace markers are emitted only while a trace is running; traceEventEnd below closes
            // the event opened here.
            if (isTraceInProgress()) {
                val i13 = flowCounter
                val i14 = i13 and 0x47
                val i15 = (i13 or 0x47) and i14.inv()
                val i16 = -(-(i14 shl 1))
                val i17 = (i15 xor i16) + ((i15 and i16) shl 1)
                flowState = i17 % 128
                if (i17 % 2 == 0) {
                    traceEventStart(
                        -1091073711, i12, -1,
                        "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)"
                    )
                    throw NullPointerException()
                }
                traceEventStart(
                    -1091073711, i12, -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)"
                )
                val i18 = flowCounter
                val i19 = i18 and 0x7b
                val i20 = ((i18 xor 0x7b) or i19) shl 1
                val i21 = -((i18 or 0x7b) and i19.inv())
                val i22 = ((i20 or i21) shl 1) - (i21 xor i20)
                flowState = i22 % 128
                val i23 = i22 % 2
            }
            // The index must be inside items and the element must be a CreditCardBaseTypes,
            // otherwise this throws IndexOutOfBoundsException or ClassCastException.
            val types = items[i] as CreditCardBaseTypes
            val modifier: Modifier = Modifier
            val i13 = flowCounter
            val i14 = i13 and 0x4b
            val i15 = (((i13 xor 0x4b) or i14) shl 1) - (-((i13 or 0x4b) and i14.inv())).inv() - 1
            flowState = i15 % 128
            val i16 = i15 % 2
            // Tags the row with an id built from its index; index 3 gives "listItemMyCards_3".
            val modifier1 = ResourceIdModifiers.resourceId(modifier, "listItemMyCards_$i")
            val i17 = flowState
            val i18 = ((i17 or 0x15) shl 1) - (i17 xor 0x15)
            flowCounter = i18 % 128
            val i19 = i18 % 2
            val i20 = (i17 and 0x4a) + (i17 or 0x4a)
            val i21 = i20.inv() + (i20 shl 1)
            flowCounter = i21 % 128
            val i22 = i21 % 2
            CreditCardBaseViews.CreditCardBase(modifier1, types, composer, 0, 0)
            if (isTraceInProgress()) {
                val i23 = flowState
                val i24 = (i23 xor 0x1c) + ((i23 and 0x1c) shl 1) - 1
                flowCounter = i24 % 128
                val i25 = i24 % 2
                traceEventEnd()
                val i26 = flowState + 109
                flowCounter = i26 % 128
                val i27 = i26 % 2
            }
        }
        // The counters advance once more after the body; an odd result reaches the division by
        // zero, which throws ArithmeticException.
        val i13 = flowState
        val i14 = (i13 and 0x25.inv()) or (i13.inv() and 0x25)
        val i15 = (i13 and 0x25) shl 1
        val i16 = (i14 xor i15) + ((i15 and i14) shl 1)
        flowCounter = i16 % 128
        if (i16 % 2 != 0) {
            val i17 = 30 / 0
        }
    }
}
