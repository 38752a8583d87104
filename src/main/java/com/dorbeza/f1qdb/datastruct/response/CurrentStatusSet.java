/*
 * Holds an array of Quote. getQuote indexes it directly, so an index out of range throws.
 */
package com.dorbeza.f1qdb.datastruct.response;

import com.dorbeza.f1qdb.datastruct.base.Quote;

public class CurrentStatusSet {
	public Quote[] quote;

	public Quote getQuote(int i) {
		return quote[i];
	}
}
