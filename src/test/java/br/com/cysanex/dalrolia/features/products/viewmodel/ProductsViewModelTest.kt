package br.com.cysanex.dalrolia.features.products.viewmodel

import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.features.config.AppConfigProvider
import br.com.cysanex.dalrolia.features.config.ConfigKeys
import br.com.cysanex.dalrolia.features.personalization.CoreGraph
import br.com.cysanex.dalrolia.features.products.analytics.ProductsAnalyticsEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Product showcase for non-clients (ProductsActivity's body is absent, so through its ViewModel): the
 * showcase and each product click are reported under "conheca-os-produtos"; the card offer names the brand.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class ProductsViewModelTest {
    private val graph = CoreGraph()

    private fun clicked(label: String) = "interaction" to mapOf("event_action" to "clicou", "event_label" to label, "screen_name" to "/csf/conheca-os-produtos")

    @Test
    fun showcaseAndProductClicksAreReportedWithTheBrandsCardOffer() {
        val viewModel = ProductsViewModel(graph.analytics, graph.chain.appConfig)
        viewModel.dispatchAnalyticsEvent(ProductsAnalyticsEvent.ScreenViewed)
        viewModel.dispatchAnalyticsEvent(ProductsAnalyticsEvent.AcquireCardClicked)
        viewModel.dispatchAnalyticsEvent(ProductsAnalyticsEvent.InsuranceClicked)
        System.setProperty("dalrolia.config.brand", "SAMS")
        try {
            ProductsViewModel(graph.analytics, AppConfigProvider(ConfigKeys())).dispatchAnalyticsEvent(ProductsAnalyticsEvent.AcquireCardClicked)
        } finally {
            System.clearProperty("dalrolia.config.brand")
        }
        val events = graph.events()
        assertEquals(listOf("screen_view" to mapOf("screen_name" to "/csf/conheca-os-produtos"), clicked("peca_ja_o_seu_cartao_carrefour"),
            clicked("confira_as_opcoes_de_seguros")), events.take(3))
        assertEquals("peca_ja_o_seu_cartao_sams", events[3].second["event_label"])
    }
}
