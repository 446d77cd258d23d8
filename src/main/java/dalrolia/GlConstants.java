/*
 * Holds OpenGL enum values as private static final fields, with static getters so callers can pass
 * them as GL arguments. Most int values go through UInt.constructor_impl, which returns its
 * argument unchanged, so wrapped and plain literals end up as the same 32-bit int. The two filter
 * modes are stored as floats, the form a float-valued texture-parameter call takes. All values are
 * fixed in static initialization, and no method changes them.
 */
package dalrolia;

public final class GlConstants {
   /**
    * GL_TRUE is a plain literal rather than wrapped, but it compares the same as a wrapped value
    * because the wrapper is the identity.
    */
   private static final int GL_TRUE = 1;
   /**
    * The wrapper changes nothing here: constructor_impl(37074) returns 37074, so comparing this
    * field with a raw int from a GL query works directly.
    */
   private static final int GL_SHADER_STORAGE_BUFFER = UInt.constructor_impl(37074);
   /**
    * GL_NO_ERROR is zero, so an error check against it amounts to a nonzero test.
    */
   private static final int GL_NO_ERROR = 0;
   private static final int GL_VIEWPORT = 2978;
   private static final int GL_UNSIGNED_BYTE = UInt.constructor_impl(5121);
   private static final int GL_FLOAT = UInt.constructor_impl(5126);
   private static final int GL_RGBA = UInt.constructor_impl(6408);
   private static final int GL_TRIANGLES = UInt.constructor_impl(4);
   private static final int GL_TRIANGLE_FAN = UInt.constructor_impl(6);
   private static final int GL_TRIANGLE_STRIP = UInt.constructor_impl(5);
   private static final int GL_TEXTURE0 = UInt.constructor_impl(33984);
   private static final int GL_TEXTURE_EXTERNAL_OES = UInt.constructor_impl(36197);
   private static final int GL_TEXTURE_MIN_FILTER = UInt.constructor_impl(10241);
   private static final int GL_TEXTURE_MAG_FILTER = UInt.constructor_impl(10240);
   private static final int GL_TEXTURE_WRAP_S = UInt.constructor_impl(10242);
   private static final int GL_TEXTURE_WRAP_T = UInt.constructor_impl(10243);
   /**
    * GL_CLAMP_TO_EDGE is kept as an int, unlike the two filter modes below, so it suits integer
    * texture-parameter calls.
    */
   private static final int GL_CLAMP_TO_EDGE = 33071;
   /**
    * GL_NEAREST is stored as a float; 9728 is exactly representable in float, so casting it back
    * to int gives 9728 unchanged.
    */
   private static final float GL_NEAREST = 9728.0F;
   /**
    * GL_LINEAR is also a float; 9729 is below 2^24, so the float holds it exactly and an int cast
    * restores 9729.
    */
   private static final float GL_LINEAR = 9729.0F;
   private static final int GL_FRAMEBUFFER = UInt.constructor_impl(36160);
   private static final int GL_FRAMEBUFFER_COMPLETE = UInt.constructor_impl(36053);
   private static final int GL_COLOR_ATTACHMENT0 = UInt.constructor_impl(36064);
   private static final int GL_COMPILE_STATUS = UInt.constructor_impl(35713);
   private static final int GL_LINK_STATUS = UInt.constructor_impl(35714);
   private static final int GL_VERTEX_SHADER = UInt.constructor_impl(35633);
   private static final int GL_FRAGMENT_SHADER = UInt.constructor_impl(35632);

   /**
    * Each getter returns its final static field, so repeated calls always return the same value.
    */
   public static final int getGL_TRUE() {
      return GL_TRUE;
   }

   public static final int getGL_SHADER_STORAGE_BUFFER() {
      return GL_SHADER_STORAGE_BUFFER;
   }

   public static final int getGL_NO_ERROR() {
      return GL_NO_ERROR;
   }

   public static final int getGL_UNSIGNED_BYTE() {
      return GL_UNSIGNED_BYTE;
   }

   public static final int getGL_FLOAT() {
      return GL_FLOAT;
   }

   public static final int getGL_RGBA() {
      return GL_RGBA;
   }

   public static final int getGL_TRIANGLES() {
      return GL_TRIANGLES;
   }

   public static final int getGL_TRIANGLE_FAN() {
      return GL_TRIANGLE_FAN;
   }

   public static final int getGL_TRIANGLE_STRIP() {
      return GL_TRIANGLE_STRIP;
   }

   public static final int getGL_TEXTURE0() {
      return GL_TEXTURE0;
   }

   public static final int getGL_TEXTURE_EXTERNAL_OES() {
      return GL_TEXTURE_EXTERNAL_OES;
   }

   public static final int getGL_TEXTURE_MIN_FILTER() {
      return GL_TEXTURE_MIN_FILTER;
   }

   public static final int getGL_TEXTURE_MAG_FILTER() {
      return GL_TEXTURE_MAG_FILTER;
   }

   public static final int getGL_TEXTURE_WRAP_S() {
      return GL_TEXTURE_WRAP_S;
   }

   public static final int getGL_TEXTURE_WRAP_T() {
      return GL_TEXTURE_WRAP_T;
   }

   public static final int getGL_CLAMP_TO_EDGE() {
      return GL_CLAMP_TO_EDGE;
   }

   /**
    * GL_NEAREST and GL_LINEAR are returned as float, so callers that need an int must cast, which
    * loses nothing for these values.
    */
   public static final float getGL_NEAREST() {
      return GL_NEAREST;
   }

   public static final float getGL_LINEAR() {
      return GL_LINEAR;
   }

   public static final int getGL_FRAMEBUFFER() {
      return GL_FRAMEBUFFER;
   }

   public static final int getGL_FRAMEBUFFER_COMPLETE() {
      return GL_FRAMEBUFFER_COMPLETE;
   }

   public static final int getGL_COLOR_ATTACHMENT0() {
      return GL_COLOR_ATTACHMENT0;
   }

   public static final int getGL_COMPILE_STATUS() {
      return GL_COMPILE_STATUS;
   }

   public static final int getGL_LINK_STATUS() {
      return GL_LINK_STATUS;
   }

   public static final int getGL_VERTEX_SHADER() {
      return GL_VERTEX_SHADER;
   }

   public static final int getGL_FRAGMENT_SHADER() {
      return GL_FRAGMENT_SHADER;
   }

   /**
    * Java cannot name kotlin.UInt's constructor-impl; like it, this gives back the same 32-bit value.
    */
   private static final class UInt {
      static int constructor_impl(int data) {
         return data;
      }
   }
}
