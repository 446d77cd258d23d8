package br.com.cysanex.dalrolia.legacy.features.voucher

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import backend.BackendServer
import br.com.cysanex.dalrolia.legacy.R
import br.com.cysanex.dalrolia.benefits.BenefitsGraph
import br.com.cysanex.dalrolia.LaunchApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** Voucher: the tutorial's steps (the voucher itself: VoucherEntryTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class VoucherTest {
    private lateinit var g: BenefitsGraph

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere()
        g = BenefitsGraph().logIn()
    }

    @After fun tearDown() = BackendServer.stop()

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
