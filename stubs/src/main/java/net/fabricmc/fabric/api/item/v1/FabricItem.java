// Stand-in for Fabric API's FabricItem, which Fabric API adds to every Item.
package net.fabricmc.fabric.api.item.v1;

import net.minecraft.*;

public interface FabricItem {
	default boolean allowComponentsUpdateAnimation(class_1657 player, class_1268 hand, class_1799 oldStack, class_1799 newStack) {
		return true;
	}
}
