package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.domain

import br.com.cysanex.dalrolia.LaunchApplication
import org.robolectric.annotation.Config
import backend.BackendServer
import br.com.cysanex.dalrolia.homebank.TestGraph
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.local.MyCardsDataSourceImpl
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.local.MyCardsRepositoryImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dalrolia.MyCardsApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Credit card settings: the additional card is offered only while toggled and under the limit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class GetCreditCardSettingsUseCaseTest {
    private lateinit var graph: TestGraph

    @Before fun setUp() { BackendServer.start(); BackendServer.pointAppHere(); graph = TestGraph().logIn() }
    @After fun tearDown() = BackendServer.stop()

    private fun settings(additionalToggle: Boolean, maxAdditional: Int) = runBlocking {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(
            "ft_card_additional_card" to additionalToggle,
            "rc_card_additional_card" to """{"settingsMaxLimitRequestAdditionalCard":$maxAdditional}""",
        ))
        val repository = MyCardsRepositoryImpl(MyCardsDataSourceImpl(graph.retrofit.create(MyCardsApi::class.java), graph.executor))
        GetCreditCardSettingsUseCase(repository, graph.remoteConfig, graph.userInfo).execute()
    }

    @Test
    fun additionalCardNeedsTheToggleAndRoomUnderTheLimit() {
        assertTrue(settings(additionalToggle = true, maxAdditional = 1).isAllowedRequestAdditionalCard)
        assertFalse(settings(additionalToggle = false, maxAdditional = 1).isAllowedRequestAdditionalCard)
        assertFalse(settings(additionalToggle = true, maxAdditional = 0).isAllowedRequestAdditionalCard)
    }
}
