/*
 * Callable taking one argument of type P1 and returning an R.
 */
package functions;

import core.Function;

public interface Function1<P1, R> extends Function<R> {
    R invoke(P1 p1);
}
