/*
 * Decrypts a stream of 8-byte blocks as it is read. fillBuffer reads one byte ahead plus the rest
 * of a block from the buffered source. decryptBlock runs a Feistel-style loop over two 32-bit
 * halves, and the read methods hand out bytes of data from pos up to limit. In mode 3 each
 * decrypted block is XORed with the previous ciphertext block, starting from the supplied iv. The
 * one-byte lookahead in pushback marks the last block, whose final byte says how many trailing
 * bytes to drop.
 */
package dalrolia;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A <code>FilterInputStream</code> that decrypts before passing through the data.
 */
public class XteaInputStream extends FilterInputStream
{
    private static final short DELTA = (short)((Math.sqrt(5) - 1) * Math.pow(2, 15));

    // data packet
    private byte data[];

    // initial vector array
    private byte iv[];

    // copy of the current encrypted block, becomes the next vector
    private byte saveIv[];

    private int pos;
    private int limit;

    private int mode;
    private int rounds;

    private int keya;
    private int keyb;
    private int keyc;
    private int keyd;

    /**
     * Integer.MAX_VALUE means no byte has been read ahead yet; a real read is always -1 to 255.
     */
    private int pushback = Integer.MAX_VALUE;

    public XteaInputStream(InputStream src, int key[], int init, byte iv[], int rounds, int mode) throws IOException {
        super(new BufferedInputStream(src, 4096));

        // Clamps rounds to 5–16, so 3 becomes 5 and 20 becomes 16.
        this.rounds = (rounds < 5) ? 5 : (rounds > 16) ? 16 : rounds;
        // pos equal to 8 makes the first fillBuffer load a block.
        this.pos = 8;
        this.limit = 8;
        this.mode = mode;

        this.data = new byte[8];
        this.iv = new byte[8];
        this.saveIv = new byte[8];

        // Only mode 3 uses the iv, which then needs at least 8 bytes; other modes decrypt each
        // block independently.
        if (mode == 3) {
            System.arraycopy(iv, 0, this.iv, 0, 8);
        }

        // Only key[0] and key[1] are used, packed high then low into one long; the mask stops
        // key[1] from sign-extending.
        long l = ((long)key[0]&0xffffffffL)<<32;
        l |= ((long)key[1]&0xffffffffL);

        initKeys(l, init);
    }

    public int read() throws IOException {
        fillBuffer();

        return (pos < limit) ? data[pos++] & 0xff : -1;
    }

    /**
     * Reads byte by byte through fillBuffer. At end of input it returns -1 if nothing was copied,
     * otherwise the count so far; with offset 0, len 10 and data ending after 4 bytes, i is 4 and
     * 10 - (10 - 4) gives 4.
     */
    public int read(byte buf[], int offset, int len) throws IOException {
        int r = len + offset;

        for (int i = offset; i < r; i++) {
            fillBuffer();

            if (pos < limit) {
                buf[i] = data[pos++];
            } else {
                return (i == offset) ? -1 : len - (r - i);
            }
        }

        return len;
    }

    /**
     * Skips by reading and discarding decrypted bytes one at a time, returning how many were
     * actually skipped.
     */
    public long skip(long len) throws IOException{
        long skip = 0;

        while (skip < len && read() != -1) {
            skip++;
        }

        return (skip);
    }

    public boolean markSupported(){
        return (false);
    }

    /**
     * Counts only the decrypted bytes left in the current block, not what the underlying stream
     * holds.
     */
    public int available() throws IOException {
        fillBuffer();
        return (limit - pos);
    }

    /**
     * With a nonzero init the subkeys come from the two key halves mixed with init, and the
     * multiply wraps in 32 bits; init 0 uses the DELTA-based derivation instead.
     */
    private void initKeys(long l, int init){
        if (init == 0) {
            initKeysFromLong(l);
            return;
        }

        keyb = (int)l;
        keyd = (keyb * init);
        keya = keyb ^ init;
        keyc = (int)(l>>32);
    }

    private void initKeysFromLong(long l) {
        long hkey = (l>>3);

        keyb = (int)l;
        keyd = (int)((DELTA * hkey)>>32);
        keya = (int)(l>>32);
        keyc = (int)(hkey + DELTA);
    }

    /**
     * The ciphertext is saved before it is overwritten in place, because in mode 3 it becomes the
     * iv for the next block.
     */
    private void decryptBlock() {
        if (mode == 3) {
            System.arraycopy(data, 0, saveIv, 0, data.length);
        }

        // Assembles two big-endian 32-bit halves; the masks stop byte sign extension from
        // corrupting the upper bits.
        int n = (((data[0] << 24) & 0xff000000) | ((data[1] << 16) & 0x00ff0000) | ((data[2] << 8) & 0x0000ff00)
                | (data[3] & 0x000000ff)), y = (((data[4] << 24) & 0xff000000) | ((data[5] << 16) & 0x00ff0000)
                | ((data[6] << 8) & 0x0000ff00) | (data[7] & 0x000000ff));

        // Counts the DELTA multiple down from rounds to 1, and each step subtracts what the
        // matching encryption step added.
        for (int round = 0; round < rounds; round++){
            y -= (((rounds - round) * DELTA + n) ^ ((n << 4) + keya) ^ ((n >>> 5) + keyc));
            n -= (((y << 4) + keyb) ^ (DELTA * (rounds - round) + y) ^ ((y >>> 5) + keyd));
        }

        data[0] = (byte)(n >> 24);
        data[1] = (byte)(n >> 16);
        data[2] = (byte)(n >> 8);
        data[3] = (byte)n;
        data[4] = (byte)(y >> 24);
        data[5] = (byte)(y >> 16);
        data[6] = (byte)(y >> 8);
        data[7] = (byte)y;

        if (mode == 3) {
            xorIv();
            System.arraycopy(saveIv, 0, iv, 0, saveIv.length);
        }
    }

    private void xorIv(){
        for (int i = 0; i < 8; i++) {
            data[i] ^= iv[i];
        }
    }

    /**
     * A block is only started when pushback holds a real byte, and running out partway through a
     * block throws IllegalStateException. After decrypting, reading the next byte ahead shows
     * whether this was the last block. If it was, its final byte sets how many bytes are kept: 3
     * gives a limit of 5.
     */
    private int fillBuffer() throws IOException {
        int b;

        if (pushback == Integer.MAX_VALUE) {
            pushback = in.read();
        }

        if (pos == 8) {
            data[0] = (byte)pushback;

            if (pushback < 0) {
                throw new IllegalStateException("unexpected block size");
            }

            int index = 1;

            do {
                b = in.read(data, index, 8 - index);
                if (b <= 0) {
                    break;
                }
                index += b;
            } while (index < 8);

            if (index < 8) {
                throw new IllegalStateException("unexpected block size");
            }

            decryptBlock();

            pushback = in.read();
            pos = 0;
            limit = (pushback < 0) ? 8 - (data[7] & 0xff) : 8;
        }

        return limit;
    }
}
