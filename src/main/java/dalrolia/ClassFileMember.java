package dalrolia;

/**
 * A class-file member with exactly one attribute, whose already-encoded bytes come from setData.
 */
public final class ClassFileMember {

    public ClassFileMember(String name, short accessFlags, String descriptor, short nameIndex, short descriptorIndex)
    {
        this.name            = name;
        this.accessFlags     = accessFlags;
        this.descriptor      = descriptor;
        this.nameIndex       = nameIndex;
        this.descriptorIndex = descriptorIndex;
    }

    /**
     * Must be called before write or getSize, which both read data.length.
     */
    public void setData(byte[] data)
    {
        this.data = data;
    }

    /**
     * Writes access flags, name index and descriptor index in that order, then an attribute count
     * of 1 and the raw attribute bytes. Returns the offset just past the member.
     */
    public int write(byte[] array, int offset)
    {
        // writes the member's properties followed by its single attribute's data

        offset = ClassFileWriter.putInt16(accessFlags, array, offset);
        offset = ClassFileWriter.putInt16(nameIndex, array, offset);
        offset = ClassFileWriter.putInt16(descriptorIndex, array, offset);

        offset = ClassFileWriter.putInt16(1, array, offset); // member attributes count

        System.arraycopy(data, 0, array, offset, data.length);

        offset += data.length;

        return offset;
    }

    /**
     * Eight header bytes plus the attribute, e.g. 14 bytes of data gives 22; must match what write
     * emits.
     */
    public int getSize()
    {
        // one attribute of size data.length
        return 2+2+2+2 + // member properties
            data.length;
    }

    public String getName() { return name; }

    public String getDescriptor() { return descriptor; }
    public short getDescriptorIndex() { return descriptorIndex; }

    private byte[] data;

    private short accessFlags;
    private String name;
    private String descriptor;

    private short nameIndex;
    private short descriptorIndex;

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
