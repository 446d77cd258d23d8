/*
 * Builds FetchShortcutOrderUseCase objects for dependency injection from four providers: remote
 * config, user info, credit card status and shortcut storage. get calls create, which fetches the
 * dependencies in that order and passes them to the static newInstance wrapper around the
 * constructor. All instances share the two static counters. Each method writes a counter that the
 * next step reads, so whether a call returns or throws depends on the sequence of earlier calls.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcut.domain;

import javax.inject.Provider;
import dalrolia.RemoteConfigManager;
import dalrolia.UserInfoHolder;
import dalrolia.CreditCardStatusHolder;
import dalrolia.ShortcutStorage;

import dagger.internal.Factory;

public final class FetchShortcutOrderUseCase_Factory implements Factory {
  // Counters stepped on every call; some parities end in a deliberate throw.
  private static int flowState = 1;

  private static int flowCounter;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<CreditCardStatusHolder> creditCardStatusProvider;

  private final Provider<ShortcutStorage> fetchShortcutOrderRepositoryProvider;

  public FetchShortcutOrderUseCase_Factory(Provider<RemoteConfigManager> customRemoteConfigProvider,
      Provider<UserInfoHolder> userInfoProvider,
      Provider<CreditCardStatusHolder> creditCardStatusProvider,
      Provider<ShortcutStorage> fetchShortcutOrderRepositoryProvider) {
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.userInfoProvider = userInfoProvider;
    this.creditCardStatusProvider = creditCardStatusProvider;
    this.fetchShortcutOrderRepositoryProvider = fetchShortcutOrderRepositoryProvider;
  }

  @Override
  public Object get() {
    int initialized = 2;
    int initCopy = (2 % initialized);
    int index = flowCounter;
    // (a ^ b) + ((a & b) << 1) is a + b, so this is flowCounter + 123. On the first call
    // flowCounter is 0, giving 123, which is odd, so the else branch runs.
    int newIndex = ((index ^ 123) + ((index & 123) << 1));
    flowState = (newIndex % 128);
    if (newIndex % 2 == 0) {
      create();
      ((Object) null).hashCode();
      throw null;
    } else {
      Object returnObj = create();
      int index3 = flowState;
      int newIndex2 = (((index3 | 89) << 1) - (index3 ^ 89));
      flowCounter = (newIndex2 % 128);
      if (newIndex2 % 2 != 0) {
        return ((FetchShortcutOrderUseCase) returnObj);
      } else {
        return ((FetchShortcutOrderUseCase) returnObj);
      }
    }
  }

  public FetchShortcutOrderUseCase create() {
    int initialized = 2;
    int initCopy = (2 % initialized);
    int index = flowCounter;
    // index - ~109 - 1 equals index + 109. The first call gives 109, which is odd, so the even
    // branch is skipped; that branch fetches remote config before throwing.
    int newIndex = ((((index) - (~109) - 1)));
    flowState = (newIndex % 128);
    if (newIndex % 2 == 0) {
      RemoteConfigManager obj = customRemoteConfigProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    RemoteConfigManager rcm = customRemoteConfigProvider.get();
    Provider<UserInfoHolder> userInfoProvider = this.userInfoProvider;
    int index3 = flowState;
    // Evaluates to flowState + 21. With flowState at 109 this is 130, so flowCounter becomes 2.
    int newIndex2 = (((index3 | 22) << 1) - (index3 ^ 22) - 1);
    flowCounter = (newIndex2 % 128);
    int parity2 = newIndex2 % 2;
    UserInfoHolder uih = userInfoProvider.get();
    Object ccsh = creditCardStatusProvider.get();
    int newIndex3 = (flowState + 59);
    flowCounter = (newIndex3 % 128);
    int parity3 = newIndex3 % 2;
    // The storage provider is read last because it is the final argument. By then flowState + 59 =
    // 168 has left flowCounter at 40 on the first call.
    FetchShortcutOrderUseCase returnObj = newInstance(rcm, uih, (CreditCardStatusHolder) ccsh,
        fetchShortcutOrderRepositoryProvider.get());
    int newIndex4 = (flowState + 17);
    flowCounter = (newIndex4 % 128);
    int parity4 = newIndex4 % 2;
    return returnObj;
  }

  public static FetchShortcutOrderUseCase newInstance(RemoteConfigManager customRemoteConfig,
      UserInfoHolder userInfoHolder, CreditCardStatusHolder creditCardStatusHolder,
      ShortcutStorage fetchShortcutOrderRepository) {
    int initialized = 2;
    int initCopy = (2 % initialized);
    FetchShortcutOrderUseCase obj = new FetchShortcutOrderUseCase(customRemoteConfig, userInfoHolder, creditCardStatusHolder, fetchShortcutOrderRepository);
    int index = flowCounter;
    // On the first call 40 + 27 = 67, which is odd, so the object is returned and flowState
    // becomes 67. create then sets flowCounter to 84, and get overwrites it with 67 + 89 = 156,
    // giving 28.
    int newIndex = (index + 27);
    flowState = (newIndex % 128);
    if(newIndex % 2 == 0) {
      throw null;
    }
    return obj;
  }
}
