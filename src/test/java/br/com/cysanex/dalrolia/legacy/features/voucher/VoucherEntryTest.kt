package br.com.cysanex.dalrolia.legacy.features.voucher

import backend.Bank
import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.commons.features.voucher.data.VoucherDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.voucher.domain.GetVoucherUseCase
import br.com.cysanex.dalrolia.commons.features.voucher.domain.VoucherRepositoryImpl
import br.com.cysanex.dalrolia.core.AppChain
import br.com.cysanex.dalrolia.core.RecordingRouter
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.homebank.TestGraph
import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.data.ShortcutKey
import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.mvi.CardServicesAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.ui.viewmodel.CardServicesViewModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.ui.viewmodel.GoToPayWithQrCodeAction
import dalrolia.VoucherApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Voucher, its entry: the card services' "pay with QR code" shortcut checks the device with the server,
 * fetches the voucher and opens Routes.VoucherCodeScreen with its images and limit under the keys the voucher
 * screens read. (VoucherCodeActivity/VoucherOnBoardingActivity themselves stop at the hidden loader.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class VoucherEntryTest {
    private lateinit var g: TestGraph
    private lateinit var vm: CardServicesViewModel
    private val router = RecordingRouter()

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere(); g = TestGraph().logIn()
        vm = CardServicesViewModel().also {
            it.analytics = g.analytics; it.isSecurePhoneUseCase = g.securePhone; it.router = router; it.userInfo = g.userInfo
            it.getVoucherUseCase = GetVoucherUseCase(
                VoucherRepositoryImpl(VoucherDataSourceImpl(g.retrofit.create(VoucherApi::class.java), g.executor)), g.auditInfo, g.userInfo)
        }
    }

    @After fun tearDown() = BackendServer.stop()

    private fun payWithQrCode() {
        vm.dispatch(CardServicesAction.ShortcutClick(Shortcut("Pagar com QR code", key = ShortcutKey.PAY_WITH_QR_CODE)))
        g.until("voucher answer") {
            router.routes.isNotEmpty() || vm.uiState.value.let { it.cardException != null || it.hasSecurePhoneException != null }
        }
    }

    @Test
    fun qrCodeShortcutOpensTheVoucherScreenWithTheServersVoucher() {
        payWithQrCode()
        val (route, args) = router.routes.single()
        assertEquals(Routes.VoucherCodeScreen, route)
        assertTrue(args!!.getString("voucherBase64")!!.isNotEmpty() && args.getString("voucherBarCodeBase64")!!.isNotEmpty())
        assertTrue(args.getString("limiteTransacao")!!.isNotEmpty())
    }

    @Test
    fun theLoaderGoesOffOnceTheVoucherOpens() {
        GoToPayWithQrCodeAction(vm)() // the card services' own pay-with-QR-code action: fetches the voucher straight away
        g.until("voucher screen") { router.routes.isNotEmpty() }
        assertEquals(Routes.VoucherCodeScreen, router.routes.single().first)
        AppChain.settleUntil(5) { !vm.uiState.value.isLoadingSecurePhone }
        assertFalse("loader still on after the voucher opened", vm.uiState.value.isLoadingSecurePhone)
    }

    @Test
    fun insecureDeviceGetsNoVoucherAndABlockedCardAVoucherError() {
        BackendServer.bank.client(Bank.DEMO_CPF)!!.secureDevice = false
        payWithQrCode()
        assertNotNull(vm.uiState.value.hasSecurePhoneException)
        assertTrue(BackendServer.bank.vouchers.isEmpty())

        BackendServer.bank.client(Bank.DEMO_CPF)!!.secureDevice = true
        BackendServer.bank.blockCard(Bank.DEMO_CPF)
        vm.dispatch(CardServicesAction.Retry)
        payWithQrCode()
        assertNotNull(vm.uiState.value.cardException)
        assertEquals(emptyList<Any>(), router.routes)
    }
}
