/*
 * Emits the accept-terms button inside a ConstraintLayout scope as a two-argument Compose content
 * lambda. The untyped invoke casts its arguments to a Composer and a change mask and passes them
 * to the typed invoke, which may skip the whole group. Otherwise it resets the scope, loads the
 * label, derives enabled from two flags in uiState, remembers a click handler keyed on onUiEvent,
 * draws an AnnecyButton, and calls onHelpersChanged if the scope's helpers hash moved. Every step,
 * and init, also advances two companion counters that all instances share.
 */
package br.com.cysanex.dalrolia.authentication.features.terms.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformation
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.cysanex.dalrolia.authentication.features.terms.mvi.AcceptTermsViewState

import dalrolia.R

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * scope is read and reset on each render. uiState supplies the two acceptance flags, onUiEvent
 * keys the remembered click handler, and onHelpersChanged runs when the scope's helpers change.
 */
class AcceptTermsScreenConstraintLayout4(private val scope: ConstraintLayoutScope, private val changedBits: Int, private val onHelpersChanged: Function0<Unit>, private val uiState: AcceptTermsViewState, private val onUiEvent: Function1<*, *>, private val dirtyBits: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val seed = guardSeed
        val flipped = (seed and 0x67.inv()) or (seed.inv() and 0x67)
        val carry = (seed and 0x67) shl 1
        // flipped plus carry is seed + 0x67, so from a guardSeed of 1 the state is 104, which is
        // even, and the call falls through to the normal return.
        val state = (flipped xor carry) + ((carry and flipped) shl 1)
        guardCursor = state % 128
        val composer = p1 as Composer
        // p2 arrives as a Number and is narrowed to Int for use as the change mask.
        val number = p2 as Number
        if (state % 2 != 0) {
            invoke(composer, number.toInt())
            throw NullPointerException()
        }
        invoke(composer, number.toInt())
        val unit = Unit
        val cursor = guardCursor
        val next = (cursor and 0x1d) + (cursor or 0x1d)
        guardSeed = next % 128
        return unit
    }

    fun invoke(composer: Composer, changed: Int) {
        val cursor = guardCursor
        val flipped = (cursor and 0x4d.inv()) or (cursor.inv() and 0x4d)
        val carry = (cursor and 0x4d) shl 1
        // This uses the same sum form: state is cursor + 0x4d, and its parity picks which
        // change-mask test applies.
        val state = (flipped xor carry) + ((carry and flipped) shl 1)
        val seed = state % 128
        guardSeed = seed
        run render@{
            run skipCheck@{
                if (state % 2 == 0) {
                    val masked = (changed.inv() and 0x59) xor (changed and 0x59.inv())
                    val low = masked and 5
                    if ((((masked or 5) and low.inv()) or low) != 0) {
                        return@skipCheck
                    }
                } else if (((changed and 0xb) xor 2) != 0) {
                    return@skipCheck
                }
                // skipState is seed + 0x21. When this is reached with the seed 53 from a first
                // run, it is 86, which is even, so the skipping query below runs.
                val skipState = ((seed or 0x21) shl 1) - (seed xor 0x21)
                guardCursor = skipState % 128
                if (skipState % 2 != 0) {
                    composer.skipping
                    throw NullPointerException()
                }
                // Skipping reuses the previous output: skipToGroupEnd jumps past this group, and
                // return@render leaves only the closing counter update.
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    val skippedSeed = guardSeed
                    val skippedState = (skippedSeed and 0x45) + (skippedSeed or 0x45)
                    guardCursor = skippedState % 128
                    return@render
                }
                val drawCursor = guardCursor
                val common = drawCursor and 0x27
                val rest = (drawCursor or 0x27) and common.inv()
                val doubled = common shl 1
                val drawState = (rest and doubled) + (rest or doubled)
                guardSeed = drawState % 128
            }
            // The helpers hash is read before reset so it can be compared after the button is
            // emitted.
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            val buttonTextId = R.string.accept_terms_button
            val textCursor = guardCursor
            val textState = (textCursor xor 0x76) + ((textCursor and 0x76) shl 1) - 1
            guardSeed = textState % 128
            // enabled starts false and is set true only on the path where both isAcceptedUseTerms
            // and isAcceptedPrivacyPolicy are true.
            var enabled = false
            val text = stringResource(buttonTextId)
            run acceptance@{
                if (uiState.isAcceptedUseTerms) {
                    val termsCursor = guardCursor
                    val termsState = ((termsCursor and 0x51.inv()) or (termsCursor.inv() and 0x51)) + ((termsCursor and 0x51) shl 1)
                    guardSeed = termsState % 128
                    if (termsState % 2 == 0) {
                        uiState.isAcceptedPrivacyPolicy
                        throw NullPointerException()
                    }
                    if (uiState.isAcceptedPrivacyPolicy) {
                        val policySeed = guardSeed
                        val common = policySeed and 0x5d
                        val policyState = common - ((policySeed xor 0x5d) or common).inv() - 1
                        guardCursor = policyState % 128
                        if (policyState % 2 != 0) {
                            return@acceptance
                        }
                        enabled = true
                        return@acceptance
                    }
                }
                // This is reached when either flag is false; enabled stays false and only the
                // counter moves.
                val rejectSeed = guardSeed
                val rejectState = (rejectSeed xor 0x7b) - ((rejectSeed and 0x7b) shl 1).inv() - 1
                guardCursor = rejectState % 128
            }
            val modifier: Modifier = Modifier
            val widthCursor = guardCursor
            val widthCommon = widthCursor and 0x3d
            val widthDoubled = ((widthCursor xor 0x3d) or widthCommon) shl 1
            val widthNegated = -((widthCursor or 0x3d) and widthCommon.inv())
            val widthState = (widthDoubled and widthNegated) + (widthNegated or widthDoubled)
            guardSeed = widthState % 128
            if (widthState % 2 == 0) {
                modifier.fillMaxWidth()
                AnnecyDimens.spacingXXXS
                throw NullPointerException()
            }
            // The button spans the full width, is padded by AnnecyDimens.spacingXXXS on every
            // side, and carries the test tag BUTTON for UI tests.
            val widthModifier = modifier.fillMaxWidth()
            val spacing = AnnecyDimens.spacingXXXS
            val paddingSeed = guardSeed
            val paddingDoubled = ((paddingSeed xor 0x35) or (paddingSeed and 0x35)) shl 1
            val paddingNegated = -((paddingSeed.inv() and 0x35) or (paddingSeed and 0x35.inv()))
            val paddingState = (paddingDoubled xor paddingNegated) + ((paddingNegated and paddingDoubled) shl 1)
            guardCursor = paddingState % 128
            if (paddingState % 2 != 0) {
                widthModifier.padding(spacing).testTag("BUTTON")
                throw NullPointerException()
            }
            val buttonModifier = widthModifier.padding(spacing).testTag("BUTTON")
            // The group calls together with the changed, rememberedValue and updateRememberedValue
            // sequence form a keyed remember, so the click handler is rebuilt only when onUiEvent
            // differs from the previous composition.
            composer.startReplaceableGroup(1157296644)
            sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
            val rememberCursor = guardCursor
            val rememberDoubled = ((rememberCursor xor 0xd) or (rememberCursor and 0xd)) shl 1
            val rememberNegated = -((rememberCursor.inv() and 0xd) or (rememberCursor and 0xd.inv()))
            val rememberState = (rememberDoubled xor rememberNegated) + ((rememberNegated and rememberDoubled) shl 1)
            guardSeed = rememberState % 128
            if (rememberState % 2 == 0) {
                composer.changed(onUiEvent)
                throw NullPointerException()
            }
            val eventChanged = composer.changed(onUiEvent)
            var remembered = composer.rememberedValue()
            run remember@{
                // An unchanged key with a stored value reuses that value. Composer.Empty means
                // nothing has been stored yet, as on first composition, so a new handler is built.
                if (!eventChanged) {
                    val cachedCursor = guardCursor
                    val cachedState = (cachedCursor xor 7) + ((cachedCursor and 7) shl 1)
                    guardSeed = cachedState % 128
                    if (remembered != Composer.Empty) {
                        return@remember
                    }
                }
                remembered = `AcceptTermsScreenKt$AcceptTermsScreen$1$4$1$1`(onUiEvent)
                val storeCursor = guardCursor
                val storeState = (storeCursor xor 0x32) + ((storeCursor and 0x32) shl 1) - 1
                guardSeed = storeState % 128
                // Storing the new handler lets later compositions with the same onUiEvent take the
                // reuse path above.
                composer.updateRememberedValue(remembered)
                val storedSeed = guardSeed
                val storedCommon = storedSeed and 0x43
                val storedState = (((storedSeed xor 0x43) or storedCommon) shl 1) - (-((storedSeed or 0x43) and storedCommon.inv())).inv() - 1
                guardCursor = storedState % 128
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as Function0<Unit>
            // These steps only advance the shared counters; none of them affects the button's
            // inputs.
            val clickCursor = guardCursor
            val clickFlipped = (clickCursor and 0x11.inv()) or (clickCursor.inv() and 0x11)
            val clickCarry = (clickCursor and 0x11) shl 1
            val clickState = (clickFlipped and clickCarry) + (clickFlipped or clickCarry)
            guardSeed = clickState % 128
            val buttonDoubled = (clickCursor or 5) shl 1
            val buttonNegated = -(clickCursor xor 5)
            val buttonState = ((buttonDoubled or buttonNegated) shl 1) - (buttonNegated xor buttonDoubled)
            val buttonSeed = buttonState % 128
            guardSeed = buttonSeed
            val buttonCommon = buttonSeed and 0x3f
            val drawDoubled = ((buttonSeed xor 0x3f) or buttonCommon) shl 1
            val drawNegated = -((buttonSeed or 0x3f) and buttonCommon.inv())
            val drawState = (drawDoubled and drawNegated) + (drawDoubled or drawNegated)
            guardCursor = drawState % 128
            // The label is the resolved accept_terms_button string; enabled and onClick come from
            // the acceptance check and the remember group above.
            AnnecyButton(buttonModifier, text, enabled = enabled, onClick = onClick)
            // A different helpers hash after drawing means the scope's helpers changed during this
            // pass, so onHelpersChanged is invoked.
            if (scope.helpersHashCode != helpersHashCode) {
                val helpersCursor = guardCursor
                val helpersFlipped = helpersCursor xor 0x51
                val helpersCarry = (helpersCursor and 0x51) shl 1
                val helpersState = (helpersFlipped xor helpersCarry) + ((helpersCarry and helpersFlipped) shl 1)
                guardSeed = helpersState % 128
                onHelpersChanged.invoke()
                val changedState = guardSeed + 57
                guardCursor = changedState % 128
            }
        }
        // This runs on both the skipped and the drawn paths, since return@render exits only the
        // render block.
        val endCursor = guardCursor
        val endState = (endCursor xor 0xb) + ((endCursor and 0xb) shl 1)
        guardSeed = endState % 128
    }

    init {
        // Each new instance advances guardCursor from guardSeed by 0x47; with the initial
        // guardSeed of 1, the first instance sets it to 72.
        val seed = guardSeed
        val common = seed and 0x47
        val doubled = ((seed xor 0x47) or common) shl 1
        val negated = -((seed or 0x47) and common.inv())
        val state = (doubled xor negated) + ((negated and doubled) shl 1)
        guardCursor = state % 128
    }

    companion object {
        // Parity counters that steer the opaque branches.
        private var guardCursor: Int = 0
        private var guardSeed: Int = 1
    }
}
