package e.g.b.a.m0;

/** Stand-in for ExoPlayer's DefaultTrackSelector: there are no tracks to select. */
public class c_2 {
    public c_2(a.a_2 trackSelectionFactory) {
    }
}
