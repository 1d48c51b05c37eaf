/*
 * Stores fields as parallel tags and values arrays, with only the first count entries in use. Each
 * tag packs fieldNumber << 3 with a 3-bit wire type that fixes the value's class: Long for 0 and
 * 1, ByteSequence for 2, a nested UnknownFieldSet for 3 and Integer for 5. addField appends to a
 * mutable set, growing the arrays through ensureCapacity. getSerializedSize computes and caches
 * the encoded length, and writeTo emits the fields in insertion order through the writer's
 * CodedOutput. equals and hashCode look only at the entries in use.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * A shared immutable empty set, so addField on it throws.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public boolean mutable;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSize = -1;
    public Object[] values;

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFieldSet newMutableInstance() {
        // Starts with room for 8 fields.
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    public final int getSerializedSize() {
        int headerSize;
        int valueSize;
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int index = 0; index < this.count; index++) {
            int tag = this.tags[index];
            // For tag 26, fieldNumber is 3 and wireType is 2.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
                if (wireType == 1) {
                    ((Long) this.values[index]).getClass();
                    // Fixed 64-bit values take the tag plus 8 bytes.
                    size += CodedOutput.computeVarint32Size(fieldNumber << 3) + 8;
                    continue;
                }
                if (wireType == 2) {
                    ByteSequence bytes = (ByteSequence) this.values[index];
                    int tagSize = CodedOutput.computeVarint32Size(fieldNumber << 3);
                    int length = bytes.size();
                    // ListUtils folds the tag size and the payload length into the running total.
                    size = ListUtils.accumulateSize(length, length, tagSize, size);
                    continue;
                }
                if (wireType == 3) {
                    // a group is framed by a start and an end tag
                    headerSize = CodedOutput.computeVarint32Size(fieldNumber << 3) << 1;
                    valueSize = ((UnknownFieldSet) this.values[index]).getSerializedSize();
                } else if (wireType == 5) {
                    ((Integer) this.values[index]).getClass();
                    // Fixed 32-bit values take the tag plus 4 bytes.
                    headerSize = CodedOutput.computeVarint32Size(fieldNumber << 3);
                    valueSize = 4;
                } else {
                    throw new IllegalStateException(new BadWireTypeException());
                }
            } else {
                long longValue = (Long) this.values[index];
                headerSize = CodedOutput.computeVarint32Size(fieldNumber << 3);
                // For field 1 holding 300, this is 1 tag byte plus 2 varint bytes, 3 in all.
                valueSize = CodedOutput.computeVarint64Size(longValue);
            }
            size += valueSize + headerSize;
        }
        // Cached here, so later calls return at the first check.
        this.memoizedSize = size;
        return size;
    }

    public final void addField(int tag, Object value) {
        // Immutable sets such as EMPTY are rejected before the arrays are touched.
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        ensureCapacity(this.count + 1);
        int[] tags = this.tags;
        int position = this.count;
        tags[position] = tag;
        this.values[position] = value;
        this.count = position + 1;
    }

    public final void writeTo(OutputWriter writer) throws WriteFailedException {
        if (this.count == 0) {
            return;
        }
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            Object obj = this.values[i];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType == 0) {
                ((CodedOutput) writer.output).writeUInt64(fieldNumber, ((Long) obj).longValue());
            } else {
                if (wireType == 1) {
                    ((CodedOutput) writer.output).writeFixed64(fieldNumber, ((Long) obj).longValue());
                } else if (wireType == 2) {
                    ByteSequence bytes = (ByteSequence) obj;
                    CodedOutput output = (CodedOutput) writer.output;
                    // Length-delimited values are written as the tag with wire type 2, then the
                    // byte length, then the bytes.
                    output.writeRawVarint32((fieldNumber << 3) | 2);
                    output.writeRawVarint32(bytes.size());
                    bytes.writeTo(output);
                } else if (wireType == 3) {
                    ((CodedOutput) writer.output).writeTag(fieldNumber, 3);
                    ((UnknownFieldSet) obj).writeTo(writer);
                    ((CodedOutput) writer.output).writeTag(fieldNumber, 4);
                } else if (wireType == 5) {
                    ((CodedOutput) writer.output).writeFixed32(fieldNumber, ((Integer) obj).intValue());
                } else {
                    // Unknown wire types fail here as they do in getSerializedSize, but wrapped in
                    // a RuntimeException rather than an IllegalStateException.
                    throw new RuntimeException(new BadWireTypeException());
                }
            }
        }
    }

    public final void ensureCapacity(int capacity) {
        if (capacity <= this.tags.length) {
            return;
        }
        int count = this.count;
        // Growth is 1.5 times count, and it is used only when it meets the request. The result is
        // never below 8. With count 8, length 8 and a request for 9, grown is 12, so both arrays
        // become 12 long.
        int grown = (count / 2) + count;
        if (grown >= capacity) {
            capacity = grown;
        }
        if (capacity < 8) {
            capacity = 8;
        }
        this.tags = Arrays.copyOf(this.tags, capacity);
        this.values = Arrays.copyOf(this.values, capacity);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet other = (UnknownFieldSet) obj;
        int count = this.count;
        // Sets with different counts differ at once. Tags are compared before values, and values
        // with equals, so each value in use must be non-null. mutable and memoizedSize are not
        // compared.
        if (count != other.count) {
            return false;
        }
        int[] tags = this.tags;
        int[] otherTags = other.tags;
        for (int i = 0; i < count; i++) {
            if (tags[i] != otherTags[i]) {
                return false;
            }
        }
        Object[] values = this.values;
        Object[] otherValues = other.values;
        int valueCount = this.count;
        for (int i = 0; i < valueCount; i++) {
            if (!values[i].equals(otherValues[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in count, then each tag, then each value's hash, matching what equals compares.
        int result = (this.count + 527) * 31;
        int[] tags = this.tags;
        int tagsHash = 17;
        for (int i = 0; i < this.count; i++) {
            tagsHash = (tagsHash * 31) + tags[i];
        }
        int combined = (result + tagsHash) * 31;
        Object[] values = this.values;
        int valuesHash = 17;
        for (int i = 0; i < this.count; i++) {
            valuesHash = (valuesHash * 31) + values[i].hashCode();
        }
        return combined + valuesHash;
    }
}
