/*
 * Builds the exclusion-success view model for Dagger. get calls createViewModel, which takes a
 * tracker from the provider and hands it to the static newInstance; newInstance can also be called
 * without a factory instance. Each step also rewrites two shared static integers with sums reduced
 * modulo 128.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.success.viewmodel;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class ExcludeAccountSuccessViewModel_Factory implements Factory {
  /**
   * A provider is held rather than a tracker, so each build asks it for a value at that moment.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  // State for the obfuscated control-flow checks
  private static int branchCounter = 0;

  private static int branchSeed = 1;

  public ExcludeAccountSuccessViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = branchCounter;
    int i2 = i1 & 0x53;
    int i3 = i2 + (i1 ^ 0x53 | i2);
    branchSeed = i3 % 128;
    int i4 = i3 % 2;
    ExcludeAccountSuccessViewModel obj = createViewModel();
    int i5 = branchCounter;
    int i6 = i5 & 0x53;
    int i7 = (i5 | 0x53) & ~i6;
    int i8 = -(-(i6 << 1));
    int i9 = (i7 ^ i8) + ((i7 & i8) << 1);
    branchSeed = i9 % 128;
    int i10 = i9 % 2;
    return obj;
  }

  public ExcludeAccountSuccessViewModel createViewModel() {
    int i = 2 % 2;
    int i1 = branchCounter;
    int i2 = i1 & 0x31;
    int i3 = i2 + (i1 ^ 0x31 | i2);
    branchSeed = i3 % 128;
    int i4 = i3 % 2;
    AnalyticsTracker analytics = analyticsProvider.get();
    int i5 = branchSeed;
    int i6 = (i5 | 0x1b) << 1;
    int i7 = -(i5 ^ 0x1b);
    int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
    // Equals branchSeed + 27; on a first get, branchSeed is 49 here, giving 76.
    branchCounter = i8 % 128;
    int i9 = i8 % 2;
    ExcludeAccountSuccessViewModel obj = newInstance(analytics);
    int i10 = branchSeed;
    int i11 = i10 & 0x47;
    int i12 = ((i10 ^ 0x47 | i11) << 1) - ~-((i10 | 0x47) & ~i11) - 1;
    branchCounter = i12 % 128;
    int i13 = i12 % 2;
    return obj;
  }

  public static ExcludeAccountSuccessViewModel newInstance(AnalyticsTracker analytics) {
    int i = 2 % 2;
    ExcludeAccountSuccessViewModel obj = new ExcludeAccountSuccessViewModel(analytics);
    // On a first get from the initial values, branchCounter is 120 here, so i1 is 181, which is
    // odd, and the new object is returned.
    int i1 = branchCounter + 61;
    branchSeed = i1 % 128;
    if (i1 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return obj;
  }
}
