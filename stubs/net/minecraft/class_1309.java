// Stand-in for Minecraft's living entity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
	public float health = 20.0F;
	public final Map<String, class_1293> effects = new HashMap<>();
	public class_1799 mainHand = new class_1799(class_1802.AIR, 0);
	public class_1799 offHand = new class_1799(class_1802.AIR, 0);

	public class_1309(class_1937 world) {super(world);}

	/** A hit that would bring health to 0 or below kills, unless checkTotemDeathProtection saves the entity. */
	public void damage(class_1282 source, float amount) {
		// Armor, resistance and invulnerability are not applied here, unlike Minecraft.
		if (health > amount) health -= amount;
		else if (!checkTotemDeathProtection(source)) health = 0.0F;
	}

	/**
	 * Always false here, whereas Minecraft looks for a totem in either hand.
	 */
	public boolean checkTotemDeathProtection(class_1282 source) {return false;}

	public float getJumpBoostPower() {return 0.0F;}

	public class_1799 method_5998(class_1268 hand) {return hand == class_1268.MAIN_HAND ? mainHand : offHand;}

	public class_1799 method_6047() {return mainHand;}

	public class_1799 method_6079() {return offHand;}

	public void method_6033(float health) {this.health = health;}

	public boolean method_6012() {
		effects.clear();
		return true;
	}

	public boolean method_6092(class_1293 effect) {
		effects.put(effect.effect(), effect);
		return true;
	}

	public boolean method_6059(String effect) {return effects.containsKey(effect);}

	public class_1293 method_6112(String effect) {return effects.get(effect);}
}
