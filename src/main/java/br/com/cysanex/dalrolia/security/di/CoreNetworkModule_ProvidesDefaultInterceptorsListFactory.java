/*
 * Assembles the default array of OkHttp interceptors for injection. It resolves eight interceptor
 * instances from their providers and hands them to
 * CoreNetworkModule.providesDefaultInterceptorsList. get() goes through buildInterceptors(), which
 * queries every provider again on each call and then delegates to the static method, so the module
 * alone decides the array's contents and order.
 */
package br.com.cysanex.dalrolia.security.di;

import br.com.cysanex.dalrolia.security.network.interceptor.CompanyInterceptor;
import br.com.cysanex.dalrolia.security.network.interceptor.CryptoInterceptor;
import br.com.cysanex.dalrolia.security.network.interceptor.HardwareFingerprintInterceptor;
import br.com.cysanex.dalrolia.security.network.interceptor.HeaderInterceptor;
import br.com.cysanex.dalrolia.security.network.interceptor.ImpervaInterceptor;
import br.com.cysanex.dalrolia.security.network.interceptor.UserAgentInterceptor;
import br.com.cysanex.dalrolia.security.network.interceptor.UserGeolocationInterceptor;

import okhttp3.Interceptor;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class CoreNetworkModule_ProvidesDefaultInterceptorsListFactory implements Factory<Interceptor[]> {
  /**
   * The module is held rather than created here, so every call uses the same module instance.
   */
  private final CoreNetworkModule module;

  /**
   * Each provider below is queried once per get() call. Whether it hands back a shared or a fresh
   * interceptor depends on how it was bound, not on this class.
   */
  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<UserGeolocationInterceptor> userGeolocationInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<CryptoInterceptor> cryptoInterceptorProvider;

  private final Provider<CompanyInterceptor> companyInterceptorProvider;

  private final Provider<ImpervaInterceptor> impervaInterceptorProvider;

  private final Provider<HardwareFingerprintInterceptor> hardwareFingerprintInterceptorProvider;

  /**
   * The constructor only stores references and queries no provider, so no interceptor is built
   * until get() is called.
   */
  public CoreNetworkModule_ProvidesDefaultInterceptorsListFactory(CoreNetworkModule module,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<UserGeolocationInterceptor> userGeolocationInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<CryptoInterceptor> cryptoInterceptorProvider,
      Provider<CompanyInterceptor> companyInterceptorProvider,
      Provider<ImpervaInterceptor> impervaInterceptorProvider,
      Provider<HardwareFingerprintInterceptor> hardwareFingerprintInterceptorProvider) {
    this.module = module;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.userGeolocationInterceptorProvider = userGeolocationInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.cryptoInterceptorProvider = cryptoInterceptorProvider;
    this.companyInterceptorProvider = companyInterceptorProvider;
    this.impervaInterceptorProvider = impervaInterceptorProvider;
    this.hardwareFingerprintInterceptorProvider = hardwareFingerprintInterceptorProvider;
  }

  @Override
  public Interceptor[] get() {
    return buildInterceptors();
  }

  /**
   * Java evaluates arguments left to right, so the user-agent interceptor is resolved first and
   * the hardware-fingerprint one last. A provider that throws stops the later ones from ever being
   * queried.
   */
  public Interceptor[] buildInterceptors() {
    return providesDefaultInterceptorsList(module, userAgentInterceptorProvider.get(), headerInterceptorProvider.get(), userGeolocationInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), cryptoInterceptorProvider.get(), companyInterceptorProvider.get(), impervaInterceptorProvider.get(), hardwareFingerprintInterceptorProvider.get());
  }

  /**
   * This static entry point takes ready-made interceptors, so callers can skip the providers. Its
   * parameters map one-to-one, in the same order, onto the module method's arguments.
   */
  public static Interceptor[] providesDefaultInterceptorsList(CoreNetworkModule instance,
      UserAgentInterceptor userAgent, HeaderInterceptor header,
      UserGeolocationInterceptor geolocation, HttpLoggingInterceptor logging,
      CryptoInterceptor crypto, CompanyInterceptor company, ImpervaInterceptor imperva,
      HardwareFingerprintInterceptor fingerprintInterceptor) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null array. An empty array passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesDefaultInterceptorsList(userAgent, header, geolocation, logging, crypto, company, imperva, fingerprintInterceptor));
  }
}
