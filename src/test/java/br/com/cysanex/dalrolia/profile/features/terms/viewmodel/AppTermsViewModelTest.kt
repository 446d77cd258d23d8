package br.com.cysanex.dalrolia.profile.features.terms.viewmodel

import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.homebank.TestGraph
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** App terms: the terms documents from remote config, offered per the user's products; APAG terms only for the ATC brand. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class AppTermsViewModelTest {
    private val graph = TestGraph()

    @Test
    fun termsFollowTheUsersProductsAndBrand() {
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(
            "rcs_core_use_terms_url" to "https://terms.example/app", "rcs_account_terms_url" to "https://terms.example/account"))
        graph.until("remote config defaults") { defaults.isComplete }
        graph.userInfo.userInfo = User(hasCreditCard = true, hasDigitalAccount = true, hasAcquisition = true)
        val both = AppTermsViewModel(graph.analytics, graph.remoteConfig, graph.userInfo, graph.config).uiState.value
        assertEquals("https://terms.example/app", both.appUseTermsUrl)
        assertEquals("https://terms.example/account", both.accountTermsUrl)
        assertTrue(both.hasAccountAndCard)
        assertFalse(both.hasApag) // the configured brand is CSF
        graph.userInfo.userInfo = User(hasCreditCard = true)
        val cardOnly = AppTermsViewModel(graph.analytics, graph.remoteConfig, graph.userInfo, graph.config).uiState.value
        assertTrue(cardOnly.hasCardSelected)
        assertFalse(cardOnly.hasAccount || cardOnly.hasAccountAndCard)
    }
}
