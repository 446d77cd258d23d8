package com.ds.annecy.brands.sams.di;

import dagger.Module;

/**
 * Wrapper for {@link com.ds.annecy.brands.sams.di.BrandModuleSams} class.
 */
@Module(
  includes = {
      BrandModuleSams.class
  }
)
public final class HiltWrapper_BrandModuleSams {
}
