/*
 * Supplies a single key of type KT through getKey.
 */
package app.adapter.key;

public interface KeyProvider<KT> {

	KT getKey();
}
