/*
 * Stores values under String keys with a deadline taken from a duration, from clock times of day,
 * or from the earliest of both. get checks the deadline on each read, removing an expired entry
 * and destroying its value if it is Destroyable. When the cache is started as a thread, it sweeps
 * all keys each second through get.
 */
package com.dorbeza.caching;

import com.dorbeza.object.Destroyable;

import java.util.Iterator;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public class Cache extends Thread {
	private ConcurrentHashMap mapCache = new ConcurrentHashMap();

	/**
	 * timeExpiration starts at Long.MAX_VALUE and each setExpiration call keeps the smaller
	 * deadline, so the earliest of all given times wins.
	 */
	class ExpirationWap {
		private Object value;
		private long timeExpiration;
		private long millisecondDuration;

		public ExpirationWap() {
			value = null;
			timeExpiration = Long.MAX_VALUE;
			millisecondDuration = 0L;
		}

		private long getNextExpirationTime(long millisecond) {
			return System.currentTimeMillis() + millisecond;
		}

		/**
		 * Accepts "H", "H:M" or "H:M:S", with missing fields taken as zero; "02:30" gives
		 * 9,000,000 ms after local midnight, moved one day ahead if that moment has already
		 * passed. Non-numeric fields throw NumberFormatException.
		 */
		private long getNextExpirationTime(String theSpecify) {
			int hour = 0;
			int min = 0;
			int sec = 0;
			String time[] = theSpecify.split(":");
			if (time.length >= 1)
				hour = Integer.parseInt(time[0]);
			if (time.length >= 2)
				min = Integer.parseInt(time[1]);
			if (time.length >= 3)
				sec = Integer.parseInt(time[2]);
			long now = System.currentTimeMillis();
			long specify = (hour * 3600 + min * 60 + sec) * 1000;
			long offset = TimeZone.getDefault().getRawOffset();
			// Rounds down to local midnight using the raw offset, which leaves out daylight
			// saving.
			long today = (now + offset) / 0x5265c00L * 0x5265c00L - offset;
			long nextTime = today + specify;
			if (nextTime < now)
				nextTime += 0x5265c00L;
			return nextTime;
		}

		public void setValue(Object value) {
			synchronized (this) {
				this.value = value;
			}
		}

		public void setExpiration(long millisecond) {
			millisecondDuration = millisecond;
			long thisTime = getNextExpirationTime(millisecond);
			if (thisTime < timeExpiration)
				timeExpiration = thisTime;
		}

		public void setExpiration(String specifyTimes[]) {
			if (specifyTimes == null)
				return;
			for (int i = 0; i < specifyTimes.length; i++) {
				long thisTime = getNextExpirationTime(specifyTimes[i]);
				if (thisTime < timeExpiration)
					timeExpiration = thisTime;
			}

		}

		/**
		 * An entry also counts as expired when its deadline lies too far ahead, as after a clock
		 * change. With a 5000 ms duration, a deadline 6000 ms away counts as expired; entries set
		 * only by clock times may lie at most one day ahead.
		 */
		public boolean isExpiration() {
			long now = System.currentTimeMillis();
			if (millisecondDuration > 0L)
				return timeExpiration < now
						|| timeExpiration - now > millisecondDuration;
			else
				return timeExpiration < now
						|| timeExpiration > now + 0x5265c00L;
		}

		public Object getValue() {
			synchronized (this) {
				return value;
			}
		}

		public void destroy() {
			synchronized (this) {
				if (!(value instanceof Destroyable))
					return;
				try {
					((Destroyable) value).destroy();
					value = null;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	public Cache() {

	}

	public void put(String key, Object value, long millisecond) {
		if (value == null) {
			remove(key);
		} else {
			ExpirationWap wap = new ExpirationWap();
			wap.setValue(value);
			wap.setExpiration(millisecond);
			mapCache.put(key, wap);
		}
		if (!interrupted())
			return;
		synchronized (this) {
			if (interrupted())
				start();
		}
	}

	public void put(String key, Object value, String specifyTimes[]) {
		if (value == null) {
			remove(key);
		} else {
			ExpirationWap wap = new ExpirationWap();
			wap.setValue(value);
			wap.setExpiration(specifyTimes);
			mapCache.put(key, wap);
		}
		if (!interrupted())
			return;
		synchronized (this) {
			if (interrupted())
				start();
		}
	}

	public void put(String key, Object value, long millisecond,
			String specifyTimes[]) {
		if (value == null) {
			remove(key);
		} else {
			ExpirationWap wap = new ExpirationWap();
			wap.setValue(value);
			wap.setExpiration(millisecond);
			wap.setExpiration(specifyTimes);
			mapCache.put(key, wap);
		}
		if (!interrupted())
			return;
		synchronized (this) {
			if (interrupted())
				start();
		}
	}

	public Object get(String key) {
		ExpirationWap wap = (ExpirationWap) mapCache.get(key);
		if (wap == null || wap.isExpiration()) {
			// The two-argument remove succeeds only while the key still maps to this wrapper, so a
			// newer put survives and only one caller destroys the value.
			if (wap != null && mapCache.remove(key, wap))
				wap.destroy();
			return null;
		} else {
			return wap.getValue();
		}
	}

	public void remove(String key) {
		ExpirationWap wap = (ExpirationWap) mapCache.get(key);
		if (wap != null) {
			mapCache.remove(key);
			wap.destroy();
		}
	}

	/**
	 * Calls get on every key once a second at minimum priority. An interrupt, whether seen at the
	 * top of the loop or thrown by sleep, ends the loop.
	 */
	public void run() {
		setPriority(1);
		try {
			do {
				if (interrupted())
					break;
				Iterator it = mapCache.keySet().iterator();
				while (it.hasNext()) {
					String key = (String) it.next();
					get(key);
				}
				sleep(1000L);
			} while (true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
