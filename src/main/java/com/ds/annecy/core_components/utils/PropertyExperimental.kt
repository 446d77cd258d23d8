/*
 * Declares a marker annotation for functions and parameters, kept only in compiled binaries.
 */
package com.ds.annecy.core_components.utils

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@MustBeDocumented
annotation class PropertyExperimental
