/*
 * Injects at the tail of class_2966's initialize and registers, through class_2315.method_10009,
 * one class_2347 behaviour for each item id in the config's soul item map. The behaviour inspects
 * the block next to the pointer's position. When that block is an active resurrecting station with
 * its block entity, it takes one item and lowers the station's stored soul by MAX_SOUL_TIME
 * divided by the item's configured value. In every other case it falls back to the default
 * class_2347 behaviour.
 */
package me.melvotor.resurrections.mixin;

import java.util.ArrayList;
import java.util.List;

import me.melvotor.resurrections.Resurrections;
import me.melvotor.resurrections.block.ModBlocks;
import me.melvotor.resurrections.block.blocks.custom.ResurrectingStation;
import me.melvotor.resurrections.block.entity.custom.ResurrectingStationBlockEntity;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2347;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_2966;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2966.class)
public class DispenserBehaviorMixin {
    @Inject(method = "initialize", at = @At("TAIL"))
    private static void registerDefaults(CallbackInfo ci) {
        List<class_1792> soulItems = new ArrayList<>();
        // The config keys are read only once, when initialize runs. Each key is parsed by
        // method_60654 and resolved through the item registry.
        Resurrections.config.getSoulItems().keySet().stream().toList().forEach(string -> {
            soulItems.add(class_7923.field_41178.method_10223(class_2960.method_60654(string)));
        });
        soulItems.forEach(item -> {
            class_2315.method_10009(item, new class_2347(){

                @Override
                protected class_1799 method_10135(class_2342 pointer, class_1799 stack) {
                    class_1936 worldAccess = pointer.comp_1967();
                    // The target is the neighbour of pointer.comp_1968 in the direction stored in
                    // the state's class_2315.field_10918 property.
                    class_2338 blockPos = pointer.comp_1968().method_10093(pointer.comp_1969().method_11654(class_2315.field_10918));
                    class_2680 blockState = worldAccess.method_8320(blockPos);
                    // Each early return hands over to super, so outside an active station the item
                    // behaves as it would without this hook.
                    if (blockState.method_26204() != ModBlocks.RESURRECTING_STATION) return super.method_10135(pointer, stack);
                    if (worldAccess.method_8321(blockPos) instanceof ResurrectingStationBlockEntity entity) {
                        if(!blockState.method_11654(ResurrectingStation.ACTIVE)) return super.method_10135(pointer, stack);

                        // remainder starts as one item of the same kind and is shrunk to empty
                        // before it is passed to method_60577 with the stack.
                        class_1799 remainder = new class_1799(stack.method_7909());
                        // The lookup key is the item's toString, not the registry id parsed above.
                        // When no map entry matches that string, value is null and the default
                        // behaviour runs.
                        Integer value = Resurrections.config.getSoulItems().get(stack.method_7909().toString());
                        if (value == null) return super.method_10135(pointer, stack);

                        remainder.method_7934(1);
                        // A higher configured value removes less per item, since the amount taken
                        // is MAX_SOUL_TIME divided by value.
                        entity.setStoredSoul(entity.getStoredSoul() - Resurrections.MAX_SOUL_TIME/value);
                        return method_60577(pointer, stack, remainder);
                    }
                    return super.method_10135(pointer, stack);
                }
            });
        });
    }
}
