package br.com.cysanex.dalrolia;

import dalrolia.ActivityRetainedBuilder;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Installed in SingletonC; exposes ActivityRetainedBuilder as the retained component builder.
 */
interface CustomApplication_HiltComponents$ActivityRetainedCBuilderModule {
  ActivityRetainedComponentBuilder bind(ActivityRetainedBuilder builder);
}
