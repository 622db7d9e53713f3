// Stand-in for Fabric API's FabricDataGenerator: runs each provider added to its pack.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.*;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.*;

public class FabricDataGenerator {
	private final Path output;
	private final class_7225.class_7874 registries;

	public FabricDataGenerator(Path output, class_7225.class_7874 registries) {
		this.output = output;
		this.registries = registries;
	}

	public Pack createPack() { return new Pack(); }

	public final class Pack {
		public <T extends FabricDynamicRegistryProvider> T addProvider(RegistryDependentFactory<T> factory) {
			T provider = factory.create(new FabricDataOutput(output), CompletableFuture.completedFuture(registries));
			try {
				// Runs the provider at once, whereas Fabric API only collects it and runs every
				// provider when the data generator runs.
				provider.run();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			return provider;
		}

		public interface RegistryDependentFactory<T extends FabricDynamicRegistryProvider> {
			T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
		}
	}
}
