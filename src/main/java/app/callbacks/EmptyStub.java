/*
 * Declares an empty final class that has no members and no behavior.
 */
package app.callbacks;

public final class EmptyStub {
}
