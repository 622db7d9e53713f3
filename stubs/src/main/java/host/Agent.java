// Stand-in for Fabric Loader's mixin start: the Java agent that weaves the mods' mixins into the game classes.
package host;

import com.google.gson.*;

import java.io.*;
import java.lang.instrument.*;
import java.nio.file.Files;
import java.security.ProtectionDomain;
import java.util.*;
import java.util.jar.*;

import org.objectweb.asm.ClassReader;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Unlike Fabric Loader, which weaves through its own class loader, a Java agent does it here with
 * a transformer on the JVM's class loading.
 */
public class Agent {
	public static void premain(String args, Instrumentation instrumentation) throws Exception {
		System.setProperty("mixin.service", MixinService.class.getName());
		MixinBootstrap.init();
		// Fixed to the client side here; Fabric Loader takes the side from the environment it runs
		// in.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		for (JsonObject mod : ClassPath.mods()) {
			if (!mod.has("mixins")) continue;
			for (JsonElement config : mod.getAsJsonArray("mixins")) {
				Mixins.addConfiguration(config.isJsonObject() ? config.getAsJsonObject().get("config").getAsString() : config.getAsString());
			}
		}
		MixinService.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer transformer = MixinService.transformer;
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				// Only classes under net/minecraft/ are woven here; Fabric Loader also weaves mod
				// classes.
				if (name == null || !name.startsWith("net/minecraft/")) return null;
				try {
					byte[] woven = transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
					addSyntheticClasses(instrumentation, transformer, woven);
					return woven;
				} catch (Throwable t) {
					// The JVM would ignore the error and load the class unwoven.
					System.err.println("Mixin transformation of " + name + " failed:");
					t.printStackTrace();
					System.err.flush();
					Runtime.getRuntime().halt(1);
					return null;
				}
			}
		});
	}

	/**
	 * Mixin renames classes such as a mixin's anonymous inner classes to synthetic names that no
	 * jar holds: generate them now and put them on the class path before the JVM looks for them.
	 */
	private static void addSyntheticClasses(Instrumentation instrumentation, IMixinTransformer transformer, byte[] woven) throws Exception {
		Map<String, byte[]> generated = new LinkedHashMap<>();
		collectSynthetic(transformer, woven, generated);
		if (generated.isEmpty()) return;
		File jar = File.createTempFile("synthetic", ".jar");
		jar.deleteOnExit();
		try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar.toPath()))) {
			for (Map.Entry<String, byte[]> entry : generated.entrySet()) {
				out.putNextEntry(new JarEntry(entry.getKey() + ".class"));
				out.write(entry.getValue());
			}
		}
		instrumentation.appendToSystemClassLoaderSearch(new JarFile(jar));
	}

	private static void collectSynthetic(IMixinTransformer transformer, byte[] bytes, Map<String, byte[]> generated) {
		ClassReader reader = new ClassReader(bytes);
		char[] buffer = new char[reader.getMaxStringLength()];
		for (int i = 1; i < reader.getItemCount(); i++) {
			int offset = reader.getItem(i);
			if (offset == 0 || reader.readByte(offset - 1) != 7) continue; // 7: CONSTANT_Class
			String name = reader.readUTF8(offset, buffer);
			if (generated.containsKey(name) || transformer.getExtensions().getSyntheticClassRegistry().findSyntheticClass(name) == null) continue;
			byte[] synthetic = transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), name);
			generated.put(name, synthetic);
			collectSynthetic(transformer, synthetic, generated);
		}
	}
}
