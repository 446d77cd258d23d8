/*
 * Declares one method for supplying dependencies into a DetailsActivity.
 */
package dalrolia;

import br.com.cysanex.dalrolia.statement.feature.transactiondetails.ui.DetailsActivity;

public interface DetailsActivityInjector {
    void injectDetailsActivity(DetailsActivity detailsActivity);
}
