/*
 * Click handler that records the card-acquisition analytics event, then opens the card URL.
 */
package dalrolia

import android.content.Context
import br.com.cysanex.dalrolia.features.products.analytics.ProductsAnalyticsEvent
import br.com.cysanex.dalrolia.features.products.viewmodel.ProductsViewModel

internal class OpenCardUrlAction(
    val viewModel: ProductsViewModel,
    val context: Context,
) : () -> Unit {
    override fun invoke() {
        // This is dispatched first, so the event is already logged even if opening the URL then
        // throws.
        viewModel.dispatchAnalyticsEvent(ProductsAnalyticsEvent.AcquireCardClicked)
        context.openUrl(context.getString(R.string.products_card_url))
    }
}
