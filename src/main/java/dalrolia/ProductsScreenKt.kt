/*
 * Provides static wrappers that let code outside this file call the private composables
 * AcquireCard, Discount, EasyPayment, HeaderFlow, Icon, Image, Insurance and PersonalCredit,
 * passing the composer and int arguments through unchanged. Each wrapper also updates the two
 * shared counters, stateIndex and stateCounter, before and after it forwards. Each update is a
 * mod-128 value derived from the counter that the previous call left, so the counter values depend
 * on the order of calls. The companion's init block seeds the counters once, before any wrapper
 * runs.
 */
package dalrolia

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_ds.attrs.base.colors.BaseColors
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

class ProductsScreenKt2 {

    /**
     * The companion state is shared by every wrapper, and every write to a counter stores a value
     * taken mod 128.
     */
    companion object {
        // Counters that are updated on every call; they do not change what is shown.
        private var stateIndex: Int = 1
        private var stateCounter: Int = 0
        private val colors: BaseColors = AnnecyDesignSystem.theme.colors
        private val startPaddingDefault: Dp = 12.dp

        /**
         * Runs once, when the companion is first used. Traced from the starting values: i = 1 + 13
         * = 14, so stateCounter = 14. Then i3 = 14 + 0x59 = 103, because (a and b) + (a or b)
         * equals a + b. So stateIndex = 103, which is odd, and the branch below is not taken.
         */
        init {
            val i = stateIndex + 13
            stateCounter = i % 128
            val i1 = i % 2
            val i2 = stateCounter
            val i3 = (i2 and 0x59) + (i2 or 0x59)
            stateIndex = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Public entry points that forward to the private composables.
        @JvmStatic
        fun `access$AcquireCard`(function: Function0<Unit>, composer: Composer, i: Int) {
            val i1 = 2 % 2
            val i2 = stateCounter
            // i3 is i2 xor 0x15 and i4 is twice their shared bits, so i5 works out to i2 + 0x15.
            // For example, a stateCounter of 14 gives a stateIndex of 35.
            val i3 = (i2 and 0x15.inv()) or (i2.inv() and 0x15)
            val i4 = (i2 and 0x15) shl 1
            val i5 = ((i3 or i4) shl 1) - (i4 xor i3)
            stateIndex = i5 % 128
            val i6 = i5 % 2
            AcquireCard(function, composer, i)
            val i7 = stateCounter
            val i8 = i7 and 0x4d
            // i9 is the xor and i10 is the doubled and, so i11 is simply stateCounter + 0x4d.
            val i9 = (i7 or 0x4d) and i8.inv()
            val i10 = i8 shl 1
            val i11 = (i9 and i10) + (i9 or i10)
            stateIndex = i11 % 128
            val i12 = i11 % 2
        }

        @JvmStatic
        fun `access$Discount`(function: Function0<Unit>, composer: Composer, i: Int) {
            val i1 = 2 % 2
            // Unlike the previous wrapper, this one reads stateIndex and writes stateCounter.
            // Double negation leaves i4 as i2 or 5, so i5 = stateIndex + 5.
            val i2 = stateIndex
            val i3 = i2 and 5
            val i4 = -(-(i2 or 5))
            val i5 = (i3 and i4) + (i4 or i3)
            stateCounter = i5 % 128
            val i6 = i5 % 2
            Discount(function, composer, i)
            if (i6 != 0) {
                val i7 = 47 / 0
            }
        }

        @JvmStatic
        fun `access$EasyPayment`(function: Function0<Unit>, composer: Composer, i: Int) {
            val i1 = 2 % 2
            val i2 = stateCounter
            val i3 = i2 or 0x6d
            // Twice the or minus the xor equals the sum, so i4 = stateCounter + 0x6d.
            val i4 = (i3 shl 1) - ((i2 and 0x6d).inv() and i3)
            stateIndex = i4 % 128
            if (i4 % 2 == 0) {
                EasyPayment(function, composer, i)
                throw NullPointerException()
            }
            // The composable is forwarded whichever parity i4 has.
            EasyPayment(function, composer, i)
            val i5 = stateCounter
            // Xor plus the doubled and is again a sum: stateCounter + 0x45.
            val i6 = ((i5 and 0x45.inv()) or (i5.inv() and 0x45)) + ((i5 and 0x45) shl 1)
            stateIndex = i6 % 128
            val i7 = i6 % 2
        }

        @JvmStatic
        fun `access$HeaderFlow`(function: Function0<Unit>, composer: Composer, i: Int) {
            val i1 = 2 % 2
            val i2 = stateCounter
            val i3 = i2 and 1
            // The negated inverted term is -(2 * (i2 and 1)) - 1, so the whole expression reduces
            // to stateCounter + 1.
            val i4 = ((i2 or 1) and i3.inv()) - (-(-(i3 shl 1))).inv() - 1
            stateIndex = i4 % 128
            val i5 = i4 % 2
            HeaderFlow(function, composer, i)
            if (i5 == 0) {
                val i6 = 34 / 0
            }
            val i6 = stateIndex
            val i7 = i6 and 0x41
            val i8 = -(-((i6 xor 0x41) or i7))
            val i9 = ((i7 or i8) shl 1) - (i8 xor i7)
            stateCounter = i9 % 128
            val i10 = i9 % 2
        }

        @JvmStatic
        fun `access$Icon`(painter: Painter, composer: Composer, i: Int) {
            val i1 = 2 % 2
            val i2 = stateCounter
            // Equals stateCounter + 0x2b.
            val i3 = (i2 and 0x2b) + (i2 or 0x2b)
            stateIndex = i3 % 128
            val i4 = i3 % 2
            Icon(painter, composer, i)
            if (i4 == 0) {
                val i5 = 71 / 0
            }
            val i5 = stateIndex
            val i6 = i5 and 0x4d
            val i7 = (i5 xor 0x4d) or i6
            val i8 = (i6 and i7) + (i7 or i6)
            stateCounter = i8 % 128
            val i9 = i8 % 2
        }

        @JvmStatic
        fun `access$Image`(
            painter: Painter,
            modifier: Modifier,
            alignment: Alignment,
            composer: Composer,
            i: Int,
            i1: Int
        ) {
            val i2 = 2 % 2
            // This wrapper adds constants directly. It forwards modifier and alignment together
            // with both int arguments. Both writes read stateIndex, so the second write replaces
            // the first, and stateCounter ends as stateIndex + 81 mod 128.
            val i3 = stateIndex + 123
            stateCounter = i3 % 128
            val i4 = i3 % 2
            Image(painter, modifier, alignment, composer, i, i1)
            if (i4 != 0) {
                val i5 = 11 / 0
            }
            val i5 = stateIndex + 81
            stateCounter = i5 % 128
            val i6 = i5 % 2
        }

        @JvmStatic
        fun `access$Insurance`(function: Function0<Unit>, composer: Composer, i: Int) {
            val i1 = 2 % 2
            val i2 = stateCounter
            // i3 is twice (i2 or 0x55) and i4 is minus (i2 xor 0x55). Their sum, which is what i5
            // computes, equals stateCounter + 0x55.
            val i3 = ((i2 xor 0x55) or (i2 and 0x55)) shl 1
            val i4 = -((i2.inv() and 0x55) or (i2 and 0x55.inv()))
            val i5 = (i3 xor i4) + ((i4 and i3) shl 1)
            stateIndex = i5 % 128
            val i6 = i5 % 2
            Insurance(function, composer, i)
            val i7 = stateIndex
            val i8 = i7 and 0x27
            // This has the same shape as the HeaderFlow update and reduces to stateIndex + 0x27.
            val i9 = ((i7 or 0x27) and i8.inv()) - (-(-(i8 shl 1))).inv() - 1
            stateCounter = i9 % 128
            val i10 = i9 % 2
        }

        @JvmStatic
        fun `access$PersonalCredit`(function: Function0<Unit>, composer: Composer, i: Int) {
            val i1 = 2 % 2
            val i2 = stateIndex
            // This mirrors the Insurance arithmetic with the counters swapped, giving stateIndex +
            // 0x29.
            val i3 = (i2 or 0x29) shl 1
            val i4 = -((i2.inv() and 0x29) or (i2 and 0x29.inv()))
            val i5 = (i3 xor i4) + ((i4 and i3) shl 1)
            stateCounter = i5 % 128
            val i6 = i5 % 2
            PersonalCredit(function, composer, i)
            val i7 = stateCounter
            // Equals stateCounter + 0x21, written back to stateIndex.
            val i8 = (i7 and 0x21) + (i7 or 0x21)
            stateIndex = i8 % 128
            if (i8 % 2 == 0) {
                val i9 = 45 / 0
            }
        }
    }
}
