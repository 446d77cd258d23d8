package br.com.cysanex.dalrolia.benefits

import backend.Bank
import br.com.cysanex.dalrolia.benefits.data.di.BenefitsDataModule
import br.com.cysanex.dalrolia.benefits.domain.di.BenefitsDomainModule
import br.com.cysanex.dalrolia.commons.toggle.data.local.FeatureToggleLocalDataSourceProviderImpl
import br.com.cysanex.dalrolia.commons.toggle.data.local.FeatureToggleStatusProviderImpl
import br.com.cysanex.dalrolia.commons.toggle.di.FeatureFlagsModule
import br.com.cysanex.dalrolia.core.AppChain
import br.com.cysanex.dalrolia.core.ChainGraph
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Test support for the benefits-shopping-legacy tests: the app's singletons of [AppChain] (call after
 * BackendServer.start() + pointAppHere()), with the feature-toggle store and status provider (FeatureFlagsModule) and
 * the part's own BenefitsDataModule/BenefitsDomainModule @Provides on top. [routes] lists what the router would open.
 */
class BenefitsGraph(chain: AppChain = AppChain()) : ChainGraph(chain) {
    init {
        // Remote config holds only what a test sets, not the app's defaults.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    val bundles get() = chain.router.routes.mapTo(mutableListOf()) { it.second }

    // Feature toggles as FeatureFlagsModule joins them; [toggle] stores a toggle the way FeatureToggleRepositoryImpl
    // stores the ones it fetches.
    private val flags = FeatureFlagsModule()
    val toggleStore = flags.providesFeatureFlagsProvider() as FeatureToggleLocalDataSourceProviderImpl
    val toggles = flags.providesFeatureFlagsStatusProvider(toggleStore, remoteConfig) as FeatureToggleStatusProviderImpl

    // The part's own modules.
    private val data = BenefitsDataModule()
    val benefitsApi = data.provideBenefitsAPI(retrofit)
    val localBenefits = data.providesCardBenefitsLocalDataSource()
    val benefitsRepository = data.providesRepository(benefitsApi, executor, localBenefits)
    val homeBenefitsLoader = data.providesHomeBenefitsRepository(data.providesHomeBenefitsDataSource(benefitsApi, executor), localBenefits)
    val benefitsToggle = data.providesCardBenefitsToggleProvider(toggles, remoteConfig)
    val benefitsAnalytics by lazy { BenefitsDomainModule().providesBenefitsAnalytics(analytics) }
    val homeBenefitsAnalytics by lazy { BenefitsDomainModule().providesHomeBenefitsAnalytics(analytics) }

    /** Turns the Firebase side of feature toggles on (remote config key -> true); every other key is off. */
    fun remoteOn(vararg keys: String) = FirebaseRemoteConfig.getInstance().setDefaultsAsync(keys.associateWith { true })

    /** The internal (account) side of a feature toggle, as fetched for the logged-in account. */
    fun toggle(name: String, enabled: Boolean) = toggleStore.updateFeatureToggles(toggleStore.featureToggleMap + (name to enabled))

    /** The session and user the login flow leaves behind for the demo client (tokens issued by the stand-in). */
    fun logIn(cpf: String = Bank.DEMO_CPF, customerType: String = "1"): BenefitsGraph = apply {
        chain.openSession(cpf).customerType = customerType
    }
}
