// Stand-in for Minecraft's ItemGroup: a creative tab, whose entries the mods fill.
package net.minecraft;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.*;

public class class_1761 {
	/** The stacks of the tab, as Fabric API's entry event fills them. */
	public static List<class_1799> buildEntries(class_5321<class_1761> tab) {
		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(tab).invoker().modifyEntries(entries);
		return entries.stacks;
	}

	public interface class_7704 {
		void method_45421(class_1935 item);
	}
}
