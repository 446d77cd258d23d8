/*
 * An object that releases its resources when dispose is called; BufferDisposer checks for this
 * type.
 */
package dalrolia;

public interface Disposable {
   void dispose();

}
