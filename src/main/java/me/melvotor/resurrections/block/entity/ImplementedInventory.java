/*
 * Declares an interface with no members, so implementing it adds nothing.
 */
package me.melvotor.resurrections.block.entity;

public interface ImplementedInventory {
}
