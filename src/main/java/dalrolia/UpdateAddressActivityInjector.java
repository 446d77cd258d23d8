/*
 * Single-method interface that accepts an UpdateAddressActivity for injection and returns nothing.
 */
package dalrolia;

import br.com.cysanex.dalrolia.card.features.common.address.update.ui.UpdateAddressActivity;

public interface UpdateAddressActivityInjector {
  void injectUpdateAddressActivity(UpdateAddressActivity activity);
}
