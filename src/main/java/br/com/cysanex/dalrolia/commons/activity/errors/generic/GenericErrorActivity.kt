/*
 * Shows a Compose error screen and decides where the user goes when they leave it. onCreate loads
 * a GenericErrorScreenModel from the "args" bundle, or builds a default one whose route the view
 * model picks from a stored boolean preference. It also reads the error and description strings
 * from that bundle. onResume reports those strings as a screen-name analytics event. The primary
 * button logs a click, navigates to the model's route if one is set, and then finishes. Back
 * navigates to the route, or finishes when there is none.
 */
package br.com.cysanex.dalrolia.commons.activity.errors.generic

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import br.com.cysanex.dalrolia.commons.activity.errors.generic.model.GenericErrorScreenModel
import dalrolia.BaseInfoScreen
import dalrolia.R
import dalrolia.getArgumentSerializable
import dalrolia.setOnBackPressedListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GenericErrorActivity : Hilt_GenericErrorActivity() {

    private val genericErrorViewModel: GenericErrorViewModel by viewModels()
    private lateinit var genericErrorScreenModel: GenericErrorScreenModel
    //App Tags
    private var error: String? = null
    private var errorDescription: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When getArgumentSerializable yields null, a default model is built: its label comes from
        // a string resource, and its route depends on the "REMEMBER_USER_CPF_KEY" flag, which
        // reads as false when unset.
        genericErrorScreenModel = getArgumentSerializable(
            bundleKey = "args",
            serializableKey = GENERIC_ERROR_SCREEN_MODEL_KEY,
            clazz = GenericErrorScreenModel::class.java
        ) ?: GenericErrorScreenModel(
            primaryButtonLabel = getString(R.string.generic_error_screen_button),
            navigationRoute = genericErrorViewModel.getDefaultRouter(customSharedPreferences.getBoolean("REMEMBER_USER_CPF_KEY", false))
        )

        // When a route exists, back only navigates and does not call finish itself, unlike the
        // primary button.
        setOnBackPressedListener {
            genericErrorScreenModel.navigationRoute?.let { navigationRoute ->
                router.navigate(navigationRoute)
            } ?: finish()
        }

            // Either string is null if the bundle or its key is absent, and onResume then sends
            // empty strings.
            val bundle = intent.getBundleExtra("args")
            error = bundle?.getString("erro")
            errorDescription = bundle?.getString("descricaoErro")

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen reports it again.
        genericErrorViewModel.dispatchAnalyticsEvent(
            GenericErrorAnalyticsEvent.TrackScreenName(
                error = error ?: "", errorDescription = errorDescription ?: ""
            )
        )
    }


    @Composable
    override fun ScreenContent() {

        // Analytics is sent before navigation, and finish runs whether or not a route is set.
        fun backButton() {
            genericErrorViewModel.dispatchAnalyticsEvent(GenericErrorAnalyticsEvent.TrackHomeButtonClick)
            genericErrorScreenModel.navigationRoute?.let { navigationRoute ->
                router.navigate(navigationRoute)
            }
            finish()
        }

        BaseInfoScreen(
            illustrationContent = {
                Image(
                    painter = painterResource(id = R.drawable.sad_face),
                    contentDescription = null
                )
            },
            title = getString(R.string.generic_error_screen_title),
            topBody = getString(R.string.generic_error_screen_body),
            topBodyBold1 = getString(R.string.generic_error_screen_body_bold1),
            topBodyBold2 = getString(R.string.generic_error_screen_body_bold2),
            primaryButton = genericErrorScreenModel.primaryButtonLabel,
            onClickPrimaryButton = { backButton() }
        )
    }

    /**
     * Only delegates to super; the public modifier widens its visibility.
     */
    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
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


    companion object {
        /**
         * Callers put the serialized model under this key inside the "args" bundle.
         */
        const val GENERIC_ERROR_SCREEN_MODEL_KEY = "GENERIC_ERROR_SCREEN_MODEL_KEY"
    }
}
