/*
 * Holds a value in two forms, the p0_2 message a and the h_2 b, each filled lazily under a lock.
 * a(message) installs the given message only when none is set, and b() derives b from a through
 * h(). equals compares whichever forms both sides have.
 */
package com.google.crypto.tink.shaded.protobuf;

public class c0_2 {
    static {
        o_2.a();
    }

    /**
     * Both fields are volatile, so the unlocked first read in the double-checked locking sees a
     * fully written value.
     */
    public volatile p0_2 a;
    public volatile h_2 b;

    public final p0_2 a(p0_2 message) {
        if (this.a == null) {
            synchronized (this) {
                if (this.a == null) {
                    try {
                        // keeps the catch clause below acceptable to the compiler
                        if (false) {
                            throw (z_2) null;
                        }
                        this.a = message;
                        this.b = h_2.d_3;
                    } catch (z_2 ignored) {
                        this.a = message;
                        this.b = h_2.d_3;
                    }
                }
            }
        }
        return this.a;
    }

    public final h_2 b() {
        if (this.b != null) {
            return this.b;
        }
        synchronized (this) {
            if (this.b != null) {
                h_2 bytes = this.b;
                return bytes;
            }
            // With no message, h_2.d_3 is stored instead.
            this.b = this.a == null ? h_2.d_3 : this.a.h();
            h_2 bytes = this.b;
            return bytes;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof c0_2)) {
            return false;
        }
        c0_2 other = (c0_2) obj;
        q0_2 thisValue = this.a;
        q0_2 otherValue = other.a;
        if (thisValue == null && otherValue == null) {
            return b().equals(other.b());
        }
        if (thisValue != null && otherValue != null) {
            return thisValue.equals(otherValue);
        }
        if (thisValue != null) {
            return thisValue.equals(other.a(thisValue.b()));
        }
        return a(otherValue.b()).equals(otherValue);
    }

    @Override
    public int hashCode() {
        // A constant hash keeps equal objects equal in hash even when one side is compared through
        // its message and the other through its h_2 form.
        return 1;
    }
}
