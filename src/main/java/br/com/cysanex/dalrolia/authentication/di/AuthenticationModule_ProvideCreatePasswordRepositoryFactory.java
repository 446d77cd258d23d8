/*
 * Supplies a CreatePasswordRepository to the dependency graph. get calls getRepository, which
 * fetches the create-password API object and then a RequestExecutor from their providers. It hands
 * both, with the module, to the static provideCreatePasswordRepository. That method asks the
 * module for the repository, rejects a null result through Preconditions.checkNotNullFromProvides
 * and casts the result to CreatePasswordRepository. Along the way each method rewrites the static
 * counters dispatchIndex and dispatchToken from one another modulo 128.
 */
package br.com.cysanex.dalrolia.authentication.di;

import dalrolia.CreatePasswordRepository;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationModule_ProvideCreatePasswordRepositoryFactory implements Factory {
  private static int dispatchIndex;

  private static int dispatchToken = 1;

  private final AuthenticationModule module;

  /**
   * Typed as Object, so the API's type is not checked here; the value is handed to the module
   * unchanged.
   */
  private final Provider<Object> createPasswordApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public AuthenticationModule_ProvideCreatePasswordRepositoryFactory(
      AuthenticationModule module, Provider<Object> createPasswordApiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.module = module;
    this.createPasswordApiProvider = createPasswordApiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public Object get() {
    int dispatchToken2 = 2 % 2;
    int i = dispatchIndex;
    int i2 = (i ^ 110) + ((i & 110) << 1);
    // i2 is i plus 110, and ~i2 + 2*i2 is i2 minus 1, so i3 is i plus 109; from the initial
    // dispatchIndex of 0, dispatchToken becomes 109.
    int i3 = ~i2 + (i2 << 1);
    dispatchToken = i3 % 128;
    if (i3 % 2 == 0) {
      getRepository();
      ((Object) null).hashCode();
      throw null;
    }
    return getRepository();
  }

  public CreatePasswordRepository getRepository() {
    int dispatchToken2 = 2 % 2;
    int i = dispatchToken;
    int i2 = i ^ 113;
    int i3 = ((i & 113 | i2) << 1) - ~-i2 - 1;
    dispatchIndex = i3 % 128;
    if (i3 % 2 != 0) {
      createPasswordApiProvider.get();
      throw null;
    }
    AuthenticationModule authenticationModule = module;
    Object createPasswordApi = createPasswordApiProvider.get();
    int i4 = dispatchToken;
    int i5 = i4 ^ 123;
    int i6 = ((i4 & 123 | i5) << 1) - ~-i5 - 1;
    dispatchIndex = i6 % 128;
    RequestExecutor requestExecutor;
    if (i6 % 2 != 0) {
      requestExecutor = requestMakerProvider.get();
      int xu = 13 / 0;
    } else {
      requestExecutor = requestMakerProvider.get();
    }
    CreatePasswordRepository repository = provideCreatePasswordRepository(authenticationModule,
        createPasswordApi, requestExecutor);
    int i7 = dispatchToken;
    // Equals i7 plus 53; with dispatchToken at 109 this gives 162, leaving dispatchIndex at 34.
    int i8 = ((i7 | 53) << 1) - (i7 ^ 53);
    dispatchIndex = i8 % 128;
    int i9 = i8 % 2;
    return repository;
  }

  public static CreatePasswordRepository provideCreatePasswordRepository(AuthenticationModule instance,
      Object createPasswordApi, RequestExecutor requestExecutor) {
    int dispatchToken2 = 2 % 2;
    int i = dispatchIndex + 103;
    dispatchToken = i % 128;
    int i2 = i % 2;
    // The null check runs before the cast, so a null from the module fails here instead of
    // reaching callers.
    Object repository = Preconditions.checkNotNullFromProvides(
        instance.provideCreatePasswordRepository(createPasswordApi, requestExecutor));
    if (i2 == 0) {
      CreatePasswordRepository castRepository = (CreatePasswordRepository) repository;
      ((Object) null).hashCode();
      throw null;
    }
    return (CreatePasswordRepository) repository;
  }
}
