package br.com.cysanex.dalrolia;

import dalrolia.ServiceBuilder;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Installed in SingletonC; exposes ServiceBuilder as the library service builder.
 */
interface CustomApplication_HiltComponents$ServiceCBuilderModule {
  ServiceComponentBuilder bind(ServiceBuilder builder);
}
