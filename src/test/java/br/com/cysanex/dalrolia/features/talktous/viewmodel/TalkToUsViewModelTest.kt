package br.com.cysanex.dalrolia.features.talktous.viewmodel

import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.features.config.AppConfigProvider
import br.com.cysanex.dalrolia.features.config.ConfigKeys
import br.com.cysanex.dalrolia.features.personalization.CoreGraph
import br.com.cysanex.dalrolia.features.talktous.analytics.TalkToUsAnalyticsEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Talk to us (TalkToUsActivity stops at the hidden loader, so through its ViewModel): the screen and each
 * channel click are reported under "fale-com-a-gente"; the WhatsApp label names the brand's assistant.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class TalkToUsViewModelTest {
    private val graph = CoreGraph()

    private fun clicked(label: String) = "interaction" to mapOf("event_action" to "clicou", "event_label" to label, "screen_name" to "/csf/fale-com-a-gente")

    @Test
    fun screenAndChannelClicksAreReportedWithTheBrandsWhatsAppLabel() {
        val viewModel = TalkToUsViewModel(graph.analytics, graph.chain.appConfig)
        viewModel.dispatchAnalyticsEvent(TalkToUsAnalyticsEvent.ScreenViewed)
        viewModel.dispatchAnalyticsEvent(TalkToUsAnalyticsEvent.OmbudsmanPhoneClicked)
        viewModel.dispatchAnalyticsEvent(TalkToUsAnalyticsEvent.WhatsAppClicked)
        listOf("ATC", "SAMS").forEach { brand ->
            System.setProperty("dalrolia.config.brand", brand)
            try {
                TalkToUsViewModel(graph.analytics, AppConfigProvider(ConfigKeys())).dispatchAnalyticsEvent(TalkToUsAnalyticsEvent.WhatsAppClicked)
            } finally {
                System.clearProperty("dalrolia.config.brand")
            }
        }
        assertEquals(listOf("screen_view" to mapOf("screen_name" to "/csf/fale-com-a-gente"), clicked("telefone_ouvidoria"),
            clicked("falar_com_a_carina_no_whatsapp"), clicked("falar_com_o_joao_no_whatsapp"), clicked("falar_com_a_gente_no_whatsapp")),
            graph.events())
    }
}
