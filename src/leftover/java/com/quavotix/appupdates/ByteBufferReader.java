/*
 * Decodes protocol-buffer-style wire data spread over a list of ByteBuffers, reading bytes by
 * absolute memory address through MemoryAccess rather than through the buffers' own get methods.
 * loadNextBuffer turns each buffer's position and limit into addresses. currentAddress walks from
 * bufferStartAddress toward bufferLimitAddress, and bufferOffsetBase counts the bytes used in
 * buffers already left, so together they give the overall read position. Fixed-width and varint
 * reads take a fast path when the whole value lies in the current buffer and fall back to
 * byte-by-byte reads that can cross buffers. totalLength is the readable end; pushLimit and
 * setSizeLimit narrow it and keep the cut-off tail in bufferSizeAfterLimit.
 */
package com.quavotix.appupdates;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public final class ByteBufferReader extends AbstractReader {
    /**
     * Walked in list order; each call of loadNextBuffer takes the next element, which must be a
     * ByteBuffer.
     */
    public final Iterator bufferIterator;
    public ByteBuffer currentBuffer;
    /**
     * Absolute address of the next byte to read in the current buffer.
     */
    public long currentAddress;
    /**
     * Address of the current buffer's position when it was loaded; offsets inside this buffer are
     * measured from here.
     */
    public long bufferStartAddress;
    /**
     * Address just past the last readable byte of the current buffer; the fast paths compare
     * against it before reading without checks.
     */
    public long bufferLimitAddress;
    /**
     * Bytes beyond the current limit, taken off totalLength and added back before each new limit
     * is applied.
     */
    public int bufferSizeAfterLimit;
    /**
     * Readable end, counted from the first byte of the first buffer; reading stops when
     * getTotalBytesRead reaches it.
     */
    public int totalLength;
    /**
     * Absolute limit in bytes from the start; Integer.MAX_VALUE means no limit has been pushed.
     */
    public int currentLimit = Integer.MAX_VALUE;
    /**
     * Bytes consumed in the buffers before the current one.
     */
    public int bufferOffsetBase;
    /**
     * Last value from readTag, or 0 once the end was reached.
     */
    public int lastTag;

    public ByteBufferReader(ArrayList list, int totalLength) {
        this.totalLength = totalLength;
        this.bufferIterator = list.iterator();
        this.bufferOffsetBase = 0;
        // With a length of zero no buffer is taken from the iterator, so an empty list is
        // accepted; all addresses at zero make isAtEnd true at once, since 0 + 0 - 0 == 0.
        if (totalLength == 0) {
            this.currentBuffer = CodedConstants.EMPTY_BYTE_BUFFER;
            this.currentAddress = 0L;
            this.bufferStartAddress = 0L;
            this.bufferLimitAddress = 0L;
            return;
        }
        // Any other length loads the first buffer now, so the list must hold at least one element
        // or Iterator.next throws.
        this.loadNextBuffer();
    }

    /**
     * Moves to the next buffer, or throws a truncated-message error when none is left; rethrow
     * lets that error leave without a throws clause.
     */
    public final void advanceBuffer() {
        try {
            if (this.bufferIterator.hasNext()) {
                this.loadNextBuffer();
            } else {
                throw ParseException2.truncatedMessage();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final int bytesRemainingInBuffer() {
        // Counts the bytes left up to totalLength across all remaining buffers, not only the
        // current one. Example: totalLength 100, 40 bytes used in earlier buffers and 10 in this
        // one gives 100 - 40 - 10 = 50.
        return (int) (this.totalLength - this.bufferOffsetBase - this.currentAddress + this.bufferStartAddress);
    }

    public final void readRawBytes(byte[] bytes, int size) throws ParseException2 {
        // The size is checked against the overall remaining count first, so a short message fails
        // before any byte is copied.
        if (size <= this.bytesRemainingInBuffer()) {
            int remaining = size;
            while (remaining > 0) {
                // A drained buffer is swapped out before the min below, so each pass copies at
                // least one byte.
                if (this.bufferLimitAddress - this.currentAddress == 0L) {
                    this.advanceBuffer();
                }
                int read = Math.min(remaining, (int) (this.bufferLimitAddress - this.currentAddress));
                long address = this.currentAddress;
                long length = read;
                // size - remaining is the index in the target array. Example: size 10 with 4 bytes
                // left in this buffer copies 4 bytes to index 0, advances, then copies 6 bytes to
                // index 4.
                MemoryAccess.accessor.copyMemory(address, bytes, size - remaining, length);
                remaining -= read;
                this.currentAddress += length;
            }
        } else if (size > 0) {
            throw ParseException2.truncatedMessage();
        }
    }

    public final void loadNextBuffer() {
        currentBuffer = (ByteBuffer) this.bufferIterator.next();
        // Must run before the addresses are overwritten: it adds the bytes consumed in the buffer
        // being left. On the first load both addresses are 0, so the base stays 0.
        this.bufferOffsetBase += (int) (this.currentAddress - this.bufferStartAddress);
        // Reading starts at the buffer's position, not at index 0.
        this.bufferStartAddress = this.currentAddress = currentBuffer.position();
        this.bufferLimitAddress = this.currentBuffer.limit();
        // Adding the buffer's address offset turns the three index values into memory addresses
        // for MemoryAccess.
        long offset = MemoryAccess.addressOffset(this.currentBuffer);
        this.currentAddress += offset;
        this.bufferStartAddress += offset;
        this.bufferLimitAddress += offset;
    }

    public final byte readRawByte() {
        // When the current buffer is drained the next one is loaded; with none left this throws a
        // truncated-message error.
        if (this.bufferLimitAddress - this.currentAddress == 0) {
            this.advanceBuffer();
        }
        return MemoryAccess.getByte(this.currentAddress++);
    }

    public final int readRawLittleEndian32() {
        long cur = this.currentAddress;
        // Fast path when all four bytes are in this buffer. Example: bytes 01 02 03 04 give
        // 0x04030201.
        if (this.bufferLimitAddress - cur >= 4) {
            this.currentAddress += 4L;
            return (MemoryAccess.getByte(cur) & 255)
                    | ((MemoryAccess.getByte(1L + cur) & 255) << 8)
                    | ((MemoryAccess.getByte(2L + cur) & 255) << 16)
                    | ((MemoryAccess.getByte(3L + cur) & 255) << 24);
        }
        // Java evaluates the operands left to right, so the first byte read lands in the lowest
        // eight bits even when the value spans two buffers.
        return (this.readRawByte() & 255)
                | ((this.readRawByte() & 255) << 8)
                | ((this.readRawByte() & 255) << 16)
                | ((this.readRawByte() & 255) << 24);
    }

    public final int readRawVarint32() {
        long cur = this.currentAddress;
        // An empty current buffer goes straight to the slow path, which loads the next buffer.
        if (this.bufferLimitAddress != cur) {
            byte first = MemoryAccess.getByte(cur++);
            // A first byte without its high bit set is the whole value, 0 to 127.
            if (first >= 0) {
                this.currentAddress++;
                return first;
            }
            // Ten bytes must remain, counted from the first byte, so the unchecked reads below
            // cannot pass bufferLimitAddress; with fewer, the slow path is used.
            if (this.bufferLimitAddress - this.currentAddress >= 10) {
                // Each byte is folded in with XOR at its shift; the sign of n shows whether the
                // last byte still had its continuation bit, and the constant XORed at the end
                // cancels the continuation bits folded in. Example: bytes AC 02 give n =
                // 0xFFFFFFAC ^ 0x100 = 0xFFFFFEAC, which is negative, and XOR with 0xFFFFFF80
                // gives 0x12C = 300.
                int n = first ^ MemoryAccess.getByte(cur++) << 7;
                if (n < 0) {
                    n ^= 0xFFFFFF80;
                } else if ((n ^= MemoryAccess.getByte(cur++) << 14) >= 0) {
                    n ^= 0x3F80;
                } else if ((n ^= MemoryAccess.getByte(cur++) << 21) < 0) {
                    n ^= 0xFFE03F80;
                } else {
                    byte fifth = MemoryAccess.getByte(cur++);
                    n ^= fifth << 28 ^ 0xFE03F80;
                    // Higher bytes are skipped while their continuation bit is set.
                    if (fifth < 0
                            && MemoryAccess.getByte(cur++) < 0
                            && MemoryAccess.getByte(cur++) < 0
                            && MemoryAccess.getByte(cur++) < 0
                            && MemoryAccess.getByte(cur++) < 0
                            && MemoryAccess.getByte(cur++) < 0) {
                        // The slow path reads again from the unchanged currentAddress and throws
                        // malformedVarint when the tenth byte still has its continuation bit.
                        return (int) this.readRawVarint64SlowPath();
                    }
                }
                // The position moves only after a complete decode, so every fallback starts again
                // from the varint's first byte.
                this.currentAddress = cur;
                return n;
            }
        }
        return (int) this.readRawVarint64SlowPath();
    }

    /**
     * T is inferred as an unchecked type at each call site, and the cast is erased, so the
     * original throwable is rethrown unchanged, checked or not. The declared return type lets
     * callers write throw rethrow(e) so the compiler treats the branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final void checkLastTagWas(int expected) throws ParseException2 {
        // lastTag is whatever the most recent readTag stored, 0 once the end was reached.
        if (this.lastTag != expected) {
            throw new ParseException2("Protocol message end-group tag did not match expected tag.");
        }
    }

    @Override
    public final ByteChunk readBytes() {
        try {
            int size = this.readRawVarint32();
            // Fast path: the whole run lies in this buffer and is copied in one call; size > 0
            // keeps zero and negative sizes out.
            if (size > 0 && (long) size <= this.bufferLimitAddress - this.currentAddress) {
                byte[] newData = new byte[size];
                MemoryAccess.accessor.copyMemory(this.currentAddress, newData, 0L, size);
                this.currentAddress += (long) size;
                return new ByteChunk(newData);
            }
            // Otherwise a zero size returns the shared EmptyBlobs.EMPTY, a negative size or one
            // past the readable end throws, and any other size is copied across buffers by
            // readRawBytes.
            if (size <= 0 || size > this.bytesRemainingInBuffer()) {
                if (size == 0) {
                    return EmptyBlobs.EMPTY;
                }
                if (size < 0) {
                    throw ParseException2.negativeSize();
                }
                throw ParseException2.truncatedMessage();
            }
            byte[] newData = new byte[size];
            this.readRawBytes(newData, size);
            return new ByteChunk(newData);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final String readString() {
        try {
            int size = this.readRawVarint32();
            if (size > 0 && (long) size <= this.bufferLimitAddress - this.currentAddress) {
                byte[] newData = new byte[size];
                MemoryAccess.accessor.copyMemory(this.currentAddress, newData, 0L, size);
                // The bytes are decoded before currentAddress moves past them.
                String result = new String(newData, CodedConstants.UTF_8);
                this.currentAddress += (long) size;
                return result;
            }
            // A string that spans buffers is first gathered into one array.
            if (size > 0 && size <= this.bytesRemainingInBuffer()) {
                byte[] newData = new byte[size];
                this.readRawBytes(newData, size);
                return new String(newData, CodedConstants.UTF_8);
            }
            if (size == 0) {
                return "";
            }
            if (size < 0) {
                throw ParseException2.negativeSize();
            }
            throw ParseException2.truncatedMessage();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final String readStringRequireUtf8() {
        try {
            int size = this.readRawVarint32();
            if (size > 0 && (long) size <= this.bufferLimitAddress - this.currentAddress) {
                // The offset is measured from bufferStartAddress inside the current buffer.
                int offset = (int) (this.currentAddress - this.bufferStartAddress);
                ByteBuffer buffer = this.currentBuffer;
                String result;
                // A buffer with a backing array is decoded straight from that array, with no copy.
                if (buffer.hasArray()) {
                    int arrayOffset = buffer.arrayOffset();
                    byte[] array = buffer.array();
                    result = ByteBufferUtil.decodeUtf8(array, arrayOffset + offset, size);
                } else {
                    result = buffer.isDirect()
                            ? ByteBufferUtil.decodeUtf8Buffer(buffer, offset, size)
                            : ByteBufferUtil.decodeUtf8Buffer(buffer, offset, size);
                }
                this.currentAddress += (long) size;
                return result;
            }
            // A run that crosses buffers is copied into one array before decoding.
            if (size >= 0 && size <= this.bytesRemainingInBuffer()) {
                byte[] bytes = new byte[size];
                this.readRawBytes(bytes, size);
                return ByteBufferUtil.decodeUtf8(bytes, 0, size);
            }
            if (size == 0) {
                return "";
            }
            if (size <= 0) {
                throw ParseException2.negativeSize();
            }
            throw ParseException2.truncatedMessage();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final int readTag() {
        try {
            // At the end, 0 is returned and stored in lastTag, giving the caller a value that ends
            // its read loop.
            if (this.isAtEnd()) {
                this.lastTag = 0;
                return 0;
            }
            this.lastTag = this.readRawVarint32();
            // The low three bits of a tag are the wire type and the rest is the field number,
            // which must not be zero. Example: tag 8 is field 1 with wire type 0, while tag 5 has
            // field number 0 and is rejected.
            if (this.lastTag >>> 3 == 0) {
                throw new ParseException2("Protocol message contained an invalid tag (zero).");
            }
            return this.lastTag;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final boolean isAtEnd() {
        // Compares the bytes consumed with totalLength, so under a pushed limit this is true at
        // the limit even when the buffers hold more bytes.
        return this.bufferOffsetBase + this.currentAddress - this.bufferStartAddress == this.totalLength;
    }

    @Override
    public final int getTotalBytesRead() {
        return this.bufferOffsetBase + (int) (this.currentAddress - this.bufferStartAddress);
    }

    @Override
    public final boolean readBool() {
        // A full 64-bit varint is read, so long encodings are consumed completely; any nonzero
        // value is true.
        return this.readRawVarint64() != 0L;
    }

    @Override
    public final double readDouble() {
        return Double.longBitsToDouble(this.readRawLittleEndian64());
    }

    @Override
    public final float readFloat() {
        return Float.intBitsToFloat(this.readRawLittleEndian32());
    }

    @Override
    public final int readInt32() {
        return this.readRawVarint32();
    }

    @Override
    public final int readFixed32() {
        return this.readRawLittleEndian32();
    }

    @Override
    public final int readUInt32() {
        return this.readRawVarint32();
    }

    @Override
    public final int readEnum() {
        return this.readRawVarint32();
    }

    @Override
    public final int readSFixed32() {
        return this.readRawLittleEndian32();
    }

    @Override
    public final int readSInt32() {
        return AbstractReader.decodeZigZag32(this.readRawVarint32());
    }

    @Override
    public final long readInt64() {
        return this.readRawVarint64();
    }

    @Override
    public final long readFixed64() {
        return this.readRawLittleEndian64();
    }

    @Override
    public final long readUInt64() {
        return this.readRawVarint64();
    }

    @Override
    public final long readSFixed64() {
        return this.readRawLittleEndian64();
    }

    @Override
    public final long readSInt64() {
        return AbstractReader.decodeZigZag64(this.readRawVarint64());
    }

    public final long readRawLittleEndian64() {
        long cur = this.currentAddress;
        // Same scheme as readRawLittleEndian32 with eight bytes; masking with 0xFFL keeps sign
        // bits from spreading before the shifts.
        if (this.bufferLimitAddress - cur >= 8) {
            this.currentAddress += 8L;
            return (MemoryAccess.getByte(cur) & 0xFFL)
                    | ((MemoryAccess.getByte(1L + cur) & 0xFFL) << 8)
                    | ((MemoryAccess.getByte(2L + cur) & 0xFFL) << 16)
                    | ((MemoryAccess.getByte(3L + cur) & 0xFFL) << 24)
                    | ((MemoryAccess.getByte(4L + cur) & 0xFFL) << 32)
                    | ((MemoryAccess.getByte(5L + cur) & 0xFFL) << 40)
                    | ((MemoryAccess.getByte(6L + cur) & 0xFFL) << 48)
                    | ((MemoryAccess.getByte(7L + cur) & 0xFFL) << 56);
        }
        return (this.readRawByte() & 0xFFL)
                | ((this.readRawByte() & 0xFFL) << 8)
                | ((this.readRawByte() & 0xFFL) << 16)
                | ((this.readRawByte() & 0xFFL) << 24)
                | ((this.readRawByte() & 0xFFL) << 32)
                | ((this.readRawByte() & 0xFFL) << 40)
                | ((this.readRawByte() & 0xFFL) << 48)
                | ((this.readRawByte() & 0xFFL) << 56);
    }

    public final long readRawVarint64() {
        long cur = this.currentAddress;
        if (this.bufferLimitAddress != cur) {
            byte first = MemoryAccess.getByte(cur++);
            if (first >= 0) {
                this.currentAddress++;
                return first;
            }
            // Same XOR scheme as readRawVarint32; from the fifth byte on, the value is carried in
            // a long so the shifts by 28 to 56 keep every bit, and each constant cancels the
            // continuation bits folded in so far.
            if (this.bufferLimitAddress - this.currentAddress >= 10) {
                long result;
                int n = first ^ MemoryAccess.getByte(cur++) << 7;
                if (n < 0) {
                    result = n ^ 0xFFFFFF80;
                } else if ((n ^= MemoryAccess.getByte(cur++) << 14) >= 0) {
                    result = n ^ 0x3F80;
                } else if ((n ^= MemoryAccess.getByte(cur++) << 21) < 0) {
                    result = n ^ 0xFFE03F80;
                } else {
                    long value = n ^ (long) MemoryAccess.getByte(cur++) << 28;
                    if (value >= 0L) {
                        result = value ^ 266354560L;
                    } else if ((value ^= (long) MemoryAccess.getByte(cur++) << 35) < 0L) {
                        result = value ^ -34093383808L;
                    } else if ((value ^= (long) MemoryAccess.getByte(cur++) << 42) >= 0L) {
                        result = value ^ 4363953127296L;
                    } else if ((value ^= (long) MemoryAccess.getByte(cur++) << 49) < 0L) {
                        result = value ^ -558586000294016L;
                    } else {
                        result = value ^ (long) MemoryAccess.getByte(cur++) << 56 ^ 0xFE03F80FE03F80L;
                        // A tenth byte that still has its continuation bit goes to the slow path,
                        // which reads again from the first byte and throws malformedVarint.
                        if (result < 0L && MemoryAccess.getByte(cur++) < 0L) {
                            return this.readRawVarint64SlowPath();
                        }
                    }
                }
                this.currentAddress = cur;
                return result;
            }
        }
        return this.readRawVarint64SlowPath();
    }

    public final long readRawVarint64SlowPath() {
        try {
            long result = 0L;
            int shift = 0;
            // Takes at most ten bytes, at shifts 0, 7, … 63; a tenth byte with its continuation
            // bit makes the shift 70, which ends the loop and throws. Each readRawByte may load
            // the next buffer.
            while (shift < 64) {
                byte b = this.readRawByte();
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
                shift += 7;
            }
            throw ParseException2.malformedVarint();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void setSizeLimit(int limit) {
        this.currentLimit = limit;
        // Hidden bytes are added back before the new limit cuts them off again. Example:
        // totalLength 100 and limit 60 give bufferSizeAfterLimit 40 and totalLength 60; a later
        // limit of 80 restores 100 and then cuts to 80 with 20 hidden.
        this.totalLength = this.bufferSizeAfterLimit + this.totalLength;
        if (this.totalLength > limit) {
            this.bufferSizeAfterLimit = this.totalLength - limit;
            this.totalLength -= this.bufferSizeAfterLimit;
        } else {
            this.bufferSizeAfterLimit = 0;
        }
    }

    @Override
    public final int pushLimit(int byteLimit) throws ParseException2 {
        if (byteLimit < 0) {
            throw ParseException2.negativeSize();
        }
        // The limit is relative to the bytes read so far. Example: 10 bytes read and byteLimit 20
        // give an absolute limit of 30.
        int absoluteLimit = this.getTotalBytesRead() + byteLimit;
        int oldLimit = this.currentLimit;
        // A new limit may not reach past the one already in force.
        if (absoluteLimit > oldLimit) {
            throw ParseException2.truncatedMessage();
        }
        this.currentLimit = absoluteLimit;
        this.totalLength = this.bufferSizeAfterLimit + this.totalLength;
        if (this.totalLength > absoluteLimit) {
            this.bufferSizeAfterLimit = this.totalLength - absoluteLimit;
            this.totalLength = this.totalLength - this.bufferSizeAfterLimit;
        } else {
            this.bufferSizeAfterLimit = 0;
        }
        // Returns the previous absolute limit.
        return oldLimit;
    }
}
