/*
 * Wraps common Android tasks as Context extensions: permission checks, device state lookups and
 * launching system screens. The functions are independent and keep no shared state. Each call
 * looks up its system service or configuration afresh. Only goToAppSettings catches a failed
 * launch. addContentToView needs the receiver to be a ComponentActivity.
 */
package dalrolia

import android.Manifest
import android.accessibilityservice.AccessibilityServiceInfo
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.ActivityCompat

/**
 * An empty argument list yields false rather than a vacuous true; otherwise every permission must
 * be anything but denied.
 */
fun Context.hasPermissions(vararg permissions: String): Boolean {
    if (permissions.isEmpty()) return false
    return permissions.all { checkSelfPermission(it) != PackageManager.PERMISSION_DENIED }
}

fun Context.openUrl(url: String) {
    Intent(Intent.ACTION_VIEW, Uri.parse(url)).run(::startActivity)
}

fun Context.copyClipboard(text: String) {
    // A missing clipboard service makes the copy a silent no-op.
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager? ?: return
    val clip = ClipData.newPlainText("Área de Transferência", text)
    clipboard.setPrimaryClip(clip)
}

val Context.connectionType: String
    get() {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE)!! as ConnectivityManager
        // No active network gives null and falls to unknown, as does any type besides mobile and
        // Wi-Fi, such as ethernet.
        return when (connectivityManager.activeNetworkInfo?.type) {
            ConnectivityManager.TYPE_MOBILE -> getString(R.string.mobile_connection)
            ConnectivityManager.TYPE_WIFI -> getString(R.string.wifi_connection)
            else -> getString(R.string.unknown_connection)
        }
    }

// Appends a ComposeView hosting the given content to the activity's root content view
fun Context.addContentToView(content: @Composable () -> Unit) {
    // The cast throws when the receiver is not a ComponentActivity, so only an activity context
    // works here.
    val rootView = (this as ComponentActivity).findViewById<ViewGroup>(android.R.id.content)!!
    rootView.addView(ComposeView(rootView.context).apply {
        setContent { content() }
    })
}

fun Context.isScreenReaderOn(): Boolean =
    (getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.run {
        // True only when accessibility is on and at least one enabled service gives spoken
        // feedback; a missing manager yields false.
        isEnabled && getEnabledAccessibilityServiceList(
            AccessibilityServiceInfo.FEEDBACK_SPOKEN
        ).isNotEmpty()
    } ?: false

val Context.fontScale: Float get() = resources.configuration.fontScale

fun Context.makeCall(phone: String) =
    Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$phone") }.run(::startActivity)

fun Context.goToAppSettings() {
    // Any exception, such as no activity handling the intent, is swallowed and the call does
    // nothing.
    runCatching {
        val intent = Intent().apply {
            // Lets the screen start from a context that is not an activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // Above N_MR1 (API 26 and later) the standard package extra is set; older versions get
            // the legacy package and uid extras.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            } else {
                putExtra("app_package", packageName)
                putExtra("app_uid", applicationInfo.uid)
            }
            data = Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
    }
}

/**
 * Fine and coarse location must both be granted; a denied fine permission returns false before
 * coarse is checked.
 */
fun Context.hasGrantedLocationPermission(): Boolean {
    val permissionState =
        ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
    if (permissionState != PackageManager.PERMISSION_GRANTED) {
        return false
    }

    val grantedCoarserLocation =
        ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)

    return grantedCoarserLocation == PackageManager.PERMISSION_GRANTED
}

/**
 * CALL_PHONE is checked first, then READ_PHONE_STATE, and both are required.
 */
fun Context.hasGrantedCallPermission(): Boolean {
    val grantedCallPhone =
        ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
    if (grantedCallPhone != PackageManager.PERMISSION_GRANTED) {
        return false
    }
    val grantedReadPhoneState =
        ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
    return grantedReadPhoneState == PackageManager.PERMISSION_GRANTED
}

fun Context.sharedIntent(title: String? = null, text: String? = null) {
    // The send intent goes through a chooser with no title, so the user picks the target app each
    // time.
    Intent().apply {
        action = Intent.ACTION_SEND
        // A null title or text is left out of the intent instead of being sent empty.
        text?.let { putExtra(Intent.EXTRA_TEXT, it) }
        title?.let { putExtra(Intent.EXTRA_TITLE, it) }
        type = "text/plain"
    }.let { startActivity(Intent.createChooser(it, null)) }
}
