package app.util;

import androidx.activity.o_2;

import java.util.ArrayList;

import collections.CollectionHelpers;

public final class PasswordGenerator {
    public final boolean includeUppercase;
    public final boolean includeLowercase;
    public final boolean includeSymbols;
    public final boolean includeDigits;
    public final int length;

    public PasswordGenerator(int length, boolean includeUppercase, boolean includeLowercase, boolean includeSymbols, boolean includeDigits) {
        this.length = length;
        this.includeUppercase = includeUppercase;
        this.includeLowercase = includeLowercase;
        this.includeSymbols = includeSymbols;
        this.includeDigits = includeDigits;
    }

    public final String generate() {
        // character classes: 0 uppercase, 1 lowercase, 2 digits, 3 symbols
        ArrayList options = new ArrayList();
        if (includeUppercase) options.add(Integer.valueOf(0));
        if (includeLowercase) options.add(Integer.valueOf(1));
        if (includeDigits) options.add(0x2);
        if (includeSymbols) options.add(0x3);
        String password = "";
        int len = length;
        if (1 <= len) {
            int i = 1;
            while (true) {
                randomness.RandomSource.DefaultSource random = randomness.RandomSource.shared;
                int type = ((Number) CollectionHelpers.randomElement(options, random)).intValue();
                char ch;
                StringBuilder builder;
                if (type == 0) {
                    ch = o_2.u0(new ranges.CharInterval('A', 'Z'), random);
                    builder = new StringBuilder();
                    builder.append(password);
                    builder.append(ch);
                    password = builder.toString();
                } else if (type == 1) {
                    ch = o_2.u0(new ranges.CharInterval('a', 'z'), random);
                    builder = new StringBuilder();
                    builder.append(password);
                    builder.append(ch);
                    password = builder.toString();
                } else if (type != 0x2) {
                    if (type == 0x3) {
                        Object symbol = CollectionHelpers.randomElement(o_2.h0(new Character[]{'!', '@', '#', '$', '%', '&', '*', '+', '=', '-', '~', '?', '/', '_'}), random);
                        builder = new StringBuilder();
                        builder.append(password);
                        builder.append(symbol);
                        password = builder.toString();
                    }
                } else {
                    ch = o_2.u0(new ranges.CharInterval('0', '9'), random);
                    builder = new StringBuilder();
                    builder.append(password);
                    builder.append(ch);
                    password = builder.toString();
                }
                if (i == len) break;
                i++;
            }
        }
        return password;
    }
}
