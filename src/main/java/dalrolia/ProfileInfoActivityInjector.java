/*
 * Implementers receive a ProfileInfoActivity through the single declared void method.
 */
package dalrolia;

import br.com.cysanex.dalrolia.profile.features.information.ui.ProfileInfoActivity;

public interface ProfileInfoActivityInjector {

    void injectProfileInfoActivity(ProfileInfoActivity profileInfoActivity);
}
