/*
 * Supplies MyCardsRepositoryImpl to Dagger by taking one MyCardsSource from its provider and
 * passing it to the constructor through newInstance.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.local;

import dalrolia.MyCardsSource;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class MyCardsRepositoryImpl_Factory implements Factory<MyCardsRepositoryImpl> {
  private final Provider<MyCardsSource> myCardsDataSourceProvider;

  public MyCardsRepositoryImpl_Factory(Provider<MyCardsSource> myCardsDataSourceProvider) {
    this.myCardsDataSourceProvider = myCardsDataSourceProvider;
  }

  @Override
  public MyCardsRepositoryImpl get() {
    return newInstance(myCardsDataSourceProvider.get());
  }

  /**
   * Being static, it builds the repository from a source the caller already holds, without any
   * provider.
   */
  public static MyCardsRepositoryImpl newInstance(MyCardsSource myCardsDataSource) {
    return new MyCardsRepositoryImpl(myCardsDataSource);
  }
}
