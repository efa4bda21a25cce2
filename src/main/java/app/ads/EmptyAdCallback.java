package app.ads;

import e.g.b.b.a.o;

/**
 * Callback whose a() does nothing, used where a callback is required.
 */
public final class EmptyAdCallback extends o.a {
	@Override
	public void a() {

	}
}
