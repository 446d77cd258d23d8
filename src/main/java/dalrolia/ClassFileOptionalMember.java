/*
 * Serializes one field or method entry of a class file as big-endian 16-bit values into a
 * caller-supplied byte array. The constructor sets hasExtra to false, so write emits the flags,
 * name index, descriptor index and a zero attribute count. getSize reports the byte count that
 * matches the branch write takes, so a caller can size the array before writing.
 */
package dalrolia;

public final class ClassFileOptionalMember {

    public ClassFileOptionalMember(short accessFlags, short nameIndex, short descriptorIndex)
    {
        this.accessFlags = accessFlags;
        this.nameIndex = nameIndex;
        this.descriptorIndex = descriptorIndex;

        hasExtra = false;
    }

    public int write(byte[] array, int offset)
    {
        offset = ClassFileWriter.putInt16(accessFlags, array, offset);
        offset = ClassFileWriter.putInt16(nameIndex, array, offset);
        offset = ClassFileWriter.putInt16(descriptorIndex, array, offset);
        // Without the extra attribute the entry is 8 bytes. With it, a count of 1 plus four more
        // 16-bit values makes 16 bytes, matching getSize.
        if (!hasExtra) {
            offset = ClassFileWriter.putInt16(0, array, offset);
        } else {
            offset = ClassFileWriter.putInt16(1, array, offset);
            offset = ClassFileWriter.putInt16(extraA, array, offset);
            offset = ClassFileWriter.putInt16(extraB, array, offset);
            offset = ClassFileWriter.putInt16(extraC, array, offset);
            // extra is an int, but putInt16 keeps only its low 16 bits.
            offset = ClassFileWriter.putInt16(extra, array, offset);
        }

        return offset;
    }

    public int getSize()
    {
        if (!hasExtra)
            return 2+2+2+2; // flags, member name, desc, attribute count
        else
            return 2+2+2+2+2+2+2+2;
    }

    private short accessFlags;

    private short nameIndex;
    private short descriptorIndex;

    private boolean hasExtra;

    private short extraA;
    private short extraB;
    private short extraC;
    private int extra;

    /**
     * org.mozilla.classfile.ClassFileWriter.putInt16 is package-private there, so this package writes
     * the big-endian 16-bit value itself and returns the offset past it.
     */
    private static final class ClassFileWriter {
        static int putInt16(int value, byte[] array, int offset) {
            array[offset] = (byte) (value >>> 8);
            array[offset + 1] = (byte) value;
            return offset + 2;
        }
    }
}
