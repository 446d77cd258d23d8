/*
 * One void method hands a ProfileActivity to the implementing class.
 */
package dalrolia;

import br.com.cysanex.dalrolia.profile.features.profile.ui.ProfileActivity;

public interface ProfileActivityInjector {

    void injectProfileActivity(ProfileActivity profileActivity);
}
