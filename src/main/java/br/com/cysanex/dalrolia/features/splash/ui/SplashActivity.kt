package br.com.cysanex.dalrolia.features.splash.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.features.splash.viewmodel.SplashViewModel
import dalrolia.SplashScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    /**
     * ViewModel of the splash screen, created lazily on first access.
     */
    private val splashViewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLoadingState()
    }

    @Composable
    override fun ScreenContent() {
        registerContextListener()

        SplashScreen(model = splashViewModel)
    }

    /**
     * Extracts the deep link from the intent's "args" bundle, if available, and saves it to the custom shared preferences.
     */
    private fun registerContextListener() {
        val args = intent.getBundleExtra("args")
        if (args != null) {
            val deeplink = args.getString("deeplink")
            if (deeplink != null) {
                // The deep link is written only when both the "args" bundle and its "deeplink"
                // string exist; otherwise any stored deep link is left as it is.
                customSharedPreferences.putString("deeplink", deeplink)
            }
        }
    }

    /**
     * Collects the screen results emitted by the ViewModel.
     * Uses SplashResultCollector to handle each splash result.
     */
    private fun observeLoadingState() {
        lifecycleScope.launch {
            // The collection runs in lifecycleScope, so it stops when the activity is destroyed.
            splashViewModel.screen.collect(SplashResultCollector(this@SplashActivity))
        }
    }
}
