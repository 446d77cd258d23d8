/*
 * Attaches ActivityRetainedC beneath SingletonC, which installs this module, and supplies its
 * builder wherever an ActivityRetainedComponentBuilder is requested.
 */
package br.com.cysanex.dalrolia;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

@Module(
    subcomponents = CustomApplication_HiltComponents.ActivityRetainedC.class
)
interface CustomApplication_HiltComponents$ActivityRetainedCBuilderModule {
  @Binds
  ActivityRetainedComponentBuilder bind(CustomApplication_HiltComponents.ActivityRetainedC.Builder builder);
}
