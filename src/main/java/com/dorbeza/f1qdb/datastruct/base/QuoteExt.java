/*
 * Adds nothing to Quote and differs from it only in type.
 */
package com.dorbeza.f1qdb.datastruct.base;

public class QuoteExt extends Quote {
}
