// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays.
package net.minecraft;

public class class_3417 {
	public static final class_3414 field_19197 = of("block.end_portal_frame.fill");
	public static final class_3414 field_48793 = of("block.vault.open_shutter");
	public static final class_3414 field_14958 = of("entity.ghast.scream");
	public static final class_3414 field_14742 = of("entity.zombie.break_wooden_door");
	public static final class_6880.class_6883<class_3414> field_23060 = reference("particle.soul_escape");
	public static final class_6880<class_3414> field_14896 = reference("item.trident.thunder");

	/**
	 * Unlike vanilla SoundEvents, which registers each sound, these sounds are never added to a
	 * sound registry.
	 */
	private static class_3414 of(String id) { return class_3414.method_47908(class_2960.method_60654(id)); }

	private static class_6880.class_6883<class_3414> reference(String id) {
		return new class_6880.class_6883<>(class_5321.method_29179(class_7924.SOUND_EVENT, class_2960.method_60654(id)), of(id));
	}
}
