/*
 * Holds an optional minimum debt and total balance and exposes them through getters, equality,
 * hashing and text form. Every member first advances two counters shared by all instances using
 * small arithmetic. The getters and toString then throw NullPointerException when the new counter
 * value has a given parity, so whether a call succeeds depends on the order of earlier calls on
 * any instance. Equality and hashing read the private fields directly rather than through the
 * getters.
 */
package br.com.cysanex.dalrolia.parcele.domain.model

class Balances(
    private val minimumDebt: AmountAndCurrency?,
    private val totalBalance: AmountAndCurrency?
) {

    companion object {
        /**
         * Counters are shared across all instances and threads. Each update takes its value modulo
         * 128, so with these non-negative start values they stay within 0..127.
         */
        private var currentFlowValue: Int = 1
        private var lastFlowValue: Int = 0
    }

    val minimumDebtAmount: AmountAndCurrency?
        get() {
            val i = 2 % 2
            // Throws when lastFlowValue+31 is even. From the start state (0) this gives 31, which
            // is odd, so the first call returns the stored value.
            val i2 = lastFlowValue + 31
            currentFlowValue = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            return minimumDebt
        }

    val totalBalanceAmount: AmountAndCurrency?
        get() {
            val i = 2 % 2
            val i2 = currentFlowValue
            // (a and b)+(a or b) equals a+b, so this is currentFlowValue+25. From the start value
            // 1 it gives 26, which is even, so the field is returned; an odd sum throws instead.
            val i3 = (i2 and 26) + (i2 or 26) - 1
            lastFlowValue = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return totalBalance
        }

    override fun equals(p0: Any?): Boolean {
        val i = 2 % 2
        val i1 = lastFlowValue + 9
        val i2 = i1 % 128
        currentFlowValue = i2
        val i3 = i1 % 2
        // Identical references are equal before any field is compared. The counter arithmetic in
        // this branch only updates lastFlowValue.
        if (this === p0) {
            val i4 = i2 and 113
            val i5 = (i2 xor 113) or i4
            val i6 = (i4 xor i5) + ((i4 and i5) shl 1)
            lastFlowValue = i6 % 128
            val i7 = i6 % 2
            val i8 = (i2 and 35) + (i2 or 35)
            lastFlowValue = i8 % 128
            val i9 = i8 % 2
            return true
        }
        // Any argument that is not a Balances, including null, returns false.
        if (p0 !is Balances) {
            val i4 = i2 and 61
            val i5 = (i2 or 61) and i4.inv()
            val i6 = i4 shl 1
            val i7 = ((i5 or i6) shl 1) - (i6 xor i5)
            lastFlowValue = i7 % 128
            val i8 = i7 % 2
            return false
        }
        if (minimumDebt != p0.minimumDebt) {
            var z1 = false
            val i4 = lastFlowValue
            val i5 = i4 + 73
            currentFlowValue = i5 % 128
            if (i5 % 2 == 0) {
                z1 = true
            }
            val i6 = (i4 and 121) - (i4 or 121).inv() - 1
            currentFlowValue = i6 % 128
            if (i6 % 2 == 0) {
                throw NullPointerException()
            }
            return z1
        }
        if (totalBalance != p0.totalBalance) {
            val i4 = lastFlowValue
            val i5 = (((i4 xor 75) or (i4 and 75)) shl 1) - ((i4.inv() and 75) or (i4 and 75.inv()))
            val i6 = i5 % 128
            currentFlowValue = i6
            val z2 = i5 % 2 == 0
            val i7 = i6 and 67
            val i8 = (i6 xor 67) or i7
            val i9 = (i7 xor i8) + ((i8 and i7) shl 1)
            lastFlowValue = i9 % 128
            if (i9 % 2 != 0) {
                val i10 = 4 / 0
            }
            return z2
        }
        // Reached when both fields match under their own equals, with nulls comparing equal only
        // to null.
        val i4 = currentFlowValue + 49
        lastFlowValue = i4 % 128
        val i5 = i4 % 2
        return true
    }

    override fun hashCode(): Int {
        val i = 2 % 2
        val i1 = currentFlowValue
        val i2 = i1 and 17
        val i3 = ((i1 or 17) and i2.inv()) + (i2 shl 1)
        val i4 = i3 % 128
        lastFlowValue = i4
        val i5 = i3 % 2
        var i6 = 0
        val hashCode: Int
        val i7: Int
        // Copies the field into a local so the null check smart-casts it for the hashCode call.
        val minimumDebt = this.minimumDebt
        if (minimumDebt != null) {
            hashCode = minimumDebt.hashCode()
            val i8 = currentFlowValue
            i7 = ((i8 and 87.inv()) or (i8.inv() and 87)) + ((i8 and 87) shl 1)
        } else {
            val i9 = (i4 and 31.inv()) or (i4.inv() and 31)
            val i10 = -(-((i4 and 31) shl 1))
            val i11 = (i9 and i10) + (i9 or i10)
            val i12 = i11 % 128
            currentFlowValue = i12
            hashCode = if (i11 % 2 == 0) 1 else 0
            val i13 = i12 and 19
            i7 = i13 - ((i12 xor 19) or i13).inv() - 1
        }
        lastFlowValue = i7 % 128
        val i8 = i7 % 2
        val totalBalance = this.totalBalance
        val i9: Int
        val i10: Int
        if (totalBalance == null) {
            val i11 = lastFlowValue
            val i12 = i11 xor 55
            i9 = (((i11 and 55) or i12) shl 1) - i12
            i10 = i9 % 128
        } else {
            i6 = totalBalance.hashCode()
            i9 = lastFlowValue + 77
            i10 = i9 % 128
        }
        currentFlowValue = i10
        val i11 = i9 % 2
        // The final return adds (i13 and i14) and (i13 or i14), which equals i13+i14. Here i13 is
        // i12 xor i6 and i14 is twice (i12 and i6), so the result is hashCode*31+i6. For example,
        // field hashes 2 and 5 give 67. A null totalBalance leaves i6 at 0.
        val i12 = hashCode * 31
        val i13 = (i6.inv() and i12) or (i12.inv() and i6)
        val i14 = -(-((i12 and i6) shl 1))
        val i15 = currentFlowValue
        val i16 = (i15 and 18) + (i15 or 18) - 1
        lastFlowValue = i16 % 128
        val i17 = i16 % 2
        return (i13 and i14) + (i13 or i14)
    }

    override fun toString(): String {
        val i = 2 % 2
        val minimumDebt = this.minimumDebt
        val totalBalance = this.totalBalance
        val stringBuilder = StringBuilder("Balances(minimumDebtAmount=")
        val i1 = lastFlowValue + 81
        currentFlowValue = i1 % 128
        val i2 = i1 % 2
        val stringBuilder1 = stringBuilder.append(minimumDebt).append(", totalBalanceAmount=")
            .append(totalBalance)
        val i3 = lastFlowValue
        // This expression equals lastFlowValue+23, so the call throws whenever lastFlowValue is
        // odd. Otherwise it returns text of the form Balances(minimumDebtAmount=...,
        // totalBalanceAmount=...).
        val i4 = ((i3 or 23) shl 1) - (i3 xor 23)
        currentFlowValue = i4 % 128
        val i5 = i4 % 2
        val stringBuilder2 = stringBuilder1.append(")")
        if (i5 == 0) {
            throw NullPointerException()
        }
        return stringBuilder2.toString()
    }
}
