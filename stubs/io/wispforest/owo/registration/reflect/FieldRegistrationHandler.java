// Stand-in for owo-lib's field registration: each static item field goes into the item registry.
package io.wispforest.owo.registration.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Locale;

import net.minecraft.class_1792;

public class FieldRegistrationHandler {
	public static void register(Class<?> clazz, String namespace, boolean recurseIntoInnerClasses) {
		try {
			for (Field field : clazz.getFields()) {
				if (Modifier.isStatic(field.getModifiers()) && field.get(null) instanceof class_1792 item)
					item.register(namespace + ":" + field.getName().toLowerCase(Locale.ROOT));
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
