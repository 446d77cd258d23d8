/*
 * Acts as a FlowCollector and handles each payment method result as it is collected. Each fallback
 * result opens its own overlay, bank slip or pix. Copy and share results pass their content to the
 * context's copyClipboard and sharedIntent helpers.
 */
package dalrolia

import android.content.Context
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.result.PaymentMethodResult
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentResultCollector(
    private val bankSlipOverlay: OverlayState,
    private val pixOverlay: OverlayState,
    private val context: Context
) : FlowCollector<PaymentMethodResult> {
    override suspend fun emit(result: PaymentMethodResult) {
        // Any other result subtype goes to the else branch and is ignored, so a new result kind
        // does nothing until it gets its own branch.
        when (result) {
            is PaymentMethodResult.FirstFallbackResult -> bankSlipOverlay.display()
            is PaymentMethodResult.SecondFallbackResult -> pixOverlay.display()
            is PaymentMethodResult.OnContentCopied -> context.copyClipboard(result.content)
            is PaymentMethodResult.OnContentShared -> context.sharedIntent(text = result.content)
            else -> Unit
        }
    }
}
