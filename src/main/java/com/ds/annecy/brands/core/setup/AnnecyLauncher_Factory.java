/*
 * Builds AnnecyLauncher for Dagger from seven providers: three themes (Atc, Csf, Sams) and four
 * illustration sets (Atc, Csf, Sams, Empty). The constructor or create() stores the providers.
 * Every get() pulls one value from each provider and passes them to newInstance(), which calls the
 * AnnecyLauncher constructor. Nothing is cached here, so each get() produces a new launcher;
 * whether its dependencies are shared depends on how their providers are scoped.
 */
package com.ds.annecy.brands.core.setup;

import javax.inject.Provider;

import com.ds.annecy.brands.atc.illustrations.IllustrationAtc;
import com.ds.annecy.brands.core.illustrations.IllustrationEmpty;
import com.ds.annecy.brands.csf.illustrations.IllustrationCsf;
import com.ds.annecy.brands.sams.illustrations.IllustrationSams;
import com.ds.annecy.core_ds.resources.theme.AnnecyThemeAtc;
import com.ds.annecy.core_ds.resources.theme.AnnecyThemeCsf;
import com.ds.annecy.core_ds.resources.theme.AnnecyThemeSams;

import dagger.internal.Factory;

public final class AnnecyLauncher_Factory implements Factory<AnnecyLauncher> {
  /**
   * Providers are held rather than resolved values, so dependencies are fetched only when get()
   * runs, not when the factory is built.
   */
  private final Provider<AnnecyThemeAtc> annecyThemeAtcProvider;

  private final Provider<AnnecyThemeCsf> annecyThemeCsfProvider;

  private final Provider<AnnecyThemeSams> annecyThemeSamsProvider;

  private final Provider<IllustrationAtc> illustrationAtcProvider;

  private final Provider<IllustrationCsf> illustrationCsfProvider;

  private final Provider<IllustrationSams> illustrationSamsProvider;

  private final Provider<IllustrationEmpty> illustrationEmptyProvider;

  public AnnecyLauncher_Factory(Provider<AnnecyThemeAtc> annecyThemeAtcProvider,
      Provider<AnnecyThemeCsf> annecyThemeCsfProvider,
      Provider<AnnecyThemeSams> annecyThemeSamsProvider,
      Provider<IllustrationAtc> illustrationAtcProvider,
      Provider<IllustrationCsf> illustrationCsfProvider,
      Provider<IllustrationSams> illustrationSamsProvider,
      Provider<IllustrationEmpty> illustrationEmptyProvider) {
    this.annecyThemeAtcProvider = annecyThemeAtcProvider;
    this.annecyThemeCsfProvider = annecyThemeCsfProvider;
    this.annecyThemeSamsProvider = annecyThemeSamsProvider;
    this.illustrationAtcProvider = illustrationAtcProvider;
    this.illustrationCsfProvider = illustrationCsfProvider;
    this.illustrationSamsProvider = illustrationSamsProvider;
    this.illustrationEmptyProvider = illustrationEmptyProvider;
  }

  @Override
  public AnnecyLauncher get() {
    // Providers are queried in parameter order, themes first and then illustrations, and each call
    // triggers a fresh get() on all seven.
    return newInstance(annecyThemeAtcProvider.get(), annecyThemeCsfProvider.get(), annecyThemeSamsProvider.get(), illustrationAtcProvider.get(), illustrationCsfProvider.get(), illustrationSamsProvider.get(), illustrationEmptyProvider.get());
  }

  /**
   * Unlike the argument-free factories, this returns a new factory on every call rather than a
   * shared instance, since it captures its providers.
   */
  public static AnnecyLauncher_Factory create(Provider<AnnecyThemeAtc> annecyThemeAtcProvider,
      Provider<AnnecyThemeCsf> annecyThemeCsfProvider,
      Provider<AnnecyThemeSams> annecyThemeSamsProvider,
      Provider<IllustrationAtc> illustrationAtcProvider,
      Provider<IllustrationCsf> illustrationCsfProvider,
      Provider<IllustrationSams> illustrationSamsProvider,
      Provider<IllustrationEmpty> illustrationEmptyProvider) {
    return new AnnecyLauncher_Factory(annecyThemeAtcProvider, annecyThemeCsfProvider, annecyThemeSamsProvider, illustrationAtcProvider, illustrationCsfProvider, illustrationSamsProvider, illustrationEmptyProvider);
  }

  public static AnnecyLauncher newInstance(AnnecyThemeAtc annecyThemeAtc,
      AnnecyThemeCsf annecyThemeCsf, AnnecyThemeSams annecyThemeSams,
      IllustrationAtc illustrationAtc, IllustrationCsf illustrationCsf,
      IllustrationSams illustrationSams, IllustrationEmpty illustrationEmpty) {
    // Arguments reach the AnnecyLauncher constructor in the order they arrive, so both lists must
    // change together if a dependency is added.
    return new AnnecyLauncher(annecyThemeAtc, annecyThemeCsf, annecyThemeSams, illustrationAtc, illustrationCsf, illustrationSams, illustrationEmpty);
  }
}
