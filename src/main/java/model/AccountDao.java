/*
 * Room queries and writes for the accounts table. The filtered list and the tag list come back as
 * LiveData that Room refreshes after writes to the table, while getAll, findById and the writes
 * run on the calling thread.
 */
package model;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * In getAccounts, tags "work, gaming" become ",work,gaming," so a filter of gaming matches through
 * "%,gaming,%", while a filter of ga matches neither the whole text nor a whole tag.
 */
@Dao
public interface AccountDao {
    /**
     * The accounts whose name, user name or website contains the query and whose tags hold the
     * filter (the whole tags text, or one of its comma-separated tags). A null or blank query or
     * filter does not restrict the list.
     */
    @Query("SELECT * FROM accounts WHERE"
            + " (:query IS NULL OR TRIM(:query) = '' OR accountName LIKE '%' || :query || '%'"
            + " OR username LIKE '%' || :query || '%' OR website LIKE '%' || :query || '%')"
            + " AND (:filter IS NULL OR TRIM(:filter) = '' OR tags = :filter"
            + " OR ',' || REPLACE(tags, ', ', ',') || ',' LIKE '%,' || :filter || ',%')")
    LiveData<List<Account>> getAccounts(String query, String filter);

    /** Every saved account, for a backup. */
    @Query("SELECT * FROM accounts")
    List<Account> getAll();

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM accounts WHERE id = :id")
    Account findById(Long id);

    /** Each distinct tags text of the saved accounts, blank ones left out. */
    @Query("SELECT DISTINCT tags FROM accounts WHERE tags IS NOT NULL AND TRIM(tags) != ''")
    LiveData<List<String>> getTags();

    /**
     * Returns the new row id; an account whose id is 0 gets the next generated id.
     */
    @Insert
    long insert(Account account);

    /**
     * Update and delete find the row by its primary key, so the id must be set.
     */
    @Update
    void update(Account account);

    @Delete
    void delete(Account account);
}
