// Stand-in for Minecraft's registry lookups: registries by key, and a registry's tags.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public interface class_7225 {
	class class_7226<T> {
		public final Map<String, List<class_6880<T>>> tags = new HashMap<>();

		public List<class_6880<T>> method_46735(String tag) {return Objects.requireNonNull(tags.get(tag), tag);}
	}

	class class_7874 extends HashMap<String, class_7226<?>> {
		@SuppressWarnings("unchecked")
		public <T> class_7226<T> method_46762(String key) {return (class_7226<T>) Objects.requireNonNull(get(key), key);}
	}
}
