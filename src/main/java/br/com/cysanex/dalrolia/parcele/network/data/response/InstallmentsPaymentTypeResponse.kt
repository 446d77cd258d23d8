/*
 * Carries the payment types for an installment, as an optional Pix entry, an optional bank slip
 * and an optional last-payment-day flag, mapped from the JSON keys in the annotations, and the
 * class is Serializable. The constructor defaults, getters, equals, hashCode and toString each
 * move two counters in the companion object by fixed amounts mod 128. Most of them then throw when
 * a result has a given parity. The counters are shared by every instance, so the outcome hinges on
 * earlier calls. From the start values, guardCounter 0 and stateCounter 1, a first call returns
 * normally.
 */
package br.com.cysanex.dalrolia.parcele.network.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class InstallmentsPaymentTypeResponse(
    @SerializedName("pix")
    private val pixValue: Pix? = run {
        /**
         * This block runs only when the argument is left out. It sets stateCounter to guardCounter
         * plus 7 and throws when guardCounter is odd, because the sum is then even.
         */
        val current = guardCounter
        val next = (current xor 7) + ((current and 7) shl 1)
        stateCounter = next % 0x80
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        null
    },

    @SerializedName("boleto")
    private val bankSlipValue: BankSlip? = run {
        val current = guardCounter
        val masked = current and 0x6d
        val merged = (current xor 0x6d) or masked
        // The value next is guardCounter plus 109 (0x6d), and an odd guardCounter throws here.
        // Otherwise stateCounter is set again below, to guardCounter plus 59 (0x3b).
        val next = (masked and merged) + (masked or merged)
        stateCounter = next % 0x80
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val flipped = current xor 0x3b
        val doubled = ((current and 0x3b) or flipped) shl 1
        val negated = -flipped
        val sum = (doubled xor negated) + ((doubled and negated) shl 1)
        stateCounter = sum % 0x80
        null
    },

    @SerializedName("ehUltimoDiaPagamento")
    private val isLastPaymentDayValue: Boolean? = run {
        val current = stateCounter
        val low = current and 1
        val high = current or 1
        // Sets guardCounter to stateCounter plus 1 and throws when stateCounter is even. With all
        // three defaults from the start values, stateCounter goes 7, 109 and 59, then guardCounter
        // becomes 60 and nothing throws.
        val next = (low and high) + (high or low)
        guardCounter = next % 0x80
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        null
    }
) : Serializable {

    val pix: Pix?
        get() {
            // Adding 105, an odd number, makes next even when guardCounter is odd, and that case
            // throws.
            val next = guardCounter + 105
            stateCounter = next % 0x80
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return pixValue
        }
    val bankSlip: BankSlip?
        get() {
            val current = guardCounter
            val nextState = (current and 0x2f.inv()) or (current.inv() and 0x2f)
            val shifted = (current and 0x2f) shl 1
            // The values nextState and shifted are the sum bits and the carry of adding 0x2f, so
            // combined is guardCounter plus 47. An odd guardCounter throws.
            val combined = ((nextState or shifted) shl 1) - (shifted xor nextState)
            stateCounter = combined % 0x80
            if (combined % 2 == 0) {
                throw NullPointerException()
            }
            return bankSlipValue
        }
    val isLastPaymentDay: Boolean?
        get() {
            // This getter never throws. stateCounter becomes guardCounter plus 33, and
            // guardCounter becomes that plus 125, mod 128. From guardCounter 0 they become 33 and
            // 30.
            val valStateCounter = guardCounter + 33
            val valGuardCounter = valStateCounter % 0x80
            stateCounter = valGuardCounter
            val result = isLastPaymentDayValue
            val maskA = valGuardCounter and 0x7d
            val combined = (((valGuardCounter xor 0x7d) or maskA) shl 1) - ((valGuardCounter or 0x7d) and maskA.inv())
            guardCounter = combined % 0x80
            return result
        }

    override fun equals(other: Any?): Boolean {
        // stateCounter is first set to guardCounter plus 83. The differing-bank-slip path, the
        // differing-flag path and the all-equal path throw when guardCounter is odd on entry. The
        // same-object, other-type and differing-Pix paths only move counters.
        val start = guardCounter + 83
        val state = start % 0x80
        stateCounter = state
        if (this === other) {
            val masked = state and 0x3f
            val sum = masked + ((state xor 0x3f) or masked)
            guardCounter = sum % 0x80
            return true
        }
        if (other !is InstallmentsPaymentTypeResponse) {
            val masked = state and 0x4b
            val sum = masked + ((state xor 0x4b) or masked)
            guardCounter = sum % 0x80
            return false
        }
        if (pixValue == other.pixValue) {
            if (bankSlipValue != other.bankSlipValue) {
                val current = guardCounter
                val masked = current and 0x4d
                // This bitwise expression is guardCounter plus 77. It is overwritten at once by
                // guardCounter plus 107, whose parity decides the throw.
                val first = (((current xor 0x4d) or masked) shl 1) - (masked.inv() and (current or 0x4d))
                stateCounter = first % 0x80
                val second = current + 107
                stateCounter = second % 0x80
                if (second % 2 == 0) {
                    throw NullPointerException()
                }
                return false
            }
            if (isLastPaymentDayValue != other.isLastPaymentDayValue) {
                val current = guardCounter
                val first = (current and 0xd) + (current or 0xd)
                val firstReduced = first % 0x80
                stateCounter = firstReduced
                // The value second is guardCounter plus 13 plus 73, mod 128, so it is odd when
                // guardCounter was odd.
                val second = (firstReduced and 0x49) + (firstReduced or 0x49)
                guardCounter = second % 0x80
                if (second % 2 != 0) {
                    throw NullPointerException()
                }
                return false
            }
            val current = stateCounter
            // The value sum is stateCounter plus 69. Since stateCounter is guardCounter plus 83
            // here, sum is odd, and true is never reached, when guardCounter was odd.
            val sum = ((current and 0x45.inv()) or (current.inv() and 0x45)) + ((current and 0x45) shl 1)
            guardCounter = sum % 0x80
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
            return true
        }
        val current = stateCounter
        val first = (current and 0x3c) + (current or 0x3c) - 1
        guardCounter = first % 0x80
        val second = (current and 5) + (current or 5)
        guardCounter = second % 0x80
        return false
    }

    // Returns (pixHash*31 + slipHash)*31 + lastHash. A null field counts as 0, and the flag uses
    // Boolean's hashCode. No path throws. For a Pix hash of 1, a bank slip hash of 2 and a null
    // flag, the result is (31 + 2)*31 = 1023.
    override fun hashCode(): Int {
        val start = guardCounter + 41
        val state = start % 0x80
        stateCounter = state
        val pix = pixValue
        var lastHash = 0
        val pixHash: Int
        if (pix == null) {
            val flipped = state xor 0x21
            val carry = (state and 0x21) shl 1
            val sum = (flipped and carry) + (flipped or carry)
            guardCounter = sum % 0x80
            // The expression -2 - ~(state + 88) equals state plus 87, which replaces the sum
            // stored just above.
            val shifted = -2 - (state + 88).inv()
            guardCounter = shifted % 0x80
            pixHash = 0
        } else {
            pixHash = pix.hashCode()
            val current = stateCounter
            val low = current and 0x77
            val high = current or 0x77
            val sum = ((low or high) shl 1) - (high xor low)
            guardCounter = sum % 0x80
        }
        val bankSlip = bankSlipValue
        val slipHash: Int
        if (bankSlip == null) {
            val current = guardCounter
            val high = current or 0x3b
            val doubled = high shl 1
            val negated = -((current and 0x3b).inv() and high)
            val sum = (doubled xor negated) + ((negated and doubled) shl 1)
            stateCounter = sum % 0x80
            slipHash = 0
        } else {
            slipHash = bankSlip.hashCode()
            val current = stateCounter
            val doubled = ((current xor 0x5d) or (current and 0x5d)) shl 1
            val negated = -((current.inv() and 0x5d) or (current and 0x5d.inv()))
            val sum = (doubled xor negated) + ((negated and doubled) shl 1)
            guardCounter = sum % 0x80
        }
        val flag = isLastPaymentDayValue
        val left: Int
        val right: Int
        if (flag == null) {
            val current = guardCounter
            left = current xor 0x23
            right = (current and 0x23) shl 1
        } else {
            lastHash = flag.hashCode()
            val current = guardCounter
            left = current and 0x51
            right = (current xor 0x51) or left
        }
        // The value flagSum is guardCounter plus 35 for a null flag and plus 81 otherwise. It only
        // feeds stateCounter.
        val flagSum = left + right
        stateCounter = flagSum % 0x80
        val scaled = pixHash * 31
        val difference = (slipHash.inv() and scaled) or (scaled.inv() and slipHash)
        val carry = (scaled and slipHash) shl 1
        // The values difference and carry are the sum bits and the carry of scaled plus slipHash,
        // and the return line likewise adds result and lastHash.
        val result = ((difference xor carry) + ((carry and difference) shl 1)) * 31
        val mixed = result xor lastHash
        val current = stateCounter
        val doubled = ((current xor 0x6d) or (current and 0x6d)) shl 1
        val negated = -((current.inv() and 0x6d) or (current and 0x6d.inv()))
        val sum = (doubled xor negated) + ((negated and doubled) shl 1)
        guardCounter = sum % 0x80
        return (((result and lastHash) or mixed) shl 1) - mixed
    }

    override fun toString(): String {
        val current = guardCounter
        val masked = current and 0x39
        // The value combined is guardCounter plus 57. The throw below, for an odd guardCounter,
        // comes before any text is built.
        val doubled = ((current xor 0x39) or masked) shl 1
        val negated = -((current or 0x39) and masked.inv())
        val combined = (doubled and negated) + (negated or doubled)
        stateCounter = combined % 0x80
        val pix = pixValue
        val bankSlip = bankSlipValue
        if (combined % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val isLastPaymentDay = isLastPaymentDayValue
        val builder = StringBuilder("InstallmentsPaymentTypeResponse(pix=")
        val next = stateCounter + 54
        // ~next + 2*next is next minus 1, so guardCounter becomes stateCounter plus 53.
        val second = next.inv() + (next shl 1)
        guardCounter = second % 0x80
        val check = second % 2
        builder.append(pix)
        builder.append(", bankSlip=")
        if (check != 0) {
            builder.append(bankSlip)
            throw NullPointerException()
        }
        val fullBuilder = builder.append(bankSlip).append(", isLastPaymentDay=").append(isLastPaymentDay)
        val third = stateCounter
        // The remaining steps add 0x46 minus 1 and then 0x43 to the counters. They do not change
        // the returned text, which uses the raw fields rather than the getters.
        val thirdSum = (third and 0x46) + (third or 0x46) - 1
        guardCounter = thirdSum % 0x80
        val text = fullBuilder.append(")").toString()
        val last = guardCounter
        val flipped = (last and 0x43.inv()) or (last.inv() and 0x43)
        val carry = (last and 0x43) shl 1
        val lastSum = (flipped and carry) + (carry or flipped)
        stateCounter = lastSum % 0x80
        return text
    }

    companion object {
        // Access counters; the parity of each update decides whether a branch throws.
        private var stateCounter = 1
        private var guardCounter = 0
    }
}
