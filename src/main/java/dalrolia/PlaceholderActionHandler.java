package dalrolia;

import com.dynatrace.android.agent.measurement.MeasurementPoint;
import com.dynatrace.android.useraction.AppStartPlaceholderSegment;
import com.dynatrace.android.useraction.DTXAutoActionWrapper;

/**
 * Links app-start placeholder segments to an existing auto user action, looked up by target thread
 * and a comparison measurement point.
 */
public interface PlaceholderActionHandler {

  /**
   * Tries to determine an existing {@link DTXAutoActionWrapper}.
   *
   * @param targetThread name of the target thread
   * @param comparisonPoint measurement point to compare with
   */
  DTXAutoActionWrapper determineUserAction(String targetThread, MeasurementPoint comparisonPoint);

  /**
   * Tries to aggregate given segment to an existing {@link DTXAutoActionWrapper}.
   *
   * @param segment segment that needs to be aggregated to an {@link DTXAutoActionWrapper}
   */
  void aggregatePlaceholder(AppStartPlaceholderSegment segment);

}
