package dalrolia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.biometric.BiometricManager
import androidx.core.os.bundleOf
import br.com.cysanex.dalrolia.commons.barcode.ui.BarcodeActivity
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.legacy.features.bridges.model.BiometricPWA
import br.com.cysanex.dalrolia.legacy.features.bridges.ui.SelfieCaptureActivity
import br.com.cysanex.dalrolia.legacy.features.voucher.VoucherCodeActivity
import br.com.cysanex.dalrolia.legacy.utils.SaveShareUtils
import com.google.gson.Gson
import java.net.URLEncoder

/**
 * Native features the PWA asks for through WebAppInterface. Readers started for a result answer
 * PwaActivity.onActivityResult under the request codes below.
 */
object NativeActions {
    internal const val QR_CODE_REQUEST = 773
    internal const val CAMERA_PHOTO_REQUEST = 775
    internal const val BARCODE_REQUEST = 777

    fun openDeviceConfiguration(activity: Activity) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }

    /**
     * The choice itself is kept by the caller in the preferences; there is nothing to start here.
     */
    fun useDigitalBiometry() = Unit

    fun readBarCODE(activity: Activity) {
        activity.startActivityForResult(Intent(activity, BarcodeActivity::class.java), BARCODE_REQUEST)
    }

    fun readQrCODE(activity: Activity) {
        activity.startActivityForResult(Intent(activity, BarcodeActivity::class.java), QR_CODE_REQUEST)
    }

    fun captureDocument(activity: Activity, title: String, subtitle: String, uploadSubtitle: Boolean) {
        activity.startActivityForResult(
            Intent(activity, SelfieCaptureActivity::class.java).putExtra("title", title),
            CAMERA_PHOTO_REQUEST
        )
    }

    fun shareText(activity: Activity, context: Context, caption: String, text: String) {
        SaveShareUtils.shareText(caption, text, activity, context)
    }

    fun openDial(activity: Activity, number: String) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }

    fun rateInStore(router: Router) {
        router.openMarket()
    }

    fun rateInApp(activity: Activity, router: Router) {
        router.navigate(Routes.EvaluateApp)
    }

    fun openWhatsApp(activity: Activity, number: String, message: String?) {
        val text = URLEncoder.encode(message.orEmpty(), "UTF-8")
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=$number&text=$text"))
        )
    }

    /**
     * JSON for the PWA telling whether the device has a biometric sensor (weak sensors count when
     * weakAllowed is true).
     */
    fun hasHardwareFingerPrint(activity: Activity, weakAllowed: Boolean): String? {
        val authenticators = if (weakAllowed) {
            BiometricManager.Authenticators.BIOMETRIC_WEAK
        } else {
            BiometricManager.Authenticators.BIOMETRIC_STRONG
        }
        val status = BiometricManager.from(activity).canAuthenticate(authenticators)
        val hasSensor = status != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE &&
            status != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
        return Gson().toJson(BiometricPWA(hasSensor))
    }

    fun shareFiles(activity: Activity, context: Context, mimeType: String, base64: String, title: String) {
        SaveShareUtils.shareContent(activity, context, title, "data:$mimeType;base64,$base64", title)
    }

    /**
     * base64 is a data URI ("data:<mime type>;base64,<data>"), saved the same way as PWA downloads.
     */
    fun downloadFile(activity: Activity, fileName: String?, base64: String) {
        SaveShareUtils.saveFileFromWebView(activity, activity, base64)
    }

    fun closeWebView(activity: Activity) {
        activity.finish()
    }

    fun openVoucherCode(activity: Activity, mode: String, cpf: String, authToken: String) {
        activity.startActivity(
            Intent(activity, VoucherCodeActivity::class.java)
                .putExtra("args", bundleOf("mode" to mode, "cpf" to cpf, "authToken" to authToken))
        )
    }
}
