package br.com.cysanex.dalrolia.legacy.features.voucher

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.ImageView
import br.com.cysanex.dalrolia.legacy.R
import dalrolia.RemoteConfigManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows the payment voucher (QR code and barcode images sent as base64 in the "args" bundle).
 */
@AndroidEntryPoint
class VoucherCodeActivity : Hilt_VoucherCodeActivity() {

    @Inject
    lateinit var customRemoteConfig: RemoteConfigManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voucher_code)

        val args = intent.getBundleExtra("args")
        showImage(R.id.voucher_code_qrcode_image, args?.getString("voucherBase64"))
        showImage(R.id.voucher_code_barcode_image, args?.getString("voucherBarCodeBase64"))

        findViewById<View>(R.id.voucher_code_help_button).setOnClickListener {
            startActivity(
                Intent(this, VoucherHelpActivity::class.java).putExtra(
                    VoucherHelpActivity.VOUCHER_HELP_TRANSACTION_LIMIT_EXTRA,
                    args?.getString("limiteTransacao")
                )
            )
        }
        findViewById<View>(R.id.voucher_code_close_button).setOnClickListener { finish() }
    }

    /**
     * A missing or undecodable image leaves the view empty.
     */
    private fun showImage(viewId: Int, base64: String?) {
        val bytes = base64?.let { runCatching { Base64.decode(it, Base64.DEFAULT) }.getOrNull() } ?: return
        findViewById<ImageView>(viewId).setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
    }
}
