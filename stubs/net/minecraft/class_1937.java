// Stand-in for Minecraft's world; one without a server is the client's.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
	private final MinecraftServer server;
	public final Map<class_2338, class_2680> blocks = new HashMap<>();
	public final Map<class_2338, class_2586> blockEntities = new HashMap<>();
	public final List<class_1297> entities = new ArrayList<>();

	public class_1937(MinecraftServer server) {this.server = server;}

	public boolean method_8608() {return server == null;}

	public MinecraftServer method_8503() {return server;}

	public class_7225.class_7874 method_30349() {return server.method_30611();}

	public class_2680 method_8320(class_2338 pos) {return blocks.getOrDefault(pos, class_2248.AIR.method_9564());}

	public class_2586 method_8321(class_2338 pos) {return blockEntities.get(pos);}

	/**
	 * The flags are ignored and true is always returned, whereas Minecraft uses the flags for
	 * updates and returns false when nothing changes.
	 */
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		blocks.put(pos, state);
		return true;
	}

	public boolean method_8650(class_2338 pos, boolean move) {
		blockEntities.remove(pos);
		return blocks.remove(pos) != null;
	}

	public boolean method_8649(class_1297 entity) {return entities.add(entity);}

	public void method_8396(class_1657 player, class_2338 pos, String sound, String category, float volume, float pitch) {}

	public void method_8421(class_1297 entity, byte status) {}
}
