/*
 * Holds item fields that owo's FieldRegistrationHandler registers under the mod id during
 * initialization.
 */
package com.dalvifen.utilities;

import io.wispforest.owo.registration.reflect.ItemRegistryContainer;

import net.minecraft.class_1792;

public class ItemInit implements ItemRegistryContainer {

	public static final class_1792 PAINT_BRUSH = new class_1792( new class_1792.class_1793());

}
