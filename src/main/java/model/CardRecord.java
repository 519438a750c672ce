/*
 * Room maps this class to the cards table through its one constructor, whose parameter names match
 * the fields. A record built with id 0 gets the next number from the database on insert, as the
 * card tests do when they save.
 */
package model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved payment card. The number, expiry month and year and the CVV are stored encrypted.
 */
@Entity(tableName = "cards")
public class CardRecord {
    /**
     * An int, unlike Account's long id; CardData copies it as an int.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String cardType;

    public String cardNumber;

    public String cardHolder;

    public String bankName;

    public String expiryMonth;

    public String expiryYear;

    public String cvv;

    public CardRecord(int id, String cardType, String cardNumber, String cardHolder, String bankName,
                      String expiryMonth, String expiryYear, String cvv) {
        this.id = id;
        this.cardType = cardType;
        this.cardNumber = cardNumber;
        this.cardHolder = cardHolder;
        this.bankName = bankName;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvv = cvv;
    }
}
