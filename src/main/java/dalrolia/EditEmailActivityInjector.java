/*
 * Implementers get an EditEmailActivity through this interface's only method.
 */
package dalrolia;

import br.com.cysanex.dalrolia.profile.features.email.ui.editemail.EditEmailActivity;

public interface EditEmailActivityInjector {

    void injectEditEmailActivity(EditEmailActivity editEmailActivity);
}
