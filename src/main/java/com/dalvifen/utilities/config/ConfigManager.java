/*
 * Declares each option with its default, read at run time through the DalvifenUtilitiesConfig
 * wrapper and listed in Mod Menu under the mod id.
 */
package com.dalvifen.utilities.config;

import com.dalvifen.utilities.DalvifenUtilities;

import io.wispforest.owo.config.annotation.Config;
import io.wispforest.owo.config.annotation.Modmenu;
import io.wispforest.owo.config.annotation.RangeConstraint;

/**
 * owo builds DalvifenUtilitiesConfig from these fields. Each default applies until the config file
 * overrides it.
 */
@SuppressWarnings("CanBeFinal")
@Modmenu(modId = DalvifenUtilities.MOD_ID)
@Config(name = DalvifenUtilities.MOD_ID, wrapperName = "DalvifenUtilitiesConfig")
public class ConfigManager {

	public boolean enableTotemAnywhere = true;

	public boolean enableInfiniteTrade = true;

	public boolean enableFenceJump = true;

	public boolean enableRightClickHarvest = true;

	public boolean enableHoeAOEHarvest = true;

	public boolean enablePaintBrush = true;

	/**
	 * Accepted values run from 2 to 256 inclusive, and the default of 64 lies inside that range.
	 */
	@RangeConstraint( min = 2, max = 256 )
	public int maximumHeightForCactusAndSugarCane = 64;
}
