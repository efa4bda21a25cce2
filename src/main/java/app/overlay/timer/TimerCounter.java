/*
 * A mutable pair of a java.util.Timer and an int count, with no behaviour of its own.
 */
package app.overlay.timer;

import java.util.Timer;

public class TimerCounter {
	public Timer timer;
	public int count;
}
