/*
 * Builds RequestMakerImpl as a Dagger Factory from seven providers. get advances a pair of static
 * counters and calls createInstance. createInstance then resolves each provider in a fixed order:
 * network status, token, SMS, audit, preferences, router and the notifier. It writes a counter
 * between these lookups and hands the results to newInstance, which runs the constructor. The
 * counters are shared by all three methods and by all factory instances, so the order of the
 * provider calls and of the factory calls decides each value. An odd value at the third step
 * aborts the build.
 */
package br.com.cysanex.dalrolia.security.network.request;

import br.com.cysanex.dalrolia.security.network.audit.remote.AuditHandler;
import br.com.cysanex.dalrolia.security.network.sms.SmsHandler;
import br.com.cysanex.dalrolia.security.network.token.TokenHandler;

import dalrolia.NetworkStatusProvider;
import javax.inject.Provider;
import dalrolia.AuthFinishedNotifier;
import dalrolia.Router;
import dalrolia.PreferencesStorage;

import dagger.internal.Factory;

public final class RequestMakerImpl_Factory implements Factory {
  // Counters mixed on every call; a result with the wrong parity ends in a deliberate exception.
  private static int sequenceNumber = 1;

  private static int previousSequenceNumber;

  private final Provider<NetworkStatusProvider> networkStatusProvider;

  private final Provider<TokenHandler> tokenHandlerProvider;

  private final Provider<SmsHandler> smsHandlerProvider;

  private final Provider<AuditHandler> auditHandlerProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AuthFinishedNotifier> twoFactorObservableProvider;

  @Override
  public Object get() {
    int zero = 2 % 2;
    int previous = previousSequenceNumber;
    int shared = previous & 0x25;
    int doubled = (previous ^ 0x25 | shared) << 1;
    int negated = -((previous | 0x25) & ~shared);
    // doubled plus negated sums to previous + 37. From the initial 0, sequenceNumber becomes 37,
    // and that value later decides whether createInstance throws.
    int next = (doubled ^ negated) + ((negated & doubled) << 1);
    sequenceNumber = next % 128;
    int parity = next % 2;
    RequestMakerImpl requestMakerImpl = createInstance();
    int current = sequenceNumber;
    int common = current & 0x69;
    // This equals current + 105. After a first full build current is 121, so
    // previousSequenceNumber ends at 226 % 128 = 98.
    int following = ((current | 0x69) & ~common) - ~(common << 1) - 1;
    previousSequenceNumber = following % 128;
    int followingParity = following % 2;
    return requestMakerImpl;
  }

  public RequestMakerImpl_Factory(Provider<NetworkStatusProvider> networkStatusProvider, Provider<TokenHandler> tokenHandlerProvider, Provider<SmsHandler> smsHandlerProvider, Provider<AuditHandler> auditHandlerProvider, Provider<PreferencesStorage> customSharedPreferencesProvider, Provider<Router> routerProvider, Provider<AuthFinishedNotifier> twoFactorObservableProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.tokenHandlerProvider = tokenHandlerProvider;
    this.smsHandlerProvider = smsHandlerProvider;
    this.auditHandlerProvider = auditHandlerProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.routerProvider = routerProvider;
    this.twoFactorObservableProvider = twoFactorObservableProvider;
  }

  public RequestMakerImpl createInstance() {
    int zero = 2 % 2;
    int current = sequenceNumber;
    int firstStep = ((current | 0x71) << 1) - (current ^ 0x71);
    previousSequenceNumber = firstStep % 128;
    int firstParity = firstStep % 2;
    NetworkStatusProvider networkStatus = networkStatusProvider.get();
    int afterNetwork = sequenceNumber;
    // secondStep equals sequenceNumber + 59. Counters are rewritten between provider calls, so
    // reordering the gets changes every later value.
    int secondStep = (afterNetwork ^ 0x3c) + ((afterNetwork & 0x3c) << 1) - 1;
    previousSequenceNumber = secondStep % 128;
    int secondParity = secondStep % 2;
    TokenHandler tokenHandler = tokenHandlerProvider.get();
    Provider<SmsHandler> smsHandlerProvider = this.smsHandlerProvider;
    int afterToken = sequenceNumber;
    int differing = afterToken ^ 0x27;
    int doubled = (afterToken & 0x27 | differing) << 1;
    int negated = -differing;
    // thirdStep equals afterToken + 39. With afterToken 37 it is 76, which is even, so the branch
    // below is skipped.
    int thirdStep = ((doubled | negated) << 1) - (doubled ^ negated);
    previousSequenceNumber = thirdStep % 128;
    // On an odd thirdStep, the SMS and audit providers are still both called before throw null
    // raises NullPointerException.
    if (thirdStep % 2 != 0) {
      SmsHandler smsHandler = smsHandlerProvider.get();
      auditHandlerProvider.get();
      throw null;
    }
    SmsHandler smsHandler = smsHandlerProvider.get();
    // The audit result is held untyped and cast to AuditHandler only after the next counter step.
    Object auditObject = auditHandlerProvider.get();
    int afterSms = previousSequenceNumber;
    int smsDiffering = afterSms ^ 0x7b;
    int smsDoubled = (afterSms & 0x7b | smsDiffering) << 1;
    int smsNegated = -smsDiffering;
    int fourthStep = ((smsDoubled | smsNegated) << 1) - (smsDoubled ^ smsNegated);
    sequenceNumber = fourthStep % 128;
    int fourthParity = fourthStep % 2;
    AuditHandler auditHandler = (AuditHandler) auditObject;
    PreferencesStorage preferencesStorage = customSharedPreferencesProvider.get();
    int afterAudit = sequenceNumber;
    // fifthStep reduces to afterAudit + 87. The sixth step, just below, adds 79 to sequenceNumber
    // and overwrites the result. For example, 71 gives 158 and then 150, leaving 22.
    int fifthStep = (afterAudit & ~0x57 | ~afterAudit & 0x57) - ~((afterAudit & 0x57) << 1) - 1;
    previousSequenceNumber = fifthStep % 128;
    int fifthParity = fifthStep % 2;
    Router router = routerProvider.get();
    int sixthStep = sequenceNumber + 79;
    previousSequenceNumber = sixthStep % 128;
    int sixthParity = sixthStep % 2;
    // twoFactorObservableProvider.get() runs as an argument, so it comes after the router lookup
    // and right before the constructor. newInstance then sets sequenceNumber to
    // previousSequenceNumber + 27.
    RequestMakerImpl requestMakerImpl = newInstance(networkStatus, tokenHandler, smsHandler, auditHandler, preferencesStorage, router, twoFactorObservableProvider.get());
    int afterCreate = previousSequenceNumber;
    int createDoubled = (afterCreate ^ 0x63 | afterCreate & 0x63) << 1;
    int createNegated = -(~afterCreate & 0x63 | afterCreate & ~0x63);
    // lastStep equals afterCreate + 99. With afterCreate 22, sequenceNumber becomes 121.
    int lastStep = (createDoubled & createNegated) + (createNegated | createDoubled);
    sequenceNumber = lastStep % 128;
    int lastParity = lastStep % 2;
    return requestMakerImpl;
  }

  /**
   * Builds the object from dependencies that are already resolved. It still advances the shared
   * counter, storing (previousSequenceNumber + 27) % 128, and it has no throwing branch.
   */
  public static RequestMakerImpl newInstance(NetworkStatusProvider networkStatusProvider, TokenHandler tokenHandler, SmsHandler smsHandler, AuditHandler auditHandler, PreferencesStorage preferencesStorage, Router router, AuthFinishedNotifier twoFactorObservable) {
    int zero = 2 % 2;
    RequestMakerImpl requestMakerImpl = new RequestMakerImpl(networkStatusProvider, tokenHandler, smsHandler, auditHandler, preferencesStorage, router, twoFactorObservable);
    int previous = previousSequenceNumber;
    int doubled = (previous ^ 0x1b | previous & 0x1b) << 1;
    int negated = -(~previous & 0x1b | previous & ~0x1b);
    int next = ((doubled | negated) << 1) - (negated ^ doubled);
    sequenceNumber = next % 128;
    int parity = next % 2;
    return requestMakerImpl;
  }
}
