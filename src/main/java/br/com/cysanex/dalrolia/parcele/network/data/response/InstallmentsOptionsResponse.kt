/*
 * Holds an installments simulation and an optional chosen plan, read from the JSON keys named in
 * the SerializedName annotations, and the class is Serializable. The simulation and chosenPlan
 * getters, equals, hashCode and toString each first move two counters in the companion object by
 * fixed amounts mod 128. Each then checks the parity of the result, and the call either goes on or
 * throws. The counters are shared by every instance, so whether a call throws depends on the calls
 * made before it on any instance. From the start values, guardCounter 0 and stateCounter 1, a
 * first call to any of these members returns normally.
 */
package br.com.cysanex.dalrolia.parcele.network.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class InstallmentsOptionsResponse(
    @SerializedName("simulacao") private val simulationValue: SimulationResponse,
    @SerializedName("planoEscolhido") private val chosenPlanValue: ActivePlanResponse?
) : Serializable {

    /**
     * Sets stateCounter to guardCounter plus 67 and then guardCounter to that plus 91, both mod
     * 128, and throws when check is odd. That happens only when guardCounter was odd on entry.
     * From guardCounter 0: next is 67, check is 158, guardCounter becomes 30, and the simulation
     * is returned.
     */
    val simulation: SimulationResponse
        get() {
            val state = guardCounter
            val masked = state and 0x43
            // The expression is a bitwise form of state plus 0x43: (state or 0x43) with the masked
            // bits cleared is state xor 0x43, and masked shifted left is the carry.
            val sum = ((state or 0x43) and masked.inv()) + (masked shl 1)
            val next = sum % 0x80
            stateCounter = next
            val result = simulationValue
            val check = (next xor 0x5b) + ((next and 0x5b) shl 1)
            guardCounter = check % 0x80
            if (check % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }
    val chosenPlan: ActivePlanResponse?
        get() {
            // The sum is stateCounter plus 99, so an even stateCounter on entry throws before the
            // plan is read out. From stateCounter 1 the sum is 100, and guardCounter then ends at
            // 2, since check is state plus 1.
            val state = stateCounter
            val masked = state and 0x63
            val sum = masked + ((state xor 0x63) or masked)
            guardCounter = sum % 0x80
            val result = chosenPlanValue
            if (sum % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val check = (state and 1) + (state or 1)
            guardCounter = check % 0x80
            return result
        }

    /**
     * Checks reference identity, then type, then the simulation and then the plan. The same-object
     * path, the wrong-type path and the differing-plan path throw when stateCounter is even on
     * entry, while the differing-simulation path and the all-equal path only move counters. From
     * stateCounter 1, start is 24 and the same-object path ends with stateCounter 43, returning
     * true.
     */
    override fun equals(other: Any?): Boolean {
        val state = stateCounter
        val start = ((state or 0x17) shl 1) - (state xor 0x17)
        val reduced = start % 0x80
        guardCounter = reduced
        if (this === other) {
            val first = (state xor 0x4e) + ((state and 0x4e) shl 1) - 1
            val firstReduced = first % 0x80
            guardCounter = firstReduced
            val second = (firstReduced xor 0x5e) + ((firstReduced and 0x5e) shl 1)
            // The sum ~second + 2*second is second minus 1, so third is firstReduced plus 93, and
            // it is even exactly when firstReduced is odd.
            val third = second.inv() + (second shl 1)
            stateCounter = third % 0x80
            if (third % 2 == 0) {
                throw NullPointerException()
            }
            return true
        }
        if (other is InstallmentsOptionsResponse) {
            if (simulationValue != other.simulationValue) {
                val current = guardCounter
                val sum = (current and 0x6f) + (current or 0x6f)
                stateCounter = sum % 0x80
                return false
            }
            if (chosenPlanValue != other.chosenPlanValue) {
                val current = stateCounter
                val first = (current xor 0x40) + ((current and 0x40) shl 1) - 1
                guardCounter = first % 0x80
                val flipped = current xor 0x37
                val carry = (current and 0x37) shl 1
                // The value second is stateCounter plus 0x37 (55), which is odd when stateCounter
                // is even.
                val second = (flipped and carry) + (carry or flipped)
                guardCounter = second % 0x80
                if (second % 2 != 0) {
                    throw NullPointerException()
                }
                return false
            }
            val current = guardCounter
            val sum = (current xor 0x25) + ((current and 0x25) shl 1)
            stateCounter = sum % 0x80
            return true
        }
        val flipped = reduced xor 0x75
        // The values first and second add 0x75 and 0x6b to reduced, which is stateCounter plus 23.
        // So second is even, and the call throws, when stateCounter was even.
        val first = (((reduced and 0x75) or flipped) shl 1) - flipped
        stateCounter = first % 0x80
        val masked = reduced and 0x6b
        val merged = (reduced xor 0x6b) or masked
        val second = (masked and merged) + (masked or merged)
        stateCounter = second % 0x80
        if (second % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return false
    }

    /**
     * Gives 31 times the simulation hash plus the plan hash, using 0 for a null plan. The doubled,
     * negated and result lines are a bitwise sum of scaled and hashCode2. With hashes 2 and 5 the
     * result is 62 + 5 = 67.
     */
    override fun hashCode(): Int {
        val state = guardCounter
        val masked = state and 0x47
        val merged = (state xor 0x47) or masked
        val start = (masked and merged) + (merged or masked)
        stateCounter = start % 0x80
        val hashCode = simulationValue.hashCode()
        val plan = chosenPlanValue
        val hashCode2: Int
        if (plan == null) {
            val current = stateCounter
            val first = (current xor 0x29) + ((current and 0x29) shl 1)
            guardCounter = first % 0x80
            val second = (current xor 0x12) + ((current and 0x12) shl 1) - 1
            guardCounter = second % 0x80
            hashCode2 = 0
        } else {
            hashCode2 = plan.hashCode()
            val current = guardCounter
            // Subtracting the inverted carry and then 1 adds the carry back, so stateCounter
            // becomes guardCounter plus 117.
            val sum = (current xor 0x75) - ((current and 0x75) shl 1).inv() - 1
            stateCounter = sum % 0x80
        }
        val scaled = hashCode * 31
        val doubled = (scaled or hashCode2) shl 1
        val negated = -((scaled.inv() and hashCode2) or (hashCode2.inv() and scaled))
        val result = (doubled and negated) + (negated or doubled)
        val current = stateCounter
        val low = current and 0xd
        val flipped = (current or 0xd) and low.inv()
        val carry = low shl 1
        // The value check is stateCounter plus 13. After either branch above, stateCounter has
        // guardCounter's opposite parity, so this throws only when guardCounter was odd on entry.
        val check = ((flipped or carry) shl 1) - (flipped xor carry)
        guardCounter = check % 0x80
        if (check % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * The text uses the raw fields, not the getters, so building it does not run their checks.
     * guardCounter becomes stateCounter plus 57, stateCounter becomes that plus 95, and then check
     * adds 65. check is even, and the call throws, when stateCounter was even on entry.
     */
    override fun toString(): String {
        val simulation = simulationValue
        val chosenPlan = chosenPlanValue
        val state = stateCounter
        val first = (state and 0x3a) + (state or 0x3a) - 1
        guardCounter = first % 0x80
        val current = guardCounter
        val flipped = current xor 0x5f
        val second = ((((current and 0x5f) or flipped) shl 1) - (-flipped).inv()) - 1
        stateCounter = second % 0x80
        val text = "InstallmentsOptionsResponse(simulation=${simulation}, chosenPlan=${chosenPlan})"
        val last = guardCounter
        val check = (last xor 0x41) + ((last and 0x41) shl 1)
        stateCounter = check % 0x80
        if (check % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }

    companion object {
        // Access counters; the parity of each update decides whether a branch throws.
        private var guardCounter = 0
        private var stateCounter = 1
    }
}
