/*
 * Creates MyCardsUseCase for Dagger. get reads a MyCardsCoroutineSource and a UserInfoHolder from
 * the providers and passes both, in that order, to the constructor through newInstance.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.domain;

import dalrolia.MyCardsCoroutineSource;
import javax.inject.Provider;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class MyCardsUseCase_Factory implements Factory<MyCardsUseCase> {
  private final Provider<MyCardsCoroutineSource> repositoryProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  public MyCardsUseCase_Factory(Provider<MyCardsCoroutineSource> repositoryProvider,
      Provider<UserInfoHolder> userInfoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public MyCardsUseCase get() {
    // The repository provider is read before the user info provider, and nothing is cached here,
    // so each call fetches from both again.
    return newInstance(repositoryProvider.get(), userInfoProvider.get());
  }

  public static MyCardsUseCase newInstance(MyCardsCoroutineSource repository,
      UserInfoHolder userInfo) {
    return new MyCardsUseCase(repository, userInfo);
  }
}
