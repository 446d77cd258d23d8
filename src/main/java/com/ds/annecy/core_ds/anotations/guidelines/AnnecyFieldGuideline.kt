/*
 * Declares a runtime-retained annotation that carries a single info string.
 */
package com.ds.annecy.core_ds.anotations.guidelines

@Retention(AnnotationRetention.RUNTIME)
@Target()
annotation class AnnecyFieldGuideline(val info:String)
