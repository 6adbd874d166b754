// Stand-in for owo-lib's config wrapper: the config class's fields, kept in config/<name>.json5 with Jankson.
package io.wispforest.owo.config;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonObject;
import io.wispforest.owo.config.annotation.Config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public abstract class ConfigWrapper<C> {
	protected final C instance;
	private final Class<C> configClass;
	private final Jankson jankson;
	private final Path file;
	private final Map<Option.Key, Option<?>> options = new LinkedHashMap<>();

	protected ConfigWrapper(Class<C> configClass) {this(configClass, builder -> {});}

	protected ConfigWrapper(Class<C> configClass, Consumer<Jankson.Builder> janksonBuilder) {
		Jankson.Builder builder = Jankson.builder();
		janksonBuilder.accept(builder);
		this.jankson = builder.build();
		this.configClass = configClass;
		// This path is relative to the working directory, unlike owo-lib, which resolves the file
		// under Fabric Loader's config directory.
		this.file = Path.of("config", configClass.getAnnotation(Config.class).name() + ".json5");
		try {
			this.instance = configClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		for (Field field : configClass.getFields()) options.put(new Option.Key(field.getName()), new Option<>(this, field));
	}

	/** Reads the file, or writes the defaults when there is none. A value out of its range keeps the default. */
	@SuppressWarnings("unchecked")
	public void load() {
		if (!Files.exists(file)) {
			save();
			return;
		}
		try {
			C read = jankson.fromJson(jankson.load(file.toFile()), configClass);
			for (Option<?> option : options.values()) ((Option<Object>) option).accept(option.field.get(read));
		} catch (Exception e) {
			throw new IllegalStateException("Could not read " + file, e);
		}
	}

	void save() {
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, ((JsonObject) jankson.toJson(instance)).toJson(true, true));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@SuppressWarnings("unchecked")
	protected <T> Option<T> optionForKey(Option.Key key) {return (Option<T>) options.get(key);}
}
