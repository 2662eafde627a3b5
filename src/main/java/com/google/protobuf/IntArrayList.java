/*
 * Growable list of primitive ints that stores values unboxed in an array, of which only the first
 * size slots count. Boxed List methods route through the int methods. Each change first checks
 * mutability, so the shared EMPTY instance, frozen in the static block, rejects writes. When full,
 * the array grows to about one and a half times its length.
 */
package com.google.protobuf;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class IntArrayList extends AbstractProtobufList<Integer> implements Internal.IntList, RandomAccess, PrimitiveNonBoxingCollection {
    /**
     * Shared by every emptyList call and made immutable below, so callers must copy it before
     * adding.
     */
    private static final IntArrayList EMPTY = new IntArrayList(new int[0], 0);
    private int[] array;
    private int size;

    static {
        EMPTY.makeImmutable();
    }

    IntArrayList() {
        // Starts with room for ten values.
        this(new int[10], 0);
    }

    /**
     * Inserts at index i, which may equal size to append; any index outside 0 to size throws.
     */
    private void insertAt(int i, int i2) {
        ensureIsMutable();
        if (i >= 0) {
            if (i <= this.size) {
                int i3 = this.size;
                int[] iArr2 = this.array;
                if (i3 < iArr2.length) {
                    System.arraycopy(iArr2, i, iArr2, i + 1, i3 - i);
                } else {
                    // Grow by half again when the backing array is full
                    int[] iArr3 = new int[((i3 * 3) / 2) + 1];
                    System.arraycopy(iArr2, 0, iArr3, 0, i);
                    System.arraycopy(this.array, i, iArr3, i + 1, this.size - i);
                    this.array = iArr3;
                }
                this.array[i] = i2;
                this.size++;
                this.modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
    }

    public static IntArrayList emptyList() {
        return EMPTY;
    }

    private void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    private String outOfBoundsMessage(int i) {
        return "Index:" + i + ", Size:" + this.size;
    }

    @Override
    public void addInt(int i) {
        ensureIsMutable();
        int i2 = this.size;
        int[] iArr = this.array;
        if (i2 == iArr.length) {
            int[] iArr2 = new int[((i2 * 3) / 2) + 1];
            System.arraycopy(iArr, 0, iArr2, 0, i2);
            this.array = iArr2;
        }
        int[] iArr3 = this.array;
        int i3 = this.size;
        this.size = i3 + 1;
        iArr3[i3] = i;
    }

    @Override
    public boolean addAll(Collection<? extends Integer> collection) {
        ensureIsMutable();
        Internal.checkNotNull(collection);
        if (!(collection instanceof IntArrayList)) {
            return super.addAll(collection);
        }
        IntArrayList otherList = (IntArrayList) collection;
        int i = otherList.size;
        if (i == 0) {
            return false;
        }
        // Keeps the int sum of the two sizes from overflowing before it is used as a length.
        int i2 = Integer.MAX_VALUE - this.size;
        if (i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = this.size + i;
        int[] iArr = this.array;
        if (i3 > iArr.length) {
            // Grows to exactly the combined size, with no spare room. Example: size 4 in a 10-slot
            // array plus 8 more values gives an array of 12.
            this.array = Arrays.copyOf(iArr, i3);
        }
        System.arraycopy(otherList.array, 0, this.array, this.size, otherList.size);
        this.size = i3;
        this.modCount++;
        return true;
    }

    @Override
    public boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public void add(int i, Integer num) {
        insertAt(i, num);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Other list types fall back to the inherited comparison; two IntArrayLists compare only
        // their first size values, so spare capacity is ignored.
        if (!(obj instanceof IntArrayList)) {
            return super.equals(obj);
        }
        IntArrayList otherList = (IntArrayList) obj;
        if (this.size != otherList.size) {
            return false;
        }
        int[] iArr = otherList.array;
        for (int i = 0; i < this.size; i++) {
            if (this.array[i] != iArr[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean add(Integer num) {
        addInt(num.intValue());
        return true;
    }

    @Override
    public int getInt(int i) {
        checkIndex(i);
        return this.array[i];
    }

    @Override
    public int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            // Same formula as List.hashCode over boxed Integers, whose hash is the value itself.
            // Example: [1, 2] gives (31 + 1) * 31 + 2 = 994.
            i = (i * 31) + this.array[i2];
        }
        return i;
    }

    @Override
    public int indexOf(Object obj) {
        // Non-Integer arguments, null included, are never found.
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int iIntValue = ((Integer) obj).intValue();
        int iSize = size();
        for (int i = 0; i < iSize; i++) {
            if (this.array[i] == iIntValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Integer get(int i) {
        return Integer.valueOf(getInt(i));
    }

    @Override
    protected void removeRange(int i, int i2) {
        ensureIsMutable();
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        int[] iArr = this.array;
        // Shifts the tail from i2 down to i; only i2 < i is rejected here, so the bounds of i and
        // i2 are left to the caller.
        System.arraycopy(iArr, i2, iArr, i, this.size - i2);
        this.size -= i2 - i;
        this.modCount++;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Integer remove(int i) {
        ensureIsMutable();
        checkIndex(i);
        int[] iArr = this.array;
        int i2 = iArr[i];
        // Removing the last element needs no shift; its old value stays in the array beyond size.
        if (i < this.size - 1) {
            System.arraycopy(iArr, i + 1, iArr, i, (this.size - i) - 1);
        }
        this.size--;
        this.modCount++;
        return i2;
    }

    @Override
    public Integer set(int i, Integer num) {
        return Integer.valueOf(setInt(i, num.intValue()));
    }

    public int setInt(int i, int i2) {
        ensureIsMutable();
        checkIndex(i);
        int[] iArr = this.array;
        int i3 = iArr[i];
        iArr[i] = i2;
        return i3;
    }

    /**
     * Uses the given array as is, without copying; size says how many leading slots are in use.
     */
    private IntArrayList(int[] iArr, int i) {
        this.array = iArr;
        this.size = i;
    }

    @Override
    public Internal.IntList mutableCopyWithCapacity(int i) {
        // The new capacity must hold every current value; slots past size are zero-filled by
        // copyOf and stay hidden.
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        return new IntArrayList(Arrays.copyOf(this.array, i), this.size);
    }
}
