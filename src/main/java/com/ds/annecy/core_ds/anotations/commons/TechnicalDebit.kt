/*
 * Declares a runtime-retained, documented annotation that carries a free-text message.
 */
package com.ds.annecy.core_ds.anotations.commons

@MustBeDocumented @Retention(AnnotationRetention.RUNTIME)
annotation class TechnicalDebit(val message:String)
