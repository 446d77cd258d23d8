/*
 * Builds DetailViewModel for Dagger from six injected providers. get() calls createInstance(),
 * which pulls each dependency in constructor-argument order and hands them to the static
 * newInstance(), the only place the constructor is called. Between pulls, flowState and flowShadow
 * are recomputed from each other. Their parity chooses between continuing and a throwing branch,
 * so each step depends on the order of the ones before it.
 */
package br.com.cysanex.dalrolia.insurance.features.detail.viewmodel;

import br.com.cysanex.dalrolia.commons.domain.GetObjectFromRemoteConfigUseCase;
import br.com.cysanex.dalrolia.insurance.features.detail.domain.usecase.documentdownloadedusecase.DocumentDownloadedUseCase;
import br.com.cysanex.dalrolia.insurance.features.detail.domain.usecase.getproductdetail.GetProductDetailUseCase;

import dalrolia.DetailAccordionMapper;
import dalrolia.DetailAnalyticsTracker;
import javax.inject.Provider;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class DetailViewModel_Factory implements Factory {
  // Opaque control-flow state, remixed on every call
  private static int flowState = 1;

  /**
   * Starts at 0. On the traced path it rises by 16 modulo 128 with each get() call.
   */
  private static int flowShadow;

  private final Provider<GetProductDetailUseCase> detailUseCaseProvider;

  /**
   * Holds a DetailAccordionMapper provider despite its name. Its value becomes the second
   * constructor argument.
   */
  private final Provider<DetailAccordionMapper> insuranceDetailAccordionUseCaseProvider;

  private final Provider<GetObjectFromRemoteConfigUseCase> getObjectFromRemoteConfigUseCaseProvider;

  private final Provider<DocumentDownloadedUseCase> documentDownloadedUseCaseProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<DetailAnalyticsTracker> analyticsImplProvider;

  public DetailViewModel_Factory(Provider<GetProductDetailUseCase> detailUseCaseProvider,
      Provider<DetailAccordionMapper> insuranceDetailAccordionUseCaseProvider,
      Provider<GetObjectFromRemoteConfigUseCase> getObjectFromRemoteConfigUseCaseProvider,
      Provider<DocumentDownloadedUseCase> documentDownloadedUseCaseProvider,
      Provider<UserInfoHolder> userInfoProvider,
      Provider<DetailAnalyticsTracker> analyticsImplProvider) {
    this.detailUseCaseProvider = detailUseCaseProvider;
    this.insuranceDetailAccordionUseCaseProvider = insuranceDetailAccordionUseCaseProvider;
    this.getObjectFromRemoteConfigUseCaseProvider = getObjectFromRemoteConfigUseCaseProvider;
    this.documentDownloadedUseCaseProvider = documentDownloadedUseCaseProvider;
    this.userInfoProvider = userInfoProvider;
    this.analyticsImplProvider = analyticsImplProvider;
  }

  @Override
  public Object get() {
    int ignored = 2 % 2;
    int seed = flowShadow;
    int mixed = seed ^ 0x25;
    int left = (seed & 0x25 | mixed) << 1;
    int right = -mixed;
    // left + right equals flowShadow + 37, so flowState becomes 37 on the first call.
    int next = (left & right) + (left | right);
    flowState = next % 128;
    int parity = next % 2;
    DetailViewModel detailViewModel = createInstance();
    int current = flowState;
    int common = current & 0x6b;
    int exclusive = (current | 0x6b) & ~common;
    int doubled = common << 1;
    // exclusive + doubled equals flowState + 107. 37 + 107 = 144 gives flowShadow 16, which is
    // even, so the view model is returned. The next call starts from 16 and follows the same
    // parity pattern.
    int after = ((exclusive | doubled) << 1) - (exclusive ^ doubled);
    flowShadow = after % 128;
    if (after % 2 != 0) {
      int crash = 83 / 0;
    }
    return detailViewModel;
  }

  public DetailViewModel createInstance() {
    int ignored = 2 % 2;
    int seed = flowShadow;
    // flowShadow + 27. With flowShadow at 0 this is 27, which is odd, so the branch below is
    // skipped.
    int next = ((seed | 0x1b) << 1) - (seed ^ 0x1b);
    flowState = next % 128;
    if (next % 2 == 0) {
      GetProductDetailUseCase detailUseCase = detailUseCaseProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    GetProductDetailUseCase detailUseCase = detailUseCaseProvider.get();
    DetailAccordionMapper insuranceDetailAccordionUseCase = insuranceDetailAccordionUseCaseProvider.get();
    int accordionSeed = flowShadow;
    int accordionCommon = accordionSeed & 0x25;
    int accordionMerged = -(-(accordionSeed ^ 0x25 | accordionCommon));
    // Reduces to flowShadow + 37, which sets flowState back to 37 on the first call.
    int afterAccordion = ((accordionCommon | accordionMerged) << 1) - (accordionMerged ^ accordionCommon);
    flowState = afterAccordion % 128;
    int accordionParity = afterAccordion % 2;
    GetObjectFromRemoteConfigUseCase getObjectFromRemoteConfigUseCase = getObjectFromRemoteConfigUseCaseProvider.get();
    // flowState + 101. 37 + 101 = 138 leaves flowShadow at 10.
    int afterConfig = -2 - ~(flowState + 102);
    flowShadow = afterConfig % 128;
    int configParity = afterConfig % 2;
    DocumentDownloadedUseCase documentDownloadedUseCase = documentDownloadedUseCaseProvider.get();
    int documentSeed = flowShadow;
    int documentCommon = documentSeed & 0x67;
    int documentExclusive = (documentSeed | 0x67) & ~documentCommon;
    int documentDoubled = -(-(documentCommon << 1));
    // Adds the exclusive and doubled parts, giving flowShadow + 103. 10 gives 113, which is odd,
    // so the else branch supplies userInfo.
    int afterDocument = ((documentExclusive | documentDoubled) << 1) - (documentExclusive ^ documentDoubled);
    flowState = afterDocument % 128;
    UserInfoHolder userInfo;
    if (afterDocument % 2 == 0) {
      userInfo = userInfoProvider.get();
      int crash = 80 / 0;
    } else {
      userInfo = userInfoProvider.get();
    }
    int userSeed = flowState;
    int userSum = (userSeed & 0x46) + (userSeed | 0x46);
    // ~x + 2x is x - 1, so afterUser is flowState + 69. 113 + 69 = 182 gives flowShadow 54.
    int afterUser = ~userSum + (userSum << 1);
    flowShadow = afterUser % 128;
    int userParity = afterUser % 2;
    DetailAnalyticsTracker analyticsImpl = analyticsImplProvider.get();
    int analyticsSeed = flowShadow;
    int analyticsCommon = analyticsSeed & 0x6f;
    // Reduces to flowShadow + 111. 54 + 111 = 165 makes flowState 37 and analyticsParity 1, so the
    // check after construction is skipped.
    int afterAnalytics = ((analyticsSeed ^ 0x6f | analyticsCommon) << 1) - ~-((analyticsSeed | 0x6f) & ~analyticsCommon) - 1;
    flowState = afterAnalytics % 128;
    int analyticsParity = afterAnalytics % 2;
    DetailViewModel detailViewModel = newInstance(detailUseCase, insuranceDetailAccordionUseCase, getObjectFromRemoteConfigUseCase, documentDownloadedUseCase, userInfo, analyticsImpl);
    if (analyticsParity == 0) {
      int crash = 36 / 0;
    }
    return detailViewModel;
  }

  public static DetailViewModel newInstance(GetProductDetailUseCase detailUseCase,
      DetailAccordionMapper insuranceDetailAccordionUseCase,
      GetObjectFromRemoteConfigUseCase getObjectFromRemoteConfigUseCase,
      DocumentDownloadedUseCase documentDownloadedUseCase, UserInfoHolder userInfo,
      DetailAnalyticsTracker analyticsImpl) {
    int ignored = 2 % 2;
    DetailViewModel detailViewModel = new DetailViewModel(detailUseCase, insuranceDetailAccordionUseCase, getObjectFromRemoteConfigUseCase, documentDownloadedUseCase, userInfo, analyticsImpl);
    int seed = flowState;
    // flowState + 125. 37 gives 162, which leaves flowShadow at 34 for the rest of get().
    int next = -2 - ~((seed & 0x7e) + (seed | 0x7e));
    flowShadow = next % 128;
    int parity = next % 2;
    return detailViewModel;
  }
}
