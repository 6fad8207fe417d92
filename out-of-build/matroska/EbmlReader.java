package matroska;

import extractor.ExtractorInput;

import androidx.lifecycle.Q_2;

import java.util.ArrayDeque;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * EBML element reader state.
 *
 * <p>Holds a {@link VarintReader} for variable-length integers and reads
 * big-endian integer payloads from an {@link ExtractorInput}.
 */
public final class EbmlReader {

    public final ArrayDeque masterStack = new ArrayDeque<>();

    /** EBML variable-length integer reader. */
    public final VarintReader varintReader = new VarintReader();

    /** Scratch buffer for big-endian integer payloads (≤ 8 bytes). */
    public final byte[] scratch = new byte[8];

    @Nullable public Q_2 output;

    public int state;

    public int currentId;
    public long elementSize;

    /** Reads {@code byteCount} bytes and returns them as an unsigned big-endian value. */
    public final long readBigEndianLong(@NotNull ExtractorInput input, int byteCount) {
        // A byteCount above 8 overruns the eight-byte scratch buffer.
        input.readFully(scratch, 0, byteCount, false);
        long value = 0;
        for (int i = 0; i < byteCount; i++) {
            // The 0xFF mask stops sign extension. Bytes 0x01 0x02 give 258, and eight bytes
            // starting at 0x80 or above give a negative long.
            value = (value << 8) | (scratch[i] & 0xFFL);
        }
        return value;
    }
}
