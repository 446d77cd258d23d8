/*
 * Allocates direct buffers in native byte order, and floatBuffer builds its buffer as a view over
 * one made by byteBuffer.
 */
package dalrolia;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class BufferUtils {
   public static final ByteBuffer byteBuffer(int size) {
      ByteBuffer buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
      ((Buffer)buffer).limit(buffer.capacity());
      Intrinsics.checkNotNullExpressionValue(buffer, "");
      return buffer;
   }

   public static final FloatBuffer floatBuffer(int size) {
      // Here size counts floats at four bytes each, so floatBuffer(10) asks byteBuffer for 40
      // bytes, and the view keeps that buffer's native order.
      FloatBuffer buffer = byteBuffer(size * 4).asFloatBuffer();
      Intrinsics.checkNotNullExpressionValue(buffer, "");
      return buffer;
   }
}
