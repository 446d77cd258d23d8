/*
 * Implementers receive a ChangeNicknameActivity through the single void method declared here.
 */
package dalrolia;

import br.com.cysanex.dalrolia.profile.features.changenickname.ui.ChangeNicknameActivity;

public interface ChangeNicknameActivityInjector {

    void injectChangeNicknameActivity(ChangeNicknameActivity changeNicknameActivity);
}
