/*
 * Exposes a float soul-heart value that implementers can read and replace.
 */
package me.melvotor.resurrections.util;

public interface SoulData {
    float getSoulHearts();
    void setSoulHearts(float soulHearts);
}
