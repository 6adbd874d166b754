// Stand-in for owo-lib's config option: one field of the config class.
package io.wispforest.owo.config;

import io.wispforest.owo.config.annotation.RangeConstraint;

import java.lang.reflect.Field;

public class Option<T> {
	private final ConfigWrapper<?> wrapper;
	final Field field;

	Option(ConfigWrapper<?> wrapper, Field field) {
		this.wrapper = wrapper;
		this.field = field;
	}

	@SuppressWarnings("unchecked")
	public T value() {
		try {
			return (T) field.get(wrapper.instance);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Changes the value live and saves the file; a value outside the option's range is rejected. */
	public void set(T value) {
		if (accept(value)) wrapper.save();
	}

	boolean accept(T value) {
		RangeConstraint range = field.getAnnotation(RangeConstraint.class);
		if (range != null && (((Number) value).doubleValue() < range.min() || ((Number) value).doubleValue() > range.max())) return false;
		try {
			field.set(wrapper.instance, value);
			return true;
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	public record Key(String name) {}
}
