package dalrolia;

import com.dynatrace.android.agent.CustomSegment;
import com.dynatrace.android.agent.data.Session;

/**
 * A representation of a User Action.
 *
 * @see UserActionFactory
 */
public interface UserAction {
  /**
   * Exposes the session, tag and server ids, child segments, reported values and timer of one
   * action.
   */
  Session getSession();
  /** The tag id of the user action */
  long getTagId();
  /**
   * The server id of the user action
   */
  int getServerId();
  void addChildEvent(CustomSegment childEvent);
  boolean isFinalized();
  void reportValue(String name, String value);
  void startTimer();
  void startTimerIfNeeded();
}
