/*
 * Empty generic interface with no members, only a type parameter.
 */
package app.callback;

public interface TypedMarker<T> {
}
