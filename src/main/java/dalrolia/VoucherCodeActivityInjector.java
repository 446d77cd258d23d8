/*
 * Declares one void method that receives a VoucherCodeActivity instance.
 */
package dalrolia;

import br.com.cysanex.dalrolia.legacy.features.voucher.VoucherCodeActivity;

public interface VoucherCodeActivityInjector {
    void injectVoucherCodeActivity(VoucherCodeActivity voucher_code_activity);
}
