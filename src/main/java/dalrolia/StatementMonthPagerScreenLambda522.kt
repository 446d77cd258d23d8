/*
 * A shared semantics block that sets no properties on its receiver.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object StatementMonthPagerScreenLambda522 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = Unit
}
