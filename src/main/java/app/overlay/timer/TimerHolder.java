/*
 * A mutable holder for one java.util.Timer reference, with no behaviour of its own.
 */
package app.overlay.timer;

import java.util.Timer;

public class TimerHolder {
	public Timer timer;
}
