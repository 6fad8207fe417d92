/*
 * Supplies a long value for a selection and a target offset.
 */
package app.ui;

public interface ValueProvider {
    long provide(SelectionInfo selection, int targetOffset);
}
