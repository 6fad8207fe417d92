/*
 * Decodes HPACK-compressed header blocks from a buffered source wrapped around the transport
 * adapter. readInt decodes prefix integers, and readString decodes length-prefixed literals,
 * Huffman-decoding them when the literal is flagged. getHeader resolves indexed names against the
 * static table and then the dynamic table. addHeader records each decoded header and inserts it
 * into the dynamic table, calling evictEntries first so the table's byte total stays within
 * maxDynamicTableByteCount.
 */
package app.hpack;

import app.checkout.ClearedState;
import j4.Buffer;
import j4.ByteString;
import v3.Intrinsics;
import W3.Util;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;

public final class HpackReader {
    public int dynamicTableByteCount;
    public int maxDynamicTableByteCount;
    public final j4.B_2 source;
    public int headerCount;
    public final ArrayList headerList = new ArrayList();
    /**
     * Filled from the back toward the front, so live entries sit in nextHeaderIndex+1 through the
     * last slot, with the newest at the lowest index.
     */
    public Header[] dynamicTable = new Header[8];
    public int nextHeaderIndex = 7;

    public HpackReader(HttpStreamTransportAdapter httpStreamTransportAdapter) {
        this.source = g.a_2.buffer(httpStreamTransportAdapter);
        // 4096 bytes is the HPACK default table size.
        this.maxDynamicTableByteCount = 4096;
    }

    public final void addHeader(Header header) {
        this.headerList.add(header);
        int i = this.maxDynamicTableByteCount;
        int i2 = header.size;
        // A header larger than the whole table empties the table instead of being stored, although
        // it was still appended to headerList above.
        if (i2 > i) {
            i3.j_2.O(this.dynamicTable);
            this.nextHeaderIndex = this.dynamicTable.length - 1;
            this.headerCount = 0;
            this.dynamicTableByteCount = 0;
            return;
        }
        // Evicts just enough of the oldest bytes to fit the new header: with 4000 bytes held, a
        // 200-byte header and a 4096 limit, 104 bytes must go.
        evictEntries((this.dynamicTableByteCount + i2) - i);
        int i3 = this.headerCount + 1;
        Header[] headerArr = this.dynamicTable;
        if (i3 > headerArr.length) {
            Header[] headerArr2 = new Header[headerArr.length * 2];
            // Old entries land in the back half of the doubled array, keeping their order against
            // the end; for 8 slots they move to 8..15 and insertion resumes at 7.
            System.arraycopy(headerArr, 0, headerArr2, headerArr.length, headerArr.length);
            this.nextHeaderIndex = this.dynamicTable.length - 1;
            this.dynamicTable = headerArr2;
        }
        int i4 = this.nextHeaderIndex;
        this.nextHeaderIndex = i4 - 1;
        this.dynamicTable[i4] = header;
        this.headerCount++;
        this.dynamicTableByteCount += i2;
    }

    public final ByteString readString() throws EOFException {
        j4.B_2 bufferedSource = this.source;
        byte readByte = bufferedSource.readByte();
        byte[] bArr = Util.EMPTY_BYTE_ARRAY;
        int i2 = 0;
        // The high bit flags Huffman coding, and the low seven bits begin the byte length.
        boolean z = (readByte & 128) == 128;
        long readInt = readInt(readByte & 255, 127);
        if (z) {
            // Huffman-encoded string literal
            Buffer buffer = new Buffer();
            int[] iArr = Huffman.CLEARED_KEY;
            Intrinsics.checkNotNullParameter(bufferedSource, "source");
            ClearedState root = Huffman.root;
            ClearedState clearedState = root;
            int i3 = 0;
            for (long j = 0; j < readInt; j++) {
                byte readByte2 = bufferedSource.readByte();
                byte[] bArr2 = Util.EMPTY_BYTE_ARRAY;
                // i2 accumulates input bits and i3 counts its unconsumed low bits; bits pushed
                // past the top of the int are never read, because lookups mask to eight bits.
                i2 = (i2 << 8) | (readByte2 & 255);
                i3 += 8;
                while (i3 >= 8) {
                    ClearedState[] children = (ClearedState[]) clearedState.children;
                    Intrinsics.checkNotNull(children);
                    clearedState = children[(i2 >>> (i3 - 8)) & 255];
                    Intrinsics.checkNotNull(clearedState);
                    // A leaf consumes only its own code length and leaves the extra bits for the
                    // next symbol, while an inner node consumes all eight bits.
                    if (((ClearedState[]) clearedState.children) == null) {
                        buffer.writeByte(clearedState.symbol);
                        i3 -= clearedState.bits;
                        clearedState = root;
                    } else {
                        i3 -= 8;
                    }
                }
            }
            // Leftover bits are left-aligned into a byte for final lookups; stopping at an inner
            // node or an over-long code treats them as padding.
            while (i3 > 0) {
                ClearedState[] children2 = (ClearedState[]) clearedState.children;
                Intrinsics.checkNotNull(children2);
                ClearedState clearedState2 = children2[(i2 << (8 - i3)) & 255];
                Intrinsics.checkNotNull(clearedState2);
                if (((ClearedState[]) clearedState2.children) != null) {
                    break;
                }
                int i4 = clearedState2.bits;
                if (i4 > i3) {
                    break;
                }
                buffer.writeByte(clearedState2.symbol);
                i3 -= i4;
                clearedState = root;
            }
            return buffer.readByteString(buffer.size);
        }
        return bufferedSource.readByteString(readInt);
    }

    /**
     * Drops the oldest entries from the array's end until the requested byte count is freed and
     * returns how many went; a request of zero or less removes nothing.
     */
    public final int evictEntries(int i) {
        int i3 = 0;
        if (i > 0) {
            int length = this.dynamicTable.length - 1;
            int i2 = 0;
            int i4;
            while (true) {
                i4 = this.nextHeaderIndex;
                if (length < i4 || i <= 0) {
                    break;
                }
                Header header = this.dynamicTable[length];
                Intrinsics.checkNotNull(header);
                int i5 = header.size;
                i -= i5;
                this.dynamicTableByteCount -= i5;
                this.headerCount--;
                i2++;
                length--;
            }
            Header[] headerArr = this.dynamicTable;
            // Shifts the survivors right by the eviction count so they stay packed against the
            // end.
            System.arraycopy(headerArr, i4 + 1, headerArr, i4 + 1 + i2, this.headerCount);
            this.nextHeaderIndex += i2;
            i3 = i2;
        }
        return i3;
    }

    /**
     * i is zero-based: indices below the static length hit the static table, and larger ones count
     * into the dynamic table from its newest entry. The error message reports i+1.
     */
    public final ByteString getHeader(int i) throws IOException {
        Header[] headerArr = StaticTable.entries;
        if (i < 0 || i > headerArr.length - 1) {
            int length = i - headerArr.length;
            int i2 = this.nextHeaderIndex + 1 + length;
            if (i2 >= 0) {
                Header[] headerArr2 = this.dynamicTable;
                if (i2 < headerArr2.length) {
                    Header header = headerArr2[i2];
                    Intrinsics.checkNotNull(header);
                    return header.name;
                }
            }
            throw new IOException("Header index too large ".concat(String.valueOf(i + 1)));
        }
        return headerArr[i].name;
    }

    /**
     * i is the first byte and i2 the all-ones prefix mask, such as 127. A value below the mask
     * fits in the prefix; otherwise each continuation byte adds seven bits, least significant
     * first. With mask 31 and bytes 154 then 10: 31+26=57, then 57+(10<<7)=1337.
     */
    public final int readInt(int i, int i2) throws EOFException {
        int i3 = i & i2;
        if (i3 < i2) {
            return i3;
        }
        int i4 = 0;
        while (true) {
            int readByte = this.source.readByte() & 255;
            byte[] bArr = Util.EMPTY_BYTE_ARRAY;
            if ((readByte & 128) == 0) {
                return i2 + (readByte << i4);
            }
            i2 += (readByte & 127) << i4;
            i4 += 7;
        }
    }
}
