package e.n.a.a.a.j;

/**
 * Spacing of the ad slots in the video lists.
 */
public class ScreenUtils {
    /** the number of videos between two ad slots */
    public static int getAdInterval() {
        // A constant; it is not read from the server settings.
        return 4;
    }
}
