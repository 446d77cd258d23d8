@file:JvmName("PrepayInstallmentSummaryScreenKt")
@file:Suppress("UNUSED_VARIABLE", "DIVISION_BY_ZERO", "FunctionName")

package dalrolia

import androidx.compose.runtime.Composer
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.state.PrepayInstallmentSummaryState
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

private const val CURRENT_STEP = 3
private const val MINIMUM_INSTALLMENT_QUANTITY = 1
private const val PREVIEW_VALUE = 200.0
private const val TOTAL_STEP = 4

// Control-flow counters updated by every bridge function; their parity decides
// whether a bridge throws after forwarding.
@JvmField
var flowCounter: Int = 0

@JvmField
var flowSeed: Int = 1

fun `access$AnticipateMonthsSummaryItem`(
    months: String,
    onEvent: (PrepayInstallmentSummaryEvent) -> Unit,
    composer: Composer,
    changed: Int
) {
    val unused = 2 % 2
    val seed = flowSeed
    val common = seed and 0x27
    val carry = ((seed xor 0x27) or common) shl 1
    val negated = -((seed or 0x27) and common.inv())
    // The carry and negated terms sum to seed + 39, so with the initial flowSeed of 1 this stores
    // 40 and parity is 0.
    val next = (carry xor negated) + ((negated and carry) shl 1)
    flowCounter = next % 128
    val parity = next % 2
    // Counters are updated before forwarding, so the composable always runs before any throw.
    AnticipateMonthsSummaryItem(months, onEvent, composer, changed)
    if (parity != 0) {
        throw NullPointerException()
    }
}

fun `access$AnticipationPeriodBottomSheet`(
    state: OverlayState,
    selectedPeriod: Int,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val unused = 2 % 2
    val seed = flowCounter
    val flipped = seed xor 0x7b
    // This equals seed + 123, for example flowCounter 5 gives 128 and flowSeed becomes 0.
    val next = (((seed and 0x7b) or flipped) shl 1) - (-flipped).inv() - 1
    flowSeed = next % 128
    val parity = next % 2
    AnticipationPeriodBottomSheet(state, selectedPeriod, onDismiss, composer, changed)
    val after = flowSeed
    val common = after and 0x25
    val sum = -(-(after or 0x25))
    // (a and b) + (a or b) equals a + b, so result is flowSeed + 37.
    val result = (common and sum) + (sum or common)
    flowCounter = result % 128
    if (result % 2 != 0) {
        throw NullPointerException()
    }
}

fun `access$DescriptionSummaryItem`(description: String, composer: Composer, changed: Int) {
    val unused = 2 % 2
    val next = flowSeed + 25
    flowCounter = next % 128
    val parity = next % 2
    DescriptionSummaryItem(description, composer, changed)
    val after = flowCounter
    // The toggled and doubled terms sum to after + 13.
    val toggled = (after and (0xd).inv()) or (after.inv() and 0xd)
    val doubled = -(-((after and 0xd) shl 1))
    val result = ((toggled or doubled) shl 1) - (doubled xor toggled)
    flowSeed = result % 128
    val resultParity = result % 2
}

fun `access$DiscountSummaryItem`(discount: String, composer: Composer, changed: Int) {
    val unused = 2 % 2
    val seed = flowSeed
    val common = seed and 0x45
    val merged = (seed xor 0x45) or common
    // This equals seed + 69.
    val next = (common and merged) + (merged or common)
    flowCounter = next % 128
    val parity = next % 2
    DiscountSummaryItem(discount, composer, changed)
    val after = flowCounter
    val toggled = (after and 5.inv()) or (after.inv() and 5)
    val doubled = (after and 5) shl 1
    // This equals after + 5, so an odd flowCounter gives an even result.
    val result = (toggled xor doubled) + ((doubled and toggled) shl 1)
    flowSeed = result % 128
    if (result % 2 == 0) {
        val dummy = 54 / 0
    }
}

fun `access$InstallmentCurrentInvoiceBottomSheet`(
    state: OverlayState,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val unused = 2 % 2
    val seed = flowSeed
    // This equals seed + 117, because -2 - x.inv() is x - 1.
    val next = -2 - (((seed or 0x76) shl 1) - (seed xor 0x76)).inv()
    flowCounter = next % 128
    val parity = next % 2
    InstallmentCurrentInvoiceBottomSheet(state, onPrimaryAction, onSecondaryAction, onDismiss, composer, changed)
    if (parity != 0) {
        val dummy = 11 / 0
    }
    val after = flowCounter + 107
    flowSeed = after % 128
    val afterParity = after % 2
}

fun `access$PrepayInstallmentSummaryContent`(
    state: PrepayInstallmentSummaryState,
    onEvent: (PrepayInstallmentSummaryEvent) -> Unit,
    composer: Composer,
    changed: Int
) {
    val unused = 2 % 2
    val seed = flowCounter
    val common = seed and 0x2b
    val carry = ((seed xor 0x2b) or common) shl 1
    val negated = -((seed or 0x2b) and common.inv())
    // This equals seed + 43.
    val next = ((carry or negated) shl 1) - (negated xor carry)
    flowSeed = next % 128
    val parity = next % 2
    PrepayInstallmentSummaryContent(state, onEvent, composer, changed)
    val after = flowCounter
    // This equals flowCounter + 89, and it overwrites the flowSeed written above.
    val result = (after xor 0x59) + ((after and 0x59) shl 1)
    flowSeed = result % 128
    val resultParity = result % 2
}

fun `access$SummaryItem`(title: String, value: String, composer: Composer, changed: Int) {
    val unused = 2 % 2
    val seed = flowSeed
    val common = seed and 1
    val merged = (seed xor 1) or common
    // This equals seed + 1, so parity is nonzero exactly when flowSeed is even.
    val next = (common xor merged) + ((merged and common) shl 1)
    flowCounter = next % 128
    val parity = next % 2
    SummaryItem(title, value, composer, changed)
    if (parity != 0) {
        val dummy = 49 / 0
    }
}
