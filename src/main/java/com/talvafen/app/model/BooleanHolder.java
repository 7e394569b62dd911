/*
 * Wraps one boolean that is set at construction and has no setter.
 */
package com.talvafen.app.model;

public class BooleanHolder {
	private boolean value;

	public BooleanHolder(boolean value) {
		this.value = value;
	}

	public boolean getValue() {
		return value;
	}
}
