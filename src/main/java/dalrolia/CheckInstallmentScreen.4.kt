package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtons

object CheckInstallmentScreen {
    // Counters stepped along every path of the composables in this object.
    @JvmField
    var flowIndex = 1
    @JvmField
    var stateIndex = 0

    private fun FixedPrimaryButton(modifier: Modifier, text: String, onClick: () -> Unit, composer: Composer, changed: Int) {
        val comparison = 2 % 2
        val entry = stateIndex
        // (a xor b) + ((a and b) shl 1) is just a + b, so this adds 0x37. From stateIndex 0 it
        // gives 55, and flowIndex becomes 55.
        val entryStep = (entry xor 0x37) + ((entry and 0x37) shl 1)
        // Taking % 128 keeps each counter in 0..127 as long as its sum stays non-negative.
        flowIndex = entryStep % 128
        val restartComposer: Composer
        val modifierKnown: Boolean
        if (entryStep % 2 == 0) {
            restartComposer = composer.startRestartGroup(1690844419)
            modifierKnown = ((changed xor 0x76) or (changed and 0x76)) != 0
        } else {
            restartComposer = composer.startRestartGroup(1690844419)
            // Bits 0xe hold the modifier's change state from the caller. If they are zero, the
            // composer has to compare the modifier itself.
            modifierKnown = (changed and 0xe) != 0
        }
        // Bit flags recording which arguments changed since the last composition.
        var dirty: Int
        if (!modifierKnown) {
            val modifierFlag: Int
            if (restartComposer.changed(modifier)) {
                val counter = flowIndex
                val first = counter + 25
                stateIndex = first % 128
                val firstParity = first % 2
                val second = ((counter or 0xb) shl 1) - (counter xor 0xb)
                stateIndex = second % 128
                val secondParity = second % 2
                modifierFlag = 4
            } else {
                val counter = flowIndex
                val toggled = (counter and 0x6d.inv()) or (0x6d and counter.inv())
                val carry = (counter and 0x6d) shl 1
                val sum = ((toggled or carry) shl 1) - (carry xor toggled)
                stateIndex = sum % 128
                val parity = sum % 2
                modifierFlag = 2
            }
            // These three lines reduce to changed or modifierFlag. Flag 4 means the modifier
            // changed and 2 means it is the same.
            val toggled = (changed.inv() and modifierFlag) or (modifierFlag.inv() and changed)
            val common = modifierFlag and changed
            dirty = (common and toggled) or (toggled xor common)
            val counter = flowIndex
            val sum = (counter and 0x31) + (counter or 0x31)
            stateIndex = sum % 128
            val parity = sum % 2
        } else {
            val counter = stateIndex
            val mask = counter and 0x71
            val carry = -(-((counter xor 0x71) or mask))
            val sum = ((mask or carry) shl 1) - (carry xor mask)
            flowIndex = sum % 128
            val parity = sum % 2
            dirty = changed
        }
        // Bits 0x70 belong to text. The composer is asked only when the caller passed no state for
        // it.
        if ((changed and 0x70) == 0) {
            val counter = flowIndex
            val sum = (counter xor 0x4d) + ((counter and 0x4d) shl 1)
            stateIndex = sum % 128
            val parity = sum % 2
            val textFlag: Int
            if (restartComposer.changed(text)) {
                val textCounter = flowIndex
                val mask = textCounter and 0x3f
                val carry = -(-((textCounter xor 0x3f) or mask))
                val textSum = ((mask or carry) shl 1) - (carry xor mask)
                stateIndex = textSum % 128
                if (textSum % 2 != 0) {
                    textFlag = 87
                } else {
                    textFlag = 32
                }
            } else {
                val textCounter = stateIndex
                val mask = textCounter and 0x21
                val carry = (textCounter xor 0x21) or mask
                val textSum = ((mask or carry) shl 1) - (carry xor mask)
                flowIndex = textSum % 128
                val textParity = textSum % 2
                textFlag = 16
            }
            // Merges the text flag into dirty. Flag 32 means the text changed and 16 means it is
            // the same.
            val both = dirty and textFlag
            val either = (textFlag or dirty) and both.inv()
            dirty = (either xor both) or (either and both)
            val after = stateIndex
            val afterSum = (after xor 0x51) + ((after and 0x51) shl 1)
            flowIndex = afterSum % 128
            val afterParity = afterSum % 2
        }
        // Bits 0x380 belong to onClick. changedInstance compares by identity, not by equals.
        if ((changed and 0x380) == 0) {
            val sum = stateIndex + 103
            flowIndex = sum % 128
            val onClickChanged: Boolean
            if (sum % 2 == 0) {
                val changedInstance = restartComposer.changedInstance(onClick)
                val trap = 77 / 0
                onClickChanged = changedInstance
            } else {
                onClickChanged = restartComposer.changedInstance(onClick)
            }
            val onClickFlag: Int
            if (onClickChanged) {
                val counter = stateIndex
                val mask = counter and 0x7b
                val flagSum = mask - ((counter xor 0x7b) or mask).inv() - 1
                flowIndex = flagSum % 128
                val flagParity = flagSum % 2
                onClickFlag = 256
            } else {
                val counter = stateIndex
                val toggled = (counter and 3.inv()) or (counter.inv() and 3)
                val carry = (counter and 3) shl 1
                val flagSum = (toggled xor carry) + ((carry and toggled) shl 1)
                flowIndex = flagSum % 128
                val flagParity = flagSum % 2
                onClickFlag = 128
            }
            // Merges the onClick flag into dirty. Flag 256 means the lambda instance changed and
            // 128 means it is the same.
            val toggled = (onClickFlag.inv() and dirty) or (dirty.inv() and onClickFlag)
            val common = onClickFlag and dirty
            dirty = (toggled xor common) or (common and toggled)
            val counter = stateIndex
            val low = counter and 1
            val high = -(-(counter or 1))
            val afterSum = (low and high) + (high or low)
            flowIndex = afterSum % 128
            val afterParity = afterSum % 2
        }
        var skipped = false
        // 0x2db covers bit 0 and the three argument slots, and 146 means every slot reports
        // "unchanged" with bit 0 clear. Only then may the previous output be reused.
        if ((dirty and 0x2db) == 146) {
            val counter = stateIndex
            val mask = counter and 0x5d
            val carry = (counter xor 0x5d) or mask
            val sum = (mask xor carry) + ((carry and mask) shl 1)
            flowIndex = sum % 128
            if (sum % 2 == 0) {
                restartComposer.skipping
                throw NullPointerException()
            }
            if (restartComposer.skipping) {
                // Reuses the previous composition of this group, so the button call below is not
                // made.
                restartComposer.skipToGroupEnd()
                val skipSum = flowIndex + 111
                stateIndex = skipSum % 128
                val skipParity = skipSum % 2
                skipped = true
            } else {
                val next = stateIndex
                val nextSum = (next xor 0xb) + ((next and 0xb) shl 1)
                flowIndex = nextSum % 128
                val nextParity = nextSum % 2
            }
        }
        if (!skipped) {
            // traceEventStart is called only while tracing, and it is paired with the
            // traceEventEnd below under the same check.
            if (isTraceInProgress()) {
                val counter = stateIndex
                val sum = -2 - ((counter xor 8) + ((counter and 8) shl 1)).inv()
                flowIndex = sum % 128
                if (sum % 2 == 0) {
                    traceEventStart(1690844419, dirty, -1,
                        "br.com.cysanex.dalrolia.parcele.installments.presentation.screens.FixedPrimaryButton (CheckInstallmentScreen.kt:251)")
                    throw NullPointerException()
                }
                traceEventStart(1690844419, dirty, -1,
                    "br.com.cysanex.dalrolia.parcele.installments.presentation.screens.FixedPrimaryButton (CheckInstallmentScreen.kt:251)")
                val next = stateIndex
                val nextSum = (((next xor 0x23) or (next and 0x23)) shl 1) - ((next.inv() and 0x23) or (next and 0x23.inv()))
                flowIndex = nextSum % 128
                if (nextSum % 2 == 0) {
                    val one = 4 / 4
                }
            }
            val buttons = AnnecyButtons
            // The button spans the full width and is tagged "buttonBackHome" through resourceId.
            val fullWidth = modifier.fillMaxWidth()
            val widthCounter = flowIndex
            val widthMask = widthCounter and 0x49
            val widthSum = (((widthCounter xor 0x49) or widthMask) shl 1) - ((widthCounter or 0x49) and widthMask.inv())
            stateIndex = widthSum % 128
            val widthParity = widthSum % 2
            val taggedModifier = fullWidth.resourceId("buttonBackHome")
            val tagSum = -2 - (stateIndex + 54).inv()
            flowIndex = tagSum % 128
            val tagParity = tagSum % 2
            val stableFlags = AnnecyButtons.`$stable`
            val stableCounter = stateIndex
            val shiftedCounter = (stableCounter or 0x47) shl 1
            val negatedCounter = -((stableCounter and 0x47.inv()) or (stableCounter.inv() and 0x47))
            val stableSum = (shiftedCounter and negatedCounter) + (negatedCounter or shiftedCounter)
            val stableNext = stableSum % 128
            flowIndex = stableNext
            val sixthFlag: Boolean
            val shiftedDirty: Int
            val fourthFlag: Boolean
            val fifthFlag: Boolean
            if (stableSum % 2 == 0) {
                sixthFlag = false
                shiftedDirty = dirty * 70
                fourthFlag = true
                fifthFlag = true
            } else {
                fifthFlag = false
                sixthFlag = true
                shiftedDirty = dirty shl 15
                fourthFlag = false
            }
            // Shifting dirty left by 15 moves the onClick bits 0x380 to 0x1c00000, the slot the
            // button call reads onClick from. For example, 0x100 becomes 0x800000.
            val onClickBits = shiftedDirty and 0x1c00000
            val callMask = stableNext and 0x75
            val callCarry = (stableNext xor 0x75) or callMask
            val callSum = (callMask and callCarry) + (callMask or callCarry)
            val callNext = callSum % 128
            stateIndex = callNext
            val callParity = callSum % 2
            // Text bits stay at 0x70 because text is the second argument in both calls. The
            // constant bits 0x180000 and the onClick bits do not overlap, so xor acts here as a
            // plain or.
            val baseFlags = ((dirty and 0x70) or 0x180000) xor onClickBits
            val stableBits = stableFlags shl 24
            // The argument passed below reduces to baseFlags or stableBits.
            val bothBits = baseFlags and stableBits
            val eitherBits = (baseFlags or stableBits) and bothBits.inv()
            val finalSum = -2 - (callNext + 84).inv()
            flowIndex = finalSum % 128
            val finalParity = finalSum % 2
            buttons.FixedPrimary_lVb_Clg(taggedModifier, text, 0L, false, fourthFlag, fifthFlag, sixthFlag, onClick, restartComposer,
                (eitherBits xor bothBits) or (eitherBits and bothBits), 60)
            if (isTraceInProgress()) {
                val endSum = flowIndex + 89
                stateIndex = endSum % 128
                val endParity = endSum % 2
                traceEventEnd()
                val endCounter = stateIndex
                val afterEnd = ((endCounter or 0x33) shl 1) - (endCounter xor 0x33)
                flowIndex = afterEnd % 128
                val afterEndParity = afterEnd % 2
            }
        }
        // A null scope means nothing here can trigger recomposition, so no updater is registered.
        val scope: ScopeUpdateScope? = restartComposer.endRestartGroup()
        if (scope == null) {
            val counter = stateIndex
            val mask = counter and 0x41
            val carry = (counter xor 0x41) or mask
            val sum = ((mask or carry) shl 1) - (carry xor mask)
            flowIndex = sum % 128
            val parity = sum % 2
        } else {
            // The updater is given the caller's original changed, not dirty, so the rerun works
            // out its own flags again.
            val updater = FixedPrimaryButtonUpdater(modifier, text, onClick, changed)
            val counter = flowIndex
            val sum = (counter and 0x45) + (counter or 0x45)
            stateIndex = sum % 128
            val parity = sum % 2
            @Suppress("UNCHECKED_CAST")
            val block = updater as (Composer, Int) -> Unit
            scope.updateScope(block)
            val next = stateIndex
            val shifted = ((next xor 0x6d) or (next and 0x6d)) shl 1
            val negated = -((0x6d and next.inv()) or (next and 0x6d.inv()))
            val result = ((shifted or negated) shl 1) - (negated xor shifted)
            flowIndex = result % 128
            val resultParity = result % 2
        }
        val exit = stateIndex
        val exitMask = exit and 7
        val exitCarry = (exit xor 7) or exitMask
        val exitSum = (exitMask xor exitCarry) + ((exitCarry and exitMask) shl 1)
        flowIndex = exitSum % 128
        val exitParity = exitSum % 2
    }

    // Re-runs FixedPrimaryButton with the captured arguments when its scope recomposes.
    private class FixedPrimaryButtonUpdater(
        val modifier: Modifier,
        val text: String,
        val onClick: () -> Unit,
        val changed: Int
    ) : (Any?, Any?) -> Any? {

        override fun invoke(first: Any?, second: Any?): Any? {
            val comparison = 2 % 2
            val sum = lambdaState + 1
            lambdaIndex = sum % 128
            val parity = sum % 2
            // A first argument that is not a Composer, or a second that is not a Number, throws
            // ClassCastException here.
            val composer = first as Composer
            val number = second as Number
            if (parity == 0) {
                invoke(composer, number.toInt())
                val trap = 40 / 0
            } else {
                invoke(composer, number.toInt())
            }
            val unit = Unit
            val counter = lambdaState
            val toggled = counter xor 0x69
            val next = (((counter and 0x69) or toggled) shl 1) - toggled
            lambdaIndex = next % 128
            if (next % 2 == 0) {
                val trap = 49 / 0
            }
            return unit
        }

        fun invoke(composer: Composer, flags: Int) {
            val comparison = 2 % 2
            var counter = lambdaIndex
            val toggled = (counter and 0x63.inv()) or (counter.inv() and 0x63)
            val carry = (counter and 0x63) shl 1
            val sum = (toggled and carry) + (toggled or carry)
            lambdaState = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
            counter += 69
            lambdaState = counter % 128
            val parity = counter % 2
            val updatedFlags: Int
            if (parity != 0) {
                updatedFlags = changed and 1
            } else {
                // These lines give changed or 1. With bit 0 set, the masked check in
                // FixedPrimaryButton cannot equal 146, so the rerun is never skipped.
                val toggledBit = (changed and 1.inv()) or (changed.inv() and 1)
                val bit = changed and 1
                updatedFlags = (bit and toggledBit) or (toggledBit xor bit)
            }
            // updateChangedFlags adjusts the flags before they are passed back in as changed.
            CheckInstallmentScreen.FixedPrimaryButton(modifier, text, onClick, composer, updateChangedFlags(updatedFlags))
        }

        companion object {
            /**
             * These counters live in the companion object, so all updater instances share them.
             * They are kept apart from the counters of the outer object.
             */
            private var lambdaIndex = 1
            private var lambdaState = 0
        }
    }
}
