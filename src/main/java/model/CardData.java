/*
 * Copies a CardRecord into an immutable value that can travel between screens in an intent. The
 * encrypted fields are copied as they are, so nothing here decrypts them.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved card as the card screens receive it in their intent extra "selected_card": its id, brand,
 * holder name and nickname (the record's bank name) as stored, and its number, expiry month and year
 * and CVV still encrypted. CardDetailActivity calls the brand, holder name and nickname brand,
 * holderName and expiry.
 */
public final class CardData implements Parcelable {
    public final int id;
    public final String type;
    public final String number;
    public final String name;
    public final String nickname;
    public final String month;
    public final String year;
    public final String cvv;

    /**
     * The record's bankName becomes nickname and cardHolder becomes name; the id keeps the
     * record's row id.
     */
    public CardData(CardRecord card) {
        this(card.id, card.cardType, card.cardNumber, card.cardHolder, card.bankName, card.expiryMonth, card.expiryYear, card.cvv);
    }

    private CardData(int id, String type, String number, String name, String nickname, String month, String year, String cvv) {
        this.id = id;
        this.type = type;
        this.number = number;
        this.name = name;
        this.nickname = nickname;
        this.month = month;
        this.year = year;
        this.cvv = cvv;
    }

    public String getBrand() {
        return type;
    }

    public String getHolderName() {
        return name;
    }

    /**
     * Returns nickname, which holds the record's bank name.
     */
    public String getExpiry() {
        return nickname;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order must match the read order in createFromParcel: the int id first, then
        // type, number, name, nickname, month, year and cvv, so a new field has to go in at the
        // same place in both.
        out.writeInt(id);
        out.writeString(type);
        out.writeString(number);
        out.writeString(name);
        out.writeString(nickname);
        out.writeString(month);
        out.writeString(year);
        out.writeString(cvv);
    }

    /**
     * Android finds this static CREATOR field by name when it rebuilds the object from a parcel.
     */
    public static final Creator<CardData> CREATOR = new Creator<CardData>() {
        @Override
        public CardData createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the readString calls fill the
            // constructor's parameters in the order writeToParcel wrote them.
            return new CardData(in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public CardData[] newArray(int size) {
            return new CardData[size];
        }
    };
}
