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
import androidx.compose.runtime.Composable
import com.ds.annecy.core_components.annecy_notification.AnnecyInlineMessage
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import br.com.cysanex.dalrolia.parcele.installments.presentation.event.MyInstallmentEvent
import br.com.cysanex.dalrolia.parcele.installments.presentation.viewmodel.MyInstallmentViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import br.com.cysanex.dalrolia.parcele.installments.presentation.state.MyInstallmentState
import br.com.cysanex.dalrolia.parcele.navigation.route.CheckInstallmentsRoute
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import androidx.compose.runtime.remember
import br.com.cysanex.dalrolia.parcele.navigation.route.HomeRoute
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.AnnecyModals
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.model.FooterSingleButton
import com.ds.annecy.core_ds.attrs.button.ButtonType
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.res.painterResource
import br.com.cysanex.dalrolia.parcele.domain.model.InstallmentsBase
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.FeedbackType
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.runtime.State

object CheckInstallmentScreen {

    // Shared counters, updated by the other members of this class
    @JvmField
    var stateIndex = 0
    /**
     * JvmField exposes this to Java as a plain static field, with no getter or setter.
     */
    @JvmField
    var flowIndex = 1

    private const val MY_EMPTY_STATE = "textEmptyStateTile"
    private const val MY_WARNING = "warningInlineMessageTag"
    private const val MY_PROGRESS = "progress"
    private const val MY_INSTALLMENT_PAYED = "installmentPayed"
    private const val MY_INSTALLMENT_TO_WIN = "installmentToWin"
    private const val MY_TEXT_DISCLAMER = "textDisclamer"
    private const val MY_TEXT_TITLE = "textTitle"
    private const val MY_BUTTON_BACK = "buttonBackHome"
    private const val MY_MODAL_TEXT = "textModalTitle"
    private const val NRPP = "NRPP"
    private const val WARNING = "warning"
    private const val ZERO = 0
    /**
     * Equal to NEED_TO_PAY_INSTALLMENTS, but kept as a separate constant so either value can
     * change on its own.
     */
    private const val CLIENT_IN_DEBT = 2
    private const val NEED_TO_PAY_INSTALLMENTS = 2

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

    // Closeable inline message tagged "warningInlineMessageTag" that shows the given text and status.
    @Composable
    private fun Notification(text: String, notificationStatus: NotificationStatus) {
        AnnecyInlineMessage(
            modifier = Modifier.resourceId("warningInlineMessageTag"),
            message = text,
            notificationStatus = notificationStatus
        )
    }
}

@Composable
fun CheckInstallmentScreen(
    onNavigation: (String) -> Unit,
    model: MyInstallmentViewModel = hiltViewModel()
) {
    val state = model.uiState.collectAsStateWithLifecycle()
    val overlayState: OverlayState = rememberOverlayState()
    val cardStatus = model.cardStatus()

    // Keyed on Unit, so DefaultEvent is sent once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.sendEvent(MyInstallmentEvent.DefaultEvent)
    }
    // Keyed on the effect flow, so the collector restarts only if that flow instance changes and
    // stops when the screen leaves composition.
    LaunchedEffect(model.effect) {
        model.effect.collect(
            NavigationEffectCollector(
                onNavigation,
            )
        )
    }

    // Network errors are shown in an overlay on top of the installments content
    if (state.unwrapState().errorParcele?.isNetworkError == true) {
        // Inside this branch errorParcele is non-null, so this asks for the overlay to be shown.
        overlayState.handleVisibility(state.unwrapState().errorParcele != null)
        ErrorScreen(
            overlayState,
            state.unwrapState().errorParcele,
            false,
            { model.sendEvent(MyInstallmentEvent.OnClickNavigation(it)) },
            { model.sendEvent(MyInstallmentEvent.OnClickNavigation(it)) },
            { model.sendEvent(MyInstallmentEvent.OnClickNavigation(it)) },
            { model.sendEvent(MyInstallmentEvent.DefaultEvent) }
        )
    }

    // Drawn in every state, so the error overlay sits on top of it.
    ParceleInstallments(
        onNavigation,
        state.unwrapState(),
        cardStatus
    )
}

/*
 * Lays out the installment list, its alerts and the bottom button.
 */
@Composable
fun ParceleInstallments(
    onNavigation: (route: String) -> Unit,
    installmentState: MyInstallmentState,
    cardSitu: String
) {
    val installments = installmentState.installments

    if(installments != null) {
        val situation = installments.clientSituation
        // Situation 2 sets both the warning button label and the statement route below, so change
        // both together.
        val isWarning = situation == 2
        // The panel shows only when the flag is exactly false (null falls to the list) and
        // cardSitu equals "NRPP"; any other value shows the list.
        if (installments.hasOthersInstallmentsActive == false && cardSitu == "NRPP") {
            InstallmentsPanel(onNavigation, installments)
        } else {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives this scrolling column the height left over, so the button below
                // stays in view while the content scrolls.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .background(annecyTheme.colors.neutralLight01)
                        .verticalScroll(rememberScrollState())
                        .padding(
                            horizontal = AnnecyDimens.spacingXXXS,
                            vertical = AnnecyDimens.spacingXXXS
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val titleText = stringResource(
                        R.string.parcele_installment_title
                    )

                    AnnecyHeading(
                        text = titleText,
                        type = HeadingType.MD,
                        modifier = Modifier
                            .fillMaxWidth()
                            .resourceId("textTitle")
                            .semantics {
                                contentDescription = titleText
                            },
                        color = annecyTheme.colors.neutralDark03,
                    )

                    Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))

                    AnnecyDivider(true)

                    Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))

                    InstallmentsSummary(installments)

                    Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))

                    // Only a freeStatusLimit of exactly 2 shows the disclaimer. A null count falls
                    // back to 0 and is used both to pick the plural form and as the format
                    // argument.
                    val hasParcelasGratis = installments.freeStatusLimit == 2
                    if (hasParcelasGratis) {
                        val disclaimer = pluralStringResource(
                            R.plurals.parcele_installment_disclamer,
                            installments.freeInstallmentsToLimitNumber ?: 0,
                            installments.freeInstallmentsToLimitNumber ?: 0,
                        )
                        AnnecyTextCaption(
                            text = disclaimer,
                            type = CaptionType.CAPTION_150_HIGHLIGHT,
                            modifier = Modifier
                                .fillMaxWidth()
                                .resourceId("textDisclamer")
                                .semantics {
                                    contentDescription = disclaimer
                                },
                            color = annecyTheme.colors.neutralDark03,
                            textAlign = TextAlign.Start
                        )
                        Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))
                    }

                    AnnecyDivider(true)

                    Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))

                    if (installments.alert != null) {
                        // Copied into a local so the null check on mensage can narrow its type for
                        // the call.
                        val alert = installments.alert
                        if (alert.mensage != null) {
                            // Any status other than "warning", including null, is shown as an
                            // error.
                            AlertMessage(
                                message = alert.mensage,
                                status = when (alert.status) {
                                    "warning" -> NotificationStatus.ALERT
                                    else -> NotificationStatus.ERROR
                                }
                            )
                        }

                    }

                    Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))
                }

                val nameButton = stringResource(
                    when (isWarning) {
                        false -> R.string.parcele_installment_button_text
                        else -> R.string.parcele_installment_button_text_warning
                    }
                )
                FixedPrimaryButton(
                    modifier = Modifier,
                    text = nameButton,
                    onClick = {
                        when (situation) {
                            // This must match isWarning: a situation of 2 shows the warning label
                            // and goes to the statement screen; every other value goes home.
                            2 -> onNavigation(CheckInstallmentsRoute.CheckInstallmentsToStatementScreen.route)
                            else -> onNavigation(CheckInstallmentsRoute.CheckInstallmentsToHomeScreen.route)
                        }
                    }
                )

            }
        }
    } else {
        // Null installments show the empty state instead of the list.
        NoInstallmentsContent(onNavigation)
    }

    // Runs in every branch, including null installments, so the loading indicator does not depend
    // on what content is shown.
    Loading(installmentState.isLoading)

}

/**
 * Renderiza o estado vazio de parcelas.
 */
@Composable
private fun ParceleEmptyState(onNavigation: (String) -> Unit) {
    // The close button is hidden, so the footer button is the only action this page offers to the
    // user.
    AnnecyModals.FullPage(
        footerSingleButton = FooterSingleButton(
            text = stringResource(R.string.parcele_installment_button_emptyState),
            buttonType = ButtonType.PRIMARY,
            onClick = remember(onNavigation) {
                {
                    // Remembered per onNavigation, this lambda stays the same across
                    // recompositions until a new callback arrives; it sends the user to the
                    // simulation graph.
                    onNavigation(HomeRoute.SimulateGraph.route)
                }
            }
        )
    ) {
    }
}

/**
 * The caller owns navigation; this screen only emits the route string. installments is read only
 * by InstallmentsSummary.
 */
@Composable
private fun UnlockedScreen(
    onNavigation: (String) -> Unit,
    installments: InstallmentsBase
) {
    // The scroll area is the only weighted child, so it takes all height left after the button is
    // measured, whatever the 0.8f value; the button stays pinned below the scrolled content.
    Column(modifier = Modifier.fillMaxSize()) {
        // Scrollable content above the action button
        Column(
            modifier = Modifier
                .weight(0.8f)
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = AnnecyDimens.spacingXXXS, vertical = AnnecyDimens.spacingXXS),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AnnecyBaseIllustration(
                painter = painterResource(AnnecyDesignSystem.illustrationBrand.moneyHands),
                sceneType = SceneType.DOTED,
                feedbackType = FeedbackType.POSITIVE)
            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))

            // The title is read once and reused as the spoken description, so the visible and
            // announced text cannot drift apart.
            val bloquedCardText = stringResource(R.string.parcele_unlocked_title)
            AnnecyHeading(
                bloquedCardText,
                HeadingType.LG,
                Modifier
                    .padding(vertical = AnnecyDimens.spacingXXXS)
                    .fillMaxWidth()
                    .resourceId("textModalTitle")
                    .semantics { contentDescription = bloquedCardText },
                annecyColors.neutralDark03,
                TextAlign.Center
            )
            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))

            val bodyText = AnnecyDesignSystem.theme.bodyText
            val bodyHighLight = AnnecyDesignSystem.theme.bodyHighLight
            val boldText = stringResource(R.string.parcele_boldText)
            // The highlight style is recoloured and set in the Proxima Nova family; bodyText
            // itself is left untouched.
            val boldStyle = bodyHighLight.copy(
                color = annecyColors.neutralDark02,
                fontFamily = AnnecyDesignSystem.theme.proximaNovaFontFamily
            )
            // One area: boldText paired with boldStyle, handed to AnnecyFormattedText along with
            // limitText.
            val formattedAreas = listOf(FormattedArea(text = boldText, textStyle = boldStyle))

            val limitText = stringResource(R.string.parcele_firstText)
            AnnecyFormattedText(
                limitText,
                Modifier
                    .padding(start = AnnecyDimens.spacingXXXS, end = AnnecyDimens.spacingXXXS)
                    .semantics { contentDescription = limitText },
                formattedAreas,
                bodyText,
                annecyColors.neutralDark02,
                TextAlign.Center
            )
            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))
            AnnecyDivider(true)
            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))
            InstallmentsSummary(installments)
        }

        // The same string labels the button and its description; tapping it always goes to the
        // installment options route.
        val buttonBackText = stringResource(R.string.parcele_installment_button_text)
        InstallmentButton(
            Modifier.semantics { contentDescription = buttonBackText },
            buttonBackText,
            { onNavigation(CheckInstallmentsRoute.CheckInstallmentsToInstallmentOptions.route) }
        )
    }
}

@Composable
private fun ProgressInfo(installments: InstallmentsBase?) {

    // Read here because stringResource is composable and cannot be called inside the
    // non-composable semantics block below.
    val desc = stringResource(R.string.parcele_installment_subtitle)

    AnnecyHeading(
        stringResource(R.string.parcele_installment_subtitle),
        HeadingType.SM,
        Modifier
            .fillMaxWidth()
            .resourceId("textTitle")
            .semantics {
                contentDescription = desc
            },
        annecyTheme.colors.neutralDark03,
    )

    Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))
    val installmentsPayed = installments?.payedInstallmentsNumber ?: 0
    val installmentsTotal = installments?.totalNumberInstallments ?: 0
    // Share of paid installments; zero when the total is unknown or zero
    val progress = if (installmentsTotal != 0) installmentsPayed.toFloat() / installmentsTotal.toFloat() else 0f
    // Example: 3 paid of 12 gives progress 0.25. A null installments object or a zero total leaves
    // the bar empty.
    LinearProgressIndicator(
        progress = progress,
        modifier =
        Modifier
            .clip(RoundedCornerShape(AnnecyDimens.spacingQuarck))
            .height(SpacingTokens.SPACING_12DP)
            .fillMaxWidth()
            .clearAndSetSemantics { }
            .resourceId("progress"),
        color = annecyColors.feedbackPositive03,
        trackColor = annecyColors.neutralLight03,
    )
    // When installments is null, these format arguments become the text "null", because toString
    // on a null value yields "null"; they do not fall back to 0 as the bar does.
    val installmentPaid = stringResource(
        R.string.parcele_installment_payment,
        installments?.payedInstallmentsNumber.toString(),
        installments?.totalNumberInstallments.toString()
    )
    // The spoken form uses its own resource with the same arguments as the visible caption.
    val acessibilityInstallmentsPayed = stringResource(
        R.string.parcele_check_installments_acessibility_installment_payment,
        installments?.payedInstallmentsNumber.toString(),
        installments?.totalNumberInstallments.toString()
    )
    val installmentRemaing = stringResource(
        R.string.parcele_installment_payment_to_due,
        installments?.restInstallmentsNumber.toString(),
        installments?.totalNumberInstallments.toString()
    )
    val acessibilityInstallmentsToDue = stringResource(
        R.string.parcele_check_installments_acessibility_installment_payment_to_due,
        installments?.restInstallmentsNumber.toString(),
        installments?.totalNumberInstallments.toString()
    )
    // SpaceBetween keeps the paid count at the start and the remaining count at the end, matching
    // its end-aligned text.
    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(top = AnnecyDimens.spacingNano)
            ,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        AnnecyTextCaption(
            installmentPaid,
            CaptionType.CAPTION_150_HIGHLIGHT,
            Modifier
                .resourceId("installmentPayed")
                .semantics {
                    contentDescription = acessibilityInstallmentsPayed
                },
            annecyColors.neutralDark02
        )
        AnnecyTextCaption(
            installmentRemaing,
            CaptionType.CAPTION_150_HIGHLIGHT,
            Modifier
                .resourceId("installmentToWin")
                .semantics {
                    contentDescription = acessibilityInstallmentsToDue
                },

            annecyColors.neutralDark02,
            textAlign = TextAlign.End,
        )
    }
}

// Shows the "processing" loading view while statusLoading is true.
@Composable
private fun Loading(statusLoading: Boolean) {
    LoadingComponent(
        contentDescription = stringResource(id = R.string.parcele_loading_processing),
        isActive = statusLoading
    )
}

/**
 * Reading value gives the current state; if read during composition, the caller recomposes when
 * the state changes.
 */
private fun unwrapState(state: State<MyInstallmentState>): MyInstallmentState {
    return state.value
}
