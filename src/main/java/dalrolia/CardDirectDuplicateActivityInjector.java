/*
 * Single-method interface that receives a CardDirectDuplicateActivity to inject into and returns
 * nothing.
 */
package dalrolia;

import br.com.cysanex.dalrolia.card.features.cardduplicate.ui.CardDirectDuplicateActivity;

public interface CardDirectDuplicateActivityInjector {
  void injectCardDirectDuplicateActivity(CardDirectDuplicateActivity activity);
}
