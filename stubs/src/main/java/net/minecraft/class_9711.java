// Stand-in for Minecraft's AddEnchantmentEffect.
package net.minecraft;

public record class_9711(class_9704 value) {
}
