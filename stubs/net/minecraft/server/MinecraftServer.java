// Stand-in for Minecraft's server: registries, start and task queue.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_7225;

public class MinecraftServer {
	private final class_7225.class_7874 registries = new class_7225.class_7874();
	private final Queue<Runnable> tasks = new ArrayDeque<>();

	public class_7225.class_7874 method_30611() {return registries;}

	public void start() {ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(this);}

	/**
	 * Queued until runTasks; Minecraft's server drains its queue every tick.
	 */
	public void execute(Runnable task) {tasks.add(task);}

	public void runTasks() {
		for (Runnable task; (task = tasks.poll()) != null; ) task.run();
	}
}
