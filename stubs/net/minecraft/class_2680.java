// Stand-in for Minecraft's block state.
package net.minecraft;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public record class_2680(class_2248 method_26204, Map<class_2769<?>, Object> values) {
	public Collection<class_2769<?>> method_28501() {return values.keySet();}

	@SuppressWarnings("unchecked")
	public <T> T method_11654(class_2769<T> property) {
		if (!values.containsKey(property)) throw new IllegalArgumentException("No property " + property.method_11899());
		return (T) values.get(property);
	}

	/**
	 * A property the state lacks is added here, where Minecraft throws.
	 */
	public <T> class_2680 method_11657(class_2769<T> property, T value) {
		Map<class_2769<?>, Object> changed = new HashMap<>(values);
		changed.put(property, value);
		return new class_2680(method_26204, changed);
	}
}
