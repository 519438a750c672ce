/*
 * diffHash returns a Number, so any numeric id type can serve as a row's identity.
 */
package diff;

/**
 * A list row that tells the list adapter how to diff it: diffHash names the item (the same row in
 * two lists), diffKey is what it shows (unchanged content needs no rebind).
 */
public interface DiffableItem {
    Object diffKey();

    Number diffHash();
}
