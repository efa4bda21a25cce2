package e.g.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for ExoPlayer's SimpleExoPlayer (ExoPlayer is not served here). It plays nothing: it
 * keeps its source, playWhenReady and position; prepared, it goes buffering then ready on the
 * main looper, telling its listeners, and its video listeners get their first frame; released,
 * it stops.
 */
public class c0 {
    /** The video listeners (addVideoListener). */
    public final CopyOnWriteArraySet<e.g.b.a.q0.e_2> a_12 = new CopyOnWriteArraySet<>();
    /** The inner player. */
    public final Core a_14 = new Core();
    final Handler handler = new Handler(Looper.getMainLooper());

    public c0(Context context, e.g.b.a.m0.c_2 trackSelector) {
    }

    /** getPlayWhenReady */
    public boolean a_5() {
        return a_14.playWhenReady;
    }

    /** release */
    public void a_8() {
        handler.removeCallbacksAndMessages(null);
        a_14.state = 1;
        a_14.source = null;
        a_14.listeners.clear();
        a_12.clear();
    }

    /** getCurrentPosition, in ms */
    public long d() {
        return a_14.position;
    }

    /** The inner player: state, source and event listeners. */
    public final class Core {
        public final CopyOnWriteArraySet<x.a> listeners = new CopyOnWriteArraySet<>();
        public boolean playWhenReady;
        public e.g.b.a.k0.g_2 source;
        public long position;
        /** 1 idle, 2 buffering, 3 ready */
        public int state = 1;

        /** setPlayWhenReady */
        public void b(boolean playWhenReady) {
            boolean changed = this.playWhenReady != playWhenReady;
            this.playWhenReady = playWhenReady;
            if (changed && state != 1) setState(state);
        }

        /** prepare: buffering, then ready with the first frame, after this call returns */
        public void a(e.g.b.a.k0.g_2 source) {
            this.source = source;
            position = 0;
            handler.post(() -> setState(2));
            handler.post(() -> {
                setState(3);
                for (e.g.b.a.q0.e_2 l : a_12) l.onRenderedFirstFrame();
            });
        }

        /** addListener */
        public void a(x.a listener) {
            listeners.add(listener);
        }

        void setState(int state) {
            this.state = state;
            for (x.a l : listeners) l.onPlayerStateChanged(playWhenReady, state);
        }
    }
}
