package dalrolia;

import android.view.KeyEvent;

/**
 * Gets notified of {@link KeyEvent}s via {@link #onKeyEvent(KeyEvent)}.
 */
public interface KeyEventListener {
  void onKeyEvent(KeyEvent event);
}
