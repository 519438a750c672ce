/*
 * Extends List with d, e, f and g, which d0_2 implements over mixed element forms.
 */
package com.google.crypto.tink.shaded.protobuf;

import java.util.List;

public interface e0_2 extends List {
    void d(h_2 bytes);

    e0_2 e();

    Object f(int index);

    List<?> g();
}
