/*
 * Room maps each public field to a column of the accounts table and builds rows through the
 * no-argument constructor, since the @Ignore'd id constructor is left out of its mapping.
 */
package model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A saved account. An id of 0 is a new entry that the database numbers on insert.
 */
@Entity(tableName = "accounts")
public class Account {
    @PrimaryKey(autoGenerate = true)
    public long id;

    public String accountName;

    public String username;

    public String password;

    public String website;

    public String tags;

    public String notes;

    public Account() {
    }

    @Ignore
    public Account(long id) {
        this.id = id;
    }
}
