/*
 * Declares no members of its own, so implementing it requires only what TargetBase declares.
 */
package dalrolia;

public interface ExtendedTarget extends TargetBase {
}
