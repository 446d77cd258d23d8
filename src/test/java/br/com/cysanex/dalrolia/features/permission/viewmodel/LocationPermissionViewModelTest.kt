package br.com.cysanex.dalrolia.features.permission.viewmodel

import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.features.permission.analytics.LocationPermissionAnalyticsEvent
import br.com.cysanex.dalrolia.features.permission.mvi.LocationPermissionAction
import br.com.cysanex.dalrolia.features.permission.mvi.LocationPermissionResult
import br.com.cysanex.dalrolia.features.personalization.CoreGraph
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Location-permission priming (LocationPermissionActivity stops at the hidden loader, so through its ViewModel):
 * "continue" asks the system, or sends to the app settings once the user chose never to be asked; after the answer
 * the DMA opt-in comes first while ft_core_dma is on, then pre-login (remembered CPF) or first access.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class LocationPermissionViewModelTest {
    private val graph = CoreGraph()
    private val viewModel = LocationPermissionViewModel(graph.prefs, graph.analytics, graph.remoteConfig)
    private val results = graph.record(viewModel.screen)

    private fun next(action: LocationPermissionAction): LocationPermissionResult {
        viewModel.dispatch(action)
        graph.until("result of $action") { results.isNotEmpty() }
        return results.removeAt(0)
    }

    @Test
    fun continueAsksTheSystemThenTheAnswerLeadsToDmaOptIn() {
        graph.remote("ft_core_dma" to true)
        viewModel.dispatchAnalyticsEvent(LocationPermissionAnalyticsEvent.ContinueClick)
        assertEquals(LocationPermissionResult.GrantedPermission, next(LocationPermissionAction.DismissLocationPermission))
        assertEquals(LocationPermissionResult.RejectedPermission, next(LocationPermissionAction.UpdateNeverAskAgainLocationPermission(false)))
        assertEquals(listOf("interaction" to mapOf("event_category" to "/csf/permissao-localizacao", "event_action" to "clicou_btn",
            "event_label" to "continuar")), graph.events())
    }

    @Test
    fun neverAskAgainIsRememberedAndDmaAlreadyGrantedGoesToTheLoginEntry() {
        graph.remote("ft_core_dma" to true)
        viewModel.dispatch(LocationPermissionAction.UpdateDmaPermission(true))
        assertEquals(LocationPermissionResult.PendingPermission, next(LocationPermissionAction.UpdateNeverAskAgainLocationPermission(true)))
        assertEquals(LocationPermissionResult.AppSettingsPermission, next(LocationPermissionAction.DismissLocationPermission))
        graph.prefs.putBoolean("REMEMBER_USER_CPF_KEY", true)
        assertEquals(LocationPermissionResult.DeniedPermission, next(LocationPermissionAction.UpdateNeverAskAgainLocationPermission(true)))
    }
}
