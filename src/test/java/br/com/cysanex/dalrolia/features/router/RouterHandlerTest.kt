package br.com.cysanex.dalrolia.features.router

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import backend.Bank
import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.commons.toggle.data.local.FeatureToggleLocalDataSourceProviderImpl
import br.com.cysanex.dalrolia.commons.toggle.di.FeatureFlagsModule
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.homebank.TestGraph
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Router (RouterHandler) with the real feature toggles (FeatureFlagsModule: toggles fetched from the stand-in's
 * nativo-feature-toggle, FeatureToggleStatusProviderImpl = server toggle AND Firebase key).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class RouterHandlerTest {
    private lateinit var graph: TestGraph
    private val firebaseKeys = listOf("ft_card_insurance_native", "ft_card_invoice_native", "ft_card_virtual_card_native",
        "ft_card_prepay_installments", "ft_card_installment_payment", "ft_card_mall_details")

    @Before fun setUp() { BackendServer.start(); BackendServer.pointAppHere(); graph = TestGraph().logIn() }
    @After fun tearDown() = BackendServer.stop()

    /** The router as AppModule joins it, after the login flow's toggle fetch; [serverOff] toggles off on the server. */
    private fun router(vararg serverOff: String, firebaseOff: String? = null): RouterHandler {
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(firebaseKeys.associateWith<String, Any> { it != firebaseOff })
        graph.until("remote config defaults") { defaults.isComplete }
        serverOff.forEach { BackendServer.bank.setToggle(Bank.DEMO_CARD_ACCOUNT, it, false) }
        val module = FeatureFlagsModule()
        val store = FeatureToggleLocalDataSourceProviderImpl()
        val source = module.providesFeatureFlagsRemoteDataSource(module.provideNewAppApi(graph.retrofit), graph.userInfo, graph.executor)
        runBlocking { module.providesFeatureFlagUseCase(module.providesFeatureFlagsRepository(source, store))().collect() }
        return RouterHandler(graph.context, graph.config, graph.prefs, module.providesFeatureFlagsStatusProvider(store, graph.remoteConfig))
    }

    private fun RouterHandler.open(route: Routes, args: Bundle? = null, clear: Boolean = false): Intent {
        navigate(route, clear, args, null)
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }
    private fun RouterHandler.screen(route: Routes, args: Bundle? = null) = open(route, args).component!!.shortClassName.substringAfterLast('.')

    @Test
    fun eachRouteOpensItsScreenWithArgsAndFlags() {
        val router = router()
        val table = mapOf(
            Routes.Login to "LoginActivity", Routes.PreLogin to "PreLoginActivity", Routes.FirstAccess to "FirstAccessActivity",
            Routes.HomeMultiProduct to "HomeBankActivity", Routes.CreditCardHome to "CreditCardSubHomeActivity",
            Routes.DigitalAccountHome to "DigitalAccountSubHomeActivity", Routes.ApagHome to "ApagSubHomeActivity",
            Routes.HomePix to "PixActivity", Routes.VirtualCard to "VirtualCardActivity", Routes.Statement to "StatementActivity",
            Routes.PrepayInstallment to "PrepayInstallmentActivity", Routes.Parcele to "ParceleActivity",
            Routes.ParceleMigration to "ParceleActivity", Routes.Insurance to "InsuranceActivity",
            Routes.InsuranceMigration to "InsuranceActivity", Routes.Benefits to "BenefitsActivity",
            Routes.AccountStatement to "AccountBalanceActivity", Routes.AccountDeposit to "DepositActivity",
            Routes.CardDuplicate to "CardDuplicateActivity", Routes.CardDirectDuplicate to "CardDirectDuplicateActivity",
            Routes.UnblockCreditCard to "UnblockCreditCardActivity", Routes.Profile to "ProfileActivity",
            Routes.RegistrationData to "RegistrationDataActivity", Routes.CardSettings to "CardSettingsActivity",
            Routes.ExcludeAccountHome to "ExcludeAccountHomeActivity", Routes.BlockedPassword to "BlockedPasswordActivity",
            Routes.ValidateSmsToken to "ValidateSmsTokenActivity", Routes.UnconfirmedCell to "UnconfirmedCellActivity",
            Routes.Shopping to "ShoppingActivity", Routes.EvaluateApp to "EvaluateAppActivity", Routes.TalkToUs to "TalkToUsActivity",
            Routes.UnsecureDevice to "UnsecureDeviceActivity", Routes.Maintenance to "MaintenanceActivity",
            Routes.ForceUpdate to "ForceUpdateActivity", Routes.SuggestUpdate to "SuggestUpdateActivity",
            Routes.DeveloperMenu to "DeveloperMenuActivity", Routes.GenericError to "GenericErrorActivity",
            Routes.VoucherCodeScreen to "VoucherOnBoardingActivity", Routes.Home to "OnBoardingActivity",
        )
        assertEquals(table.mapKeys { it.key.javaClass.simpleName }, table.keys.associate { it.javaClass.simpleName to router.screen(it) })
        graph.prefs.putInt("ONBOARDING_SKIP_COUNT", 2)
        graph.prefs.putBoolean("show_onboarding_qrcode", true)
        assertEquals("HomeBankActivity", router.screen(Routes.Home))
        assertEquals("VoucherCodeActivity", router.screen(Routes.VoucherCodeScreen))
        val intent = router.open(Routes.Profile, bundleOf("x" to "1"), clear = true)
        assertEquals("1", intent.getBundleExtra("args")!!.getString("x"))
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0 && intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun toggleGatedRoutesFallBackToThePwaWhenTheServerToggleIsOff() {
        val router = router("tgl_rel_cartao_virtual_nativo_android_csf", "tgl_rel_fatura_nativo_android_csf",
            "tgl_rel_antecipacao_parcelas_nativo_android_csf", "tgl_rel_seguros_nativo_android_csf", "tgl_rel_parcele_nativo_android_csf")
        listOf(Routes.VirtualCard, Routes.Statement, Routes.PrepayInstallment, Routes.Insurance, Routes.Parcele).forEach {
            assertEquals(it.javaClass.simpleName, "PwaActivity", router.screen(it))
        }
        assertEquals("InsuranceActivity", router.screen(Routes.InsuranceMigration))
    }

    @Test
    fun aToggleNeedsItsFirebaseKeyToo() {
        assertEquals("PwaActivity", router(firebaseOff = "ft_card_invoice_native").screen(Routes.Statement))
    }

    @Test
    fun webViewToParceleFacilOpensParceleWhileItsToggleIsOn() {
        val router = router()
        assertEquals("ParceleActivity", router.screen(Routes.WebView, bundleOf("route" to "/parcele-facil")))
        assertEquals("PwaActivity", router.screen(Routes.WebView, bundleOf("route" to "/pagamento-contas")))
        assertEquals("PwaActivity", router.screen(Routes.WebView, bundleOf("route" to "/parcele-facil/simular")))
        assertEquals("PwaActivity", router("tgl_rel_parcele_nativo_android_csf").screen(Routes.WebView, bundleOf("route" to "/parcele-facil")))
    }

    @Test
    fun webViewWithoutARouteOpensThePwa() {
        assertEquals("PwaActivity", router().screen(Routes.WebView))
    }

    @Test
    fun shoppingOffOpensTheConstructionNotice() {
        assertEquals("ShoppingConstructionActivity", router("tgl_per_integracaositeecomm_android_csf").screen(Routes.Shopping))
    }
}
