package e.g.b.a;

/** Stand-in for ExoPlayer's Player; a is its DefaultEventListener (all callbacks empty). */
public interface x {
    abstract class a {
        public void onTimelineChanged(d0 timeline, Object manifest, int reason) {}
        public void onTracksChanged(e.g.b.a.k0.q trackGroups, e.g.b.a.m0.g_2 trackSelections) {}
        public void onLoadingChanged(boolean isLoading) {}
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}
        public void onRepeatModeChanged(int repeatMode) {}
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}
        public void onPlayerError(h_2 error) {}
        public void onPositionDiscontinuity(int reason) {}
        public void onPlaybackParametersChanged(v parameters) {}
        public void onSeekProcessed() {}
    }
}
