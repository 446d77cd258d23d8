/*
 * Creates touch listeners bound to a given window, and key listeners that need no window.
 */
package dalrolia;

import android.view.Window;

public interface InputListenerFactory {
  TouchEventListener generateOnTouchEventListener(Window window);
  KeyEventListener generateOnKeyEventListener();
}
