/*
 * Shows the failed-password modal and passes the SMS token screen model on to token validation.
 * onCreate watches the view model's generic exceptions and starts collecting its screen flow. Each
 * onResume reads the model and two error strings from the "args" bundle, then dispatches a
 * tracking action followed by a state update. The modal's callback dispatches an action whose
 * class is loaded at runtime.
 */
package br.com.cysanex.dalrolia.authentication.features.password.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.authentication.features.password.mvi.CreatePasswordFailedAction
import br.com.cysanex.dalrolia.authentication.features.password.viewmodel.CreatePasswordFailedViewModel
import br.com.cysanex.dalrolia.authentication.features.smstoken.ui.ValidateSmsTokenLoggedOutActivity
import br.com.cysanex.dalrolia.commons.activity.BaseActivity
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui.model.ValidateSmsTokenScreenModel
import dalrolia.CreatePasswordModalError
import dalrolia.ReflectiveLoader2
import dalrolia.getArgumentSerializable
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.lang.reflect.Constructor

@AndroidEntryPoint
class CreatePasswordFailedActivity : Hilt_CreatePasswordFailedActivity() {
    private val viewModel: CreatePasswordFailedViewModel by viewModels()
    /**
     * Must be set before the first onResume finishes, since the state update reads it even when
     * the bundle held no model.
     */
    private lateinit var smsTokenModel: ValidateSmsTokenScreenModel
    companion object {
        private const val ERROR = "error"
        private const val ERROR_DESCRIPTION = "errorDescription"
        /**
         * The same key is used to read the model in onResume and to write it in
         * navigateToValidateTokenScreen.
         */
        private const val VALIDATE_TOKEN_SCREEN_MODEL_KEY = "VALIDATE_TOKEN_SCREEN_MODEL_KEY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, true)
        // Exception observation is wired before screen collection starts.
        observeGenericExceptions(viewModel.genericExceptionsFlow)
        observeScreen()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume: a present argument replaces the stored model, and a missing one
        // keeps the earlier value.
        getArgumentSerializable<ValidateSmsTokenScreenModel>(
            "args", VALIDATE_TOKEN_SCREEN_MODEL_KEY, ValidateSmsTokenScreenModel::class.java
        )?.let { smsTokenModel = it }

        // A missing error or description becomes an empty string, so tracking always receives two
        // non-null values.
        val error = getArgumentSerializable<String>("args", ERROR, String::class.java).orEmpty()
        val errorDescription = getArgumentSerializable<String>("args", ERROR_DESCRIPTION, String::class.java).orEmpty()
        // Tracking is dispatched before the state update, so the view model sees them in that
        // order.
        viewModel.dispatch(CreatePasswordFailedAction.TrackingScreen(error, errorDescription))
        viewModel.dispatch(CreatePasswordFailedAction.UpdateState(smsTokenModel))
    }

    @Composable
    override fun ScreenContent() {
        CreatePasswordModalError {
            // The dispatched action object is resolved at runtime by the class loader helper
            viewModel.dispatch(
                (ReflectiveLoader2.loadClass(
                    Drawable.resolveOpacity(0, 0) + 263,
                    99 - KeyEvent.getModifierMetaStateMask().toByte(),
                    (TextUtils.indexOf("", "", 0, 0) + 40632).toChar()
                ) as Class<*>).getField("INSTANCE").get(null) as CreatePasswordFailedAction
            )
        }
    }

    private fun observeScreen() {
        // Collection is tied to the activity lifecycle and is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            val screen = viewModel.screen
            // The screen collector class is resolved at runtime and its constructor cached by id
            val collector = try {
                // The cache keeps the constructor after the first lookup, so later launches skip
                // class loading.
                var constructor = ReflectiveLoader2.cache[-358445123]
                if (constructor == null) {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    constructor = (ReflectiveLoader2.loadClass(
                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 675,
                        (ViewConfiguration.getScrollBarSize() shr 8) + 109,
                        (23128 - TextUtils.getOffsetAfter("", 0)).toChar()
                    ) as Class<*>).getDeclaredConstructor(CreatePasswordFailedActivity::class.java)
                    ReflectiveLoader2.cache[-358445123] = constructor
                }
                (constructor as Constructor<*>).newInstance(this@CreatePasswordFailedActivity)
            } catch (e: Throwable) {
                // Rethrows the underlying cause, so an exception from the constructor surfaces as
                // itself rather than wrapped.
                throw e.cause ?: e
            }
            // collect suspends here for as long as the screen flow emits.
            @Suppress("UNCHECKED_CAST")
            screen.collect(collector as FlowCollector<Any?>)
        }
    }

    private fun navigateToValidateTokenScreen(model: ValidateSmsTokenScreenModel) {
        val data = bundleOf(VALIDATE_TOKEN_SCREEN_MODEL_KEY to model)
        launchActivity(ValidateSmsTokenLoggedOutActivity(), bundle = data)
        // Finishing removes this activity from the back stack, so Back does not return to the
        // modal.
        finish()
    }
}
