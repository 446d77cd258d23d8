/*
 * Builds a RecentActivitiesDataSource from the recent-activities api, a request executor and user
 * info. get() calls getRepository(), which fetches the api and then the executor from their
 * providers. It passes both, with user info fetched inline, to the static
 * provideRecentActivitiesRepository, which delegates to the module and rejects a null result. The
 * two static counters, shared across instances, are rewritten before and after each provider call,
 * and each new value is derived from what the previous step left.
 */
package br.com.cysanex.dalrolia.homebank.di;

import javax.inject.Provider;
import dalrolia.RecentActivitiesApi;
import dalrolia.RecentActivitiesDataSource;
import dalrolia.RequestExecutor;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeBankModule_ProvideRecentActivitiesRepositoryFactory implements Factory {
  private final HomeBankModule module;

  private final Provider<RecentActivitiesApi> recentActivitiesApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  private final Provider<UserInfoHolder> userInfoProvider;
  // Counters updated by the parity checks in every method
  private static int dispatchCount = 1;
  private static int dispatchState;

  public HomeBankModule_ProvideRecentActivitiesRepositoryFactory(HomeBankModule module,
      Provider<RecentActivitiesApi> recentActivitiesApiProvider,
      Provider<RequestExecutor> requestMakerProvider,
      Provider<UserInfoHolder> userInfoProvider) {
    this.module = module;
    this.recentActivitiesApiProvider = recentActivitiesApiProvider;
    this.requestMakerProvider = requestMakerProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public Object get() {
    int unused = 2 % 2;
    int count = dispatchCount;
    int common = count & 0x69;
    // ((c|0x69) & ~common) is c ^ 0x69, so adding common << 1 gives dispatchCount + 105. The
    // initial 1 becomes 106.
    int next = ((count | 0x69) & ~common) + (common << 1);
    dispatchState = next % 128;
    int parity = next % 2;
    RecentActivitiesDataSource dataSource = getRepository();
    int state = dispatchState;
    // dispatchState + 22 - 1 = +21. With 118 on return from getRepository this gives 139, so 11 is
    // stored, which is odd.
    int nextCount = (state & 0x16) + (state | 0x16) - 1;
    dispatchCount = nextCount % 128;
    if (nextCount % 2 == 0) {
      throw null;
    }
    return dataSource;
  }

  public RecentActivitiesDataSource getRepository() {
    int unused = 2 % 2;
    int state = dispatchState;
    int common = state & 0x79;
    int diff = (state | 0x79) & ~common;
    int carry = common << 1;
    // d + c in disguise: dispatchState + 121. With 106 the result is 227, and 227 % 128 stores 99.
    int nextCount = ((diff | carry) << 1) - (diff ^ carry);
    dispatchCount = nextCount % 128;
    int parity = nextCount % 2;
    RecentActivitiesApi recentActivitiesApi = recentActivitiesApiProvider.get();
    int count = dispatchCount;
    // dispatchCount + 19; 99 gives 118.
    int nextState = (count & ~0x13 | ~count & 0x13) + ((count & 0x13) << 1);
    dispatchState = nextState % 128;
    int stateParity = nextState % 2;
    RequestExecutor requestMaker = requestMakerProvider.get();
    int countBefore = dispatchCount;
    int shared = countBefore & 0x49;
    int merged = -(-(countBefore ^ 0x49 | shared));
    // shared + merged, where merged is count | 0x49 because the two negations cancel, equals
    // dispatchCount + 73. With 99 the sum is 172, so 44 is stored, which is even, and control
    // passes the first branch.
    int checkState = (shared ^ merged) + ((merged & shared) << 1);
    dispatchState = checkState % 128;
    if (checkState % 2 != 0) {
      provideRecentActivitiesRepository(module, recentActivitiesApi, requestMaker, userInfoProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    RecentActivitiesDataSource dataSource =
        provideRecentActivitiesRepository(module, recentActivitiesApi, requestMaker, userInfoProvider.get());
    int countAfter = dispatchCount;
    int doubled = (countAfter ^ 0x39 | countAfter & 0x39) << 1;
    int negated = -(~countAfter & 0x39 | countAfter & ~0x39);
    // (d & n) + (d | n) is d + n, which equals dispatchCount + 57. With 61 after the provide step
    // this gives 118, which is even.
    int finalState = (doubled & negated) + (negated | doubled);
    dispatchState = finalState % 128;
    if (finalState % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return dataSource;
  }

  public static RecentActivitiesDataSource provideRecentActivitiesRepository(HomeBankModule module,
      RecentActivitiesApi recentActivitiesApi, RequestExecutor requestMaker,
      UserInfoHolder userInfo) {
    int unused = 2 % 2;
    int state = dispatchState;
    int common = state & 0x13;
    // common + (state | 0x13) is dispatchState + 19; 44 gives 63.
    int next = common + (state ^ 0x13 | common);
    dispatchCount = next % 128;
    int parity = next % 2;
    RecentActivitiesDataSource result = Preconditions.checkNotNullFromProvides(
        module.provideRecentActivitiesRepository(recentActivitiesApi, requestMaker, userInfo));
    int stateAfter = dispatchState;
    // dispatchState + 17; 44 gives 61, which is odd, so the branch below is not entered.
    int nextCount = (stateAfter & 0x11) + (stateAfter | 0x11);
    dispatchCount = nextCount % 128;
    if (nextCount % 2 == 0) {
      int trap = 35 / 0;
    }
    return result;
  }
}
