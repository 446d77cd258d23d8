/*
 * Shows the contact screen and wires its eight callbacks: the back callback logs an event and
 * closes the activity, and each of the other seven logs its own analytics event through the view
 * model before leaving the app. Two of them open a view intent built from a string resource, and
 * five pass a phone-number resource to makeCall. Every resume runs the maintenance, forced-update
 * and suggested-update checks, then logs a screen view.
 */
package br.com.cysanex.dalrolia.features.talktous.ui

import android.content.Intent
import android.net.Uri
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.features.talktous.analytics.TalkToUsAnalyticsEvent
import br.com.cysanex.dalrolia.features.talktous.viewmodel.TalkToUsViewModel
import dalrolia.R
import dalrolia.TalkToUsScreen
import dalrolia.makeCall
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TalkToUsActivity : Hilt_TalkToUsActivity() {
    private val talkToUsViewModel: TalkToUsViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        // Arguments are positional and all have the same () -> Unit type, so their order must
        // match TalkToUsScreen's parameters or buttons silently trigger the wrong action.
        TalkToUsScreen(
            ::onClickHeaderFlowLeftIcon,
            ::onClickTalkToWhatsApp,
            ::onClickTalkToCapitals,
            ::onClickTalkToOthers,
            ::onClickTalkToSAC,
            ::onClickTalkToHearingOrSpeech,
            ::onClickTalkToSigns,
            ::onClickTalkToOmbudsman
        )
    }

    override fun onResume() {
        super.onResume()
        checkMaintenance()
        checkForceUpdate()
        checkSuggestUpdate()
        // Runs on every resume, so coming back from a call or browser logs another screen view.
        talkToUsViewModel.dispatchAnalyticsEvent(TalkToUsAnalyticsEvent.ScreenViewed)
    }

    private fun onClickHeaderFlowLeftIcon() {
        talkToUsViewModel.dispatchAnalyticsEvent(TalkToUsAnalyticsEvent.BackClicked)
        finish()
    }

    private fun onClickTalkToWhatsApp() {
        // Event is dispatched before the launch, so the click is recorded even if the intent
        // cannot start.
        talkToUsViewModel.dispatchAnalyticsEvent(TalkToUsAnalyticsEvent.WhatsAppClicked)
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(getString(R.string.talk_to_us_whatsapp_uri))
        )
        startActivity(intent)
    }

    private fun onClickTalkToCapitals() {
        talkToUsViewModel.dispatchAnalyticsEvent(TalkToUsAnalyticsEvent.CapitalsPhoneClicked)
        this.makeCall(phone = this.getString(R.string.talk_to_us_call_center_capitals_phone_number_uri))
    }

    private fun onClickTalkToOthers() {
        talkToUsViewModel.dispatchAnalyticsEvent(TalkToUsAnalyticsEvent.OtherRegionsClicked)
        this.makeCall(phone = this.getString(R.string.talk_to_us_call_center_others_phone_number_uri))
    }

    private fun onClickTalkToSAC() {
        talkToUsViewModel.dispatchAnalyticsEvent(TalkToUsAnalyticsEvent.SacPhoneClicked)
        this.makeCall(phone = this.getString(R.string.talk_to_us_sac_phone_number_uri))
    }

    private fun onClickTalkToHearingOrSpeech() {
        talkToUsViewModel.dispatchAnalyticsEvent(TalkToUsAnalyticsEvent.HearingImpairedPhoneClicked)
        this.makeCall(phone = this.getString(R.string.talk_to_us_hearing_or_speech_phone_number_uri))
    }

    private fun onClickTalkToSigns() {
        talkToUsViewModel.dispatchAnalyticsEvent(TalkToUsAnalyticsEvent.LibrasClicked)
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(getString(R.string.talk_to_us_signs_url))
        )
        startActivity(intent)
    }

    private fun onClickTalkToOmbudsman() {
        talkToUsViewModel.dispatchAnalyticsEvent(TalkToUsAnalyticsEvent.OmbudsmanPhoneClicked)
        this.makeCall(phone = this.getString(R.string.talk_to_us_ombudsman_phone_number_uri))
    }
}
