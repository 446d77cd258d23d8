/*
 * Defines the queries a security-check result answers: one debug-info value and boolean checks for
 * hooking, rooting, debugging, emulation, tampering and debug-blocker outcomes.
 */
package dalrolia;

@Deprecated
public interface SecurityDetection {
  long getDebugInfo();

  @Deprecated
  boolean isApkFileTampered();

  boolean isAppDebuggable();

  boolean isAppTampered();

  boolean isApplicationHooked();

  boolean isCertificateTampered();

  boolean isClockTampered();

  boolean isDebuggerAttached();

  boolean isDeviceRooted();

  boolean isFileTampered();

  boolean isMemoryTampered();

  boolean isRunningInEmulator();

  boolean isRunningInVirtualEnvironment();

  boolean isSelinuxIntegrity();

  boolean isSignedWithDebugKeys();

  boolean isTampered();

  boolean debugBlockerFailed();

  boolean debugBlockerAttacked();
}
