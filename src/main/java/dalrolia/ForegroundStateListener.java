package dalrolia;

/**
 * Listener for foreground state changes.
 */
public interface ForegroundStateListener {
  void onForeground();
  void onBackground();
}
