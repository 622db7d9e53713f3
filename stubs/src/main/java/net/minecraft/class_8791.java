// Stand-in for Minecraft's SyncedClientOptions.
package net.minecraft;

public record class_8791(int playerModelParts) {
}
