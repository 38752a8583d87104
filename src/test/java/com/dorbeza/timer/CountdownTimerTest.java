/*
 * Checks that a countdown set to 100 ms has not expired at once but has after 150 ms, leaving a 50
 * ms margin.
 */
package com.dorbeza.timer;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class CountdownTimerTest {

	@Test
	public void timesOutOnlyAfterItsTime() throws Exception {
		CountdownTimer timer = new CountdownTimer();
		timer.setMilliseconds(100);
		assertFalse(timer.isTimeout());
		Thread.sleep(150);
		assertTrue(timer.isTimeout());
	}
}
