/*
 * Hooks Fabric data generation: buildRegistry runs ModEnchantments.bootstrap for the registry
 * keyed by class_7924.field_41265, and the single pack's EnchantmentProvider then writes every
 * entry of that registry as JSON. Both sides must use the same key, or the provider finds none of
 * the bootstrapped entries.
 */
package me.melvotor.resurrections;

import java.util.concurrent.CompletableFuture;

import me.melvotor.resurrections.enchantment.ModEnchantments;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.class_7225;
import net.minecraft.class_7877;
import net.minecraft.class_7924;

/**
 * Writes the mod's dynamic registry entries (the Reaper enchantment) to src/main/generated.
 */
public class ResurrectionsDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator generator) {
        generator.createPack().addProvider(EnchantmentProvider::new);
    }

    @Override
    public void buildRegistry(class_7877 registryBuilder) {
        registryBuilder.method_46777(class_7924.field_41265, ModEnchantments::bootstrap);
    }

    private static class EnchantmentProvider extends FabricDynamicRegistryProvider {
        public EnchantmentProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, registriesFuture);
        }

        @Override
        protected void configure(class_7225.class_7874 registries, Entries entries) {
            // Adding the whole registry instead of named keys means any entry bootstrap adds is
            // written without changing this provider.
            entries.addAll(registries.method_46762(class_7924.field_41265));
        }

        @Override
        public String method_10321() {
            return "Enchantments";
        }
    }
}
