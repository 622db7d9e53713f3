/*
 * Draws a percentage label above a resurrecting station on the client. The label appears only
 * while the station is active and holds a resurrected player. The render method places and scales
 * the text in block space, and formatSoul converts the stored soul into the percentage of
 * MAX_SOUL_TIME that remains.
 */
package me.melvotor.resurrections.render;

import me.melvotor.resurrections.Resurrections;
import me.melvotor.resurrections.block.entity.custom.ResurrectingStationBlockEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2350;
import net.minecraft.class_2741;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_827;

@Environment(EnvType.CLIENT)
public class ResurrectingStationBlockEntityRenderer implements class_827<ResurrectingStationBlockEntity> {
    public ResurrectingStationBlockEntityRenderer(class_5614.class_5615 context) {
    }

    @Override
    public void method_3569(ResurrectingStationBlockEntity entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        matrices.method_22903();
        class_2350 facing = entity.method_11010().method_11654(class_2741.field_12481);
        // Moves to x 0.5, 2.25 blocks up and z 0.75 in block-local coordinates.
        matrices.method_22904(0.5f, 2.25f, 0.75f);
        // Shrinks the text to block scale and negates y, because text is laid out downward in
        // screen space.
        matrices.method_22905(0.025f, -0.025f, 0.025f);
        // The text is centred horizontally by shifting it left by half its measured width.
        if (entity.getResurrectedPlayer() != null && entity.isActive())
            class_310.method_1551().field_1772.method_27521(formatSoul(entity), -class_310.method_1551().field_1772.method_1727(formatSoul(entity)) / 2.0F, 0.0F, 16777215, false, matrices.method_23760().method_23761(), vertexConsumers, class_327.class_6415.field_33993, 0, 15728880);
        // Popping here matches the earlier push, so these transforms do not leak into later
        // rendering.
        matrices.method_22909();
    }

    String formatSoul(ResurrectingStationBlockEntity entity) {
        // Casting the divisor to float forces floating-point division. For example, a stored soul
        // of 300 against a maximum of 1200 gives a progress of 0.25, so the label reads 75%.
        float progress = entity.getStoredSoul() / (float) Resurrections.MAX_SOUL_TIME;
        float percentageRemaining = (1 - progress) * 100;
        // Math.round on a float rounds half up to an int, so 74.5 becomes 75.
        return Math.round(percentageRemaining) + "%";
    }
}
