/*
 * Builds a random password of the given length from the enabled character classes. For each
 * position it picks a class uniformly, then a character uniformly within that class. The result
 * need not contain every enabled class, and a length of 0 or below yields "".
 */
package app.util;

import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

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
        // Positions run from i = 1 to len inclusive, one character per pass, so a length of 12
        // gives 12 passes.
        if (1 <= len) {
            int i = 1;
            while (true) {
                kotlin.random.Random.Default random = kotlin.random.Random.Default;
                // Classes weigh equally whatever their size. With uppercase and digits enabled,
                // each digit has a 1/20 chance per position and each uppercase letter 1/52.
                int type = ((Number) CollectionsKt.random(options, random)).intValue();
                char ch;
                StringBuilder builder;
                if (type == 0) {
                    ch = RangesKt.random(new kotlin.ranges.CharRange('A', 'Z'), random);
                    builder = new StringBuilder();
                    builder.append(password);
                    builder.append(ch);
                    password = builder.toString();
                } else if (type == 1) {
                    ch = RangesKt.random(new kotlin.ranges.CharRange('a', 'z'), random);
                    builder = new StringBuilder();
                    builder.append(password);
                    builder.append(ch);
                    password = builder.toString();
                } else if (type != 0x2) {
                    if (type == 0x3) {
                        // Once the symbol class is picked, each of these 14 symbols has a 1/14
                        // chance.
                        Object symbol = CollectionsKt.random(ArraysKt.asList(new Character[]{'!', '@', '#', '$', '%', '&', '*', '+', '=', '-', '~', '?', '/', '_'}), random);
                        builder = new StringBuilder();
                        builder.append(password);
                        builder.append(symbol);
                        password = builder.toString();
                    }
                } else {
                    ch = RangesKt.random(new kotlin.ranges.CharRange('0', '9'), random);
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
