/*
 * Calls dispose on a buffer only when it also implements Disposable; other buffers are left
 * untouched.
 */
package dalrolia;

import java.nio.Buffer;

import kotlin.jvm.internal.Intrinsics;

public final class BufferDisposer {
   public static final void dispose(Buffer buffer) {
      Intrinsics.checkNotNullParameter(buffer, "");
      if (buffer instanceof Disposable) {
         ((Disposable)buffer).dispose();
      }

   }
}
