/*
 * Room access to the cards table: getAllCards gives LiveData that re-emits after writes, and
 * insert, update and delete run on the calling thread.
 */
package model;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface CardDao {
    @Query("SELECT * FROM cards")
    LiveData<List<CardRecord>> getAllCards();

    @Insert
    void insert(CardRecord card);

    @Update
    void update(CardRecord card);

    @Delete
    void delete(CardRecord card);
}
