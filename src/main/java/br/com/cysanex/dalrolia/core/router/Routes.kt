package br.com.cysanex.dalrolia.core.router

import java.io.Serializable

/**
 * The app's destinations. Router.navigate takes one and RouterHandler picks the activity that
 * shows it; the screen's arguments travel in the bundle passed alongside.
 */
sealed class Routes : Serializable {
    object AccountDeposit : Routes()
    object AccountStatement : Routes()
    object ApagHome : Routes()
    object Benefits : Routes()
    object BlockedPassword : Routes()
    object CardDirectDuplicate : Routes()
    object CardDuplicate : Routes()
    object CardSettings : Routes()
    object CreditCardHome : Routes()
    object DeveloperMenu : Routes()
    object DigitalAccountHome : Routes()
    object EvaluateApp : Routes()
    object ExcludeAccountHome : Routes()
    object FirstAccess : Routes()
    object ForceUpdate : Routes()
    object GenericError : Routes()
    object Home : Routes()
    object HomeMultiProduct : Routes()
    object HomePix : Routes()
    object Insurance : Routes()
    object InsuranceMigration : Routes()
    object Login : Routes()
    object Maintenance : Routes()
    object Parcele : Routes()
    object ParceleMigration : Routes()
    object PreLogin : Routes()
    object PrepayInstallment : Routes()
    object Profile : Routes()
    object Pwa : Routes()
    object RegistrationData : Routes()
    object Shopping : Routes()
    object Statement : Routes()
    object SuggestUpdate : Routes()
    object TalkToUs : Routes()
    object UnblockCreditCard : Routes()
    object UnconfirmedCell : Routes()
    object UnsecureDevice : Routes()
    object ValidateSmsToken : Routes()
    object VirtualCard : Routes()
    object VoucherCodeScreen : Routes()
    object WebView : Routes()
    object WithdrawBalance : Routes()
}
