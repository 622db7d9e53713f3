/*
 * Overlays soul hearts on the vanilla health bar in renderHealthBar. An injection captures each
 * heart's loop index just before the vanilla drawHeart call, and a redirect replaces that call
 * with drawHeart here. That method paints the vanilla heart and then, where the soul count reaches
 * that slot, adds a soul texture on top. The two hooks share the index only through heartIndex, so
 * the capture has to run before the redirected call on every iteration. getRenderIndex counts
 * slots from the end of the bar, and getSoulTexture picks one of twenty textures from the heart's
 * flags.
 */
package me.melvotor.resurrections.mixin.client;

import me.melvotor.resurrections.util.SoulData;
import me.melvotor.resurrections.util.Utils;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
@SuppressWarnings("UnknownNullness")
public abstract class InGameHudMixin {

	/**
	 * Shadowed client whose field_1724 player supplies the soul count via SoulData and the health
	 * values compared below.
	 */
	@Shadow @Final private class_310 field_2035;
	@Shadow private int field_2042;

	@Unique
	private static final class_2960 SOUL_HEART = class_2960.method_60655("resurrections", "hud/heart/soul_heart");
	@Unique
	private static final class_2960 SOUL_HEART_BLINKING = class_2960.method_60655("resurrections", "hud/heart/soul_heart_blinking");
	@Unique
	private static final class_2960 SOUL_HEART_HALF = class_2960.method_60655("resurrections", "hud/heart/soul_heart_half");
	@Unique
	private static final class_2960 SOUL_HEART_HALF_REVERSE = class_2960.method_60655("resurrections", "hud/heart/soul_heart_half_reverse");
	@Unique
	private static final class_2960 SOUL_HEART_HALF_BLINKING = class_2960.method_60655("resurrections", "hud/heart/soul_heart_half_blinking");
	@Unique
	private static final class_2960 SOUL_HEART_HALF_BLINKING_REVERSE = class_2960.method_60655("resurrections", "hud/heart/soul_heart_half_blinking_reverse");
	@Unique
	private static final class_2960 SOUL_HEART_HARDCORE = class_2960.method_60655("resurrections", "hud/heart/soul_heart_hardcore");
	@Unique
	private static final class_2960 SOUL_HEART_HARDCORE_BLINKING = class_2960.method_60655("resurrections", "hud/heart/soul_heart_hardcore_blinking");
	@Unique
	private static final class_2960 SOUL_HEART_HARDCORE_HALF = class_2960.method_60655("resurrections", "hud/heart/soul_heart_hardcore_half");
	@Unique
	private static final class_2960 SOUL_HEART_HARDCORE_HALF_REVERSE = class_2960.method_60655("resurrections", "hud/heart/soul_heart_hardcore_half_reverse");
	@Unique
	private static final class_2960 SOUL_HEART_HARDCORE_HALF_BLINKING = class_2960.method_60655("resurrections", "hud/heart/soul_heart_hardcore_half_blinking");
	@Unique
	private static final class_2960 SOUL_HEART_HARDCORE_HALF_BLINKING_REVERSE = class_2960.method_60655("resurrections", "hud/heart/soul_heart_hardcore_half_blinking_reverse");

	@Unique
	private static final class_2960 SOUL_HEART_EMPTY = class_2960.method_60655("resurrections", "hud/heart/soul_heart_empty");
	@Unique
	private static final class_2960 SOUL_HEART_EMPTY_REVERSE = class_2960.method_60655("resurrections", "hud/heart/soul_heart_empty_reverse");
	@Unique
	private static final class_2960 SOUL_HEART_EMPTY_BLINKING = class_2960.method_60655("resurrections", "hud/heart/soul_heart_empty_blinking");
	@Unique
	private static final class_2960 SOUL_HEART_EMPTY_BLINKING_REVERSE = class_2960.method_60655("resurrections", "hud/heart/soul_heart_empty_blinking_reverse");
	@Unique
	private static final class_2960 SOUL_HEART_HARDCORE_EMPTY = class_2960.method_60655("resurrections", "hud/heart/soul_heart_hardcore_empty");
	@Unique
	private static final class_2960 SOUL_HEART_HARDCORE_EMPTY_REVERSE = class_2960.method_60655("resurrections", "hud/heart/soul_heart_hardcore_empty_reverse");
	@Unique
	private static final class_2960 SOUL_HEART_HARDCORE_EMPTY_BLINKING = class_2960.method_60655("resurrections", "hud/heart/soul_heart_hardcore_empty_blinking");
	@Unique
	private static final class_2960 SOUL_HEART_HARDCORE_EMPTY_BLINKING_REVERSE = class_2960.method_60655("resurrections", "hud/heart/soul_heart_hardcore_empty_blinking_reverse");

	/**
	 * Loop index of the heart about to be drawn; written by the capture injection and read by the
	 * redirect. It stays -1 until the first capture.
	 */
	@Unique
	private int heartIndex = -1;

	@Shadow protected abstract void method_55801(class_332 context, class_9779 tickCounter);

	@Shadow public abstract void method_1753(class_332 context, class_9779 tickCounter);

	/**
	 * container selects the empty outline variants and ignores half and filled. Otherwise a full
	 * heart ignores isReverse and filled. A half heart uses the plain half texture; when reversed,
	 * it uses the reverse half if filled or the empty reverse outline if not. hardcore and
	 * blinking pick the matching variant at each leaf.
	 */
	@Unique
	public class_2960 getSoulTexture(boolean hardcore, boolean half, boolean isReverse, boolean filled, boolean blinking, boolean container) {
		if (container) {
			if (!hardcore) {
				if (!isReverse) {
					return blinking ? SOUL_HEART_EMPTY_BLINKING : SOUL_HEART_EMPTY;
				} else {
					return blinking ? SOUL_HEART_EMPTY_BLINKING_REVERSE : SOUL_HEART_EMPTY_REVERSE;
				}
			} else {
				if (!isReverse) {
					return blinking ? SOUL_HEART_HARDCORE_EMPTY_BLINKING : SOUL_HEART_HARDCORE_EMPTY;
				}
				return blinking ? SOUL_HEART_HARDCORE_EMPTY_BLINKING_REVERSE : SOUL_HEART_HARDCORE_EMPTY_REVERSE;
			}
		} else {
			if (!hardcore) {
				if (half) {
					if (!isReverse) {
						return blinking ? SOUL_HEART_HALF_BLINKING : SOUL_HEART_HALF;
					} else {
						if (!filled) {
							return blinking ? SOUL_HEART_EMPTY_BLINKING_REVERSE : SOUL_HEART_EMPTY_REVERSE;
						} else {
							return blinking ? SOUL_HEART_HALF_BLINKING_REVERSE : SOUL_HEART_HALF_REVERSE;
						}
					}
				} else {
					return blinking ? SOUL_HEART_BLINKING : SOUL_HEART;
				}
			} else {
				if (half) {
					if (!isReverse) {
						return blinking ? SOUL_HEART_HARDCORE_HALF_BLINKING : SOUL_HEART_HARDCORE_HALF;
					} else {
						if (!filled) {
							return blinking ? SOUL_HEART_HARDCORE_EMPTY_BLINKING_REVERSE : SOUL_HEART_HARDCORE_EMPTY_REVERSE;
						} else {
							return blinking ? SOUL_HEART_HARDCORE_HALF_BLINKING_REVERSE : SOUL_HEART_HARDCORE_HALF_REVERSE;
						}
					}
				} else {
					return blinking ? SOUL_HEART_HARDCORE_BLINKING : SOUL_HEART_HARDCORE;
				}
			}
		}
	}

	/**
	 * Draws the vanilla heart, then overlays a soul texture only for slots whose reversed position
	 * lies within the rounded soul count.
	 */
	@Unique
	void drawHeart(class_332 context, class_329.class_6411 type, int x, int y, boolean hardcore, boolean blinking, boolean half, int index) {
		float renderIndex = getRenderIndex(index);
		float hearts = ((SoulData) field_2035.field_1724).getSoulHearts();
		// Math.round returns an int that widens back to float, so 2.5 soul hearts rounds to 3.
		float heartsRounded = Math.round(hearts);


		// The vanilla heart is drawn first so that the soul texture lands on top of it at the same
		// 9x9 spot.
		context.method_52706(type.method_52705(hardcore, half, blinking),x, y, 9, 9);

		assert field_2035.field_1724 != null;

		// Example with method_6063() = 20 and 2.5 soul hearts: renderIndex is 10 - index and
		// heartsRounded is 3. Index must be at most 9 and renderIndex at most 3, so indices 7, 8
		// and 9 get overlays.
		if((renderIndex <= heartsRounded) && index <= field_2035.field_1724.method_6063() / 2F - 1F) {

			// A slot is half when the soul count ends partway into it: with 2.5 hearts,
			// renderIndex 3 gives 0.5 (half), while renderIndex 2 gives 1.5 (not half).
			boolean isHalf = hearts - renderIndex + 1.0f > 0.0f && hearts - renderIndex + 1.0f < 1.0f && Utils.isNotWhole(hearts);

			// With method_6032() = 7 (odd), heartsRounded 3 and renderIndex 3, the check is 7 - 3
			// - 1 == 3, so the half soul heart counts as filled.
			boolean isHalfFilled = field_2035.field_1724.method_6032() % 2 != 0 && isHalf &&
					(Math.round(field_2035.field_1724.method_6032()) - heartsRounded - 1F) == renderIndex;

			// isHalf turns the heart into a reversed half. filled is true unless the vanilla heart
			// is already half and the half-filled test failed, which yields the empty reverse
			// outline. The container heart type selects the outline textures.
			context.method_52706(
					this.getSoulTexture(hardcore, half || isHalf, isHalf, isHalfFilled || !half, blinking, type == class_329.class_6411.field_33944),
					x, y, 9, 9
			);
		}
	}

	/**
	 * Counts slots from the far end of the bar: with method_6063() = 20, index 0 maps to 10 and
	 * index 9 maps to 1.
	 */
	@Unique
	private float getRenderIndex(int index) {
		float renderIndex = class_310.method_1551().field_1724.method_6063() / 2 - index;
		assert field_2035.field_1724 != null;
		return Math.round(renderIndex);
	}

	/**
	 * Swaps every vanilla drawHeart call in renderHealthBar for drawHeart here. The vanilla
	 * arguments pass through unchanged, and heartIndex supplies the index the call lacks.
	 */
	@Redirect(method = "renderHealthBar", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/hud/InGameHud;drawHeart(Lnet/minecraft/client/gui/DrawContext;Lnet/minecraft/client/gui/hud/InGameHud$HeartType;IIZZZ)V"))
	private void drawSoulHeart(class_329 instance, class_332 context, class_329.class_6411 type, int x, int y, boolean hardcore, boolean blinking, boolean half) {
		drawHeart(context, type, x, y, hardcore, blinking, half, heartIndex);
	}

	// Remembers the index of the heart the health bar loop is about to draw
	@Inject(
			method = "renderHealthBar",
			at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/hud/InGameHud;drawHeart(Lnet/minecraft/client/gui/DrawContext;Lnet/minecraft/client/gui/hud/InGameHud$HeartType;IIZZZ)V"),
			locals = LocalCapture.CAPTURE_FAILHARD,
			cancellable = true

	)
	private void drawSoulHeart(class_332 context, class_1657 player, int x, int y, int lines, int regeneratingHeartIndex, float maxHealth, int lastHealth, int health, int absorption, boolean blinking, CallbackInfo ci, class_329.class_6411 heartType, boolean bl, int k, int p, int l, int m, int n, int o, int q, int r) {
		// m is the captured local used as the loop index. CAPTURE_FAILHARD makes a changed local
		// layout fail at injection instead of capturing the wrong slot.
		heartIndex = m;
	}
}
