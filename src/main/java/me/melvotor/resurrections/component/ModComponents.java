/*
 * Registers three data component types under the "resurrections" namespace: a player name stored
 * as a string, and a time alive and a soul value stored as integers, each persisted through its
 * codec. The registration runs when the class is first loaded, which touching any field or calling
 * initialize causes. initialize itself only logs.
 */
package me.melvotor.resurrections.component;

import com.mojang.serialization.Codec;

import me.melvotor.resurrections.Resurrections;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public class ModComponents {
    public static final class_9331<String> PLAYER_NAME = class_2378.method_10230(class_7923.field_49658, class_2960.method_60655("resurrections", "player_name"),
            class_9331.<String>method_57873().method_57881(Codec.STRING).method_57880());

    public static final class_9331<Integer> TIME_ALIVE = class_2378.method_10230(class_7923.field_49658, class_2960.method_60655("resurrections", "time_alive"),
            class_9331.<Integer>method_57873().method_57881(Codec.INT).method_57880());

    public static final class_9331<Integer> SOUL_VALUE = class_2378.method_10230(class_7923.field_49658, class_2960.method_60655("resurrections", "soul_value"),
            class_9331.<Integer>method_57873().method_57881(Codec.INT).method_57880());
    public static void initialize() {
        Resurrections.LOGGER.info("Registered modded components(s)!");
    }
}
