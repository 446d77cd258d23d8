/*
 * Exposes BrandModuleCsf's bindings by including it in a Dagger module.
 */
package com.ds.annecy.brands.csf.di;

@dagger.Module(
    includes = BrandModuleCsf.class
)
public final class HiltWrapper_BrandModuleCsf {
}
