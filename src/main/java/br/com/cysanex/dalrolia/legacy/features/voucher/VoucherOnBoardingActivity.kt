/*
 * Shows a voucher onboarding screen and marks the QR-code onboarding as shown in preferences.
 * onCreate sets the layout, wires the tutorial button, then stores the flag. setUpToolbar sets up
 * the toolbar's title, white background, tinted navigation icon and close handler. The tutorial
 * button passes the launching intent's "args" bundle on to VoucherTutorialActivity and finishes
 * this screen. Each click handler is wrapped in ClickTracker enter and exit calls.
 */
package br.com.cysanex.dalrolia.legacy.features.voucher

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import dalrolia.ClickTracker
import dalrolia.PreferencesStorage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VoucherOnBoardingActivity : Hilt_VoucherOnBoardingActivity() {

    @Inject
    lateinit var customSharedPreferences: PreferencesStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Resource IDs are read by reflection: resolve returns a Class, and getInt(null) reads the
        // named static int field from it.
        setContentView((dalrolia.ClassResolver2.resolve(0.toChar(),109,22) as Class<*>).getField("activity_voucher_on_boarding").getInt(null))

        setUpToolbar()

        findViewById<Button>((dalrolia.ClassResolver2.resolve(4788.toChar(),87,22) as Class<*>).getField("voucher_on_boarding_how_to").getInt(null)).setOnClickListener {
            // onClick_exit runs in finally, so it is paired with onClick_enter even if the handler
            // throws.
            ClickTracker.onClick_enter(it)
            try {
                this@VoucherOnBoardingActivity.onTutorialClick(it)
            } finally {
                ClickTracker.onClick_exit()
            }
        }
        // The flag is set on every creation, whether or not the tutorial is opened.
        customSharedPreferences.putBoolean("show_onboarding_qrcode", true)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setUpToolbar() {
        findViewById<Toolbar>((dalrolia.ClassResolver2.resolve(4788.toChar(),87,22) as Class<*>).getField("toolbar").getInt(null)).also { toolbar ->
            setSupportActionBar(toolbar)
            supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.setDisplayShowHomeEnabled(true)
                it.title = getString((dalrolia.ClassResolver2.resolve(64536.toChar(),131,27) as Class<*>).getField("onboarding_qrcode_title").getInt(null))
            }
        }

        findViewById<Toolbar>((dalrolia.ClassResolver2.resolve(4788.toChar(),87,22) as Class<*>).getField("toolbar").getInt(null)).setBackgroundResource(android.R.color.white)
        findViewById<Toolbar>((dalrolia.ClassResolver2.resolve(4788.toChar(),87,22) as Class<*>).getField("toolbar").getInt(null))?.navigationIcon.apply {
            this?.let {
                // mutate() gives this icon its own drawable state, so the tint does not change
                // other users of the same drawable; a null icon skips tinting.
                with(it.mutate()) {
                    val color = ContextCompat.getColor(this@VoucherOnBoardingActivity, (dalrolia.ClassResolver2.resolve(10347.toChar(),18,23) as Class<*>).getField("color_primary").getInt(null))
                    setTint(color)
                    // The tinted drawable is assigned back to the toolbar.
                    findViewById<Toolbar>((dalrolia.ClassResolver2.resolve(4788.toChar(),87,22) as Class<*>).getField("toolbar").getInt(null))?.navigationIcon = this
                }
            }
        }

        findViewById<Toolbar>((dalrolia.ClassResolver2.resolve(4788.toChar(),87,22) as Class<*>).getField("toolbar").getInt(null))?.apply {
            setNavigationOnClickListener {
                ClickTracker.onClick_enter(it)
                try {
                    onCloseClick(it)
                } finally {
                    ClickTracker.onClick_exit()
                }
            }
        }
    }

    private fun onTutorialClick(view: View) {
        val args = intent.getBundleExtra("args")
        // Without an "args" bundle the tap does nothing and this screen stays open.
        args?.let {
            Intent(this, VoucherTutorialActivity::class.java).apply { putExtra("args", args) }.also { tutorialIntent ->
                startActivity(tutorialIntent)
                // Finishing here means going back from the tutorial does not return to this
                // screen.
                finish()
            }
        }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

}
