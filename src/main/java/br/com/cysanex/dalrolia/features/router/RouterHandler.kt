/*
 * Turns abstract Routes into Android activity launches. navigate first rewrites some WebView
 * routes with resolveRoute, then picks a target activity class. Some routes check stored
 * preferences or feature toggles for that choice, and several fall back to PwaActivity when a
 * native toggle is off. The Intent is then started through launchWithFlag or launchWithFlagList.
 * Both always add FLAG_ACTIVITY_NEW_TASK, which Android needs when an activity is started from a
 * non-Activity Context. The other overrides open the web view, an activity's class, the store or
 * the browser, all from the same injected context.
 */
package br.com.cysanex.dalrolia.features.router

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import br.com.cysanex.dalrolia.accountmanagement.deposit.ui.DepositActivity
import br.com.cysanex.dalrolia.accountmanagement.statement.ui.AccountBalanceActivity
import br.com.cysanex.dalrolia.authentication.features.blockedpassword.ui.BlockedPasswordActivity
import br.com.cysanex.dalrolia.authentication.features.login.ui.LoginActivity
import br.com.cysanex.dalrolia.authentication.features.prelogin.ui.PreLoginActivity
import br.com.cysanex.dalrolia.benefits.features.activity.ui.BenefitsActivity
import br.com.cysanex.dalrolia.card.features.cardduplicate.ui.CardDirectDuplicateActivity
import br.com.cysanex.dalrolia.card.features.cardduplicate.ui.CardDuplicateActivity
import br.com.cysanex.dalrolia.commons.activity.errors.generic.GenericErrorActivity
import br.com.cysanex.dalrolia.commons.features.developermenu.ui.DeveloperMenuActivity
import br.com.cysanex.dalrolia.commons.features.evaluate.ui.EvaluateAppActivity
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui.ValidateSmsTokenActivity
import br.com.cysanex.dalrolia.commons.features.unblockcreditcard.ui.UnblockCreditCardActivity
import br.com.cysanex.dalrolia.commons.features.unconfirmedcell.ui.UnconfirmedCellActivity
import br.com.cysanex.dalrolia.commons.webview.WebViewActivity
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.core.toggles.featuretoggle.FeatureToggle
import br.com.cysanex.dalrolia.features.dexruntime.ui.UnsecureDeviceActivity
import br.com.cysanex.dalrolia.features.firstaccess.ui.FirstAccessActivity
import br.com.cysanex.dalrolia.features.maintenance.ui.MaintenanceActivity
import br.com.cysanex.dalrolia.features.talktous.ui.TalkToUsActivity
import br.com.cysanex.dalrolia.features.update.ui.ForceUpdateActivity
import br.com.cysanex.dalrolia.features.update.ui.SuggestUpdateActivity
import br.com.cysanex.dalrolia.homebank.features.home.ui.HomeBankActivity
import br.com.cysanex.dalrolia.homebank.features.onboarding.ui.OnBoardingActivity
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.main.ui.ApagSubHomeActivity
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.ui.CreditCardSubHomeActivity
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.main.ui.DigitalAccountSubHomeActivity
import br.com.cysanex.dalrolia.insurance.features.showcase.ui.InsuranceActivity
import br.com.cysanex.dalrolia.legacy.features.voucher.VoucherCodeActivity
import br.com.cysanex.dalrolia.legacy.features.voucher.VoucherOnBoardingActivity
import br.com.cysanex.dalrolia.legacy.features.webview.PwaActivity
import br.com.cysanex.dalrolia.parcele.ui.ParceleActivity
import br.com.cysanex.dalrolia.pix.PixActivity
import br.com.cysanex.dalrolia.prepayInstallment.PrepayInstallmentActivity
import br.com.cysanex.dalrolia.profile.features.account.exclude.home.ui.ExcludeAccountHomeActivity
import br.com.cysanex.dalrolia.profile.features.cardsettings.ui.CardSettingsActivity
import br.com.cysanex.dalrolia.profile.features.profile.ui.ProfileActivity
import br.com.cysanex.dalrolia.profile.features.registrationdata.ui.RegistrationDataActivity
import br.com.cysanex.dalrolia.shopping.ui.ShoppingActivity
import br.com.cysanex.dalrolia.shopping.ui.ShoppingConstructionActivity
import br.com.cysanex.dalrolia.statement.feature.statement.ui.StatementActivity
import br.com.cysanex.dalrolia.virtualcard.feature.ui.VirtualCardActivity
import dalrolia.AppConfig
import dalrolia.FeatureToggleManager
import dalrolia.PreferencesStorage
import dalrolia.Router
import javax.inject.Inject

/**
 * The context starts every Intent, appConfig supplies the two store URLs, the preferences decide
 * the Home and voucher screens, and the toggle manager decides native-versus-PWA screens.
 */
class RouterHandler @Inject constructor(
    private val context: Context,
    private val appConfig: AppConfig,
    private val customSharedPreferences: PreferencesStorage,
    private val featureToggleStatusProvider: FeatureToggleManager
) : Router {

    /**
     * When extraFlags is non-null, clearBackstack is ignored and only the listed flags are added.
     * When args is given, it travels as a nested Bundle under the extra key "args".
     */
    override fun navigate(
        route: Routes,
        clearBackstack: Boolean,
        args: Bundle?,
        extraFlags: List<Int>?,
    ) {
        // Rewriting happens before the when, so a WebView route rewritten to Parcele still goes
        // through the NativeParceleFacil toggle check below.
        val routeToNavigate = resolveRoute(route,args)
        // The when has no else, so it compiles only while it covers every Routes case, and a new
        // route needs a branch here. Home reads ONBOARDING_SKIP_COUNT with default 0: values 0 or
        // 1 open OnBoardingActivity, and 2 or more open HomeBankActivity. A disabled Shopping
        // toggle leads to ShoppingConstructionActivity, not the PWA.
        val targetActivity: Class<out FragmentActivity> = when(routeToNavigate) {
            is Routes.DigitalAccountHome -> DigitalAccountSubHomeActivity::class.java
            is Routes.Login -> LoginActivity::class.java
            is Routes.Home -> if(customSharedPreferences.getInt("ONBOARDING_SKIP_COUNT", 0) < 2) OnBoardingActivity::class.java else HomeBankActivity::class.java
            is Routes.HomePix -> PixActivity::class.java
            is Routes.VirtualCard -> resolveActivityForToggle(FeatureToggle.VirtualCard, VirtualCardActivity::class.java)
            is Routes.PreLogin -> { PreLoginActivity::class.java}
            is Routes.Maintenance -> MaintenanceActivity::class.java
            is Routes.ForceUpdate -> ForceUpdateActivity::class.java
            is Routes.SuggestUpdate -> SuggestUpdateActivity::class.java
            is Routes.Statement -> resolveActivityForToggle(FeatureToggle.StatementNative, StatementActivity::class.java)
            is Routes.Benefits -> BenefitsActivity::class.java
            is Routes.PrepayInstallment -> resolveActivityForToggle(FeatureToggle.PrepayInstallmentNative, PrepayInstallmentActivity::class.java)
            is Routes.CreditCardHome -> CreditCardSubHomeActivity::class.java
            is Routes.AccountStatement -> AccountBalanceActivity::class.java
            is Routes.CardDuplicate -> CardDuplicateActivity::class.java
            is Routes.CardDirectDuplicate -> CardDirectDuplicateActivity::class.java
            is Routes.ExcludeAccountHome -> ExcludeAccountHomeActivity::class.java
            is Routes.BlockedPassword -> BlockedPasswordActivity::class.java
            is Routes.FirstAccess -> FirstAccessActivity::class.java
            is Routes.InsuranceMigration -> InsuranceActivity::class.java
            is Routes.ValidateSmsToken -> ValidateSmsTokenActivity::class.java
            is Routes.UnconfirmedCell -> UnconfirmedCellActivity::class.java
            is Routes.Shopping -> if (featureToggleStatusProvider.isEnabled(FeatureToggle.Shopping)) ShoppingActivity::class.java else ShoppingConstructionActivity::class.java
            is Routes.EvaluateApp -> EvaluateAppActivity::class.java
            is Routes.TalkToUs -> TalkToUsActivity::class.java
            is Routes.UnsecureDevice -> UnsecureDeviceActivity::class.java
            is Routes.Profile -> ProfileActivity::class.java
            is Routes.CardSettings -> CardSettingsActivity::class.java
            is Routes.DeveloperMenu -> DeveloperMenuActivity::class.java
            is Routes.ApagHome -> ApagSubHomeActivity::class.java
            is Routes.HomeMultiProduct -> HomeBankActivity::class.java
            is Routes.RegistrationData -> RegistrationDataActivity::class.java
            is Routes.AccountDeposit -> DepositActivity::class.java
            is Routes.GenericError -> GenericErrorActivity::class.java
            is Routes.UnblockCreditCard -> UnblockCreditCardActivity::class.java
            is Routes.ParceleMigration -> ParceleActivity::class.java
            is Routes.Insurance ->  resolveActivityForToggle(FeatureToggle.InsuranceNative, InsuranceActivity::class.java)
            is Routes.Parcele ->  resolveActivityForToggle(FeatureToggle.NativeParceleFacil, ParceleActivity::class.java)
            is Routes.VoucherCodeScreen -> {
                // When the flag has never been stored, the default false sends the user to the
                // voucher onboarding first.
                if (customSharedPreferences.getBoolean("show_onboarding_qrcode", false)) {
                    VoucherCodeActivity::class.java
                } else {
                    VoucherOnBoardingActivity::class.java
                }
            }
            is Routes.WebView -> PwaActivity::class.java
            is Routes.Pwa -> PwaActivity::class.java
            is Routes.WithdrawBalance -> PwaActivity::class.java
        }

        // Even an empty list takes this branch, which then adds only FLAG_ACTIVITY_NEW_TASK. No
        // clear-task flag is added unless the list contains it.
        extraFlags?.let {
            Intent(context, targetActivity).apply {
                launchWithFlagList(this, extraFlags,args)
            }
        } ?: run {
            Intent(context, targetActivity).apply {
                launchWithFlag(this,clearBackstack,args)
            }
        }
    }

    // A WebView route whose "route" argument is part of "/parcele-facil" is sent to the Parcele route
    private fun resolveRoute(route: Routes, args: Bundle?): Routes {
        // routeLink is empty for any non-WebView route and for a WebView route without a "route"
        // string, so the check below can treat both alike.
        val routeLink = if (route is Routes.WebView) args?.getString("route") ?: "" else ""
        if (route is Routes.WebView) {
            // The test asks whether "/parcele-facil" contains the argument, not the reverse. So
            // "/parcele" or "facil" become Parcele, while "/parcele-facil/x" stays a WebView
            // route. The emptiness check stops an empty argument, which every string contains,
            // from matching.
            return if (routeLink.isNotEmpty() && "/parcele-facil".contains(routeLink)) Routes.Parcele else route
        }
        return route
    }

    // Falls back to the PWA when the native feature is disabled
    private fun resolveActivityForToggle(
        featureToggle: FeatureToggle,
        nativeActivity: Class<out FragmentActivity>
    ): Class<out FragmentActivity> {
        // The toggle is read on every navigation, so a change in its status affects the next
        // launch without rebuilding this class.
        return if (featureToggleStatusProvider.isEnabled(featureToggle)) {
            nativeActivity
        } else {
            PwaActivity::class.java
        }
    }

    /**
     * Each argument goes into an extra keyed by the companion constants, so the receiving activity
     * must read those same key strings.
     */
    override fun navigateToWebView(
        title: String,
        url: String,
        originScreen: String,
        clearTop: Boolean,
        overrideLeftIconAsClose: Boolean
    ) {
        Intent(context, WebViewActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // With FLAG_ACTIVITY_NEW_TASK, FLAG_ACTIVITY_CLEAR_TASK clears the existing task
            // before the web view starts, so back does not return to earlier screens.
            if(clearTop){
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            putExtra(TITLE_KEY, title)
            putExtra(URL_KEY, url)
            putExtra(SCREEN_NAME_KEY, originScreen)
            putExtra(OVERRIDE_LEFT_ICON_AS_CLOSE_KEY, overrideLeftIconAsClose)
            context.startActivity(this)
        }
    }

    /**
     * A null activity makes this a no-op.
     */
    override fun navigateToActivity(
        activity: FragmentActivity?,
        clearBackstack: Boolean,
        args: Bundle?
    ) {
        activity?.let {
            // Only the runtime class of the given instance is used, so a fresh instance of that
            // activity is launched and the passed one is not reused.
            val intent = Intent(context, it::class.java)
            launchWithFlag(intent, clearBackstack,args)
        }
    }

    override fun openMarket() {
        // If starting the store URL throws, for example because no app handles it, the browser URL
        // is tried instead. An exception from that second start is not caught and reaches the
        // caller.
        try {
            Intent(Intent.ACTION_VIEW, Uri.parse(appConfig.marketUrl)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
            }
        } catch (exception: Exception) {
            Intent(Intent.ACTION_VIEW, Uri.parse(appConfig.marketBrowserUrl)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
            }
        }
    }

    override fun openBrowser(link: String) {
        // runCatching discards any failure, such as a malformed link or no app to handle it, so
        // the call then does nothing and reports nothing.
        runCatching {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.also { intentBrowser ->
                context.startActivity(intentBrowser)
            }
        }
    }

    /**
     * Shared by navigate without extraFlags and by navigateToActivity.
     */
    private fun launchWithFlag(intent: Intent, clearBackStack: Boolean, args: Bundle?) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Combined with FLAG_ACTIVITY_NEW_TASK, this makes the target the only activity in its
        // task, as used after screens such as logout or update.
        if (clearBackStack) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The whole Bundle is nested under "args" rather than merged into the Intent's extras, so
        // the target reads it with getBundleExtra("args").
        args?.let { intent.putExtra("args", args) }
        context.startActivity(intent)
    }

    /**
     * Used only when navigate receives a flag list.
     */
    private fun launchWithFlagList(intent: Intent, extraFlags: List<Int>?, args: Bundle?) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Each flag is OR-ed onto the Intent, so duplicate flags have no extra effect, and
        // FLAG_ACTIVITY_NEW_TASK stays set whatever the list holds.
        extraFlags?.forEach { flag -> intent.addFlags(flag) }
        args?.let { intent.putExtra("args", args) }
        context.startActivity(intent)
    }

    /**
     * Extra keys shared with WebViewActivity, which reads them back by these exact strings.
     */
    companion object {
        private const val TITLE_KEY = "TITLE_KEY"
        private const val URL_KEY = "URL_KEY"
        private const val SCREEN_NAME_KEY = "SCREEN_NAME_KEY"
        private const val OVERRIDE_LEFT_ICON_AS_CLOSE_KEY = "OVERRIDE_LEFT_ICON_AS_CLOSE_KEY"
    }

}
