/*
 * Interface with one void method that receives a TalkToUsActivity instance.
 */
package dalrolia;

import br.com.cysanex.dalrolia.features.talktous.ui.TalkToUsActivity;

public interface TalkToUsActivityInjector {
    void injectTalkToUsActivity(TalkToUsActivity talkToUsActivity);
}
