package dalrolia;

import com.dynatrace.android.lifecycle.appstart.AppStartAction;

/**
 * Gets called when AppStart is completed.
 * Result is {@link AppStartAction}
 */
public interface AppStartListener {
  void onAppStartCompleted(AppStartAction appStartAction);
}
