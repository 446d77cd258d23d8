package br.com.cysanex.dalrolia.features.products.ui

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.features.products.analytics.ProductsAnalyticsEvent
import br.com.cysanex.dalrolia.features.products.viewmodel.ProductsViewModel
import dalrolia.ProductsScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductsActivity : Hilt_ProductsActivity() {

    private val productsViewModel: ProductsViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        ProductsScreen(
            onClickHeaderFlowLeftIcon = { finish() },
            viewModel = productsViewModel
        )
    }

    override fun onResume() {
        super.onResume()
        productsViewModel.dispatchAnalyticsEvent(ProductsAnalyticsEvent.ScreenViewed)
    }
}
