package dalrolia

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import java.io.Serializable

/**
 * Hides the keyboard
 * @param activity current activity instance
 */
fun hideKeyboard(activity: Activity) {

    val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager


    if (true == imm.isActive) {
        val view = activity.currentFocus
        // currentFocus may be null, so a null window token can be passed here.
        imm.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

/**
 * Registers a back-press callback bound to this activity's lifecycle.
 * @param action a function representing an action to be taken when back is pressed
 */
fun FragmentActivity.setOnBackPressedListener(action: () -> Unit) {
    // The callback starts enabled and is tied to this activity's lifecycle, so it is removed when
    // the activity is destroyed.
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            action()
        }
    })
}

/**
 * Gets a [Serializable] object from a [Bundle] instance
 * - Bundle bundle = getIntent().getBundleExtra("bundleKey");
 * - DataModel data = (DataModel) bundle.getSerializable("dataKey");
 * Is now
 * - getArgumentSerializable("bundleKey","dataKey", DataModel::class.java)
 *
 * Returns null when the value is missing or cannot be read.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T : Serializable> Activity.getArgumentSerializable(bundleKey: String, serializableKey: String, clazz: Class<T>): T? {
    val bundle = intent.getBundleExtra(bundleKey)
    return try {
        // Below API 33 the typed overload is unavailable. A missing bundle or value makes the !!
        // throw, which the catch turns into null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) bundle?.getSerializable(serializableKey)!! as T
        else bundle?.getSerializable(serializableKey, clazz)
    } catch (e: Exception) {
        null
    }
}
