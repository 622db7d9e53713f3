/*
 * Registers the mod's five items under the resurrections namespace while the class's static fields
 * initialise, counting each registration. initialize then logs that count and adds the station
 * block and the items to item group entries through Fabric's ItemGroupEvents. The log reports the
 * count at the moment it runs, after all five static registrations.
 */
package me.melvotor.resurrections.item;

import me.melvotor.resurrections.Resurrections;
import me.melvotor.resurrections.block.ModBlocks;
import me.melvotor.resurrections.item.custom.Soul;
import me.melvotor.resurrections.item.custom.SoulEssence;
import me.melvotor.resurrections.item.custom.SoulTome;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItems {
    /**
     * Declared before the item fields so its zero initialiser runs first in textual order.
     * Declared after them, it would reset the increments made by register back to 0.
     */
    static int registeredItems = 0;

    public static final class_1792 SOUL = register(new Soul(), "soul");
    public static final class_1792 SOUL_ESSENCE = register(new SoulEssence(), "soul_essence");

    /**
     * All three tomes share one class and SoulTome tells them apart by registry path at use time,
     * so these id strings must match the ones it compares against.
     */
    public static final class_1792 LESSER_SOUL_TOME = register(new SoulTome(), "lesser_soul_tome");
    public static final class_1792 GREATER_SOUL_TOME = register(new SoulTome(), "greater_soul_tome");
    public static final class_1792 PURE_SOUL_TOME = register(new SoulTome(), "pure_soul_tome");


    /**
     * Builds the identifier resurrections:id, adds item to the class_7923.field_41178 registry
     * under it, and returns whatever method_10230 hands back.
     */
    public static class_1792 register(class_1792 item, String id) {
        class_2960 itemID = class_2960.method_60655("resurrections", id);
        class_1792 registeredItem = class_2378.method_10230(class_7923.field_41178, itemID, item);
        registeredItems++;
        return registeredItem;
    }

    public static void initialize() {
        Resurrections.LOGGER.info("Registered " + registeredItems + " modded items(s)!");
        // Each listener appends one entry when its group's entries are built. The three tomes use
        // three separate listeners on the same group, field_41060.
        ItemGroupEvents
                .modifyEntriesEvent(class_7706.field_40197)
                .register(itemGroup -> itemGroup.method_45421(ModBlocks.RESURRECTING_STATION));
        ItemGroupEvents
                .modifyEntriesEvent(class_7706.field_41061)
                .register(itemGroup -> itemGroup.method_45421(SOUL));
        ItemGroupEvents
                .modifyEntriesEvent(class_7706.field_41062)
                .register(itemGroup -> itemGroup.method_45421(SOUL_ESSENCE));
        ItemGroupEvents
                .modifyEntriesEvent(class_7706.field_41060)
                .register(itemGroup -> itemGroup.method_45421(LESSER_SOUL_TOME));
        ItemGroupEvents
                .modifyEntriesEvent(class_7706.field_41060)
                .register(itemGroup -> itemGroup.method_45421(GREATER_SOUL_TOME));
        ItemGroupEvents
                .modifyEntriesEvent(class_7706.field_41060)
                .register(itemGroup -> itemGroup.method_45421(PURE_SOUL_TOME));
    }
}
