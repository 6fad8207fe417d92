package matroska;

import androidx.media3.extractor.ExtractorInput;

import org.jetbrains.annotations.NotNull;

/**
 * Matroska / EBML variable-length integer reader.
 *
 * <p>EBML IDs and sizes are encoded as variable-width big-endian integers
 * with a leading length mask:
 * <pre>
 *   1-byte: 1XXXXXXX
 *   2-byte: 01XXXXXX XXXXXXXX
 *   3-byte: 001XXXXX XXXXXXXX XXXXXXXX
 *   ...
 *   8-byte: 00000001 XXXXXXXX ...
 * </pre>
 */
public final class VarintReader {

    /** No value to read; start state. */
    private static final int STATE_BEGIN_READING = 0;
    /** First byte read; remaining (length - 1) bytes not yet read. */
    private static final int STATE_READ_CONTENTS = 1;

    /** Length mask for the first varint byte at index (length - 1). */
    public static final long[] lengthMasks =
            new long[] { 0x80L, 0x40L, 0x20L, 0x10L, 0x08L, 0x04L, 0x02L, 0x01L };

    /** Bytes of the varint being read. */
    public final byte[] scratch = new byte[8];

    /**
     * While state is STATE_READ_CONTENTS, length and scratch[0] hold the first byte of a varint
     * still being read.
     */
    public int state;
    public int length;

    /**
     * Reads an EBML variable-length integer.
     *
     * @param input input to read from
     * @param allowEndOfInput whether end of input is allowed when reading the first byte
     * @param removeLengthMask whether the leading length mask should be removed
     * @param maxAllowedLength maximum length in bytes to read
     * @return the parsed varint, or {@code -1} if the first byte could not be read,
     *     or {@code -2} if the length mask is wider than {@code maxAllowedLength}
     * @throws IllegalStateException if no valid length mask is found
     */
    public long readVarint(@NotNull ExtractorInput input, boolean allowEndOfInput,
            boolean removeLengthMask, int maxAllowedLength) throws java.io.IOException {
        if (state == STATE_BEGIN_READING) {
            byte[] scratch = this.scratch;
            // -1 is returned only here, before any state change, so the call can simply be
            // repeated.
            if (!input.readFully(scratch, 0, 1, allowEndOfInput)) {
                return -1L;
            }
            int firstByte = scratch[0] & 0xFF;
            // The highest set bit gives the width. First byte 0x1A has it at 0x10, so the varint
            // is 4 bytes.
            length = lengthFromMask(firstByte);
            if (length == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            // This is set before the remaining bytes are read. If that read throws, the next call
            // skips the first-byte read and reuses the stored length.
            state = STATE_READ_CONTENTS;
        }
        // The first byte has already been read when -2 is returned, and it is not put back.
        if (length > maxAllowedLength) {
            // Value too wide for caller. Reset and signal rejection.
            state = STATE_BEGIN_READING;
            return -2L;
        }
        if (length != 1) {
            input.readFully(scratch, 1, length - 1, /* allowEnd= */ false);
        }
        state = STATE_BEGIN_READING;
        return parseVarint(length, removeLengthMask, scratch);
    }

    /** Returns the 1-based varint length given the leading byte's mask, or {@code -1}. */
    public static int lengthFromMask(int firstByte) {
        for (int i = 0; i < 8; i++) {
            if ((firstByte & lengthMasks[i]) != 0) {
                return i + 1;
            }
        }
        return -1;
    }

    /** Parses a big-endian unsigned varint from the leading {@code length} bytes. */
    public static long parseVarint(int length, boolean removeLengthMask, byte[] scratch) {
        long value = scratch[0] & 0xFFL;
        if (removeLengthMask) {
            // Sizes drop the mask bit and IDs keep it. First byte 0x82 gives 2 with removal and
            // 130 without.
            value &= ~lengthMasks[length - 1];
        }
        for (int i = 1; i < length; i++) {
            value <<= 8;
            value |= (scratch[i] & 0xFF);
        }
        return value;
    }
}
