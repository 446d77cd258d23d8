package dalrolia;

import com.dynatrace.android.agent.measurement.MeasurementPoint;
import com.dynatrace.android.lifecycle.LifecycleController;
import com.dynatrace.android.lifecycle.event.ActivityEventType;
import com.dynatrace.android.useraction.DTXAutoActionWrapper;

/**
 * Finds the user action that an activity lifecycle action should join, then attaches the lifecycle
 * action to it through the given lifecycle controller.
 */
public interface LifecycleActionHandler {

  /**
   * Try to determine a suitable {@link DTXAutoActionWrapper} to aggregate to
   *
   * @param targetThread  the target thread to check for already existing {@link DTXAutoActionWrapper}s
   * @param startMeasurement the measurement point of the created {@link ActivityLifecycleAction}
   */
  DTXAutoActionWrapper determineUserAction(String targetThread, MeasurementPoint startMeasurement);

  /**
   * Aggregate given lifecycle action to given user action
   *
   * @param action The lifecycle action to aggregate
   * @param aggregateTo the user action to aggregate to
   */
  void aggregateAction(ActivityLifecycleAction<ActivityEventType> action, UserAction aggregateTo, LifecycleController lifecycleController);

}
