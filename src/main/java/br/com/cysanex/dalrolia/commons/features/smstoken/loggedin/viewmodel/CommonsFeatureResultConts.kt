package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.viewmodel

/**
 * Action types that onFinishedSuccessfully receives.
 */
object CommonsFeatureResultConts {
    const val RESULT_ACTION_CHANGE_CARD = "change_card"
    const val RESULT_ACTION_LOST_CARD = "lost_card"
    const val RESULT_ACTION_SEND_SMS = "send_sms"
    const val RESULT_ACTION_VOICE_OTP = "voice_otp"
    const val RESULT_ACTION_CANCEL_CARD_ACQUISITION = "cancel_card_acquisition"
}

/**
 * Flags set by the action types above; they stay set for the life of the process.
 */
object Constants {
    var FLAG_CHANGE_CARD = false
    var FLAG_LOST_CARD = false
    var FLAG_SEND_SMS = false
    var FLAG_VOICE_OTP = false
    var FLAG_CANCEL_CARD = false
}
