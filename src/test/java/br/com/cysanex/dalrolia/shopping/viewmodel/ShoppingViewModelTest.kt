package br.com.cysanex.dalrolia.shopping.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import br.com.cysanex.dalrolia.benefits.BenefitsGraph
import br.com.cysanex.dalrolia.security.network.provider.NetworkStatusProviderImpl
import br.com.cysanex.dalrolia.shopping.mvi.ShoppingAction
import br.com.cysanex.dalrolia.shopping.ui.FaqActivity
import br.com.cysanex.dalrolia.shopping.ui.ShoppingWebViewActivity
import br.com.cysanex.dalrolia.LaunchApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Shopping: proceeding opens the store's web view only when the device is online; FAQ from the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class ShoppingViewModelTest {
    private val g = BenefitsGraph()
    private val connectivity = g.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val vm = ShoppingViewModel(g.analytics, g.router, NetworkStatusProviderImpl(g.context))

    @Test fun `proceed online opens the shopping web view`() {
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        vm.dispatch(ShoppingAction.Refresh)
        assertEquals(listOf<Any>(ShoppingWebViewActivity::class.java), g.routes)
        assertTrue(vm.uiState.value.hasNetworkConnection)
    }

    @Test fun `proceed offline stays and shows the no-connection modal`() {
        shadowOf(connectivity).setActiveNetworkInfo(null)
        vm.dispatch(ShoppingAction.Refresh)
        assertFalse(vm.uiState.value.hasNetworkConnection)
        assertTrue(g.routes.isEmpty())
    }

    @Test fun `FAQ opens from the screen`() {
        vm.dispatch(ShoppingAction.Loaded)
        assertEquals(listOf<Any>(FaqActivity::class.java), g.routes)
    }
}
