/*
 * Single-method interface that accepts a CardDuplicateActivity for injection and returns nothing.
 */
package dalrolia;

import br.com.cysanex.dalrolia.card.features.cardduplicate.ui.CardDuplicateActivity;

public interface CardDuplicateActivityInjector {
  void injectCardDuplicateActivity(CardDuplicateActivity activity);
}
