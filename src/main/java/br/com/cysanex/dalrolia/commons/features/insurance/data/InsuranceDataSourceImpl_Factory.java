/*
 * Builds InsuranceDataSourceImpl from four injected providers for Dagger. get calls create, which
 * fetches the service, user info, config and request executor in that order and hands them to
 * newInstance, the only place the constructor runs. Between steps, each method sets one static
 * field to the other plus a fixed offset modulo 128, so from their starting values they stay in 0
 * to 127 and carry state from call to call across every instance.
 */
package br.com.cysanex.dalrolia.commons.features.insurance.data;

import dalrolia.AppConfig;
import dalrolia.InsuranceService;
import javax.inject.Provider;
import dalrolia.RequestExecutor;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class InsuranceDataSourceImpl_Factory implements Factory {
  // Static branch counters; some parities lead to a deliberate null throw.
  private static int branchCounter = 1;
  private static int branchState;

  private final Provider<InsuranceService> insuranceApiProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public InsuranceDataSourceImpl_Factory(Provider<InsuranceService> insuranceApiProvider,
      Provider<UserInfoHolder> userInfoProvider, Provider<AppConfig> appConfigProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.insuranceApiProvider = insuranceApiProvider;
    this.userInfoProvider = userInfoProvider;
    this.appConfigProvider = appConfigProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public Object get() {
    int ignored = 2 % 2;
    int state = branchState;
    int next = ((state | 0x11) << 1) - (state ^ 0x11);
    branchCounter = next % 128;
    int parity = next % 2;
    InsuranceDataSourceImpl impl = create();
    int stateAfter = branchState;
    int xorPart = stateAfter & ~0x43 | ~stateAfter & 0x43;
    int carry = -(-((stateAfter & 0x43) << 1));
    int after = (xorPart ^ carry) + ((carry & xorPart) << 1);
    branchCounter = after % 128;
    int parityAfter = after % 2;
    return impl;
  }

  public InsuranceDataSourceImpl create() {
    int ignored = 2 % 2;
    // When get is called with the fields at their initial values, branchCounter is 17, so first is
    // 24; the later steps give 15, then 92, then 199 % 128 = 71 for last, which is odd, so this
    // call returns an instance.
    int first = branchCounter + 7;
    branchState = first % 128;
    int parity = first % 2;
    InsuranceService insuranceApi = insuranceApiProvider.get();
    int state = branchState;
    int second = ((state | 0x77) << 1) - ~-(state ^ 0x77) - 1;
    branchCounter = second % 128;
    int secondParity = second % 2;
    UserInfoHolder userInfo = userInfoProvider.get();
    AppConfig appConfig = appConfigProvider.get();
    int counter = branchCounter;
    int xorPart = counter ^ 0x4d;
    int shifted = (counter & 0x4d | xorPart) << 1;
    int negated = -xorPart;
    // shifted plus negated is 2*(counter|0x4d) minus (counter^0x4d), which equals counter + 77.
    int third = ((shifted | negated) << 1) - (shifted ^ negated);
    branchState = third % 128;
    int thirdParity = third % 2;
    RequestExecutor requestMaker = requestMakerProvider.get();
    int stateAfter = branchState;
    int masked = stateAfter & 0x6b;
    int shiftedAfter = (stateAfter ^ 0x6b | masked) << 1;
    int negatedAfter = -((stateAfter | 0x6b) & ~masked);
    int last = (shiftedAfter & negatedAfter) + (negatedAfter | shiftedAfter);
    branchCounter = last % 128;
    // last is branchState + 107; when it is even, an instance is still built and discarded and a
    // NullPointerException is thrown, after all four providers have already been called.
    if (last % 2 == 0) {
      newInstance(insuranceApi, userInfo, appConfig, requestMaker);
      ((Object) null).hashCode();
      throw null;
    }
    return newInstance(insuranceApi, userInfo, appConfig, requestMaker);
  }

  public static InsuranceDataSourceImpl newInstance(InsuranceService insuranceApi,
      UserInfoHolder userInfo, AppConfig appConfig, RequestExecutor requestMaker) {
    int ignored = 2 % 2;
    InsuranceDataSourceImpl impl = new InsuranceDataSourceImpl(insuranceApi, userInfo, appConfig, requestMaker);
    int state = branchState;
    int shifted = (state | 0x43) << 1;
    int negated = -(~state & 0x43 | state & ~0x43);
    int next = (shifted ^ negated) + ((negated & shifted) << 1);
    branchCounter = next % 128;
    int parity = next % 2;
    return impl;
  }
}
