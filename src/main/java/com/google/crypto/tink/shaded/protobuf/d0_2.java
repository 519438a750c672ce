/*
 * List of strings whose elements may be stored as String, h_2 or raw byte[]. get converts an
 * element to String and writes it back when bytes.m() or the UTF-8 check allows, while f and g
 * expose elements in their stored form. add and set accept only Strings, and d appends an h_2 as
 * is. Mutators call b() first and bump modCount after.
 */
package com.google.crypto.tink.shaded.protobuf;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class d0_2 extends c_2 implements e0_2, RandomAccess {
    public final ArrayList d;

    static {
        new d0_2(10).c = false;
    }

    public d0_2(int capacity) {
        this(new ArrayList(capacity));
    }

    @Override
    public final void add(int index, Object obj) {
        // A non-String argument fails this cast with ClassCastException.
        String str = (String) obj;
        b();
        this.d.add(index, str);
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    /**
     * Copies the element references into a new list of the given capacity, which must be at least
     * the size.
     */
    @Override
    public final y.c_2 c(int capacity) {
        if (capacity >= size()) {
            ArrayList copy = new ArrayList(capacity);
            copy.addAll(this.d);
            return new d0_2(copy);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final void clear() {
        b();
        this.d.clear();
        this.modCount++;
    }

    @Override
    public final void d(h_2 bytes) {
        b();
        this.d.add(bytes);
        this.modCount++;
    }

    /**
     * Returns this when c is false, otherwise an m1_2 built on this list.
     */
    @Override
    public final e0_2 e() {
        if (this.c) {
            return new m1_2(this);
        }
        return this;
    }

    @Override
    public final Object f(int index) {
        return this.d.get(index);
    }

    /**
     * An unmodifiable view over the live backing list, so later changes show through.
     */
    @Override
    public final List<?> g() {
        return Collections.unmodifiableList(this.d);
    }

    @Override
    public final Object get(int index) {
        List list = this.d;
        Object obj = list.get(index);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof h_2) {
            h_2 bytes = (h_2) obj;
            // getClass throws NullPointerException for a null element before any conversion.
            bytes.getClass();
            Charset charset = y.a;
            String str = "";
            if (bytes.size() != 0) {
                str = bytes.r(charset);
            }
            // The decoded String replaces the h_2 only when bytes.m() is true; otherwise the
            // conversion repeats on each get.
            if (bytes.m()) {
                list.set(index, str);
            }
            return str;
        }
        byte[] raw = (byte[]) obj;
        String str = new String(raw, y.a);
        o1_2.b_2 utf8 = o1_2.a;
        // cache the decoded string only when the bytes are valid UTF-8
        if (utf8.c(0, raw.length, raw) == 0) {
            list.set(index, str);
        }
        return str;
    }

    @Override
    public final Object remove(int index) {
        b();
        // The removed element is converted only for the return value and, having left the list, is
        // not cached.
        Object removed = this.d.remove(index);
        this.modCount++;
        if (removed instanceof String) {
            return (String) removed;
        }
        if (removed instanceof h_2) {
            h_2 bytes = (h_2) removed;
            bytes.getClass();
            Charset charset = y.a;
            if (bytes.size() == 0) {
                return "";
            }
            return bytes.r(charset);
        }
        return new String((byte[]) removed, y.a);
    }

    @Override
    public final Object set(int index, Object obj) {
        String str = (String) obj;
        b();
        // Unlike add and remove, set leaves modCount unchanged.
        Object previous = this.d.set(index, str);
        if (previous instanceof String) {
            return (String) previous;
        }
        if (previous instanceof h_2) {
            h_2 bytes = (h_2) previous;
            bytes.getClass();
            Charset charset = y.a;
            if (bytes.size() == 0) {
                return "";
            }
            return bytes.r(charset);
        }
        return new String((byte[]) previous, y.a);
    }

    @Override
    public final int size() {
        return this.d.size();
    }

    public d0_2(ArrayList<Object> list) {
        this.d = list;
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        b();
        // For a d0_2 source, g() is the raw backing list, so h_2 and byte[] elements are copied
        // without conversion.
        if (collection instanceof e0_2) {
            collection = ((e0_2) collection).g();
        }
        boolean changed = this.d.addAll(index, collection);
        this.modCount++;
        return changed;
    }
}
