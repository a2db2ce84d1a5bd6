/*
 * A monitor with no behaviour: it holds no listener and watches nothing.
 */
package com.evvolin.networkcheck.internal;

import com.evvolin.networkcheck.Monitor;

public class NoopMonitor implements Monitor {
}
