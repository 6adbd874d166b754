/*
 * Mod entry point. It registers ItemInit's fields with owo under MOD_ID and, at server start,
 * fills PaintBrush's variant list when the paint brush option is on. It also registers one
 * entity-use and one block-use callback. Each callback asks its handlers in a fixed order and
 * returns the first result other than class_1269.field_5811, which here marks a use as not
 * handled. If no handler claims the use, field_5811 is returned.
 */
package com.dalvifen.utilities;

import com.dalvifen.utilities.config.DalvifenUtilitiesConfig;
import com.dalvifen.utilities.event.PaintBrush;
import com.dalvifen.utilities.event.RightClickHarvest;

import io.wispforest.owo.registration.reflect.FieldRegistrationHandler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1269;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DalvifenUtilities implements ModInitializer {

	public static final String MOD_ID = "hollis-utilities";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Built and loaded once, during class initialization, so every handler called later reads the
	 * same loaded wrapper.
	 */
	public static final DalvifenUtilitiesConfig CONFIG = DalvifenUtilitiesConfig.createAndLoad();

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric from Hollis's Utilities :)");
		FieldRegistrationHandler.register(ItemInit.class, MOD_ID, false);

        ServerLifecycleEvents.SERVER_STARTING.register(server -> {
            // The option is read at each server start, so turning it on later loads no variants
            // until the next start.
            if (CONFIG.enablePaintBrush())
                PaintBrush.loadPaintings(server);
        });

		UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
			// Handle PaintBrush
			class_1269 paintBrushEvent = PaintBrush.onEntityUse(player, world, hand, entity, hitResult);
			if (paintBrushEvent != class_1269.field_5811)
				return paintBrushEvent;

			return class_1269.field_5811;
		});

        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            // Handle PaintBrush
            class_1269 paintBrushEvent = PaintBrush.onBlockUse(player, world, hand, hitResult);
            // The paint brush is asked first, so a block both handlers could act on goes to the
            // brush and harvesting never sees it.
            if (paintBrushEvent != class_1269.field_5811)
                return paintBrushEvent;

			// Handle right click harvesting
			class_1269 rightClickHarvestEvent = RightClickHarvest.onUse(player, world, hand, hitResult);
			if (rightClickHarvestEvent != class_1269.field_5811)
				return rightClickHarvestEvent;


            return class_1269.field_5811;
		});
	}
}
