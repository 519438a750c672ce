/*
 * Room access to the master_key table: one replacing insert, and two LiveData reads that Room
 * refreshes whenever the table changes.
 */
package app.data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Reads and stores the master key.
 */
@Dao
public interface KeyDataSource {
    /**
     * REPLACE overwrites a row with the same primary key, so storing under an existing id swaps
     * the key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(KeyEntry keyEntry);

    /** The stored key, or null while none is stored. */
    @Query("SELECT * FROM master_key LIMIT 1")
    LiveData<KeyEntry> loadKey();

    /** The stored keys; an empty list means that no master key has been made yet. */
    @Query("SELECT masterKey FROM master_key")
    LiveData<List<byte[]>> getKeys();
}
