/*
 * Fills the fields of a LoginViewModel from fifteen Provider instances under Dagger's
 * MembersInjector contract. The constructor stores one provider per dependency. injectMembers
 * calls get() on each provider and passes the value to a static setter that writes the matching
 * field directly. Every method also updates the static counters state and nextState, each time by
 * adding a constant and reducing modulo 128. The parity of the result picks either the normal path
 * or one that throws after the field is written. The counters are shared by all instances, so the
 * branch taken depends on every earlier call.
 */
package br.com.cysanex.dalrolia.authentication.features.login.viewmodel;

import br.com.cysanex.dalrolia.authentication.features.login.domain.LogInUseCase;
import br.com.cysanex.dalrolia.commons.features.clientidentification.domain.ClientIdentificationUseCase;
import br.com.cysanex.dalrolia.commons.features.statement.StatementDetailsTransactionList;
import br.com.cysanex.dalrolia.commons.toggle.domain.FetchFeatureTogglesUseCase;
import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler;

import javax.inject.Provider;
import dalrolia.StatementMonthsHolder;
import dalrolia.AnalyticsTracker;
import dalrolia.AuthInfoHolder;
import dalrolia.PasswordAuthenticator;
import dalrolia.MarketingCloudPushManager;
import dalrolia.RecaptchaProvider;
import dalrolia.RemoteConfigManager;
import dalrolia.PreferencesStorage;
import dalrolia.DataStorage;
import dalrolia.UserInfoHolder;

import dagger.MembersInjector;

public final class LoginViewModel_MembersInjector implements MembersInjector {
  // Counters driving the opaque branch checks spread through this class.
  private static int state = 1;

  /**
   * Partner counter to state; methods alternate which one they read and which they write, and
   * because every write is a non-negative sum reduced modulo 128, both stay within 0 to 127.
   */
  private static int nextState;

  /**
   * One Provider per injected field; injectMembers reads each at most once per call, in
   * declaration order, so get() runs at injection time, not at construction.
   */
  private final Provider<LogInUseCase> loginUseCaseProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<DataStorage> encryptedStorageProvider;

  private final Provider<PasswordAuthenticator> fingerprintProvider;

  private final Provider<RecaptchaProvider> recaptchaProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<AuthInfoHolder> authenticationInfoProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<AuditInfoHandler> auditInfoHandlerProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<ClientIdentificationUseCase> clientIdentificationUseCaseProvider;

  private final Provider<MarketingCloudPushManager> marketingCloudProvider;

  private final Provider<FetchFeatureTogglesUseCase> fetchFeatureFlagsUseCaseProvider;

  private final Provider<StatementMonthsHolder> statementInfoProvider;

  private final Provider<StatementDetailsTransactionList> statementDetailsTransactionListProvider;

  /**
   * Generic entry point: casts to LoginViewModel, so any other type fails with ClassCastException
   * before a field is touched, then delegates to the typed overload.
   */
  @Override
  public void injectMembers(Object instance) {
    int i = 2 % 2;
    int i1 = state;
    int i2 = i1 & 0x1d;
    // i2 - ~-(-y) - 1 simplifies to i2 + y, and (state & 0x1d) + (state | 0x1d) equals state + 29;
    // from the initial state 1 this gives 30, stored in nextState.
    int i3 = i2 - ~-(-(i1 ^ 0x1d | i2)) - 1;
    nextState = i3 % 128;
    int i4 = i3 % 2;
    injectMembers((LoginViewModel) instance);
    int i5 = nextState;
    // (x ^ k) + ((x & k) << 1) is x + k, here nextState + 25; after a first full injection
    // nextState is 126, giving 151 and state 23, which is odd, so the call returns normally.
    int i6 = (i5 ^ 0x19) + ((i5 & 0x19) << 1);
    state = i6 % 128;
    if (i6 % 2 == 0) {
      int i7 = 23 / 0;
    }
  }

  /**
   * Only stores the providers; nothing is resolved here, so a failing get() surfaces during
   * injectMembers instead.
   */
  public LoginViewModel_MembersInjector(Provider<LogInUseCase> loginUseCaseProvider,
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<DataStorage> encryptedStorageProvider,
      Provider<PasswordAuthenticator> fingerprintProvider,
      Provider<RecaptchaProvider> recaptchaProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<AuthInfoHolder> authenticationInfoProvider,
      Provider<UserInfoHolder> userInfoProvider,
      Provider<AuditInfoHandler> auditInfoHandlerProvider,
      Provider<RemoteConfigManager> customRemoteConfigProvider,
      Provider<ClientIdentificationUseCase> clientIdentificationUseCaseProvider,
      Provider<MarketingCloudPushManager> marketingCloudProvider,
      Provider<FetchFeatureTogglesUseCase> fetchFeatureFlagsUseCaseProvider,
      Provider<StatementMonthsHolder> statementInfoProvider,
      Provider<StatementDetailsTransactionList> statementDetailsTransactionListProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.encryptedStorageProvider = encryptedStorageProvider;
    this.fingerprintProvider = fingerprintProvider;
    this.recaptchaProvider = recaptchaProvider;
    this.analyticsProvider = analyticsProvider;
    this.authenticationInfoProvider = authenticationInfoProvider;
    this.userInfoProvider = userInfoProvider;
    this.auditInfoHandlerProvider = auditInfoHandlerProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.clientIdentificationUseCaseProvider = clientIdentificationUseCaseProvider;
    this.marketingCloudProvider = marketingCloudProvider;
    this.fetchFeatureFlagsUseCaseProvider = fetchFeatureFlagsUseCaseProvider;
    this.statementInfoProvider = statementInfoProvider;
    this.statementDetailsTransactionListProvider = statementDetailsTransactionListProvider;
  }

  /**
   * Sets the fields in a fixed order, with counter updates between the setter calls; each setter
   * also reads and writes the counters, so reordering calls changes which parity checks pass. In a
   * first call, starting from state 1 and nextState 30, every check passes and the method ends
   * with state 15 and nextState 126.
   */
  public void injectMembers(LoginViewModel instance) {
    int i = 2 % 2;
    int i1 = state;
    int i2 = i1 & 0x7b;
    int i3 = -(-(i1 ^ 0x7b | i2));
    // ((a | b) << 1) - (a ^ b) equals a + b, so with i2 = state & 0x7b and i3 = state | 0x7b this
    // is state + 123; from state 1 it yields 124.
    int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
    nextState = i4 % 128;
    int i5 = i4 % 2;
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectCustomSharedPreferences(instance, customSharedPreferencesProvider.get());
    int i6 = state;
    int i7 = i6 & 0x4d;
    int i8 = i7 - ~-(-(i6 ^ 0x4d | i7)) - 1;
    nextState = i8 % 128;
    int i9 = i8 % 2;
    injectEncryptedStorage(instance, encryptedStorageProvider.get());
    injectFingerprint(instance, fingerprintProvider.get());
    int i10 = state + 1;
    nextState = i10 % 128;
    int i11 = i10 % 2;
    injectRecaptcha(instance, recaptchaProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    // nextState + 111; in the first call nextState is 60, giving 171 and state 43, which is odd,
    // so the branch below is skipped.
    int i12 = nextState + 111;
    state = i12 % 128;
    // This branch still assigns authentication and user info before throwing NullPointerException,
    // leaving the instance partly injected.
    if (i12 % 2 == 0) {
      injectAuthenticationInfo(instance, authenticationInfoProvider.get());
      injectUserInfo(instance, userInfoProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    injectAuthenticationInfo(instance, authenticationInfoProvider.get());
    injectUserInfo(instance, userInfoProvider.get());
    injectAuditInfoHandler(instance, auditInfoHandlerProvider.get());
    injectCustomRemoteConfig(instance, customRemoteConfigProvider.get());
    int i13 = nextState;
    int i14 = i13 & 0x57;
    int i15 = i14 + (i13 ^ 0x57 | i14);
    state = i15 % 128;
    // state becomes nextState + 87 reduced; 76 + 87 = 163 gives state 35, which is odd, so the
    // else branch runs. Both branches make the same two injections.
    if (i15 % 2 == 0) {
      injectClientIdentificationUseCase(instance, clientIdentificationUseCaseProvider.get());
      injectMarketingCloud(instance, marketingCloudProvider.get());
      int i16 = 4 / 0;
    } else {
      injectClientIdentificationUseCase(instance, clientIdentificationUseCaseProvider.get());
      injectMarketingCloud(instance, marketingCloudProvider.get());
    }
    int i16 = state;
    // (s & 0x1d) + (s | 0x1d) = s + 29; 99 + 29 = 128 gives nextState 0, so the check below
    // passes.
    int i17 = (i16 & 0x1d) + (i16 | 0x1d);
    nextState = i17 % 128;
    if (i17 % 2 != 0) {
      injectFetchFeatureFlagsUseCase(instance, fetchFeatureFlagsUseCaseProvider.get());
      injectStatementInfo(instance, statementInfoProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    injectFetchFeatureFlagsUseCase(instance, fetchFeatureFlagsUseCaseProvider.get());
    injectStatementInfo(instance, statementInfoProvider.get());
    int i18 = state + 53;
    nextState = i18 % 128;
    int i19 = i18 % 2;
    injectStatementDetailsTransactionList(instance, statementDetailsTransactionListProvider.get());
    int i20 = state;
    // (s ^ 0x6f) - ~((s & 0x6f) << 1) - 1 reduces to s + 111; from state 15 this leaves nextState
    // 126, the value injectMembers(Object) reads next.
    int i21 = (i20 & ~0x6f | ~i20 & 0x6f) - ~((i20 & 0x6f) << 1) - 1;
    nextState = i21 % 128;
    int i22 = i21 % 2;
  }

  /**
   * Writes the field directly, so loginUseCase must be accessible from this package. In a first
   * call 1 + 83 = 84 goes to nextState, then 84 + 61 = 145 is stored as 17 in state.
   */
  public static void injectLoginUseCase(LoginViewModel instance, LogInUseCase loginUseCase) {
    int i = 2 % 2;
    int i1 = state + 83;
    nextState = i1 % 128;
    int i2 = i1 % 2;
    instance.loginUseCase = loginUseCase;
    int i3 = nextState + 61;
    state = i3 % 128;
    int i4 = i3 % 2;
  }

  public static void injectCustomSharedPreferences(LoginViewModel instance,
      PreferencesStorage customSharedPreferences) {
    int i = 2 % 2;
    int i1 = nextState;
    int i2 = i1 & ~0x3b | ~i1 & 0x3b;
    int i3 = (i1 & 0x3b) << 1;
    // XOR plus doubled AND of nextState and 0x3b equals nextState + 59; 84 gives 143, state 15,
    // parity 1.
    int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
    state = i4 % 128;
    int i5 = i4 % 2;
    // The field is assigned before the parity check, so it is set even when the branch below runs.
    instance.customSharedPreferences = customSharedPreferences;
    if (i5 == 0) {
      int i6 = 39 / 0;
    }
    int i6 = nextState;
    int i7 = i6 & 0x13;
    // Twice the OR minus the XOR, i.e. nextState + 19; 84 gives 103, which is odd.
    int i8 = ((i6 ^ 0x13 | i7) << 1) - ((i6 | 0x13) & ~i7);
    state = i8 % 128;
    if (i8 % 2 == 0) {
      int i9 = 16 / 0;
    }
  }

  public static void injectEncryptedStorage(LoginViewModel instance, DataStorage encryptedStorage) {
    int i = 2 % 2;
    int i1 = state;
    int i2 = i1 ^ 0x7d;
    int i3 = -(-((i1 & 0x7d) << 1));
    // Reduces to state + 125; 103 gives 228, so nextState becomes 100.
    int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
    nextState = i4 % 128;
    int i5 = i4 % 2;
    instance.encryptedStorage = encryptedStorage;
    int i6 = nextState;
    int i7 = i6 & 0x77;
    int i8 = i6 ^ 0x77 | i7;
    // i7 & i8 is i7 and i8 | i7 is i8, so this is n + 119; 100 gives 219, stored as 91.
    int i9 = (i7 & i8) + (i8 | i7);
    state = i9 % 128;
    int i10 = i9 % 2;
  }

  public static void injectFingerprint(LoginViewModel instance, PasswordAuthenticator fingerprint) {
    int i = 2 % 2;
    int i1 = state;
    int i2 = i1 & 0x5b;
    int i3 = (i1 ^ 0x5b | i2) << 1;
    int i4 = -((i1 | 0x5b) & ~i2);
    // i3 is twice the OR and i4 is minus the XOR of state and 0x5b, so the sum is state + 91; 91
    // gives 182, so nextState becomes 54.
    int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
    nextState = i5 % 128;
    int i6 = i5 % 2;
    instance.fingerprint = fingerprint;
    // Overwrites nextState again; 91 + 69 = 160 is even, and the division below runs only on odd.
    int i7 = state + 69;
    nextState = i7 % 128;
    if (i7 % 2 != 0) {
      int i8 = 68 / 0;
    }
  }

  public static void injectRecaptcha(LoginViewModel instance, RecaptchaProvider recaptcha) {
    int i = 2 % 2;
    int i1 = state;
    int i2 = i1 & 0x47;
    // state + 71; 91 gives 162, so nextState becomes 34.
    int i3 = i2 - ~(i1 ^ 0x47 | i2) - 1;
    nextState = i3 % 128;
    int i4 = i3 % 2;
    instance.recaptcha = recaptcha;
    int i5 = state;
    int i6 = (i5 ^ 0x61) + ((i5 & 0x61) << 1);
    nextState = i6 % 128;
    int i7 = i6 % 2;
  }

  public static void injectAnalytics(LoginViewModel instance, AnalyticsTracker analytics) {
    int i = 2 % 2;
    int i1 = nextState;
    int i2 = i1 & 0x45;
    // nextState + 69; 60 gives 129, state 1, which is odd, so the assign-then-throw branch is
    // skipped.
    int i3 = ((i1 | 0x45) & ~i2) + (i2 << 1);
    state = i3 % 128;
    if (i3 % 2 == 0) {
      instance.analytics = analytics;
      throw null;
    }
    instance.analytics = analytics;
    int i4 = nextState + 48;
    // ~x + 2x equals x - 1, so this is nextState + 47; 60 gives 107, which is odd.
    int i5 = ~i4 + (i4 << 1);
    state = i5 % 128;
    if (i5 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  public static void injectAuthenticationInfo(LoginViewModel instance,
      AuthInfoHolder authenticationInfo) {
    int i = 2 % 2;
    int i1 = nextState;
    // nextState + 15; 60 gives 75, which is odd, so the throw below is skipped.
    int i2 = ((i1 | 0xf) << 1) - (i1 ^ 0xf);
    state = i2 % 128;
    int i3 = i2 % 2;
    instance.authenticationInfo = authenticationInfo;
    if (i3 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    int i4 = nextState + 112;
    // The same ~x + 2x identity gives nextState + 111; 60 gives 171, stored as 43.
    int i5 = ~i4 + (i4 << 1);
    state = i5 % 128;
    int i6 = i5 % 2;
  }

  public static void injectUserInfo(LoginViewModel instance, UserInfoHolder userInfo) {
    int i = 2 % 2;
    int i1 = state;
    // state + 123; 43 gives 166 and nextState 38, which is even. An odd result would assign the
    // field and then throw.
    int i2 = (i1 & 0x7b) - ~-(-(i1 | 0x7b)) - 1;
    nextState = i2 % 128;
    if (i2 % 2 != 0) {
      instance.userInfo = userInfo;
      ((Object) null).hashCode();
      throw null;
    }
    instance.userInfo = userInfo;
    int i3 = nextState + 81;
    state = i3 % 128;
    if (i3 % 2 == 0) {
      throw null;
    }
  }

  public static void injectAuditInfoHandler(LoginViewModel instance,
      AuditInfoHandler auditInfoHandler) {
    int i = 2 % 2;
    int i1 = state;
    // state + 85; 119 gives 204, so nextState becomes 76.
    int i2 = (i1 & 0x55) + (i1 | 0x55);
    nextState = i2 % 128;
    int i3 = i2 % 2;
    instance.auditInfoHandler = auditInfoHandler;
    int i4 = nextState;
    int i5 = i4 ^ 0x23;
    int i6 = (i4 & 0x23) << 1;
    // nextState + 35; 76 gives 111, which is odd, so no throw.
    int i7 = (i5 & i6) + (i6 | i5);
    state = i7 % 128;
    if (i7 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  public static void injectCustomRemoteConfig(LoginViewModel instance,
      RemoteConfigManager customRemoteConfig) {
    int i = 2 % 2;
    int i1 = nextState;
    int i2 = i1 & 0xf;
    int i3 = (i1 ^ 0xf | i2) << 1;
    int i4 = -((i1 | 0xf) & ~i2);
    // nextState + 15; 76 gives 91, which is odd.
    int i5 = (i3 & i4) + (i4 | i3);
    state = i5 % 128;
    int i6 = i5 % 2;
    instance.customRemoteConfig = customRemoteConfig;
    if (i6 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  public static void injectClientIdentificationUseCase(LoginViewModel instance,
      ClientIdentificationUseCase clientIdentificationUseCase) {
    int i = 2 % 2;
    // 76 + 53 = 129 gives state 1, which is overwritten by the next update.
    int i1 = nextState + 53;
    state = i1 % 128;
    int i2 = i1 % 2;
    instance.clientIdentificationUseCase = clientIdentificationUseCase;
    int i3 = nextState;
    int i4 = i3 ^ 0x17;
    // (n & 0x17 | n ^ 0x17) is n | 0x17, so twice it minus the XOR is n + 23; 76 gives 99, which
    // is odd.
    int i5 = ((i3 & 0x17 | i4) << 1) - i4;
    state = i5 % 128;
    if (i5 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  public static void injectMarketingCloud(LoginViewModel instance,
      MarketingCloudPushManager marketingCloud) {
    int i = 2 % 2;
    int i1 = state;
    int i2 = i1 & 0x7d;
    int i3 = (i1 ^ 0x7d | i2) << 1;
    int i4 = -((i1 | 0x7d) & ~i2);
    // state + 125; 99 gives 224 and nextState 96, parity 0, so the throw is skipped.
    int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
    nextState = i5 % 128;
    int i6 = i5 % 2;
    instance.marketingCloud = marketingCloud;
    if (i6 != 0) {
      throw null;
    }
  }

  public static void injectFetchFeatureFlagsUseCase(LoginViewModel instance,
      FetchFeatureTogglesUseCase fetchFeatureFlagsUseCase) {
    int i = 2 % 2;
    int i1 = nextState;
    int i2 = i1 & 0xb;
    int i3 = i1 ^ 0xb | i2;
    // The same AND/OR identity gives nextState + 11; 0 gives 11, which the next update replaces.
    int i4 = (i2 & i3) + (i3 | i2);
    state = i4 % 128;
    int i5 = i4 % 2;
    instance.fetchFeatureFlagsUseCase = fetchFeatureFlagsUseCase;
    int i6 = nextState;
    // nextState + 111; 0 gives 111.
    int i7 = ((i6 ^ 0x6f | i6 & 0x6f) << 1) - (~i6 & 0x6f | i6 & ~0x6f);
    state = i7 % 128;
    int i8 = i7 % 2;
  }

  public static void injectStatementInfo(LoginViewModel instance,
      StatementMonthsHolder statementInfo) {
    int i = 2 % 2;
    int i1 = nextState;
    int i2 = i1 & 0x1d;
    // ~-x is x - 1, so the expression reduces to nextState + 29.
    int i3 = ((i1 ^ 0x1d | i2) << 1) - ~-((i1 | 0x1d) & ~i2) - 1;
    state = i3 % 128;
    int i4 = i3 % 2;
    instance.statementInfo = statementInfo;
    // -2 - ~x equals x - 1, so this is nextState + 75; 0 gives 75, which is odd.
    int i5 = -2 - ~(nextState + 76);
    state = i5 % 128;
    if (i5 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  public static void injectStatementDetailsTransactionList(LoginViewModel instance,
      StatementDetailsTransactionList statementDetailsTransactionList) {
    int i = 2 % 2;
    int i1 = nextState;
    int i2 = i1 & 0xf;
    int i3 = i1 ^ 0xf | i2;
    // nextState + 15; 0 gives 15, which is odd, so the else branch assigns the field. Both
    // branches set it, and the even one then divides by zero.
    int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
    state = i4 % 128;
    if (i4 % 2 == 0) {
      instance.statementDetailsTransactionList = statementDetailsTransactionList;
      int i5 = 83 / 0;
    } else {
      instance.statementDetailsTransactionList = statementDetailsTransactionList;
    }
  }
}
