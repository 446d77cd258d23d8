/*
 * Declares a runtime-retained, documented annotation that carries a brand string.
 */
package com.ds.annecy.core_ds.anotations.input_text

@MustBeDocumented @Retention(AnnotationRetention.RUNTIME)
annotation class InputText(
    val brand: String
)
