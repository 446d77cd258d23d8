/*
 * Supplies MyKeyPixViewModel to Dagger: get asks contextProvider for a Context and hands it to
 * newInstance, which calls the constructor.
 */
package br.com.cysanex.dalrolia.pix.features.mykey.viewmodel;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MyKeyPixViewModel_Factory implements Factory<MyKeyPixViewModel> {
  private final Provider<Context> contextProvider;

  public MyKeyPixViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MyKeyPixViewModel get() {
    // Nothing is cached here, so each call builds a new view model.
    return newInstance(contextProvider.get());
  }

  public static MyKeyPixViewModel newInstance(Context context) {
    return new MyKeyPixViewModel(context);
  }
}
