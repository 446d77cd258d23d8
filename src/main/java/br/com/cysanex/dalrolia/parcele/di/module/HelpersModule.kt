/*
 * Provides the installment filter under @Singleton, so one PaymentOptionsFilterImpl is shared by
 * every injection in that scope instead of being built each time.
 */
package br.com.cysanex.dalrolia.parcele.di.module

import br.com.cysanex.dalrolia.parcele.domain.usecase.installmentsquantity.PaymentOptionsFilterImpl
import dalrolia.InstallmentFilter
import javax.inject.Singleton
import dagger.Module
import dagger.Provides

@Module
object HelpersModule {

    @Provides
    @Singleton
    fun providesPaymentMethodFilter(): InstallmentFilter =
        PaymentOptionsFilterImpl()
}
