/*
 * Declares the operations an implementation supplies for a message type T, some taking two
 * messages, one a byte range with start and end.
 */
package com.google.crypto.tink.shaded.protobuf;

public interface d1<T> {
    void a(T message, T other);

    void b(T message, byte[] bytes, int start, int end, e_2.a_2 state);

    void c(T message, c1_2 input, o_2 context) throws z_2;

    void d(T message);

    boolean e(T message);

    boolean f(T message, T other);

    void g(Object message, l_2 output) throws k_2.b_2;

    int h(T message);

    T i();

    int j(T message);
}
