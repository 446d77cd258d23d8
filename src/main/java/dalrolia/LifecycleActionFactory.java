package dalrolia;

import com.dynatrace.android.agent.measurement.MeasurementPoint;
import com.dynatrace.android.lifecycle.event.ActivityEventType;
import com.dynatrace.android.useraction.DTXAutoActionWrapper;

/**
 * Builds activity lifecycle actions bound to a thread name, an aggregation target and a start
 * measurement point.
 */
public interface LifecycleActionFactory {

  /**
   * Creates an {@link ActivityLifecycleAction} for given action
   *
   * @param targetThread name of the target thread
   * @param aggregationTarget target action for this lifecycle event
   * @param startMeasurePoint the measurePoint of created ActivityLifeCycleAction
   */
  ActivityLifecycleAction<ActivityEventType> createActivityLifecycleAction(String targetThread,
      DTXAutoActionWrapper aggregationTarget, MeasurementPoint startMeasurePoint);

}
