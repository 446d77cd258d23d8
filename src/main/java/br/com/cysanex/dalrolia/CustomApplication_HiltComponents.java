/*
 * Defines the Dagger component tree behind the application's Hilt injection: SingletonC is the
 * root, with ActivityRetainedC and ServiceC under it, ActivityC and ViewModelC under
 * ActivityRetainedC, FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC.
 * Each link exists only because the parent installs a builder module whose subcomponents attribute
 * names the child. A request resolves in its own component or in an ancestor, never in a sibling
 * or a descendant. A child can be built only from a live parent's builder, so a SingletonC has to
 * exist first. Each view model's KeyModule sits in ActivityRetainedC and its BindsModule in
 * ViewModelC.
 */
package br.com.cysanex.dalrolia;

import br.com.cysanex.dalrolia.accountmanagement.deposit.viewmodel.DepositViewModel_HiltModules;
import br.com.cysanex.dalrolia.accountmanagement.deposittypes.ted.viewmodel.TedDepositViewModel_HiltModules;
import br.com.cysanex.dalrolia.accountmanagement.di.AccountManagementModule;
import br.com.cysanex.dalrolia.accountmanagement.statement.viewmodel.AccountViewModel_HiltModules;
import br.com.cysanex.dalrolia.authentication.di.AuthenticationModule;
import br.com.cysanex.dalrolia.authentication.features.blockedpassword.viewmodel.BlockedPasswordViewModel_HiltModules;
import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.viewmodel.CellPhoneConfirmationViewModel_HiltModules;
import br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui.viewmodel.CreditCardBlockedViewModel_HiltModules;
import br.com.cysanex.dalrolia.authentication.features.digitalaccountblocked.ui.viewmodel.DigitalAccountBlockedViewModel_HiltModules;
import br.com.cysanex.dalrolia.authentication.features.gate.viewmodel.GateViewModel_HiltModules;
import br.com.cysanex.dalrolia.authentication.features.login.viewmodel.LoginViewModel_HiltModules;
import br.com.cysanex.dalrolia.authentication.features.password.viewmodel.CreatePasswordFailedViewModel_HiltModules;
import br.com.cysanex.dalrolia.authentication.features.password.viewmodel.CreatePasswordSuccessViewModel_HiltModules;
import br.com.cysanex.dalrolia.authentication.features.password.viewmodel.CreatePasswordViewModel_HiltModules;
import br.com.cysanex.dalrolia.authentication.features.prelogin.viewmodel.PreLoginViewModel_HiltModules;
import br.com.cysanex.dalrolia.authentication.features.smstoken.viewmodel.ValidateSmsTokenLoggedOutViewModel_HiltModules;
import br.com.cysanex.dalrolia.authentication.features.terms.viewmodel.AcceptTermsViewModel_HiltModules;
import br.com.cysanex.dalrolia.benefits.data.di.BenefitsDataModule;
import br.com.cysanex.dalrolia.benefits.domain.di.BenefitsDomainModule;
import br.com.cysanex.dalrolia.benefits.features.activity.ui.viewmodel.BenefitsViewModel_HiltModules;
import br.com.cysanex.dalrolia.benefits.features.details.di.BenefitsDetailsModule;
import br.com.cysanex.dalrolia.benefits.features.details.ui.BenefitsDetailsViewModel_HiltModules;
import br.com.cysanex.dalrolia.benefits.features.faq.ui.FAQViewModel_HiltModules;
import br.com.cysanex.dalrolia.benefits.features.home.viewmodel.HomeBenefitsViewModel_HiltModules;
import br.com.cysanex.dalrolia.benefits.features.menu.di.CardBenefitsMenuModule;
import br.com.cysanex.dalrolia.benefits.features.menu.ui.CardBenefitsMenuViewModel_HiltModules;
import br.com.cysanex.dalrolia.card.di.CardModule;
import br.com.cysanex.dalrolia.card.features.addressconfirmation.viewmodel.AddressConfirmationViewModel_HiltModules;
import br.com.cysanex.dalrolia.card.features.blockingreason.viewmodel.BlockingReasonViewModel_HiltModules;
import br.com.cysanex.dalrolia.card.features.cardduplicate.viewmodel.CardDuplicateViewModel_HiltModules;
import br.com.cysanex.dalrolia.card.features.common.address.confirmation.viewmodel.ConfirmAddressViewModel_HiltModules;
import br.com.cysanex.dalrolia.card.features.common.address.update.viewmodel.UpdateAddressViewModel_HiltModules;
import br.com.cysanex.dalrolia.commons.activity.errors.generic.GenericErrorViewModel_HiltModules;
import br.com.cysanex.dalrolia.commons.activity.errors.imperva.ImpervaErrorViewModel_HiltModules;
import br.com.cysanex.dalrolia.commons.activity.errors.network.NetworkErrorViewModel_HiltModules;
import br.com.cysanex.dalrolia.commons.barcode.viewmodel.BarcodeViewModel_HiltModules;
import br.com.cysanex.dalrolia.commons.di.CommonsModule;
import br.com.cysanex.dalrolia.commons.features.developermenu.ui.DeveloperMenuViewModel_HiltModules;
import br.com.cysanex.dalrolia.commons.features.evaluate.viewmodel.EvaluateAppViewModel_HiltModules;
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.viewmodel.ValidateSmsTokenViewModel_HiltModules;
import br.com.cysanex.dalrolia.commons.features.unblockcreditcard.viewmodel.ValidatePinUnblockCreditCardViewModel_HiltModules;
import br.com.cysanex.dalrolia.commons.features.unconfirmedcell.viewmodel.UnconfirmedCellViewModel_HiltModules;
import br.com.cysanex.dalrolia.commons.features.validatepin.viewmodel.ValidatePinViewModel_HiltModules;
import br.com.cysanex.dalrolia.commons.toggle.di.FeatureFlagsModule;
import br.com.cysanex.dalrolia.commons.webview.viewmodel.WebViewViewModel_HiltModules;
import br.com.cysanex.dalrolia.di.AppModule;
import br.com.cysanex.dalrolia.features.dexruntime.viewmodel.UnsecureDeviceViewModel_HiltModules;
import br.com.cysanex.dalrolia.features.firstaccess.viewmodel.FirstAccessViewModel_HiltModules;
import br.com.cysanex.dalrolia.features.maintenance.viewmodel.MaintenanceViewModel_HiltModules;
import br.com.cysanex.dalrolia.features.permission.viewmodel.LocationPermissionViewModel_HiltModules;
import br.com.cysanex.dalrolia.features.products.viewmodel.ProductsViewModel_HiltModules;
import br.com.cysanex.dalrolia.features.splash.viewmodel.SplashViewModel_HiltModules;
import br.com.cysanex.dalrolia.features.talktous.viewmodel.TalkToUsViewModel_HiltModules;
import br.com.cysanex.dalrolia.features.update.viewmodel.ForceUpdateViewModel_HiltModules;
import br.com.cysanex.dalrolia.features.update.viewmodel.SuggestUpdateViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.di.HomeBankModule;
import br.com.cysanex.dalrolia.homebank.features.apag.viewmodel.ApagViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.completeregistration.viewmodel.CompleteRegistrationViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.creditcard.viewmodel.CreditCardViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.digitalaccount.viewmodel.DigitalAccountViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.help.viewmodel.HelpMenuViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.home.viewmodel.HomeBankViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.offerapag.viewmodel.OfferApagViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.offercard.viewmodel.OfferCardViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel.OnBoardingViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.personalcredit.viewmodel.PersonalCreditViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.viewmodel.PersonalInsuranceViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.rate.viewmodel.ThumbRateAppViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.servicemenu.viewmodel.ServiceMenuViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.shortcut.viewmodel.ShortcutViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.di.ShortcutEditAnalyticsModule;
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.viewmodel.ShortcutEditViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.balance.viewmodel.ApagBalanceViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.blocked.viewmodel.ApagBlockedNotificationViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.viewmodel.ApagCashInViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.main.viewmodel.ApagSubHomeViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.viewmodel.ApagSalesViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.services.viewmodel.ApagServicesViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.viewmodel.CreditCardStatusViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.viewmodel.ValidatePinUnlockCardViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.viewmodel.MyCreditCardsViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.invoice.viewmodel.InvoiceViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.viewmodel.CreditCardSubHomeViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.ui.viewmodel.MyCardsViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.viewmodel.RecentActivitiesViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.ui.viewmodel.CardServicesViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.ui.viewmodel.CreditCardSettingsViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.accountdata.viewmodel.AccountDataViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.blocked.viewmodel.AccountBlockedNotificationViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.features.balance.viewmodel.AccountBalanceViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.viewmodel.LastEntriesViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.main.viewmodel.DigitalAccountSubHomeViewModel_HiltModules;
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.services.viewmodel.ServicesFieldViewModel_HiltModules;
import br.com.cysanex.dalrolia.insurance.di.module.DetailAnalyticsModule;
import br.com.cysanex.dalrolia.insurance.di.module.DispatchersModule;
import br.com.cysanex.dalrolia.insurance.di.module.HiringAnalyticsModule;
import br.com.cysanex.dalrolia.insurance.di.module.ShowCaseNetworkModule;
import br.com.cysanex.dalrolia.insurance.di.module.ShowcaseAnalyticsModule;
import br.com.cysanex.dalrolia.insurance.di.module.UnlockAnalyticsModule;
import br.com.cysanex.dalrolia.insurance.features.detail.di.DetailRepositoryModule;
import br.com.cysanex.dalrolia.insurance.features.detail.di.DetailUseCaseModule;
import br.com.cysanex.dalrolia.insurance.features.detail.viewmodel.DetailViewModel_HiltModules;
import br.com.cysanex.dalrolia.insurance.features.hiring.di.HireInsuranceUseCaseModule;
import br.com.cysanex.dalrolia.insurance.features.hiring.di.HireRepositoryModule;
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel_HiltModules;
import br.com.cysanex.dalrolia.insurance.features.showcase.di.InsuranceUseCaseModule;
import br.com.cysanex.dalrolia.insurance.features.showcase.di.ShowCaseRepositoryModule;
import br.com.cysanex.dalrolia.insurance.features.showcase.viewmodel.InsuranceViewModel_HiltModules;
import br.com.cysanex.dalrolia.insurance.features.showcase.viewmodel.ShowcaseViewModel_HiltModules;
import br.com.cysanex.dalrolia.insurance.features.unlock.viewmodel.UnlockViewModel_HiltModules;
import br.com.cysanex.dalrolia.legacy.features.webview.viewmodel.PwaViewModel_HiltModules;
import br.com.cysanex.dalrolia.parcele.di.module.DataStoreModule;
import br.com.cysanex.dalrolia.parcele.di.module.HelpersModule;
import br.com.cysanex.dalrolia.parcele.di.module.NetworkModule;
import br.com.cysanex.dalrolia.parcele.di.module.RepositoryModule;
import br.com.cysanex.dalrolia.parcele.installments.presentation.viewmodel.MyInstallmentViewModel_HiltModules;
import br.com.cysanex.dalrolia.parcele.pix.presentation.viewmodel.PixViewModel_HiltModules;
import br.com.cysanex.dalrolia.parcele.simulations.presentation.viewmodel.PendingSimulationSummaryViewModel_HiltModules;
import br.com.cysanex.dalrolia.parcele.simulations.presentation.viewmodel.SimulationsViewModel_HiltModules;
import br.com.cysanex.dalrolia.parcele.ui.viewmodel.BankSlipViewModel_HiltModules;
import br.com.cysanex.dalrolia.parcele.ui.viewmodel.ChooseInstallmentViewModel_HiltModules;
import br.com.cysanex.dalrolia.parcele.ui.viewmodel.ContractedViewModel_HiltModules;
import br.com.cysanex.dalrolia.parcele.ui.viewmodel.CurrentBalanceViewModel_HiltModules;
import br.com.cysanex.dalrolia.parcele.ui.viewmodel.HireInsuranceViewModel_HiltModules;
import br.com.cysanex.dalrolia.parcele.ui.viewmodel.HomeParceleViewModel_HiltModules;
import br.com.cysanex.dalrolia.parcele.ui.viewmodel.PartialBalanceViewModel_HiltModules;
import br.com.cysanex.dalrolia.parcele.ui.viewmodel.PaymentSelectionViewModel_HiltModules;
import br.com.cysanex.dalrolia.parcele.ui.viewmodel.QuantityOfInstallmentsViewModel_HiltModules;
import br.com.cysanex.dalrolia.parcele.ui.viewmodel.SimulationSummaryViewModel_HiltModules;
import br.com.cysanex.dalrolia.parcele.ui.viewmodel.TotalBalanceViewModel_HiltModules;
import br.com.cysanex.dalrolia.pix.di.HomeAnalyticsModule;
import br.com.cysanex.dalrolia.pix.di.PixNetworkModule;
import br.com.cysanex.dalrolia.pix.features.homepix.viewmodel.HomePixViewModel_HiltModules;
import br.com.cysanex.dalrolia.pix.features.mykey.viewmodel.MyKeyPixViewModel_HiltModules;
import br.com.cysanex.dalrolia.pix.features.mykeysmenu.di.MyKeysRepositoryModule;
import br.com.cysanex.dalrolia.pix.features.mykeysmenu.di.MyKeysUseCaseModule;
import br.com.cysanex.dalrolia.pix.features.mykeysmenu.viewmodel.MyKeysViewModel_HiltModules;
import br.com.cysanex.dalrolia.pix.features.registerkey.viewmodel.RegisterKeyViewModel_HiltModules;
import br.com.cysanex.dalrolia.prepayInstallment.di.AnalyticsModule;
import br.com.cysanex.dalrolia.prepayInstallment.di.DataSourceModule;
import br.com.cysanex.dalrolia.prepayInstallment.di.UseCaseModule;
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.viewmodel.PrepayInstallmentPaymentMethodViewModel_HiltModules;
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.viewmodel.PrepayInstallmentQuantityViewModel_HiltModules;
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.viewmodel.PrepayInstallmentSummaryViewModel_HiltModules;
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.viewmodel.PrepayInstallmentViewModel_HiltModules;
import br.com.cysanex.dalrolia.profile.di.ProfileModule;
import br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.viewmodel.ExcludeAccountConfirmationViewModel_HiltModules;
import br.com.cysanex.dalrolia.profile.features.account.exclude.home.di.ExcludeAccountModule;
import br.com.cysanex.dalrolia.profile.features.account.exclude.home.viewmodel.ExcludeAccountHomeViewModel_HiltModules;
import br.com.cysanex.dalrolia.profile.features.account.exclude.success.viewmodel.ExcludeAccountSuccessViewModel_HiltModules;
import br.com.cysanex.dalrolia.profile.features.address.selectaddress.viewmodel.SelectAddressViewModel_HiltModules;
import br.com.cysanex.dalrolia.profile.features.address.successadresschange.viewmodel.SuccessAddressChangeViewModel_HiltModules;
import br.com.cysanex.dalrolia.profile.features.appsettings.viewmodel.AppSettingsViewModel_HiltModules;
import br.com.cysanex.dalrolia.profile.features.cardsettings.viewmodel.CardSettingsViewModel_HiltModules;
import br.com.cysanex.dalrolia.profile.features.cellphone.viewmodel.ConfirmCellPhoneViewModel_HiltModules;
import br.com.cysanex.dalrolia.profile.features.cellphone.viewmodel.EditCellPhoneViewModel_HiltModules;
import br.com.cysanex.dalrolia.profile.features.cellphone.viewmodel.SelectCellPhoneViewModel_HiltModules;
import br.com.cysanex.dalrolia.profile.features.cellphone.viewmodel.SuccessChangeCellPhoneViewModel_HiltModules;
import br.com.cysanex.dalrolia.profile.features.changeapppassword.viewmodel.ChangeAppPasswordSuccessViewModel_HiltModules;
import br.com.cysanex.dalrolia.profile.features.changeapppassword.viewmodel.ChangeAppPasswordViewModel_HiltModules;
import br.com.cysanex.dalrolia.profile.features.changenickname.viewmodel.ChangeNicknameViewModel_HiltModules;
import br.com.cysanex.dalrolia.profile.features.email.viewmodel.ConfirmEmailViewModel_HiltModules;
import br.com.cysanex.dalrolia.profile.features.email.viewmodel.EditEmailViewModel_HiltModules;
import br.com.cysanex.dalrolia.profile.features.email.viewmodel.SelectEmailViewModel_HiltModules;
import br.com.cysanex.dalrolia.profile.features.email.viewmodel.SuccessChangeEmailViewModel_HiltModules;
import br.com.cysanex.dalrolia.profile.features.information.viewmodel.ProfileInfoViewModel_HiltModules;
import br.com.cysanex.dalrolia.profile.features.profile.viewmodel.ProfileViewModel_HiltModules;
import br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel.RegistrationDataViewModel_HiltModules;
import br.com.cysanex.dalrolia.profile.features.terms.viewmodel.AppTermsViewModel_HiltModules;
import br.com.cysanex.dalrolia.profile.features.validateapppassword.viewmodel.ValidateAppPasswordViewModel_HiltModules;
import br.com.cysanex.dalrolia.security.di.CoreNetworkModule;
import br.com.cysanex.dalrolia.security.di.SecurityModule;
import br.com.cysanex.dalrolia.shopping.viewmodel.ShoppingConstructionViewModel_HiltModules;
import br.com.cysanex.dalrolia.shopping.viewmodel.ShoppingViewModel_HiltModules;
import br.com.cysanex.dalrolia.statement.feature.di.StatementModule;
import br.com.cysanex.dalrolia.statement.feature.statement.viewmodel.StatementViewModel_HiltModules;
import br.com.cysanex.dalrolia.statement.feature.transactiondetails.viewmodel.DetailsViewModel_HiltModules;
import br.com.cysanex.dalrolia.virtualcard.di.VirtualCardModule;
import br.com.cysanex.dalrolia.virtualcard.feature.viewmodel.VirtualCardViewModel_HiltModules;

import dalrolia.LoginActivityComponent;
import dalrolia.AccountBalanceActivityInjector;
import dalrolia.ActivityBuilder;
import dalrolia.ActivityRetainedBuilder;
import dalrolia.AccountDataActivityInjector;
import dalrolia.AppComponent;
import dalrolia.AppSettingsInjector;
import dalrolia.AppSettingsValidateAppPasswordInjector;
import dalrolia.AppTermsActivityInjector;
import dalrolia.ApagBenefitsActivityInjector;
import dalrolia.ApagSubHomeActivityInjector;
import dalrolia.AcceptTermsActivityComponent;
import dalrolia.DigitalAccountBlockedActivityInjector;
import dalrolia.BarcodeActivityInjector;
import dalrolia.BaseActivityInjector;
import dalrolia.BlockedPasswordActivityInjector;
import dalrolia.BlockedPinActivityInjector;
import dalrolia.BlockedPinInjector;
import dalrolia.BlockedPinInjector2;
import dalrolia.SuccessChangeEmailActivityInjector;
import dalrolia.BenefitsActivityComponent;
import dalrolia.CardBenefitsActivityInjector;
import dalrolia.CardDirectDuplicateActivityInjector;
import dalrolia.CardDuplicateActivityInjector;
import dalrolia.ChangeAppPasswordActivityInjector;
import dalrolia.ChangeAppPasswordSuccessActivityInjector;
import dalrolia.ChangeNicknameActivityInjector;
import dalrolia.CellPhoneConfirmationActivityInjector;
import dalrolia.CompleteRegistrationActivityInjector;
import dalrolia.ConfirmAddressActivityInjector;
import dalrolia.ConfirmAddressInjector;
import dalrolia.ConfirmCellPhoneInjector;
import dalrolia.ConfirmEmailActivityInjector;
import dalrolia.CreatePasswordActivityComponent;
import dalrolia.CreatePasswordFailedComponent;
import dalrolia.CreatePasswordSuccessComponent;
import dalrolia.CreditCardBlockedInjector;
import dalrolia.CreditCardSettingsActivityInjector;
import dalrolia.CreditCardSubHomeActivityInjector;
import dalrolia.CustomFirebaseMessagingServiceInjector;
import dalrolia.DeveloperMenuActivityInjector;
import dalrolia.DepositActivityInjector;
import dalrolia.DetailsActivityInjector;
import dalrolia.DialMyAppActivityInjector;
import dalrolia.DigitalAccountSubHomeActivityInjector;
import dalrolia.EditCellPhoneInjector;
import dalrolia.EditEmailActivityInjector;
import dalrolia.EvaluateAppActivityInjector;
import dalrolia.ExcludeAccountConfirmationInjector;
import dalrolia.ExcludeAccountHomeInjector;
import dalrolia.ExcludeAccountSuccessInjector;
import dalrolia.ExcludeAccountValidateAppPasswordInjector;
import dalrolia.FaqActivityInjector;
import dalrolia.FirstAccessActivityInjector;
import dalrolia.ForceUpdateActivityInjector;
import dalrolia.GateActivityInjector;
import dalrolia.GenericErrorActivityInjector;
import dalrolia.HelpMenuActivityInjector;
import dalrolia.HomeBankActivityInjector;
import dalrolia.ImpervaErrorActivityInjector;
import dalrolia.InsuranceActivityInjector;
import dalrolia.LocationPermissionActivityInjector;
import dalrolia.MaintenanceActivityInjector;
import dalrolia.MyCreditCardsActivityInjector;
import dalrolia.NetworkErrorActivityInjector;
import dalrolia.VirtualCardDailyLimitedExceededInjector;
import dalrolia.OnBoardingActivityInjector;
import dalrolia.PixActivityInjector;
import dalrolia.PreLoginActivityComponent;
import dalrolia.PrepayInstallmentActivityInjector;
import dalrolia.ProductsActivityInjector;
import dalrolia.ProfileActivityInjector;
import dalrolia.ProfileInfoActivityInjector;
import dalrolia.PwaActivityInjector;
import dalrolia.RegistrationDataActivityInjector;
import dalrolia.SelectAddressInjector;
import dalrolia.SelectCellPhoneActivityInjector;
import dalrolia.SelectEmailActivityInjector;
import dalrolia.SelfieCaptureActivityInjector;
import dalrolia.ServiceBuilder;
import dalrolia.ServiceMenuActivityInjector;
import dalrolia.CardSettingsInjector;
import dalrolia.ShoppingActivityInjector;
import dalrolia.ShoppingConstructionActivityInjector;
import dalrolia.ShoppingWebViewActivityInjector;
import dalrolia.ShortcutEditActivityInjector;
import javax.inject.Singleton;
import dalrolia.SplashActivityInjector;
import dalrolia.StatementActivityInjector;
import dalrolia.StatementFullGenericErrorActivityInjector;
import dalrolia.SuccessAddressChangeInjector;
import dalrolia.SuccessChangeCellphoneActivityInjector;
import dalrolia.SuggestUpdateActivityInjector;
import dalrolia.TalkToUsActivityInjector;
import dalrolia.TedDepositActivityInjector;
import dalrolia.ThumbRateAppActivityInjector;
import dalrolia.UnblockCreditCardActivityInjector;
import dalrolia.UnconfirmedCellActivityInjector;
import dalrolia.UnsecureDeviceActivityInjector;
import dalrolia.UpdateAddressActivityInjector;
import dalrolia.UpdateAddressInjector;
import dalrolia.ValidatePinActivityInjector;
import dalrolia.ValidatePinUnblockCreditCardActivityInjector;
import dalrolia.ValidatePinUnlockCardActivityInjector;
import dalrolia.ValidateSmsTokenActivityComponent;
import dalrolia.ValidateSmsTokenActivityInjector;
import dalrolia.VirtualCardActivityInjector;
import dalrolia.VirtualCardOnboardingInjector;
import dalrolia.VoucherCodeActivityInjector;
import dalrolia.VoucherOnBoardingActivityInjector;
import dalrolia.WebViewActivityInjector;
import dalrolia.ParceleActivityInjector;

import com.ds.annecy.brands.atc.di.HiltWrapper_BrandModuleAtc;
import com.ds.annecy.brands.csf.di.HiltWrapper_BrandModuleCsf;
import com.ds.annecy.brands.sams.di.HiltWrapper_BrandModuleSams;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Holds no state or logic of its own and only nests the component and builder-module types. The
 * three builder modules with a dollar sign in their names are separate top-level interfaces of
 * this package, not members of this class. Their binary names still look exactly like nested ones.
 * A nested type named ActivityCBuilderModule, ActivityRetainedCBuilderModule or
 * ServiceCBuilderModule added here would therefore share a class-file name with one of them. That
 * is why those three are referenced with the dollar form, while the nested modules are referenced
 * with a dot.
 */
public final class CustomApplication_HiltComponents {
  /**
   * Makes FragmentC a child of ActivityC, the only component that lists this module, so each
   * FragmentC sees every binding of ActivityC, ActivityRetainedC and SingletonC. If the module
   * were dropped from ActivityC's list, FragmentComponentBuilder would be left unbound there. The
   * fragment-builder entry point that ActivityC implements would then fail to compile with a
   * missing binding. Listing the module in a different component would move the point where
   * fragments hang in the tree, and with it the set of bindings they can reach.
   */
  @Module(
      subcomponents = CustomApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(CustomApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Makes ViewC a child of ActivityC, the only component listing it. A ViewC can therefore use
   * bindings from ActivityC, ActivityRetainedC and SingletonC, but nothing from FragmentC.
   * ViewWithFragmentC, by contrast, hangs below FragmentC through its own builder module. Removing
   * this module from ActivityC would leave ViewComponentBuilder unbound there, and the
   * view-builder entry point that ActivityC implements depends on that binding.
   */
  @Module(
      subcomponents = CustomApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(CustomApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Makes ViewModelC a child of ActivityRetainedC rather than of ActivityC. A view model's
   * dependencies can therefore come from ActivityRetainedC and SingletonC, but never from
   * ActivityC, FragmentC or the view components, which are its siblings or their descendants.
   * Because the parent is ActivityRetainedC, the ViewModelComponentBuilder bound here is also
   * visible to ActivityC and everything below it. A dependency bound only in ActivityC's modules
   * would stop a view model from compiling, so such a binding has to move up to ActivityRetainedC
   * or SingletonC.
   */
  @Module(
      subcomponents = CustomApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Answers requests for Hilt's ViewModelComponentBuilder with a new ViewModelC.Builder each
     * time. The parameter must stay assignable to the return type, which holds because
     * ViewModelC.Builder extends ViewModelComponentBuilder. Renaming or reparenting ViewModelC
     * only requires this line and that extends clause to agree.
     */
    @Binds
    ViewModelComponentBuilder bind(CustomApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Makes ViewWithFragmentC a child of FragmentC, the deepest link in the tree. A
   * ViewWithFragmentC resolves a request by trying itself, then FragmentC, ActivityC,
   * ActivityRetainedC and finally SingletonC. For example, a key bound only in one of
   * ActivityRetainedC's modules is still found from here, three levels down. A key bound only in
   * ViewC is not found, because ViewC is not an ancestor. The fragment-side view entry point that
   * FragmentC implements reads the builder bound here.
   */
  @Module(
      subcomponents = CustomApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        CustomApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  @Subcomponent(
      modules = {
          AcceptTermsViewModel_HiltModules.KeyModule.class,
          AccountBalanceViewModel_HiltModules.KeyModule.class,
          AccountBlockedNotificationViewModel_HiltModules.KeyModule.class,
          AccountDataViewModel_HiltModules.KeyModule.class,
          AccountViewModel_HiltModules.KeyModule.class,
          AddressConfirmationViewModel_HiltModules.KeyModule.class,
          AnalyticsModule.class,
          ApagBalanceViewModel_HiltModules.KeyModule.class,
          ApagBlockedNotificationViewModel_HiltModules.KeyModule.class,
          ApagCashInViewModel_HiltModules.KeyModule.class,
          ApagSalesViewModel_HiltModules.KeyModule.class,
          ApagServicesViewModel_HiltModules.KeyModule.class,
          ApagSubHomeViewModel_HiltModules.KeyModule.class,
          ApagViewModel_HiltModules.KeyModule.class,
          AppSettingsViewModel_HiltModules.KeyModule.class,
          AppTermsViewModel_HiltModules.KeyModule.class,
          BankSlipViewModel_HiltModules.KeyModule.class,
          BarcodeViewModel_HiltModules.KeyModule.class,
          BenefitsDetailsViewModel_HiltModules.KeyModule.class,
          BenefitsViewModel_HiltModules.KeyModule.class,
          BlockedPasswordViewModel_HiltModules.KeyModule.class,
          BlockingReasonViewModel_HiltModules.KeyModule.class,
          CardBenefitsMenuViewModel_HiltModules.KeyModule.class,
          CardDuplicateViewModel_HiltModules.KeyModule.class,
          CardServicesViewModel_HiltModules.KeyModule.class,
          CardSettingsViewModel_HiltModules.KeyModule.class,
          CellPhoneConfirmationViewModel_HiltModules.KeyModule.class,
          ChangeAppPasswordSuccessViewModel_HiltModules.KeyModule.class,
          ChangeAppPasswordViewModel_HiltModules.KeyModule.class,
          ChangeNicknameViewModel_HiltModules.KeyModule.class,
          ChooseInstallmentViewModel_HiltModules.KeyModule.class,
          CompleteRegistrationViewModel_HiltModules.KeyModule.class,
          ConfirmAddressViewModel_HiltModules.KeyModule.class,
          br.com.cysanex.dalrolia.profile.features.address.confirmaddress.viewmodel.ConfirmAddressViewModel_HiltModules.KeyModule.class,
          ConfirmCellPhoneViewModel_HiltModules.KeyModule.class,
          ConfirmEmailViewModel_HiltModules.KeyModule.class,
          ContractedViewModel_HiltModules.KeyModule.class,
          CreatePasswordFailedViewModel_HiltModules.KeyModule.class,
          CreatePasswordSuccessViewModel_HiltModules.KeyModule.class,
          CreatePasswordViewModel_HiltModules.KeyModule.class,
          CreditCardBlockedViewModel_HiltModules.KeyModule.class,
          CreditCardSettingsViewModel_HiltModules.KeyModule.class,
          CreditCardStatusViewModel_HiltModules.KeyModule.class,
          CreditCardSubHomeViewModel_HiltModules.KeyModule.class,
          CreditCardViewModel_HiltModules.KeyModule.class,
          CurrentBalanceViewModel_HiltModules.KeyModule.class,
          CustomApplication_HiltComponents$ActivityCBuilderModule.class,
          CustomApplication_HiltComponents.ViewModelCBuilderModule.class,
          DataSourceModule.class,
          DataStoreModule.class,
          DepositViewModel_HiltModules.KeyModule.class,
          DetailViewModel_HiltModules.KeyModule.class,
          DetailsViewModel_HiltModules.KeyModule.class,
          DeveloperMenuViewModel_HiltModules.KeyModule.class,
          DigitalAccountBlockedViewModel_HiltModules.KeyModule.class,
          DigitalAccountSubHomeViewModel_HiltModules.KeyModule.class,
          DigitalAccountViewModel_HiltModules.KeyModule.class,
          EditCellPhoneViewModel_HiltModules.KeyModule.class,
          EditEmailViewModel_HiltModules.KeyModule.class,
          EvaluateAppViewModel_HiltModules.KeyModule.class,
          ExcludeAccountConfirmationViewModel_HiltModules.KeyModule.class,
          ExcludeAccountHomeViewModel_HiltModules.KeyModule.class,
          ExcludeAccountSuccessViewModel_HiltModules.KeyModule.class,
          FAQViewModel_HiltModules.KeyModule.class,
          FirstAccessViewModel_HiltModules.KeyModule.class,
          ForceUpdateViewModel_HiltModules.KeyModule.class,
          GateViewModel_HiltModules.KeyModule.class,
          GenericErrorViewModel_HiltModules.KeyModule.class,
          HelpMenuViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HireInsuranceViewModel_HiltModules.KeyModule.class,
          HiringViewModel_HiltModules.KeyModule.class,
          HomeBankViewModel_HiltModules.KeyModule.class,
          HomeBenefitsViewModel_HiltModules.KeyModule.class,
          HomeParceleViewModel_HiltModules.KeyModule.class,
          HomePixViewModel_HiltModules.KeyModule.class,
          ImpervaErrorViewModel_HiltModules.KeyModule.class,
          InsuranceViewModel_HiltModules.KeyModule.class,
          InvoiceViewModel_HiltModules.KeyModule.class,
          LastEntriesViewModel_HiltModules.KeyModule.class,
          LocationPermissionViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MaintenanceViewModel_HiltModules.KeyModule.class,
          MyCardsViewModel_HiltModules.KeyModule.class,
          MyCreditCardsViewModel_HiltModules.KeyModule.class,
          MyInstallmentViewModel_HiltModules.KeyModule.class,
          MyKeyPixViewModel_HiltModules.KeyModule.class,
          MyKeysViewModel_HiltModules.KeyModule.class,
          NetworkErrorViewModel_HiltModules.KeyModule.class,
          NetworkModule.class,
          br.com.cysanex.dalrolia.prepayInstallment.di.NetworkModule.class,
          OfferApagViewModel_HiltModules.KeyModule.class,
          OfferCardViewModel_HiltModules.KeyModule.class,
          OnBoardingViewModel_HiltModules.KeyModule.class,
          PartialBalanceViewModel_HiltModules.KeyModule.class,
          PaymentSelectionViewModel_HiltModules.KeyModule.class,
          PendingSimulationSummaryViewModel_HiltModules.KeyModule.class,
          PersonalCreditViewModel_HiltModules.KeyModule.class,
          PersonalInsuranceViewModel_HiltModules.KeyModule.class,
          PixViewModel_HiltModules.KeyModule.class,
          PreLoginViewModel_HiltModules.KeyModule.class,
          PrepayInstallmentPaymentMethodViewModel_HiltModules.KeyModule.class,
          PrepayInstallmentQuantityViewModel_HiltModules.KeyModule.class,
          PrepayInstallmentSummaryViewModel_HiltModules.KeyModule.class,
          PrepayInstallmentViewModel_HiltModules.KeyModule.class,
          ProductsViewModel_HiltModules.KeyModule.class,
          ProfileInfoViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          PwaViewModel_HiltModules.KeyModule.class,
          QuantityOfInstallmentsViewModel_HiltModules.KeyModule.class,
          RecentActivitiesViewModel_HiltModules.KeyModule.class,
          RegisterKeyViewModel_HiltModules.KeyModule.class,
          RegistrationDataViewModel_HiltModules.KeyModule.class,
          RepositoryModule.class,
          br.com.cysanex.dalrolia.prepayInstallment.di.RepositoryModule.class,
          SelectAddressViewModel_HiltModules.KeyModule.class,
          SelectCellPhoneViewModel_HiltModules.KeyModule.class,
          SelectEmailViewModel_HiltModules.KeyModule.class,
          ServiceMenuViewModel_HiltModules.KeyModule.class,
          ServicesFieldViewModel_HiltModules.KeyModule.class,
          ShoppingConstructionViewModel_HiltModules.KeyModule.class,
          ShoppingViewModel_HiltModules.KeyModule.class,
          ShortcutEditViewModel_HiltModules.KeyModule.class,
          ShortcutViewModel_HiltModules.KeyModule.class,
          ShowcaseViewModel_HiltModules.KeyModule.class,
          SimulationSummaryViewModel_HiltModules.KeyModule.class,
          SimulationsViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StatementViewModel_HiltModules.KeyModule.class,
          SuccessAddressChangeViewModel_HiltModules.KeyModule.class,
          SuccessChangeCellPhoneViewModel_HiltModules.KeyModule.class,
          SuccessChangeEmailViewModel_HiltModules.KeyModule.class,
          SuggestUpdateViewModel_HiltModules.KeyModule.class,
          TalkToUsViewModel_HiltModules.KeyModule.class,
          TedDepositViewModel_HiltModules.KeyModule.class,
          ThumbRateAppViewModel_HiltModules.KeyModule.class,
          TotalBalanceViewModel_HiltModules.KeyModule.class,
          UnconfirmedCellViewModel_HiltModules.KeyModule.class,
          UnlockViewModel_HiltModules.KeyModule.class,
          UnsecureDeviceViewModel_HiltModules.KeyModule.class,
          UpdateAddressViewModel_HiltModules.KeyModule.class,
          br.com.cysanex.dalrolia.profile.features.address.updateaddress.viewmodel.UpdateAddressViewModel_HiltModules.KeyModule.class,
          UseCaseModule.class,
          ValidateAppPasswordViewModel_HiltModules.KeyModule.class,
          ValidatePinUnblockCreditCardViewModel_HiltModules.KeyModule.class,
          ValidatePinUnlockCardViewModel_HiltModules.KeyModule.class,
          ValidatePinViewModel_HiltModules.KeyModule.class,
          ValidateSmsTokenLoggedOutViewModel_HiltModules.KeyModule.class,
          ValidateSmsTokenViewModel_HiltModules.KeyModule.class,
          VirtualCardViewModel_HiltModules.KeyModule.class,
          WebViewViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Declares no methods of its own; Dagger takes the setters and the build method from
    // ActivityRetainedBuilder. ActivityRetainedCBuilderModule's @Binds passes this type where
    // ActivityRetainedComponentBuilder is expected. ActivityRetainedBuilder therefore has to
    // remain a subtype of that Hilt interface, or the module stops compiling. A new
    // ActivityRetainedC can come only from this builder, which is obtained through SingletonC, so
    // the root component must be built first.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedBuilder {
    }
  }

  /**
   * Has no scope annotation, so Dagger accepts only unscoped bindings from its own modules. Its
   * four modules only attach FragmentC and ViewC and add Hilt's activity and view-model-factory
   * modules, so every application binding its activities need comes from ActivityRetainedC or
   * SingletonC. Each injector interface it implements adds component methods that Dagger must
   * implement, and every dependency those methods need must resolve here or in an ancestor. A key
   * bound only in ViewModelC is out of reach, because that component is a sibling. A key bound in
   * an ancestor must not be bound again here, except as a multibinding contribution.
   */
  @Subcomponent(
      modules = {
          CustomApplication_HiltComponents.FragmentCBuilderModule.class,
          CustomApplication_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements DepositActivityInjector, TedDepositActivityInjector, AccountBalanceActivityInjector, BlockedPasswordActivityInjector, CellPhoneConfirmationActivityInjector, CreditCardBlockedInjector, DigitalAccountBlockedActivityInjector, GateActivityInjector, LoginActivityComponent, CreatePasswordActivityComponent, CreatePasswordFailedComponent, CreatePasswordSuccessComponent, PreLoginActivityComponent, ValidateSmsTokenActivityComponent, AcceptTermsActivityComponent, BenefitsActivityComponent, CardDirectDuplicateActivityInjector, CardDuplicateActivityInjector, ConfirmAddressActivityInjector, UpdateAddressActivityInjector, BlockedPinActivityInjector, BaseActivityInjector, GenericErrorActivityInjector, ImpervaErrorActivityInjector, NetworkErrorActivityInjector, BarcodeActivityInjector, DeveloperMenuActivityInjector, EvaluateAppActivityInjector, ValidateSmsTokenActivityInjector, UnblockCreditCardActivityInjector, ValidatePinUnblockCreditCardActivityInjector, UnconfirmedCellActivityInjector, ValidatePinActivityInjector, WebViewActivityInjector, UnsecureDeviceActivityInjector, DialMyAppActivityInjector, FirstAccessActivityInjector, MaintenanceActivityInjector, LocationPermissionActivityInjector, ProductsActivityInjector, SplashActivityInjector, TalkToUsActivityInjector, ForceUpdateActivityInjector, SuggestUpdateActivityInjector, ApagBenefitsActivityInjector, CardBenefitsActivityInjector, CompleteRegistrationActivityInjector, HelpMenuActivityInjector, HomeBankActivityInjector, OnBoardingActivityInjector, ThumbRateAppActivityInjector, ServiceMenuActivityInjector, ShortcutEditActivityInjector, ApagSubHomeActivityInjector, ValidatePinUnlockCardActivityInjector, MyCreditCardsActivityInjector, CreditCardSubHomeActivityInjector, CreditCardSettingsActivityInjector, AccountDataActivityInjector, DigitalAccountSubHomeActivityInjector, InsuranceActivityInjector, SelfieCaptureActivityInjector, VoucherCodeActivityInjector, PwaActivityInjector, VoucherOnBoardingActivityInjector, ParceleActivityInjector, PixActivityInjector, PrepayInstallmentActivityInjector, ExcludeAccountConfirmationInjector, ExcludeAccountHomeInjector, ExcludeAccountValidateAppPasswordInjector, ExcludeAccountSuccessInjector, BlockedPinInjector, ConfirmAddressInjector, SelectAddressInjector, UpdateAddressInjector, SuccessAddressChangeInjector, AppSettingsInjector, AppSettingsValidateAppPasswordInjector, CardSettingsInjector, ConfirmCellPhoneInjector, EditCellPhoneInjector, SelectCellPhoneActivityInjector, SuccessChangeCellphoneActivityInjector, ChangeAppPasswordActivityInjector, ChangeAppPasswordSuccessActivityInjector, ConfirmEmailActivityInjector, ChangeNicknameActivityInjector, EditEmailActivityInjector, SelectEmailActivityInjector, ProfileInfoActivityInjector, ProfileActivityInjector, SuccessChangeEmailActivityInjector, RegistrationDataActivityInjector, AppTermsActivityInjector, FaqActivityInjector, ShoppingActivityInjector, ShoppingConstructionActivityInjector, ShoppingWebViewActivityInjector, StatementFullGenericErrorActivityInjector, StatementActivityInjector, DetailsActivityInjector, VirtualCardActivityInjector, VirtualCardDailyLimitedExceededInjector, VirtualCardOnboardingInjector, BlockedPinInjector2, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Inherits everything from ActivityBuilder. ActivityCBuilderModule's @Binds hands this type
    // out as ActivityComponentBuilder, so ActivityBuilder must stay assignable to that Hilt
    // interface. The builder is bound in ActivityRetainedC and is visible only there and in its
    // children. An ActivityC can therefore be created only after its ActivityRetainedC exists, and
    // any instances that the inherited setters demand have to be supplied before build is called.
    @Subcomponent.Builder
    public interface Builder extends ActivityBuilder {
    }
  }

  /**
   * Unscoped like ActivityC, so only unscoped bindings may be added through its modules; its
   * single module merely attaches ViewWithFragmentC. It implements none of the per-screen injector
   * interfaces that ActivityC carries, only Hilt's fragment component, view-model-factory and
   * view-builder entry points. A dependency needed inside FragmentC resolves in FragmentC,
   * ActivityC, ActivityRetainedC or SingletonC, never in ViewC, which is a sibling. Each FragmentC
   * belongs to exactly one ActivityC, the one whose builder created it.
   */
  @Subcomponent(
      modules = CustomApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  public abstract static class ServiceC implements CustomFirebaseMessagingServiceInjector, ServiceComponent, GeneratedComponent {
    /**
     * Declares nothing itself; the setters and the build method come from ServiceBuilder.
     * ServiceCBuilderModule hands this type out as ServiceComponentBuilder, so ServiceBuilder must
     * stay assignable to that interface. The builder is reachable only from SingletonC, its sole
     * parent, and each request yields a fresh, unshared builder.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceBuilder {
    }
  }

  /**
   * Holds the other half of each view-model registration: each BindsModule here matches by name a
   * KeyModule in ActivityRetainedC. Adding or removing a view model therefore means changing both
   * lists together. BenefitsDetailsModule, BenefitsDomainModule, CardBenefitsMenuModule,
   * DetailUseCaseModule, HireInsuranceUseCaseModule, InsuranceUseCaseModule, MyKeysUseCaseModule
   * and parcele's UseCaseModule sit here, so their bindings are visible only inside ViewModelC and
   * not to activities or ActivityRetainedC. The component is unscoped, so those modules may hold
   * only unscoped bindings. Parcele's UseCaseModule is fully qualified because the bare name means
   * prepayInstallment's.
   */
  @Subcomponent(
      modules = {
          AcceptTermsViewModel_HiltModules.BindsModule.class,
          AccountBalanceViewModel_HiltModules.BindsModule.class,
          AccountBlockedNotificationViewModel_HiltModules.BindsModule.class,
          AccountDataViewModel_HiltModules.BindsModule.class,
          AccountViewModel_HiltModules.BindsModule.class,
          AddressConfirmationViewModel_HiltModules.BindsModule.class,
          ApagBalanceViewModel_HiltModules.BindsModule.class,
          ApagBlockedNotificationViewModel_HiltModules.BindsModule.class,
          ApagCashInViewModel_HiltModules.BindsModule.class,
          ApagSalesViewModel_HiltModules.BindsModule.class,
          ApagServicesViewModel_HiltModules.BindsModule.class,
          ApagSubHomeViewModel_HiltModules.BindsModule.class,
          ApagViewModel_HiltModules.BindsModule.class,
          AppSettingsViewModel_HiltModules.BindsModule.class,
          AppTermsViewModel_HiltModules.BindsModule.class,
          BankSlipViewModel_HiltModules.BindsModule.class,
          BarcodeViewModel_HiltModules.BindsModule.class,
          BenefitsDetailsModule.class,
          BenefitsDetailsViewModel_HiltModules.BindsModule.class,
          BenefitsDomainModule.class,
          BenefitsViewModel_HiltModules.BindsModule.class,
          BlockedPasswordViewModel_HiltModules.BindsModule.class,
          BlockingReasonViewModel_HiltModules.BindsModule.class,
          CardBenefitsMenuModule.class,
          CardBenefitsMenuViewModel_HiltModules.BindsModule.class,
          CardDuplicateViewModel_HiltModules.BindsModule.class,
          CardServicesViewModel_HiltModules.BindsModule.class,
          CardSettingsViewModel_HiltModules.BindsModule.class,
          CellPhoneConfirmationViewModel_HiltModules.BindsModule.class,
          ChangeAppPasswordSuccessViewModel_HiltModules.BindsModule.class,
          ChangeAppPasswordViewModel_HiltModules.BindsModule.class,
          ChangeNicknameViewModel_HiltModules.BindsModule.class,
          ChooseInstallmentViewModel_HiltModules.BindsModule.class,
          CompleteRegistrationViewModel_HiltModules.BindsModule.class,
          ConfirmAddressViewModel_HiltModules.BindsModule.class,
          br.com.cysanex.dalrolia.profile.features.address.confirmaddress.viewmodel.ConfirmAddressViewModel_HiltModules.BindsModule.class,
          ConfirmCellPhoneViewModel_HiltModules.BindsModule.class,
          ConfirmEmailViewModel_HiltModules.BindsModule.class,
          ContractedViewModel_HiltModules.BindsModule.class,
          CreatePasswordFailedViewModel_HiltModules.BindsModule.class,
          CreatePasswordSuccessViewModel_HiltModules.BindsModule.class,
          CreatePasswordViewModel_HiltModules.BindsModule.class,
          CreditCardBlockedViewModel_HiltModules.BindsModule.class,
          CreditCardSettingsViewModel_HiltModules.BindsModule.class,
          CreditCardStatusViewModel_HiltModules.BindsModule.class,
          CreditCardSubHomeViewModel_HiltModules.BindsModule.class,
          CreditCardViewModel_HiltModules.BindsModule.class,
          CurrentBalanceViewModel_HiltModules.BindsModule.class,
          DepositViewModel_HiltModules.BindsModule.class,
          DetailUseCaseModule.class,
          DetailViewModel_HiltModules.BindsModule.class,
          DetailsViewModel_HiltModules.BindsModule.class,
          DeveloperMenuViewModel_HiltModules.BindsModule.class,
          DigitalAccountBlockedViewModel_HiltModules.BindsModule.class,
          DigitalAccountSubHomeViewModel_HiltModules.BindsModule.class,
          DigitalAccountViewModel_HiltModules.BindsModule.class,
          EditCellPhoneViewModel_HiltModules.BindsModule.class,
          EditEmailViewModel_HiltModules.BindsModule.class,
          EvaluateAppViewModel_HiltModules.BindsModule.class,
          ExcludeAccountConfirmationViewModel_HiltModules.BindsModule.class,
          ExcludeAccountHomeViewModel_HiltModules.BindsModule.class,
          ExcludeAccountSuccessViewModel_HiltModules.BindsModule.class,
          FAQViewModel_HiltModules.BindsModule.class,
          FirstAccessViewModel_HiltModules.BindsModule.class,
          ForceUpdateViewModel_HiltModules.BindsModule.class,
          GateViewModel_HiltModules.BindsModule.class,
          GenericErrorViewModel_HiltModules.BindsModule.class,
          HelpMenuViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HireInsuranceUseCaseModule.class,
          HireInsuranceViewModel_HiltModules.BindsModule.class,
          HiringViewModel_HiltModules.BindsModule.class,
          HomeBankViewModel_HiltModules.BindsModule.class,
          HomeBenefitsViewModel_HiltModules.BindsModule.class,
          HomeParceleViewModel_HiltModules.BindsModule.class,
          HomePixViewModel_HiltModules.BindsModule.class,
          ImpervaErrorViewModel_HiltModules.BindsModule.class,
          InsuranceUseCaseModule.class,
          InsuranceViewModel_HiltModules.BindsModule.class,
          InvoiceViewModel_HiltModules.BindsModule.class,
          LastEntriesViewModel_HiltModules.BindsModule.class,
          LocationPermissionViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MaintenanceViewModel_HiltModules.BindsModule.class,
          MyCardsViewModel_HiltModules.BindsModule.class,
          MyCreditCardsViewModel_HiltModules.BindsModule.class,
          MyInstallmentViewModel_HiltModules.BindsModule.class,
          MyKeyPixViewModel_HiltModules.BindsModule.class,
          MyKeysUseCaseModule.class,
          MyKeysViewModel_HiltModules.BindsModule.class,
          NetworkErrorViewModel_HiltModules.BindsModule.class,
          OfferApagViewModel_HiltModules.BindsModule.class,
          OfferCardViewModel_HiltModules.BindsModule.class,
          OnBoardingViewModel_HiltModules.BindsModule.class,
          PartialBalanceViewModel_HiltModules.BindsModule.class,
          PaymentSelectionViewModel_HiltModules.BindsModule.class,
          PendingSimulationSummaryViewModel_HiltModules.BindsModule.class,
          PersonalCreditViewModel_HiltModules.BindsModule.class,
          PersonalInsuranceViewModel_HiltModules.BindsModule.class,
          PixViewModel_HiltModules.BindsModule.class,
          PreLoginViewModel_HiltModules.BindsModule.class,
          PrepayInstallmentPaymentMethodViewModel_HiltModules.BindsModule.class,
          PrepayInstallmentQuantityViewModel_HiltModules.BindsModule.class,
          PrepayInstallmentSummaryViewModel_HiltModules.BindsModule.class,
          PrepayInstallmentViewModel_HiltModules.BindsModule.class,
          ProductsViewModel_HiltModules.BindsModule.class,
          ProfileInfoViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          PwaViewModel_HiltModules.BindsModule.class,
          QuantityOfInstallmentsViewModel_HiltModules.BindsModule.class,
          RecentActivitiesViewModel_HiltModules.BindsModule.class,
          RegisterKeyViewModel_HiltModules.BindsModule.class,
          RegistrationDataViewModel_HiltModules.BindsModule.class,
          SelectAddressViewModel_HiltModules.BindsModule.class,
          SelectCellPhoneViewModel_HiltModules.BindsModule.class,
          SelectEmailViewModel_HiltModules.BindsModule.class,
          ServiceMenuViewModel_HiltModules.BindsModule.class,
          ServicesFieldViewModel_HiltModules.BindsModule.class,
          ShoppingConstructionViewModel_HiltModules.BindsModule.class,
          ShoppingViewModel_HiltModules.BindsModule.class,
          ShortcutEditViewModel_HiltModules.BindsModule.class,
          ShortcutViewModel_HiltModules.BindsModule.class,
          ShowcaseViewModel_HiltModules.BindsModule.class,
          SimulationSummaryViewModel_HiltModules.BindsModule.class,
          SimulationsViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StatementViewModel_HiltModules.BindsModule.class,
          SuccessAddressChangeViewModel_HiltModules.BindsModule.class,
          SuccessChangeCellPhoneViewModel_HiltModules.BindsModule.class,
          SuccessChangeEmailViewModel_HiltModules.BindsModule.class,
          SuggestUpdateViewModel_HiltModules.BindsModule.class,
          TalkToUsViewModel_HiltModules.BindsModule.class,
          TedDepositViewModel_HiltModules.BindsModule.class,
          ThumbRateAppViewModel_HiltModules.BindsModule.class,
          TotalBalanceViewModel_HiltModules.BindsModule.class,
          UnconfirmedCellViewModel_HiltModules.BindsModule.class,
          UnlockViewModel_HiltModules.BindsModule.class,
          UnsecureDeviceViewModel_HiltModules.BindsModule.class,
          UpdateAddressViewModel_HiltModules.BindsModule.class,
          br.com.cysanex.dalrolia.profile.features.address.updateaddress.viewmodel.UpdateAddressViewModel_HiltModules.BindsModule.class,
          br.com.cysanex.dalrolia.parcele.di.module.UseCaseModule.class,
          ValidateAppPasswordViewModel_HiltModules.BindsModule.class,
          ValidatePinUnblockCreditCardViewModel_HiltModules.BindsModule.class,
          ValidatePinUnlockCardViewModel_HiltModules.BindsModule.class,
          ValidatePinViewModel_HiltModules.BindsModule.class,
          ValidateSmsTokenLoggedOutViewModel_HiltModules.BindsModule.class,
          ValidateSmsTokenViewModel_HiltModules.BindsModule.class,
          VirtualCardViewModel_HiltModules.BindsModule.class,
          WebViewViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Inherits its methods from Hilt's ViewModelComponentBuilder, the type that
    // ViewModelCBuilderModule binds it to. The builder is visible in ActivityRetainedC and all its
    // descendants, so a ViewModelC can be started from the retained component or from ActivityC.
    // Any instances required by the inherited setters must be set before build is called, and each
    // request returns a separate builder.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A leaf under ActivityC with no modules and no scope, so it adds no bindings and resolves every
   * request through ActivityC, ActivityRetainedC and SingletonC. Nothing from FragmentC is
   * reachable here, because FragmentC is a sibling. A view whose dependencies live in a fragment's
   * component therefore has to be injected through ViewWithFragmentC instead. Any binding placed
   * here later would have to be unscoped, since this component carries no scope annotation.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Gets its setters and build method from ViewComponentBuilder, the Hilt type that
     * ViewCBuilderModule binds it to. The builder exists only within ActivityC and below, so a
     * ViewC always belongs to an existing ActivityC.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * The deepest leaf of the tree, under FragmentC, with no modules of its own, so every request
   * climbs through FragmentC, ActivityC, ActivityRetainedC and SingletonC. It is the only view
   * component that can reach FragmentC's bindings. No scope annotation is present, so any module
   * added later must bind only unscoped keys. A key it binds must also not already be bound in any
   * of those four ancestors, except as a multibinding contribution, or Dagger reports a duplicate
   * binding.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Inherits its methods from ViewWithFragmentComponentBuilder, to which
     * ViewWithFragmentCBuilderModule binds it. It can be reached only from FragmentC and its
     * descendants, so a live FragmentC has to exist before a ViewWithFragmentC can be built.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Application-wide root component. Its scope annotation makes every binding marked with
   * Singleton a single instance per built SingletonC. A binding carrying a different scope
   * cannot be installed here. ApplicationContextModule supplies the application Context and has to
   * be handed to the component's builder. The ActivityRetainedC and ServiceC builder modules
   * attach the two direct children. AnalyticsModule appears twice, from card and from parcele.
   * DispatchersModule also appears twice: the bare name is the imported insurance one and the
   * other is parcele's. The three brand modules are installed side by side, so they can coexist
   * only while they bind distinct keys or contribute to multibindings. The builder entry points
   * let the retained and service component managers get their builders from this component.
   * FragmentGetContextFixEntryPoint reads the flag supplied by its wrapper module.
   */
  @Singleton
  @Component(
      modules = {
          AccountManagementModule.class,
          br.com.cysanex.dalrolia.card.di.AnalyticsModule.class,
          br.com.cysanex.dalrolia.parcele.di.module.AnalyticsModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          AuthenticationModule.class,
          BenefitsDataModule.class,
          CardModule.class,
          CommonsModule.class,
          CoreNetworkModule.class,
          CustomApplication_HiltComponents$ActivityRetainedCBuilderModule.class,
          CustomApplication_HiltComponents$ServiceCBuilderModule.class,
          DetailAnalyticsModule.class,
          DetailRepositoryModule.class,
          DispatchersModule.class,
          br.com.cysanex.dalrolia.parcele.di.module.DispatchersModule.class,
          ExcludeAccountModule.class,
          FeatureFlagsModule.class,
          HelpersModule.class,
          HiltWrapper_BrandModuleAtc.class,
          HiltWrapper_BrandModuleCsf.class,
          HiltWrapper_BrandModuleSams.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HireRepositoryModule.class,
          HiringAnalyticsModule.class,
          HomeAnalyticsModule.class,
          HomeBankModule.class,
          MyKeysRepositoryModule.class,
          PixNetworkModule.class,
          ProfileModule.class,
          SecurityModule.class,
          ShortcutEditAnalyticsModule.class,
          ShowCaseNetworkModule.class,
          ShowCaseRepositoryModule.class,
          ShowcaseAnalyticsModule.class,
          StatementModule.class,
          UnlockAnalyticsModule.class,
          VirtualCardModule.class
      }
  )
  public abstract static class SingletonC implements AppComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }
}
