/*
 * Shows a voucher help screen whose first help item appears only when the launching intent carries
 * a transaction limit string. onCreate sets the layout, then populateContent fills or hides that
 * item, then bindListeners wires the close and confirm buttons, which both finish the activity.
 * Layout, view and string IDs are read as static int fields of classes returned by resolver
 * helpers. Helper methods are looked up by name and cached in methodCache maps under fixed integer
 * keys.
 */
package br.com.cysanex.dalrolia.legacy.features.voucher

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import dalrolia.ClickTracker
import dalrolia.ClassResolver
import dalrolia.ReflectiveLoader
import dalrolia.ResourceLoader

import java.lang.reflect.Method

class VoucherHelpActivity : AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout ID is the static int field activity_voucher_help of the resolved class;
        // getInt(null) works only because the field is static.
        setContentView((ResourceLoader.resolveClass('\u0000', 109, 22) as Class<*>)
            .getField("activity_voucher_help").getInt(null))

        // Both helpers call findViewById, so they must run after setContentView or every lookup
        // returns null.
        populateContent()
        bindListeners()
    }

    private fun populateContent() {
        val voucherHelpText = findViewById<TextView>((ResourceLoader.resolveClass(4788.toChar(), 87, 22) as Class<*>)
            .getField("voucher_help_item_one_text").getInt(null))
        val voucherHelpIcon = findViewById<ImageView>((ResourceLoader.resolveClass(4788.toChar(), 87, 22) as Class<*>)
            .getField("voucher_help_item_one_icon").getInt(null))

        // A null intent or a missing extra both yield null and take the hide branch.
        val transactionLimit = intent?.getStringExtra(VOUCHER_HELP_TRANSACTION_LIMIT_EXTRA)

        if (transactionLimit != null) {
            if (voucherHelpText != null) {
                // The INSTANCE field is the receiver for getHtmlText below, while formatCurrency
                // is invoked with a null receiver as a static method.
                val htmlHelper = (ReflectiveLoader.resolveClass(18, 59539.toChar(), 0) as Class<*>)
                    .getField("INSTANCE").get(null)
                val itemOneStringId = (ResourceLoader.resolveClass(64536.toChar(), 131, 27) as Class<*>)
                    .getField("voucher_help_item_one").getInt(null)

                // Reflective calls rethrow the wrapped cause, if any
                val formattedLimit = try {
                    // The method is taken from the cache first, looked up by reflection only on a
                    // miss, and stored under the same key for later calls.
                    var formatCurrency = ClassResolver.methodCache[-2010627449]
                    if (formatCurrency == null) {
                        formatCurrency = (ClassResolver.resolveClass(692, 18, '\u0000') as Class<*>)
                            .getMethod("formatCurrency", String::class.java)
                        ClassResolver.methodCache[-2010627449] = formatCurrency
                    }
                    (formatCurrency as Method).invoke(null, transactionLimit)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // getString substitutes formattedLimit into the format placeholders of the
                // voucher_help_item_one resource before HTML conversion.
                val itemOneString = getString(itemOneStringId, formattedLimit)

                val htmlText = try {
                    var getHtmlText = ReflectiveLoader.methodCache[736699044]
                    if (getHtmlText == null) {
                        getHtmlText = (ReflectiveLoader.resolveClass(18, 59539.toChar(), 0) as Class<*>)
                            .getMethod("getHtmlText", String::class.java)
                        ReflectiveLoader.methodCache[736699044] = getHtmlText
                    }
                    (getHtmlText as Method).invoke(htmlHelper, itemOneString)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The nullable cast lets a null result clear the text instead of throwing.
                voucherHelpText.text = htmlText as CharSequence?
            }
            // Both views are made visible whenever a limit is present, even when the text view was
            // missing and nothing was filled.
            voucherHelpIcon?.visibility = View.VISIBLE
            voucherHelpText?.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden item takes no layout space.
            voucherHelpIcon?.visibility = View.GONE
            voucherHelpText?.visibility = View.GONE
        }
    }

    private fun bindListeners() {
        val closeButton = findViewById<ImageButton>((ResourceLoader.resolveClass(4788.toChar(), 87, 22) as Class<*>)
            .getField("voucher_help_close_button").getInt(null))
        val confirmButton = findViewById<Button>((ResourceLoader.resolveClass(4788.toChar(), 87, 22) as Class<*>)
            .getField("voucher_help_confirm_button").getInt(null))

        // Both buttons behave the same way: onClick_exit runs on success and before any rethrow,
        // so every onClick_enter is paired with an exit.
        closeButton.setOnClickListener { view ->
            ClickTracker.onClick_enter(view)
            try {
                finish()
                ClickTracker.onClick_exit()
            } catch (e: Throwable) {
                ClickTracker.onClick_exit()
                throw e
            }
        }

        confirmButton.setOnClickListener { view ->
            ClickTracker.onClick_enter(view)
            try {
                finish()
                ClickTracker.onClick_exit()
            } catch (e: Throwable) {
                ClickTracker.onClick_exit()
                throw e
            }
        }
    }

    /**
     * These overrides only call super and add no behavior of their own.
     */
    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    override fun getBaseContext(): Context {
        return super.getBaseContext()
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    companion object {
        /**
         * Callers put the limit string under this key, and populateContent reads it back.
         */
        const val VOUCHER_HELP_TRANSACTION_LIMIT_EXTRA = "voucher_help_transaction_limit_extra"
    }
}
