/*
 * Supplies PaymentOptionsFilterImpl to Dagger; get delegates to newInstance, which builds a fresh
 * instance with no dependencies and caches nothing.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase.installmentsquantity;

import dagger.internal.Factory;

public final class PaymentOptionsFilterImpl_Factory implements Factory<PaymentOptionsFilterImpl> {
  @Override
  public PaymentOptionsFilterImpl get() {
    return newInstance();
  }

  public static PaymentOptionsFilterImpl newInstance() {
    return new PaymentOptionsFilterImpl();
  }
}
