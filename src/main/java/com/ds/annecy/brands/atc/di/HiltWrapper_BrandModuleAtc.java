/*
 * Dagger module with no bindings of its own; it only pulls in the bindings of BrandModuleAtc.
 */
package com.ds.annecy.brands.atc.di;

import dagger.Module;

@Module(
    includes = BrandModuleAtc.class
)
public final class HiltWrapper_BrandModuleAtc {
}
