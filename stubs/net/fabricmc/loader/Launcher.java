// Stand-in for Fabric Loader's launch: calls the entrypoints that fabric.mod.json names.
package net.fabricmc.loader;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonArray;
import blue.endless.jankson.JsonObject;
import blue.endless.jankson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public final class Launcher {
	/** Calls the main entrypoints, then the client ones, as a client of the game does. */
	public static void launch() throws Exception {
		for (Object entrypoint : entrypoints("main")) ((ModInitializer) entrypoint).onInitialize();
		for (Object entrypoint : entrypoints("client")) ((ClientModInitializer) entrypoint).onInitializeClient();
	}

	/** A data-generation run: calls the fabric-datagen entrypoints with a new generator. */
	public static FabricDataGenerator runDataGeneration() throws Exception {
		FabricDataGenerator generator = new FabricDataGenerator();
		for (Object entrypoint : entrypoints("fabric-datagen")) ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
		return generator;
	}

	public static List<Object> entrypoints(String name) throws Exception {
		List<Object> entrypoints = new ArrayList<>();
		for (String className : strings(modJson().getObject("entrypoints").get(JsonArray.class, name)))
			entrypoints.add(Class.forName(className).getDeclaredConstructor().newInstance());
		return entrypoints;
	}

	static JsonObject modJson() throws Exception {
		return Jankson.builder().build().load(ClassLoader.getSystemResourceAsStream("fabric.mod.json"));
	}

	static List<String> strings(JsonArray array) {
		return array.stream().map(element -> ((JsonPrimitive) element).asString()).toList();
	}
}
