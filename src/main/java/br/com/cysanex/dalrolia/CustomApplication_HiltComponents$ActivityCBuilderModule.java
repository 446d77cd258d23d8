/*
 * Makes ActivityC a child of whichever component installs this module, and exposes its builder as
 * Hilt's ActivityComponentBuilder.
 */
package br.com.cysanex.dalrolia;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

@Module(
    subcomponents = CustomApplication_HiltComponents.ActivityC.class
)
interface CustomApplication_HiltComponents$ActivityCBuilderModule {
  @Binds
  ActivityComponentBuilder bind(CustomApplication_HiltComponents.ActivityC.Builder builder);
}
