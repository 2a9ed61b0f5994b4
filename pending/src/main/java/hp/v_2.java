/*
 * Declares one boolean check that compares two i1_2 type constructors.
 */
package hp;

import gp.i1_2;

public interface v_2 {
    boolean assertEqualTypeConstructors(i1_2 a, i1_2 b);
}
