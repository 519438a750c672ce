/*
 * Its invoke takes a view, insets, a Padding, an o_2 margin and flags, and returns nothing,
 * whatever R is.
 */
package functions;

import androidx.activity.o_2;

import core.Function;
import util.Padding;

public interface Function5<P1, P2, P3, P4, P5, R> extends Function<R> {
    void invoke(Object view, Object insets, Padding padding, o_2 margin, Integer flags);
}
