package dalrolia;

import android.view.MotionEvent;

/**
 * Gets notified of {@link MotionEvent}s via {@link #onTouchEvent(MotionEvent)}.
 */
public interface TouchEventListener {
  void onTouchEvent(MotionEvent event);
}
