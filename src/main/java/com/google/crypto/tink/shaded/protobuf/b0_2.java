/*
 * Extends c0_2 with map support. b_2 wraps a map entry iterator so that entries whose value is a
 * b0_2 come back as a_2 entries, which read and replace the held p0_2 message instead of the b0_2
 * itself. equals, hashCode and toString all go through a(null) and so act on that message.
 */
package com.google.crypto.tink.shaded.protobuf;

import java.util.Iterator;
import java.util.Map;

public final class b0_2 extends c0_2 {

    public static final class a_2<K> implements Map.Entry<K, Object> {
        public final Map.Entry<K, b0_2> c;

        public a_2(Map.Entry entry) {
            this.c = entry;
        }

        public a_2() {
            throw null;
        }

        @Override
        public final K getKey() {
            return this.c.getKey();
        }

        @Override
        public final Object getValue() {
            // A null value gives null; otherwise a(null) returns the field's message, or null when
            // none is set.
            b0_2 field = (b0_2) this.c.getValue();
            if (field == null) {
                return null;
            }
            return field.a(null);
        }

        @Override
        public final Object setValue(Object obj) {
            // Only p0_2 values are accepted. b, which c0_2.b() derives from the message, is
            // cleared so that it is recomputed for the new one.
            if (obj instanceof p0_2) {
                b0_2 field = (b0_2) this.c.getValue();
                p0_2 message = (p0_2) obj;
                p0_2 previous = field.a;
                field.b = null;
                field.a = message;
                return previous;
            }
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
    }

    public static final class b_2<K> implements Iterator<Object> {
        public final Iterator<Map.Entry<K, Object>> c;

        public b_2(Iterator<Map.Entry<K, Object>> it) {
            this.c = it;
        }

        @Override
        public final boolean hasNext() {
            return this.c.hasNext();
        }

        @Override
        public final Object next() {
            Map.Entry entry = (Map.Entry) this.c.next();
            // Entries holding any other value pass through unwrapped.
            if (!(entry.getValue() instanceof b0_2)) {
                return entry;
            }
            return new a_2(entry);
        }

        @Override
        public final void remove() {
            this.c.remove();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return a(null).equals(obj);
    }

    @Override
    public final int hashCode() {
        return a(null).hashCode();
    }

    @Override
    public final String toString() {
        return a(null).toString();
    }
}
