/*
 * Single-method interface that receives a ConfirmAddressActivity to inject into and returns
 * nothing.
 */
package dalrolia;

import br.com.cysanex.dalrolia.card.features.common.address.confirmation.ui.ConfirmAddressActivity;

public interface ConfirmAddressActivityInjector {
  void injectConfirmAddressActivity(ConfirmAddressActivity activity);
}
