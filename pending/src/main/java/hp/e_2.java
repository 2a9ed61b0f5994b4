/*
 * Declares type-equality and subtype checks over h0_2 values, with a shared DEFAULT instance.
 */
package hp;

import gp.h0_2;
import gp.i1_2;

public interface e_2 {

    public static final e_2 DEFAULT = l_2.Companion.getDefault();

    public interface a_2 {
        boolean equals(i1_2 a, i1_2 b);
    }

    boolean equalTypes(h0_2 a, h0_2 b);

    boolean isSubtypeOf(h0_2 a, h0_2 b);
}
