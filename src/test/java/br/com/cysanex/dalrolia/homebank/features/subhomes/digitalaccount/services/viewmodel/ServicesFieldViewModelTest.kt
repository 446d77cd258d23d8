package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.services.viewmodel

import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.commons.toggle.data.local.FeatureToggleLocalDataSourceProviderImpl
import br.com.cysanex.dalrolia.commons.toggle.di.FeatureFlagsModule
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.core.user.status.account.DigitalAccountStatus
import br.com.cysanex.dalrolia.core.user.status.base.ProductStatus
import br.com.cysanex.dalrolia.homebank.TestGraph
import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.domain.GetDigitalAccountStatusUseCase
import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.data.ShortcutKey
import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.domain.FetchShortcutTogglesUseCase
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.services.mvi.ServicesFieldAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.services.mvi.ServicesFieldResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Digital account services: a shortcut opens its account page after the secure-device check; Pix on a blocked account shows the sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class ServicesFieldViewModelTest {
    private lateinit var graph: TestGraph

    @Before fun setUp() { BackendServer.start(); BackendServer.pointAppHere(); graph = TestGraph().logIn() }
    @After fun tearDown() = BackendServer.stop()

    private fun services() = ServicesFieldViewModel(graph.router, graph.userInfo, GetDigitalAccountStatusUseCase(graph.accountStatus),
        graph.securePhone, graph.analytics,
        FetchShortcutTogglesUseCase(graph.remoteConfig, FeatureFlagsModule().providesFeatureFlagsStatusProvider(FeatureToggleLocalDataSourceProviderImpl(), graph.remoteConfig), graph.userInfo))

    @Test
    fun shortcutOpensItsAccountPageAfterTheSecureDeviceCheck() {
        val viewModel = services()
        viewModel.dispatch(ServicesFieldAction.ShortcutClick(ShortcutKey.PAY_THE_BILLS.let { key -> viewModel.uiState.value.shortcuts.first { it.key == key } }))
        graph.until("page opened") { graph.routes.isNotEmpty() }
        assertEquals(listOf<Any>(Routes.Pwa), graph.routes)
        assertEquals(listOf(ShortcutKey.PAY_THE_BILLS.dynamicRedirect!!.redirectAccount), graph.routeArgs)
    }

    @Test
    fun pixOnABlockedAccountShowsTheBlockedSheet() {
        graph.accountStatus.digitalAccountStatusInfo = DigitalAccountStatus(isBlockedProduct = true, productStatus = ProductStatus.PERMANENT)
        val viewModel = services()
        val results = graph.record(viewModel.screen)
        viewModel.dispatch(ServicesFieldAction.ShortcutClick(viewModel.uiState.value.shortcuts.first { it.key == ShortcutKey.PIX }))
        graph.until("sheet") { results.isNotEmpty() }
        assertEquals(ServicesFieldResult.Empty, results.single())
        assertEquals(emptyList<Any>(), graph.routes)
    }
}
