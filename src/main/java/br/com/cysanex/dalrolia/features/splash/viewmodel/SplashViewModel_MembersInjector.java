/*
 * Sets five fields on an existing SplashViewModel. injectMembers reads each provider once and
 * hands the value to a static setter, in the order userInfo, unsecureDeviceUseCase,
 * encryptedStorage, auditInfoHandler, personalization. SplashViewModel_Factory also calls these
 * setters directly, and each one advances the same two static counters. Every write to guardState
 * adds an odd constant to guardSeed, and every write to guardSeed adds one to guardState. From the
 * starting values, guardSeed therefore stays odd and guardState even, and each parity test picks
 * the non-throwing path.
 */
package br.com.cysanex.dalrolia.features.splash.viewmodel;

import br.com.cysanex.dalrolia.commons.features.unsecuredevice.domain.UnsecureDeviceUseCase;
import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler;

import javax.inject.Provider;
import dalrolia.BannerManager;
import dalrolia.DataStorage;
import dalrolia.UserInfoHolder;

import dagger.MembersInjector;

public final class SplashViewModel_MembersInjector implements MembersInjector {
  // Scrambled counters that decide whether the trap branches below throw.
  private static int guardState;

  private static int guardSeed = 1;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<UnsecureDeviceUseCase> unsecureDeviceUseCaseProvider;

  private final Provider<DataStorage> encryptedStorageProvider;

  private final Provider<AuditInfoHandler> auditInfoHandlerProvider;

  private final Provider<BannerManager> personalizationProvider;

  /**
   * Object overload required by MembersInjector. Casting to SplashViewModel throws a
   * ClassCastException for any other type.
   */
  @Override
  public void injectMembers(Object object) {
    int i = 2 % 2;
    int i1 = guardState;
    int i2 = i1 & 0x49;
    int i3 = (i1 | 0x49) & ~i2;
    int i4 = i2 << 1;
    // Reduces to guardState + 0x49, which is 0 + 73 = 73 on a first call, keeping guardSeed odd.
    int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
    guardSeed = i5 % 128;
    int i6 = i5 % 2;
    injectMembers((SplashViewModel) object);
    int i7 = guardSeed;
    int i8 = (i7 & 0x41) + (i7 | 0x41);
    guardState = i8 % 128;
    int i9 = i8 % 2;
  }

  public SplashViewModel_MembersInjector(Provider<UserInfoHolder> userInfoProvider,
      Provider<UnsecureDeviceUseCase> unsecureDeviceUseCaseProvider,
      Provider<DataStorage> encryptedStorageProvider,
      Provider<AuditInfoHandler> auditInfoHandlerProvider,
      Provider<BannerManager> personalizationProvider) {
    this.userInfoProvider = userInfoProvider;
    this.unsecureDeviceUseCaseProvider = unsecureDeviceUseCaseProvider;
    this.encryptedStorageProvider = encryptedStorageProvider;
    this.auditInfoHandlerProvider = auditInfoHandlerProvider;
    this.personalizationProvider = personalizationProvider;
  }

  public void injectMembers(SplashViewModel instance) {
    int i = 2 % 2;
    int i1 = guardSeed;
    int i2 = (i1 ^ 0x77 | i1 & 0x77) << 1;
    int i3 = -(~i1 & 0x77 | i1 & ~0x77);
    // Reduces to guardSeed + 0x77: 73 + 119 = 192, stored as 64.
    int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
    guardState = i4 % 128;
    int i5 = i4 % 2;
    injectUserInfo(instance, userInfoProvider.get());
    int i6 = guardState;
    int i7 = (i6 & 6) + (i6 | 6) - 1;
    guardSeed = i7 % 128;
    int i8 = i7 % 2;
    injectUnsecureDeviceUseCase(instance, unsecureDeviceUseCaseProvider.get());
    // guardSeed + 17 is even for an odd guardSeed, so the else branch injects the encrypted
    // storage without the division by zero.
    int i9 = guardSeed + 17;
    guardState = i9 % 128;
    if (i9 % 2 != 0) {
      injectEncryptedStorage(instance, encryptedStorageProvider.get());
      int i10 = 60 / 0;
    } else {
      injectEncryptedStorage(instance, encryptedStorageProvider.get());
    }
    injectAuditInfoHandler(instance, auditInfoHandlerProvider.get());
    int i10 = guardState;
    // -2 - ~x equals x - 1, which makes this guardState + 59.
    int i11 = -2 - ~((i10 ^ 0x3c) + ((i10 & 0x3c) << 1));
    guardSeed = i11 % 128;
    int i12 = i11 % 2;
    injectPersonalization(instance, personalizationProvider.get());
    int i13 = guardSeed + 59;
    guardState = i13 % 128;
    int i14 = i13 % 2;
  }

  public static void injectUserInfo(SplashViewModel instance, UserInfoHolder userInfo) {
    int i = 2 % 2;
    int i1 = guardSeed;
    int i2 = i1 & 0x17;
    int i3 = (i1 ^ 0x17 | i2) << 1;
    int i4 = -((i1 | 0x17) & ~i2);
    // Adds 0x17 to guardSeed. Odd plus odd leaves i6 at 0, so the method continues after the field
    // is set.
    int i5 = (i3 & i4) + (i4 | i3);
    guardState = i5 % 128;
    int i6 = i5 % 2;
    instance.userInfo = userInfo;
    if (i6 != 0) {
      throw null;
    }
    int i7 = guardSeed;
    int i8 = i7 & 0x41;
    // guardSeed + 0x41 is even under the invariant (73 + 65 = 138), so the division below is
    // skipped.
    int i9 = ((i7 | 0x41) & ~i8) + (i8 << 1);
    guardState = i9 % 128;
    if (i9 % 2 != 0) {
      int i10 = 3 / 0;
    }
  }

  public static void injectUnsecureDeviceUseCase(SplashViewModel instance,
      UnsecureDeviceUseCase unsecureDeviceUseCase) {
    int i = 2 % 2;
    int i1 = guardState;
    int i2 = (i1 & 0x15) + (i1 | 0x15);
    guardSeed = i2 % 128;
    int i3 = i2 % 2;
    instance.unsecureDeviceUseCase = unsecureDeviceUseCase;
    int i4 = guardSeed;
    // The sum of an odd guardSeed and 0x27 is even, so the method returns normally.
    int i5 = (i4 & 0x27) + (i4 | 0x27);
    guardState = i5 % 128;
    if (i5 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  public static void injectEncryptedStorage(SplashViewModel instance,
      DataStorage encryptedStorage) {
    int i = 2 % 2;
    int i1 = guardSeed + 25;
    guardState = i1 % 128;
    int i2 = i1 % 2;
    instance.encryptedStorage = encryptedStorage;
    int i3 = guardState;
    int i4 = i3 & 0x6d;
    int i5 = (i3 ^ 0x6d | i4) << 1;
    int i6 = -((i3 | 0x6d) & ~i4);
    // Reduces to guardState + 0x6d, which is odd for an even guardState (56 + 109 = 165), so no
    // exception is thrown.
    int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
    guardSeed = i7 % 128;
    if (i7 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  public static void injectAuditInfoHandler(SplashViewModel instance, AuditInfoHandler auditInfoHandler) {
    int i = 2 % 2;
    int i1 = guardSeed + 43;
    guardState = i1 % 128;
    int i2 = i1 % 2;
    instance.auditInfoHandler = auditInfoHandler;
    int i3 = guardState;
    // Equals guardState + 0x55, which is odd under the invariant, so the method returns normally.
    int i4 = (i3 ^ 0x55) - ~((i3 & 0x55) << 1) - 1;
    guardSeed = i4 % 128;
    if (i4 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  public static void injectPersonalization(SplashViewModel instance,
      BannerManager personalization) {
    int i = 2 % 2;
    int i1 = guardSeed + 43;
    guardState = i1 % 128;
    // guardSeed + 43 and guardSeed + 1 are both even while guardSeed is odd, so neither throw is
    // reached.
    if (i1 % 2 != 0) {
      instance.personalization = personalization;
      ((Object) null).hashCode();
      throw null;
    }
    instance.personalization = personalization;
    int i2 = guardSeed + 1;
    guardState = i2 % 128;
    if (i2 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }
}
