package com.dorbeza.f1qdb.datastruct.customize;

import java.util.HashMap;
import java.util.Map;

/**
 * The fixed-field mappings of a packet, keyed by struct type.
 */
public class FFPacketMapping {
	public Map<Integer, FixedFieldMapping> map = new HashMap<Integer, FixedFieldMapping>();

	/**
	 * @return the mapping of that struct type, or null when the type is unknown
	 */
	public FixedFieldMapping getFieldMapping(int structType) {
		return map.get(structType);
	}
}
