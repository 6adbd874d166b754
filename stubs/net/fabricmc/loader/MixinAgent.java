// Stand-in for Fabric Loader's Mixin start: a Java agent that applies the mod's mixins with the real Mixin library.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public final class MixinAgent {
	private static IConsumer<MixinEnvironment.Phase> phaseConsumer;
	private static Service service;

	public static void premain(String args, Instrumentation instrumentation) throws Exception {
		MixinBootstrap.init();
		// The side is fixed to CLIENT here, whereas Fabric Loader sets it from the environment
		// that is running, client or dedicated server.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		for (String config : Launcher.strings(Launcher.modJson().get(blue.endless.jankson.JsonArray.class, "mixins"))) Mixins.addConfiguration(config);
		phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer transformer = service.transformerFactory().createTransformer();
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				// Only classes under net/minecraft/ go through Mixin here, whereas Fabric Loader
				// also applies mixins to other classes it loads, such as mod classes.
				if (name == null || !name.startsWith("net/minecraft/")) return null;
				try {
					return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
				} catch (Throwable e) {
					e.printStackTrace();
					return null;
				}
			}
		});
	}

	/** The Mixin service: classes and resources come from the system class loader. */
	public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
		public Service() {service = this;}

		IMixinTransformerFactory transformerFactory() {return getInternal(IMixinTransformerFactory.class);}

		@Override public String getName() {return "stand-in game";}
		@Override public boolean isValid() {return true;}
		@Override public IClassProvider getClassProvider() {return this;}
		@Override public IClassBytecodeProvider getBytecodeProvider() {return this;}
		@Override public ITransformerProvider getTransformerProvider() {return null;}
		@Override public IClassTracker getClassTracker() {return null;}
		@Override public IMixinAuditTrail getAuditTrail() {return null;}
		@Override public Collection<String> getPlatformAgents() {return List.of();}
		@Override public IContainerHandle getPrimaryContainer() {return new ContainerHandleVirtual(getName());}
		@Override public InputStream getResourceAsStream(String name) {return ClassLoader.getSystemResourceAsStream(name);}
		@Override public URL[] getClassPath() {return new URL[0];}
		@Override public Class<?> findClass(String name) throws ClassNotFoundException {return findClass(name, true);}
		@Override public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {return Class.forName(name, initialize, ClassLoader.getSystemClassLoader());}
		@Override public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {return findClass(name, initialize);}
		@Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {return getClassNode(name, true);}
		@Override public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {return getClassNode(name, runTransformers, 0);}

		@Override
		public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
			try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
				if (in == null) throw new ClassNotFoundException(name);
				ClassNode node = new ClassNode();
				new ClassReader(in).accept(node, readerFlags);
				return node;
			}
		}

		@Override
		public void wire(MixinEnvironment.Phase phase, IConsumer<MixinEnvironment.Phase> phaseConsumer) {
			super.wire(phase, phaseConsumer);
			MixinAgent.phaseConsumer = phaseConsumer;
		}

		/** Keeps warnings and errors, on the error stream. */
		@Override
		protected ILogger createLogger(String name) {
			return new LoggerAdapterConsole(name) {
				@Override public void log(Level level, String message, Object... params) {if (level.compareTo(Level.WARN) <= 0) super.log(level, message, params);}
				@Override public void log(Level level, String message, Throwable t) {if (level.compareTo(Level.WARN) <= 0) super.log(level, message, t);}
			}.setDebugStream(System.err);
		}
	}

	public static class Properties extends HashMap<IPropertyKey, Object> implements IGlobalPropertyService {
		record Key(String name) implements IPropertyKey {}

		@Override public IPropertyKey resolveKey(String name) {return new Key(name);}
		@SuppressWarnings("unchecked") @Override public <T> T getProperty(IPropertyKey key) {return (T) get(key);}
		@Override public void setProperty(IPropertyKey key, Object value) {put(key, value);}
		@SuppressWarnings("unchecked") @Override public <T> T getProperty(IPropertyKey key, T defaultValue) {return (T) getOrDefault(key, defaultValue);}
		@Override public String getPropertyString(IPropertyKey key, String defaultValue) {return String.valueOf(getOrDefault(key, defaultValue));}
	}
}
