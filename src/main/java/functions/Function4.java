/*
 * Its invoke takes four Object arguments and returns an SQLiteCursor, whatever R is.
 */
package functions;

import android.database.sqlite.SQLiteCursor;

import core.Function;

public interface Function4<P1, P2, P3, P4, R> extends Function<R> {
    SQLiteCursor invoke(Object p1, Object p2, Object p3, Object p4);
}
