/*
 * Mutable price and volume pair with getters. It has only the implicit no-argument constructor, so
 * values arrive through construct.
 */
package com.dorbeza.f1qdb.datastruct.struct;

public class PriceVolume {
	public double price;
	public double volume;

	public double getPrice() {
		return price;
	}

	public double getVolume() {
		return volume;
	}

	public void construct(double price, double volume) {
		this.price = price;
		this.volume = volume;
	}
}
