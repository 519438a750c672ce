/*
 * Array-backed RandomAccess list. d holds the elements in slots 0 to e-1, e counts them, and when
 * full the array grows by half plus one. Every mutating method calls b() before changing anything
 * and bumps modCount afterwards. f is a shared instance over an empty array, with c cleared in the
 * static block.
 */
package com.google.crypto.tink.shaded.protobuf;

import java.util.Arrays;
import java.util.RandomAccess;

public final class a1_2<E> extends c_2<E> implements RandomAccess {
    public static final a1_2<Object> f;
    public E[] d;
    public int e;

    static {
        a1_2<Object> empty = new a1_2<Object>(0, new Object[0]);
        f = empty;
        empty.c = false;
    }

    @Override
    public final void add(int index, E element) {
        b();
        // Valid insertion indexes run from 0 to size inclusive, so inserting at index size
        // appends.
        if (index >= 0) {
            int size = this.e;
            if (index <= size) {
                E[] elements = this.d;
                if (size < elements.length) {
                    System.arraycopy(elements, index, elements, index + 1, size - index);
                } else {
                    // Growth example: a full array of 4 becomes 7 slots, and an empty one becomes
                    // 1. Elements before index keep their slots and the rest move one slot right,
                    // leaving the gap at index.
                    Object[] grown = new Object[(size * 3) / 2 + 1];
                    System.arraycopy(elements, 0, grown, 0, index);
                    System.arraycopy(this.d, index, grown, index + 1, this.e - index);
                    this.d = (E[]) grown;
                }
                this.d[index] = element;
                this.e++;
                this.modCount++;
                return;
            }
        }
        StringBuilder message = androidx.activity.e_2.g("Index:", index, ", Size:");
        message.append(this.e);
        throw new IndexOutOfBoundsException(message.toString());
    }

    @Override
    public final boolean add(E element) {
        b();
        int size = this.e;
        E[] elements = this.d;
        if (size == elements.length) {
            this.d = (E[]) Arrays.copyOf(elements, (size * 3) / 2 + 1);
        }
        E[] target = this.d;
        int position = this.e;
        this.e = position + 1;
        target[position] = element;
        this.modCount++;
        return true;
    }

    /**
     * Returns a copy with the given capacity, which must be at least the current size, sharing
     * element references; a smaller capacity throws IllegalArgumentException.
     */
    @Override
    public final y.c_2 c(int capacity) {
        if (capacity >= this.e) {
            return new a1_2(this.e, Arrays.copyOf(this.d, capacity));
        }
        throw new IllegalArgumentException();
    }

    /**
     * Read and replace access allows only 0 to size-1, unlike add, which also accepts size.
     */
    public final void i(int index) {
        if (index < 0 || index >= this.e) {
            StringBuilder message = androidx.activity.e_2.g("Index:", index, ", Size:");
            message.append(this.e);
            throw new IndexOutOfBoundsException(message.toString());
        }
    }

    @Override
    public final E get(int index) {
        i(index);
        return this.d[index];
    }

    @Override
    public final E remove(int index) {
        b();
        i(index);
        E[] elements = this.d;
        E removed = elements[index];
        int size = this.e;
        if (index < size - 1) {
            // Closes the gap by shifting later elements left; removing the last element needs no
            // copy.
            System.arraycopy(elements, index + 1, elements, index, (size - index) - 1);
        }
        this.e--;
        this.modCount++;
        return removed;
    }

    @Override
    public final E set(int index, E element) {
        b();
        i(index);
        E[] elements = this.d;
        E previous = elements[index];
        elements[index] = element;
        this.modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return this.e;
    }

    /**
     * The array is stored as given, not copied, and size must not exceed its length.
     */
    public a1_2(int size, Object[] elements) {
        this.d = (E[]) elements;
        this.e = size;
    }
}
