/*
 * Click handler that logs the insurance analytics event and then opens the insurance URL string
 * resource.
 */
package dalrolia

import android.content.Context
import br.com.cysanex.dalrolia.features.products.analytics.ProductsAnalyticsEvent
import br.com.cysanex.dalrolia.features.products.viewmodel.ProductsViewModel

internal class OpenInsuranceUrlAction(
    val viewModel: ProductsViewModel,
    val context: Context,
) : () -> Unit {
    override fun invoke() {
        // Event reporting is handed to the shared view model rather than done here.
        viewModel.dispatchAnalyticsEvent(ProductsAnalyticsEvent.InsuranceClicked)
        context.openUrl(context.getString(R.string.products_insurance_url))
    }
}
