/*
 * Supplies the interceptor array for the audit client. get() takes one instance from each of the
 * nine interceptor providers and passes them, with the module, to the static helper. The helper
 * delegates to CoreNetworkModule.providesAuditInterceptorsList. That module method decides what
 * goes into the array and in what order; this class only gathers the inputs and rejects a null
 * result. Nothing is cached here, so every get() repeats all nine provider lookups.
 */
package br.com.cysanex.dalrolia.security.di;

import br.com.cysanex.dalrolia.security.network.interceptor.ApiKeyInterceptor;
import br.com.cysanex.dalrolia.security.network.interceptor.BucketInterceptor;
import br.com.cysanex.dalrolia.security.network.interceptor.CompanyInterceptor;
import br.com.cysanex.dalrolia.security.network.interceptor.CryptoInterceptor;
import br.com.cysanex.dalrolia.security.network.interceptor.HeaderInterceptor;
import br.com.cysanex.dalrolia.security.network.interceptor.LevelInterceptor;
import br.com.cysanex.dalrolia.security.network.interceptor.UserAgentInterceptor;
import br.com.cysanex.dalrolia.security.network.interceptor.UserGeolocationInterceptor;

import okhttp3.Interceptor;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class CoreNetworkModule_ProvidesAuditInterceptorsListFactory implements Factory<Interceptor[]> {
  /**
   * Module whose providesAuditInterceptorsList builds the array; every get() call uses this same
   * instance.
   */
  private final CoreNetworkModule module;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<UserGeolocationInterceptor> userGeolocationInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<CryptoInterceptor> cryptoInterceptorProvider;

  private final Provider<ApiKeyInterceptor> apiKeyInterceptorProvider;

  private final Provider<BucketInterceptor> bucketInterceptorProvider;

  private final Provider<CompanyInterceptor> companyInterceptorProvider;

  private final Provider<LevelInterceptor> levelInterceptorProvider;

  /**
   * Only stores the providers. No interceptor is requested until get() runs, so building this
   * factory creates none of them.
   */
  public CoreNetworkModule_ProvidesAuditInterceptorsListFactory(
      CoreNetworkModule module, Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<UserGeolocationInterceptor> userGeolocationInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<CryptoInterceptor> cryptoInterceptorProvider,
      Provider<ApiKeyInterceptor> apiKeyInterceptorProvider,
      Provider<BucketInterceptor> bucketInterceptorProvider,
      Provider<CompanyInterceptor> companyInterceptorProvider,
      Provider<LevelInterceptor> levelInterceptorProvider) {
    this.module = module;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.userGeolocationInterceptorProvider = userGeolocationInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.cryptoInterceptorProvider = cryptoInterceptorProvider;
    this.apiKeyInterceptorProvider = apiKeyInterceptorProvider;
    this.bucketInterceptorProvider = bucketInterceptorProvider;
    this.companyInterceptorProvider = companyInterceptorProvider;
    this.levelInterceptorProvider = levelInterceptorProvider;
  }

  @Override
  public Interceptor[] get() {
    // Providers are called left to right in argument order. If any of them throws, the remaining
    // ones are not called, no array is built, and the exception reaches the caller of get().
    return providesAuditInterceptorsList(module, userAgentInterceptorProvider.get(), headerInterceptorProvider.get(), userGeolocationInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), cryptoInterceptorProvider.get(), apiKeyInterceptorProvider.get(), bucketInterceptorProvider.get(), companyInterceptorProvider.get(), levelInterceptorProvider.get());
  }

  /**
   * Callers that already hold the interceptor instances can use this static entry point directly,
   * with no providers involved.
   */
  public static Interceptor[] providesAuditInterceptorsList(CoreNetworkModule instance,
      UserAgentInterceptor userAgentInterceptor, HeaderInterceptor headerInterceptor,
      UserGeolocationInterceptor userGeolocationInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor, CryptoInterceptor cryptoInterceptor,
      ApiKeyInterceptor apiKeyInterceptor, BucketInterceptor bucketInterceptor,
      CompanyInterceptor companyInterceptor, LevelInterceptor levelInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null array.
    return Preconditions.checkNotNullFromProvides(instance.providesAuditInterceptorsList(userAgentInterceptor, headerInterceptor, userGeolocationInterceptor, httpLoggingInterceptor, cryptoInterceptor, apiKeyInterceptor, bucketInterceptor, companyInterceptor, levelInterceptor));
  }
}
