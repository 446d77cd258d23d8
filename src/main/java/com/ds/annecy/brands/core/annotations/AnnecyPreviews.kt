/*
 * Runtime-retained internal annotation applied to the AnnecyMultiPreviews annotation class.
 */
package com.ds.annecy.brands.core.annotations

@Retention(AnnotationRetention.RUNTIME)
internal annotation class AnnecyPreviews
