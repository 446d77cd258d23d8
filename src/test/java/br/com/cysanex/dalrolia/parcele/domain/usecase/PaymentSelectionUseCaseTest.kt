package br.com.cysanex.dalrolia.parcele.domain.usecase

import android.content.Context
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.commons.toggle.data.local.FeatureToggleLocalDataSourceProviderImpl
import br.com.cysanex.dalrolia.commons.toggle.data.local.FeatureToggleStatusProviderImpl
import br.com.cysanex.dalrolia.core.toggles.featuretoggle.FeatureToggle
import br.com.cysanex.dalrolia.features.storage.CustomSharedPreferencesHandler
import br.com.cysanex.dalrolia.features.toggles.CustomRemoteConfigHandler
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Payment step: the Pix toggle decides whether Pix is offered first or disabled after the bank slip. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class PaymentSelectionUseCaseTest {
    private val store = FeatureToggleLocalDataSourceProviderImpl()
    private lateinit var useCase: PaymentSelectionUseCase

    @Before fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("k").setProjectId("p").build())
        val remote = FirebaseRemoteConfig.getInstance()
        // The stand-in has no server: its defaults play the remote answer.
        remote.setDefaultsAsync(mapOf<String, Any>(FeatureToggle.PixParceleFacil.firebaseToggle to true))
        val prefs = CustomSharedPreferencesHandler(context.getSharedPreferences("PREFERENCES_CONFIG", Context.MODE_PRIVATE))
        useCase = PaymentSelectionUseCase(FeatureToggleStatusProviderImpl(store, CustomRemoteConfigHandler(remote, prefs)))
    }

    private fun options(pixOn: Boolean) = runBlocking {
        store.updateFeatureToggles(mapOf(FeatureToggle.PixParceleFacil.internalToggle to pixOn))
        useCase().first().map { it.route to it.isEnabled }
    }

    @Test fun pixOnIsOfferedFirst() {
        assertEquals(listOf(SimulateRoute.PixScreen.route to true, SimulateRoute.BankSlipScreen.route to true), options(true))
    }

    @Test fun pixOffLeavesTheBankSlipFirstAndPixDisabled() {
        assertEquals(listOf(SimulateRoute.BankSlipScreen.route to true, SimulateRoute.PixScreen.route to false), options(false))
    }
}
