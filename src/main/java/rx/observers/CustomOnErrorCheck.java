/*
 * Lets an object report whether it supplies its own onError handling.
 */
package rx.observers;

public interface CustomOnErrorCheck {
    boolean hasCustomOnError();
}
