/*
 * Declares one method through which an implementer is handed a ShortcutEditActivity to inject.
 */
package dalrolia;

import br.com.cysanex.dalrolia.homebank.features.shortcutedit.ui.ShortcutEditActivity;

public interface ShortcutEditActivityInjector {
    void injectShortcutEditActivity(ShortcutEditActivity shortcutEditActivity);
}
