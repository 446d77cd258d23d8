/*
 * Runs the app-evaluation screen. The header sends UI events to the view model. The content
 * composable starts collecting the view model's screen flow and passes any "flow" string from the
 * intent's "args" bundle on as SetFlow. Results come back through ResultCollector, which calls
 * onBack or onFinishReview; these end the activity with RESULT_CANCELED or RESULT_OK. Each resume
 * dispatches Alternative to the view model.
 */
package br.com.cysanex.dalrolia.commons.features.evaluate.ui

import android.os.Bundle
import android.os.SystemClock
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.commons.features.evaluate.mvi.EvaluateAppAction
import br.com.cysanex.dalrolia.commons.features.evaluate.viewmodel.EvaluateAppViewModel
import dalrolia.EvaluateAppScreenBody
import dalrolia.EvaluateAppScreenHeader
import dalrolia.PayloadLoader2
import dalrolia.setOnBackPressedListener
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import kotlin.math.sign

@AndroidEntryPoint
class EvaluateAppActivity : Hilt_EvaluateAppActivity() {

    private val appReviewViewModel: EvaluateAppViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses take the same path as a NavigateBack result, so the caller gets
        // RESULT_CANCELED either way.
        setOnBackPressedListener { onBack() }
    }

    @Composable
    override fun ScreenHeader() {
        EvaluateAppScreenHeader(onUiEvent = { appReviewViewModel.dispatch(it) })
    }

    @Composable
    override fun ScreenContent() {
        EvaluateAppScreenBody()
        // Keyed on Unit, the effect runs once when ScreenContent enters composition, not on every
        // recomposition. observe only launches into lifecycleScope, so the collection lasts as
        // long as the activity's lifecycle, not the composable.
        LaunchedEffect(Unit) { observe() }
        // This runs on every recomposition of ScreenContent, not once. With no args bundle or no
        // "flow" key, nothing is dispatched.
        updateAuditConnection()
    }

    private fun updateAuditConnection() {
        val arguments = intent.getBundleExtra("args")
        val origin = arguments?.getString("flow")

        origin?.let {
            appReviewViewModel.dispatch(EvaluateAppAction.SetFlow(it))
        }
    }

    private fun observe() {
        lifecycleScope.launch {
            appReviewViewModel.screen.collect(ResultCollector(this@EvaluateAppActivity))
        }
    }

    internal fun onBack() {
        setResult(RESULT_CANCELED)
        finish()
    }

    internal fun onFinishReview() {
        // Loads the holder object by its encoded class name and calls setShowToastAppReviewSent(true) on it
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val complexValue = TypedValue.complexToFloat(0)
        val holder = (PayloadLoader2.decodeClass(
            (46746 - packedPosition.sign).toChar(),
            18 - ExpandableListView.getPackedPositionType(0L),
            complexValue.sign.toInt() + 215
        ) as Class<*>).getField("INSTANCE").get(null)
        try {
            // The Method is cached under a fixed key, so the name-based lookup happens only on the
            // first call.
            var setter = PayloadLoader2.methodCache[-828790108]
            if (setter == null) {
                setter = (PayloadLoader2.decodeClass(
                    (SystemClock.uptimeMillis().sign + 46746).toChar(),
                    18 - ExpandableListView.getPackedPositionType(0L),
                    215 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                ) as Class<*>).getMethod("setShowToastAppReviewSent", Boolean::class.javaPrimitiveType)
                PayloadLoader2.methodCache[-828790108] = setter
            }
            (setter as Method).invoke(holder, true)
        } catch (e: Throwable) {
            // Method.invoke wraps the setter's own exceptions in InvocationTargetException.
            // Rethrowing the cause brings out the setter's exception, or the original throwable
            // when it has no cause.
            throw e.cause ?: e
        }
        // This is reached only if the setter call did not throw, and only then does the caller get
        // RESULT_OK.
        setResult(RESULT_OK)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including the first one after onCreate.
        appReviewViewModel.dispatch(EvaluateAppAction.Alternative)
    }
}
