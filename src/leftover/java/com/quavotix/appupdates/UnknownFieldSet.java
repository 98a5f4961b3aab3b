/*
 * Holds fields kept as raw tag and value pairs in parallel arrays, following the protocol buffer
 * wire format, where a tag's low three bits are the wire type and the remaining bits the field
 * number. addField appends a pair and grows the arrays as needed. getSerializedSize computes the
 * encoded length and caches it. writeTo emits each field according to its wire type and recurses
 * into nested sets for groups. Only instances created as mutable accept new fields.
 */
package com.quavotix.appupdates;

import java.util.Arrays;
import java.util.logging.Logger;

public final class UnknownFieldSet {

    /**
     * Shared immutable empty instance; calling addField on it throws.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public int count;
    public int[] tags;
    public Object[] values;
    public boolean mutable;
    /**
     * -1 means the size has not been computed yet; addField does not reset it, so the size must be
     * read only after all fields are added.
     */
    public int memoizedSize = -1;

    public int getSerializedSize() {
        int result2 = this.memoizedSize;
        if (result2 == -1) {
            int size = 0;
            for (int i = 0; i < this.count; i++) {
                int tag = this.tags[i];
                // Example: tag 26 is field 3 with wire type 2, since 26 >>> 3 = 3 and 26 & 7 = 2.
                int fieldNumber = tag >>> 3;
                switch (tag & 7) {
                    case 0:
                        // Varint: the value's length plus the tag's length. fieldNumber << 3 has
                        // the same varint length as the full tag because the type bits sit below
                        // the field number's bits.
                        size += CodedOutput.computeUInt64SizeNoTag(((Long) this.values[i]).longValue()) + CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3);
                        break;
                    case 1:
                        ((Long) this.values[i]).longValue();
                        // Fixed64 always takes 8 bytes after the tag; the cast still requires the
                        // value to be a Long.
                        size += CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3) + 8;
                        break;
                    case 2:
                        EmptyBlobs typedValue = (EmptyBlobs) this.values[i];
                        Logger logger = CodedOutput.logger;
                        int bytesSize = typedValue.size();
                        // Length-delimited: the tag, a varint length prefix, then the bytes. For
                        // example, field 3 with 200 bytes gives 1 + 2 + 200 = 203.
                        size += CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3) + CodedOutput.computeUInt32SizeNoTag(bytesSize) + bytesSize;
                        break;
                    case 3:
                        Logger logger2 = CodedOutput.logger;
                        int unknownGroupFieldSize = ((UnknownFieldSet) this.values[i]).getSerializedSize();
                        // start and end group tags have the same size
                        int tagSize = CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3);
                        // A group is framed by a start tag and an end tag around the nested set's
                        // own size.
                        size += tagSize + tagSize + unknownGroupFieldSize;
                        break;
                    case 5:
                        ((Integer) this.values[i]).intValue();
                        // Fixed32 takes 4 bytes after the tag.
                        size += CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3) + 4;
                        break;
                    default:
                        // Any other wire type, including end-group 4, is rejected.
                        throw new IllegalStateException(ParseException2.invalidWireType());
                }
            }
            this.memoizedSize = size;
            return size;
        }
        return result2;
    }

    public void writeTo(FieldWriter output) {
        int i = this.count;
        if (i != 0) {
            for (int i2 = 0; i2 < i; i2++) {
                int tag = this.tags[i2];
                Object value = this.values[i2];
                int tag2 = tag & 7;
                int fieldNumber = tag >>> 3;
                switch (tag2) {
                    case 0:
                        output.writeInt64(fieldNumber, (Long) value);
                        break;
                    case 1:
                        output.writeFixed64(fieldNumber, (Long) value);
                        break;
                    case 2:
                        output.writeBytes(fieldNumber, (EmptyBlobs) value);
                        break;
                    // Group: a start tag with wire type 3, the nested fields, then a matching end
                    // tag with wire type 4.
                    case 3:
                        ((CodedOutput) output.stream).writeTag(fieldNumber, 3);
                        ((UnknownFieldSet) value).writeTo(output);
                        ((CodedOutput) output.stream).writeTag(fieldNumber, 4);
                        break;
                    case 5:
                        output.writeFixed32(fieldNumber, (Integer) value);
                        break;
                    default:
                        throw new RuntimeException(ParseException2.invalidWireType());
                }
            }
        }
    }

    /**
     * Grows both arrays together to max(minCapacity, count * 1.5), but never below 8. For example,
     * count 10 with a need for 11 gives a capacity of 15.
     */
    public void ensureCapacity(int minCapacity) {
        int[] currentTags = this.tags;
        if (minCapacity > currentTags.length) {
            int i = this.count;
            int newCapacity = i / 2 + i;
            if (newCapacity >= minCapacity) {
                minCapacity = newCapacity;
            }
            if (minCapacity < 8) {
                minCapacity = 8;
            }
            this.tags = Arrays.copyOf(currentTags, minCapacity);
            this.values = Arrays.copyOf(this.values, minCapacity);
        }
    }

    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    public void addField(int tag, Object value) {
        // Immutable sets such as EMPTY reject additions.
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        // Ensures room for one more slot; tags and values always share the same index.
        ensureCapacity(this.count + 1);
        int[] currentTags = this.tags;
        int i = this.count;
        currentTags[i] = tag;
        this.values[i] = value;
        this.count = i + 1;
    }

    /**
     * Compares only the first count entries of each array, so spare capacity is ignored; values
     * are compared with their own equals and must be non-null.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (!(object instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet other = (UnknownFieldSet) object;
        int i = this.count;
        if (i != other.count) {
            return false;
        }
        int[] isTags = this.tags;
        int[] itTags = other.tags;
        for (int i2 = 0; i2 < i; i2++) {
            if (isTags[i2] != itTags[i2]) {
                return false;
            }
        }
        Object[] isValues = this.values;
        Object[] itValues = other.values;
        int i3 = this.count;
        for (int i4 = 0; i4 < i3; i4++) {
            boolean y = isValues[i4].equals(itValues[i4]);
            if (!y) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines count, a 31-based hash over the tags and one over the values, each limited to
        // the first count entries, which keeps it consistent with equals.
        int result = 527 + this.count;
        int[] hashCode = this.tags;
        int result2 = 17;
        for (int i = 0; i < this.count; i++) {
            result2 = (result2 * 31) + hashCode[i];
        }
        int result3 = ((result * 31) + result2) * 31;
        Object[] hashCode2 = this.values;
        int result4 = 17;
        for (int i2 = 0; i2 < this.count; i2++) {
            result4 = (result4 * 31) + hashCode2[i2].hashCode();
        }
        return result3 + result4;
    }

    /**
     * Stores the given arrays as they are; count must not exceed their lengths.
     */
    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }
}
