/*
 * Shows a full-screen network error message with an illustration, title, body and one primary
 * button, then sends the user on to a navigation route or closes. onCreate builds the screen
 * model, and the back handler and the button both read it, so it must be set before either runs.
 * Analytics events go through the view model on each resume and on the button click.
 */
package br.com.cysanex.dalrolia.commons.activity.errors.network

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import br.com.cysanex.dalrolia.commons.activity.errors.network.model.NetworkErrorScreenModel
import dalrolia.BaseInfoScreen
import dalrolia.R
import dalrolia.getArgumentSerializable
import dalrolia.setOnBackPressedListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NetworkErrorActivity : Hilt_NetworkErrorActivity() {

    /**
     * Assigned once in onCreate; reading it earlier throws, as it is lateinit.
     */
    private lateinit var networkErrorScreenModel: NetworkErrorScreenModel

    private val networkErrorViewModel: NetworkErrorViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If no model is found under the "args" bundle and this key, a default is built: the label
        // comes from resources, and the route from the view model, with the stored
        // "REMEMBER_USER_CPF_KEY" flag (false when absent) passed as isPreLogin.
        networkErrorScreenModel = getArgumentSerializable(
            "args",
            NETWORK_ERROR_SCREEN_MODEL_KEY,
            NetworkErrorScreenModel::class.java,
        ) ?: NetworkErrorScreenModel(
            primaryButtonLabel = getString(R.string.network_error_screen_button),
            navigationRoute = networkErrorViewModel.getDefaultRouter(
                isPreLogin = customSharedPreferences.getBoolean(
                    "REMEMBER_USER_CPF_KEY",
                    false
                )
            ),
        )

        // Back goes to the model's route when there is one, otherwise it only finishes; unlike the
        // button, it logs no event and does not call finish after navigating.
        setOnBackPressedListener {
            val navigationRoute = networkErrorScreenModel.navigationRoute
            if (navigationRoute != null) {
                router.navigate(navigationRoute, true)
            } else {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs ScreenLoaded again.
        networkErrorViewModel.dispatchAnalyticsEvent(NetworkErrorAnalyticsEvent.ScreenLoaded)
    }

    @Composable
    override fun ScreenContent() {
        val title: String = getString(R.string.network_error_screen_title)
        val body: String = getString(R.string.network_error_screen_body)
        val bodyBold: String = getString(R.string.network_error_screen_body_bold)
        // A caller's model may leave the label null; the same string as the onCreate default is
        // used then.
        val primaryButtonLabel: String =
            networkErrorScreenModel.primaryButtonLabel ?: getString(R.string.network_error_screen_button)

        BaseInfoScreen(
            illustrationContent = {
                Image(
                    modifier = Modifier
                        .width(196.dp)
                        .wrapContentHeight(),
                    painter = painterResource(id = R.drawable.ic_error),
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth,
                )
            },
            title = title,
            topBody = body,
            topBodyBold1 = bodyBold,
            primaryButton = primaryButtonLabel,
            onClickPrimaryButton = {
                with(networkErrorViewModel) {
                    dispatchAnalyticsEvent(NetworkErrorAnalyticsEvent.HomeButtonClicked)
                    // The activity finishes whether or not a route exists, so a null route simply
                    // closes the screen.
                    networkErrorScreenModel.navigationRoute?.let {
                        router.navigate(it)
                    }
                    finish()
                }
            },
        )
    }

    companion object {
        /**
         * Callers put the model under this key, inside the "args" bundle, when starting the
         * activity.
         */
        const val NETWORK_ERROR_SCREEN_MODEL_KEY: String = "NETWORK_ERROR_SCREEN_MODEL_KEY"
    }
}
