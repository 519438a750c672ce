/*
 * A Room row of the master_key table: the key text and its integer primary key.
 */
package app.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The stored master key, encrypted. There is one row: saving a key under the same id replaces it.
 */
@Entity(tableName = "master_key")
public class KeyEntry {
    public String masterKey;

    /**
     * The caller sets the id; without autoGenerate, Room never assigns one.
     */
    @PrimaryKey
    public int id;

    public KeyEntry(String masterKey, int id) {
        this.masterKey = masterKey;
        this.id = id;
    }
}
