/*
 * Declares one void method that receives a PrepayInstallmentActivity to inject.
 */
package dalrolia;

import br.com.cysanex.dalrolia.prepayInstallment.PrepayInstallmentActivity;

public interface PrepayInstallmentActivityInjector {
    void injectPrepayInstallmentActivity(PrepayInstallmentActivity activity);
}
