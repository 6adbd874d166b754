/*
 * Client-only entry point, limited to the client environment; its initializer has an empty body.
 */
package com.dalvifen.utilities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class DalvifenUtilitiesClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
	}
}
