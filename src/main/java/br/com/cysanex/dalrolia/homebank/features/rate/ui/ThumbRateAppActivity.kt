/*
 * Hosts a thumbs rating screen whose view model is told the screen opened on every resume,
 * including after returning from the evaluation screen. A collector started from the composition
 * reacts to the view model's results: a negative rating opens the evaluation activity for a
 * result, and a finished evaluation closes this screen. If the evaluation activity returns
 * RESULT_OK, this screen also reports RESULT_OK to its caller and closes.
 */
package br.com.cysanex.dalrolia.homebank.features.rate.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.commons.features.evaluate.ui.EvaluateAppActivity
import br.com.cysanex.dalrolia.homebank.features.rate.mvi.ThumbRateAppAction
import br.com.cysanex.dalrolia.homebank.features.rate.mvi.ThumbRateAppResult
import br.com.cysanex.dalrolia.homebank.features.rate.viewmodel.ThumbRateAppViewModel
import dalrolia.ThumbRateAppHeader
import dalrolia.ThumbRateAppScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ThumbRateAppActivity: Hilt_ThumbRateAppActivity() {

    private val rateAppViewModel: ThumbRateAppViewModel by viewModels()

    /**
     * Registered as a field initializer so the launcher exists before the activity is started,
     * which the Activity Result API requires.
     */
    private val evaluateAppActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleActivityResult(this, result)
    }

    @Composable
    override fun ScreenContent() {
        ThumbRateAppScreen()
        // Keyed on Unit, so it starts once while the composable stays in composition; the
        // collection itself runs in lifecycleScope until the activity is destroyed.
        LaunchedEffect(Unit) { observe() }
    }

    @Composable
    override fun ScreenHeader(){
        ThumbRateAppHeader {
            // Closes without setting a result, so the caller sees Android's default
            // RESULT_CANCELED.
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        rateAppViewModel.dispatch(ThumbRateAppAction.ScreenOpened)
    }

    private fun observe() {
        rateAppViewModel.screen
            .onEach { result ->
                when (result) {
                    is ThumbRateAppResult.NegativeRated -> handleEvaluateApp()
                    is ThumbRateAppResult.EvaluationFinished -> finish()
                }
            }
            .launchIn(lifecycleScope)
    }

    // Closes this screen with RESULT_OK once the evaluation screen reports success.
    private fun handleActivityResult(activity: ThumbRateAppActivity, result: ActivityResult){
        // Any other result code, such as a cancel, leaves this screen open.
        if(result.resultCode == Activity.RESULT_OK){
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    private fun handleEvaluateApp(){
        // Passed to the evaluation screen under the "args" extra, with its flow set to "menu".
        val bundle = bundleOf(
            "flow" to "menu"
        )
        val intent = Intent(this, EvaluateAppActivity::class.java)
        intent.putExtra("args", bundle)
        evaluateAppActivityResult.launch(intent)
    }
}
