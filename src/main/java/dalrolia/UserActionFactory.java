package dalrolia;

import com.dynatrace.android.agent.measurement.MeasurementPoint;

/**
 * Creates a user action for a component name, starting at the given measurement point.
 */
public interface UserActionFactory {

  /**
   * Creates a {@link UserAction}
   *
   * @param componentName name of the component
   * @param measurementPoint MeasurementPoint of the start
   * @return the created UserAction
   */
  UserAction createUserAction(String componentName, MeasurementPoint measurementPoint);

}
