package app.net;

/**
 * Every message handed to a is discarded, so nothing is ever written out.
 */
public final class NoOpLogger implements h.p0.a.b {

    @Override
    public void a(String message) {
    }

}
