package com.ds.annecy.brands.core.annotations

/**
 * Anotação multi-preview.
 */
@Retention(AnnotationRetention.RUNTIME)
@AnnecyPreviews
annotation class AnnecyMultiPreviews
