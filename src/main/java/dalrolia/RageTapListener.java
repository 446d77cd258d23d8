package dalrolia;

import com.dynatrace.android.agent.data.Session;
import com.dynatrace.android.ragetap.detection.RageTap;

/**
 * Receives the running session with the tap, so the report can be tied to it.
 */
public interface RageTapListener {

  /**
   * The listener method that will be called when RageTap was detected.
   *
   * @param session      the actual running session
   * @param rageTap      the rageTap action
   * @param wasAggregated whether the rageTap was aggregated into an existing UserAction
   */
  void onRageTap(Session session, RageTap rageTap, boolean wasAggregated);
}
