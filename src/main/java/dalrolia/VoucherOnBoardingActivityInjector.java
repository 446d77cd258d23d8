/*
 * Declares a single void method, injectVoucherOnBoardingActivity, whose only parameter is a
 * VoucherOnBoardingActivity.
 */
package dalrolia;

import br.com.cysanex.dalrolia.legacy.features.voucher.VoucherOnBoardingActivity;

public interface VoucherOnBoardingActivityInjector {
    void injectVoucherOnBoardingActivity(VoucherOnBoardingActivity voucher_on_boarding_activity);
}
