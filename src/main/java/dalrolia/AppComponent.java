/*
 * Declares a single method that takes the CustomApplication instance for injection.
 */
package dalrolia;

import br.com.cysanex.dalrolia.CustomApplication;

public interface AppComponent {
   void injectCustomApplication(CustomApplication application);
}
