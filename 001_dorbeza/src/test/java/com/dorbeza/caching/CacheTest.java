package com.dorbeza.caching;

import static org.junit.jupiter.api.Assertions.*;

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
	public void removingADestroyableDestroysIt() {
		boolean[] destroyed = { false };
		Cache cache = new Cache();
		cache.put("k", (Destroyable) () -> destroyed[0] = true, 60000);
		cache.remove("k");
		assertTrue(destroyed[0]);
		assertNull(cache.get("k"));
	}
}
