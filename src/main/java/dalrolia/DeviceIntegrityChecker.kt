/*
 * Boolean checks on the device and app: root, emulation, debugger, signing, vulnerabilities,
 * hooking, tampering, file changes and screen lock.
 */
package dalrolia

interface DeviceIntegrityChecker {
    fun isDeviceRooted(): Boolean
    fun isDeviceEmulated(): Boolean
    fun isDebuggerAttached(): Boolean
    fun isCertificateSigned(): Boolean
    fun hasVulnerabilities(): Boolean
    fun isApplicationHooked(): Boolean
    fun isApplicationTampered(): Boolean
    fun isLockedScreenEnabled(): Boolean
    fun isFileTempered(): Boolean
}
