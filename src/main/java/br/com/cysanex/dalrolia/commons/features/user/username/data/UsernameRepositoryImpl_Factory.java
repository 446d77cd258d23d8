/*
 * Supplies UsernameRepositoryImpl objects to the injection graph: get() pulls a DataStorage from
 * the stored provider and hands it to newInstance, which runs the constructor.
 */
package br.com.cysanex.dalrolia.commons.features.user.username.data;

import dalrolia.DataStorage;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class UsernameRepositoryImpl_Factory implements Factory<UsernameRepositoryImpl> {
  private final Provider<DataStorage> encryptedStorageProvider;

  public UsernameRepositoryImpl_Factory(Provider<DataStorage> encryptedStorageProvider) {
    this.encryptedStorageProvider = encryptedStorageProvider;
  }

  @Override
  public UsernameRepositoryImpl get() {
    return newInstance(encryptedStorageProvider.get());
  }

  /**
   * Static entry point that lets a caller already holding a DataStorage build the repository
   * directly, without going through the provider.
   */
  public static UsernameRepositoryImpl newInstance(DataStorage encryptedStorage) {
    return new UsernameRepositoryImpl(encryptedStorage);
  }
}
