/*
 * Exercises Cache in three ways. A value put with a duration is gone once that duration passes. A
 * daily time list keeps a value when the local date differs from the UTC date. remove calls
 * destroy on a Destroyable value.
 */
package com.dorbeza.caching;

import static org.junit.jupiter.api.Assertions.*;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

import com.dorbeza.object.Destroyable;

public class CacheTest {

	@Test
	public void valueExpiresAfterItsDuration() throws Exception {
		Cache cache = new Cache();
		cache.put("k", "v", 100);
		assertEquals("v", cache.get("k"));
		Thread.sleep(200);
		assertNull(cache.get("k"));
	}

	@Test
	public void dailyTimeKeepsAValueWhenTheLocalDateIsNotTheUtcDate() {
		// Pick a zone whose local date differs from the UTC date right now.
		int offset = System.currentTimeMillis() % 86400000L >= 10 * 3600000L ? 14 * 3600000 : -12 * 3600000;
		// Example: at 11:00 UTC the offset is +14 h, so local time is 01:00 on the next day. At
		// 09:00 UTC it is -12 h, which lands on the previous day.
		TimeZone saved = TimeZone.getDefault();
		TimeZone.setDefault(new SimpleTimeZone(offset, "Test"));
		try {
			Cache cache = new Cache();
			cache.put("k", "v", new String[] { offset > 0 ? "00:00:00" : "23:59:59" });
			assertEquals("v", cache.get("k"));
		} finally {
			TimeZone.setDefault(saved);
		}
	}

	@Test
	public void removingADestroyableDestroysIt() {
		// A one-element array lets the lambda record the call, because captured locals must be
		// effectively final.
		boolean[] destroyed = { false };
		Cache cache = new Cache();
		cache.put("k", (Destroyable) () -> destroyed[0] = true, 60000);
		cache.remove("k");
		assertTrue(destroyed[0]);
		assertNull(cache.get("k"));
	}
}
