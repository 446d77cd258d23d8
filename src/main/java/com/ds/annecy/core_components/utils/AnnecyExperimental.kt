/*
 * Marker annotation kept in compiled binaries but not visible to reflection.
 */
package com.ds.annecy.core_components.utils

@Retention(AnnotationRetention.BINARY)
annotation class AnnecyExperimental
