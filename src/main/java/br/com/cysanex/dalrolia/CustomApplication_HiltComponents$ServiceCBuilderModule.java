/*
 * Attaches ServiceC beneath SingletonC, which installs this module, and binds its builder to
 * Hilt's ServiceComponentBuilder type.
 */
package br.com.cysanex.dalrolia;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

@Module(
    subcomponents = CustomApplication_HiltComponents.ServiceC.class
)
interface CustomApplication_HiltComponents$ServiceCBuilderModule {
  @Binds
  ServiceComponentBuilder bind(CustomApplication_HiltComponents.ServiceC.Builder builder);
}
