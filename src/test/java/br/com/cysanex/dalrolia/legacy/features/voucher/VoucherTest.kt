package br.com.cysanex.dalrolia.legacy.features.voucher

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import backend.Bank
import backend.BackendServer
import br.com.cysanex.dalrolia.legacy.R
import br.com.cysanex.dalrolia.benefits.BenefitsGraph
import br.com.cysanex.dalrolia.commons.features.voucher.data.VoucherDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.voucher.domain.GetVoucherUseCase
import br.com.cysanex.dalrolia.commons.features.voucher.domain.VoucherRepositoryImpl
import dalrolia.VoucherApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import br.com.cysanex.dalrolia.LaunchApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** Job 40 (voucher): the voucher the screen shows (GetVoucherUseCase -> VoucherApi -> stand-in) and the tutorial's steps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class VoucherTest {
    private lateinit var g: BenefitsGraph

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere()
        g = BenefitsGraph().logIn()
    }

    @After fun tearDown() = BackendServer.stop()

    // CommonsModule.provideVoucherApi/provideVoucherRepository (the module is out of the landed build).
    private fun voucher() = runBlocking {
        GetVoucherUseCase(VoucherRepositoryImpl(VoucherDataSourceImpl(g.retrofit.create(VoucherApi::class.java), g.executor)),
            g.auditInfo, g.userInfo).execute().first()
    }

    @Test fun `voucher for the selected card carries both images and the limit`() {
        val v = voucher()
        assertTrue(v.voucherBase64!!.isNotEmpty() && v.voucherBarCodeBase64!!.isNotEmpty())
        assertTrue(v.transactionLimit!!.isNotEmpty())
        assertEquals(Bank.DEMO_CARD_ACCOUNT, BackendServer.bank.vouchers.single()["numeroConta"])
    }

    @Test fun `a blocked card gets no voucher`() {
        BackendServer.bank.blockCard(Bank.DEMO_CPF)
        assertNotNull(runCatching { voucher() }.exceptionOrNull())
        assertTrue(BackendServer.bank.vouchers.isEmpty())
    }

    @Test fun `tutorial steps through three pages then opens the voucher with the same args`() {
        val args = Bundle().apply { putString("voucherBase64", "x") }
        val activity = Robolectric.buildActivity(VoucherTutorialActivity::class.java,
            Intent(g.context, VoucherTutorialActivity::class.java).putExtra("args", args)).setup().get()
        val next = activity.findViewById<android.view.View>(R.id.voucher_tutorial_next_button)
        repeat(2) { next.performClick(); shadowOf(android.os.Looper.getMainLooper()).idle() }
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        next.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VoucherCodeActivity::class.java.name, started.component!!.className)
        assertEquals("x", started.getBundleExtra("args")!!.getString("voucherBase64"))
        assertTrue(activity.isFinishing)
    }
}
