/*
 * Declares a runtime-retained, documented annotation that carries a brand string.
 */
package com.ds.annecy.core_ds.anotations.illustrations

@MustBeDocumented @Retention(AnnotationRetention.RUNTIME)
annotation class ScenesImages(
    val brand: String
)
