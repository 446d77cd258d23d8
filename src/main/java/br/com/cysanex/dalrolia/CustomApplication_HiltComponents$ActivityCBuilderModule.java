package br.com.cysanex.dalrolia;

import dalrolia.ActivityBuilder;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Installed in ActivityRetainedC; exposes ActivityBuilder as the library activity builder.
 */
interface CustomApplication_HiltComponents$ActivityCBuilderModule {
  ActivityComponentBuilder bind(ActivityBuilder builder);
}
