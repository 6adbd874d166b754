/*
 * Gives typed access to ConfigManager's options. Each Option is looked up by its key while the
 * wrapper is built. Getters return the option's current value, and setters change it through owo.
 * Both constructors are private, so outside callers get instances only from createAndLoad, which
 * loads the file before returning.
 */
package com.dalvifen.utilities.config;

import blue.endless.jankson.Jankson;

import io.wispforest.owo.config.ConfigWrapper;
import io.wispforest.owo.config.Option;

import java.util.function.Consumer;

public class DalvifenUtilitiesConfig extends ConfigWrapper<ConfigManager> {

	/**
	 * Must stay above the Option fields: Java runs field initializers in textual order, so moving
	 * it lower would hand null keys to optionForKey.
	 */
	public final Keys keys = new Keys();

	private final Option<Boolean> enableTotemAnywhere = optionForKey(keys.enableTotemAnywhere);
	private final Option<Boolean> enableInfiniteTrade = optionForKey(keys.enableInfiniteTrade);
	private final Option<Boolean> enableFenceJump = optionForKey(keys.enableFenceJump);
	private final Option<Boolean> enableRightClickHarvest = optionForKey(keys.enableRightClickHarvest);
	private final Option<Boolean> enableHoeAOEHarvest = optionForKey(keys.enableHoeAOEHarvest);
    private final Option<Boolean> enablePaintBrush = optionForKey(keys.enablePaintBrush);
    private final Option<Integer> maximumHeightForCactusAndSugarCane = optionForKey(keys.maximumHeightForCactusAndSugarCane);

	private DalvifenUtilitiesConfig() {super(ConfigManager.class);}
	/**
	 * Lets a caller adjust the Jankson builder passed to the superclass for reading and writing
	 * the config file.
	 */
	private DalvifenUtilitiesConfig(Consumer<Jankson.Builder> janksonBuilder) {super(ConfigManager.class, janksonBuilder);}

	/**
	 * Loads before returning, so the first getter call already sees file values, or defaults where
	 * the file has none.
	 */
	public static DalvifenUtilitiesConfig createAndLoad() {var wrapper = new DalvifenUtilitiesConfig(); wrapper.load(); return wrapper;}
	public static DalvifenUtilitiesConfig createAndLoad(Consumer<Jankson.Builder> janksonBuilder) {var wrapper = new DalvifenUtilitiesConfig(janksonBuilder); wrapper.load(); return wrapper;}

	public boolean enableTotemAnywhere() {return enableTotemAnywhere.value();}

	public void enableTotemAnywhere(boolean value) {enableTotemAnywhere.set(value);}

	public boolean enableInfiniteTrade() {return enableInfiniteTrade.value();}

	public void enableInfiniteTrade(boolean value) {enableInfiniteTrade.set(value);}

	public boolean enableFenceJump() {return enableFenceJump.value();}

	public void enableFenceJump(boolean value) {enableFenceJump.set(value);}

	public boolean enableRightClickHarvest() {return enableRightClickHarvest.value();}

	public void enableRightClickHarvest(boolean value) {enableRightClickHarvest.set(value);}

	public boolean enableHoeAOEHarvest() {return enableHoeAOEHarvest.value();}

	public void enableHoeAOEHarvest(boolean value) {enableHoeAOEHarvest.set(value);}

    public boolean enablePaintBrush() {return enablePaintBrush.value();}

    public void enablePaintBrush(boolean value) {enablePaintBrush.set(value);}

    public int maximumHeightForCactusAndSugarCane() {return maximumHeightForCactusAndSugarCane.value();}

    public void maximumHeightForCactusAndSugarCane(int value) {maximumHeightForCactusAndSugarCane.set(value);}

	/**
	 * Each key string equals the name of a ConfigManager field, and optionForKey finds options by
	 * that string, so renaming a field on one side only leaves its key matching nothing.
	 */
	public static class Keys {

		public final Option.Key enableTotemAnywhere = new Option.Key("enableTotemAnywhere");

		public final Option.Key enableInfiniteTrade = new Option.Key("enableInfiniteTrade");

		public final Option.Key enableFenceJump = new Option.Key("enableFenceJump");

		public final Option.Key enableRightClickHarvest = new Option.Key("enableRightClickHarvest");

		public final Option.Key enableHoeAOEHarvest = new Option.Key("enableHoeAOEHarvest");

        public final Option.Key enablePaintBrush = new Option.Key("enablePaintBrush");

        public final Option.Key maximumHeightForCactusAndSugarCane = new Option.Key("maximumHeightForCactusAndSugarCane");
    }
}
