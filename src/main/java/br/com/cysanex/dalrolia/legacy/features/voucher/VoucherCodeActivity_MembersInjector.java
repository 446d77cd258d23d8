/*
 * Copies a RemoteConfigManager into a VoucherCodeActivity's customRemoteConfig field. The untyped
 * injectMembers casts its argument and calls the typed overload. That overload takes one manager
 * from the provider and hands it to the static injectCustomRemoteConfig, which can also be called
 * directly with any manager. Two static counters, shared by every instance and by the static
 * method, are recomputed modulo 128 around each step.
 */
package br.com.cysanex.dalrolia.legacy.features.voucher;

import javax.inject.Provider;
import dalrolia.RemoteConfigManager;

import dagger.MembersInjector;

public final class VoucherCodeActivity_MembersInjector implements MembersInjector {
  private static int lastState = 0;
  private static int symbolTime = 1;
  /**
   * Queried once per typed injectMembers call, so each injection gets whatever instance the
   * provider returns at that moment.
   */
  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  public VoucherCodeActivity_MembersInjector(Provider<RemoteConfigManager> customRemoteConfigProvider) {
    this.customRemoteConfigProvider = customRemoteConfigProvider;
  }

  @Override
  public void injectMembers(Object o) {
    int i = 2 % 2;
    int i1 = symbolTime + 13;
    // Starting from the initial symbolTime of 1, i1 is 14, so lastState becomes 14.
    lastState = i1 % 128;
    int i2 = i1 % 2;
    // An argument that is not a VoucherCodeActivity throws ClassCastException here, before any
    // field is touched.
    injectMembers((VoucherCodeActivity) o);
    int i3 = lastState;
    int i4 = (i3 ^ 0x12) + ((i3 & 0x12) << 1) - 1;
    symbolTime = i4 % 128;
    int i5 = i4 % 2;
  }

  public static void injectCustomRemoteConfig(VoucherCodeActivity activity, RemoteConfigManager customRemoteConfig) {
    int i = 2 % 2;
    int i1 = lastState;
    int i2 = i1 & 0x6b;
    int i3 = i1 ^ 0x6b | i2;
    int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
    symbolTime = i4 % 128;
    int i5 = i4 % 2;
    // A plain field write with no null check: a null activity throws NullPointerException here,
    // while a null manager is stored as is.
    activity.customRemoteConfig = customRemoteConfig;
    int i6 = lastState;
    int i7 = i6 & 0x1d;
    int i8 = i7 - ~-(-(i6 ^ 0x1d | i7)) - 1;
    symbolTime = i8 % 128;
    int i9 = i8 % 2;
  }

  public void injectMembers(VoucherCodeActivity activity) {
    int i = 2 % 2;
    int i1 = symbolTime + 71;
    lastState = i1 % 128;
    RemoteConfigManager remoteConfig;
    if (i1 % 2 != 0) {
      remoteConfig = customRemoteConfigProvider.get();
      int i2 = 14 / 0;
    } else {
      remoteConfig = customRemoteConfigProvider.get();
    }
    int i2 = lastState;
    int i3 = i2 & 0x1f;
    int i4 = -(-(i2 ^ 0x1f | i3));
    int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
    symbolTime = i5 % 128;
    int i6 = i5 % 2;
    // The manager is fetched before this call, so an exception from the provider leaves the
    // activity's field unchanged.
    injectCustomRemoteConfig(activity, remoteConfig);
    if (i6 == 0) {
      throw null;
    }
  }
}
