package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.viewmodel

/**
 * Tag events of the token-provider buttons of the SMS token screen: screen name plus the event
 * action and label built by the view model.
 */
sealed class ValidateSmsTokenTagEvents(
    val screenName: String,
    val providerEventAction: String = "",
    val providerEventLabel: String = ""
) {
    class OnClickSmsTokenIconButton(providerEventAction: String, providerEventLabel: String, screenName: String) :
        ValidateSmsTokenTagEvents(screenName, providerEventAction, providerEventLabel)

    class OnShareRandomCodeButtonClick(providerEventLabel: String, screenName: String) :
        ValidateSmsTokenTagEvents(screenName, providerEventLabel = providerEventLabel)

    class OnSaveRandomCodeButtonClick(providerEventLabel: String, screenName: String) :
        ValidateSmsTokenTagEvents(screenName, providerEventLabel = providerEventLabel)

    class OnRefreshRandomCodeButtonClick(providerEventAction: String, providerEventLabel: String, screenName: String) :
        ValidateSmsTokenTagEvents(screenName, providerEventAction, providerEventLabel)

    class OnClickReceiveSmsTokenButton(providerEventAction: String, screenName: String) :
        ValidateSmsTokenTagEvents(screenName, providerEventAction)

    class OnClickToReceiveSmsTokenButton(providerEventAction: String, screenName: String) :
        ValidateSmsTokenTagEvents(screenName, providerEventAction)
}

/**
 * Event actions of the token-provider app buttons.
 */
object ContentDescription {
    const val ADICIONAR_CARTAO_ICON_ONCLICK_PROVEDOR_TOKEN_APP = "adicionar_cartao_icon_onclick_provedor_token_app"
}
