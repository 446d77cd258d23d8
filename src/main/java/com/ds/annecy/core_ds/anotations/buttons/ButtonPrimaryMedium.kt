/*
 * Declares a runtime-retained, documented annotation that carries a brand string.
 */
package com.ds.annecy.core_ds.anotations.buttons

@MustBeDocumented @Retention(AnnotationRetention.RUNTIME)
annotation class ButtonPrimaryMedium(
    val brand: String
)
