/*
 * Converts a c0_2 message into a d0_2 message using builders from the protobuf runtime shaded
 * inside the Tink library. The top-level id is copied first, then one d0_2.b_2 entry is built per
 * source entry from its type name, state, mode and id, and each finished entry is added to the
 * outer builder in source order.
 */
package f4;

import com.google.crypto.tink.shaded.protobuf.w;

import java.nio.charset.Charset;

import r4.c0_2;
import r4.d0_2;
import r4.i0_2;
import r4.z_2;

public final class r_2 {
    public static final int a;

    static {
        a = 0;
        Charset.forName("UTF-8");
    }

    // Copies the top-level id and the fields of every entry into a new d0_2 message.
    public static d0_2 a(c0_2 source) {
        w.a_2 builder = d0_2.I();
        int id = source.K();
        builder.m();
        d0_2.F((d0_2) builder.d_3, id);
        // The result gets exactly one entry per source entry, in the same order; an empty source
        // list gives a message with only the id.
        for (c0_2.b_2 entry : source.J()) {
            w.a_2 entryBuilder = d0_2.b_2.K();
            String typeName = entry.J().K();
            entryBuilder.m();
            d0_2.b_2.F((d0_2.b_2) entryBuilder.d_3, typeName);
            z_2 state = entry.M();
            entryBuilder.m();
            d0_2.b_2.H((d0_2.b_2) entryBuilder.d_3, state);
            i0_2 mode = entry.L();
            entryBuilder.m();
            d0_2.b_2.G((d0_2.b_2) entryBuilder.d_3, mode);
            int entryId = entry.K();
            entryBuilder.m();
            d0_2.b_2.I((d0_2.b_2) entryBuilder.d_3, entryId);
            // Each entry is finished with j() before being added, so every added entry carries all
            // four copied fields.
            d0_2.b_2 entryInfo = (d0_2.b_2) entryBuilder.j();
            builder.m();
            d0_2.G((d0_2) builder.d_3, entryInfo);
        }
        return (d0_2) builder.j();
    }
}
