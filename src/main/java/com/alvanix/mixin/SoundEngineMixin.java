/*
 * Injects into the volume getter of class_1102 sound instances, finds a multiplier by testing the
 * sound id string against keyword groups, and scales the returned value only when that multiplier
 * is below one. Multipliers come from static AlvaNixConfig fields through toMultiplier and are
 * read anew on every call, so a changed setting applies to sounds already playing.
 */
package com.alvanix.mixin;

import com.alvanix.AlvaNixConfig;

import net.minecraft.class_1102;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Scales the volume returned by sound instances according to the configured
 * per-category volumes, matched by sound id.
 */
@Mixin(class_1102.class)
public class SoundEngineMixin {

    /**
     * Intercept the volume getter; only lowers the volume, never raises it.
     */
    @Inject(method = "method_4781", at = @At("RETURN"), cancellable = true)
    private void modifyVolume(CallbackInfoReturnable<Float> cir) {
        // Any exception is swallowed, leaving the getter's own return value in place.
        try {
            class_1102 self = (class_1102)(Object)this;
            // Without an id there is nothing to match, so the value is left unchanged.
            if (self.method_4775() == null) return;
            String soundId = self.method_4775().toString();

            float multiplier = getMultiplier(soundId);
            // Values of one or more, including the 1.0 fallback, leave the volume alone, so a
            // setting can only lower a sound.
            if (multiplier >= 1f) return;

            // Example: a returned volume of 0.8 with a multiplier of 0.25 becomes 0.2.
            cir.setReturnValue(cir.getReturnValue() * multiplier);
        } catch (Exception e) {
            // Never crash
        }
    }

    /**
     * Plain substring tests checked top to bottom, and the first match wins, so order decides
     * overlaps: "minecraft:block.stone.step" reaches the ".step" rule before "fire" is tested, and
     * an id containing both "explode" and "fire" gets the explosion volume.
     */
    private float getMultiplier(String soundId) {
        if (soundId.contains("item.totem.use"))                                    return AlvaNixConfig.toMultiplier(AlvaNixConfig.totemVolume);
        if (soundId.contains("item.shield.break") || soundId.contains("item.shield.block")) return AlvaNixConfig.toMultiplier(AlvaNixConfig.shieldVolume);
        if (soundId.contains("item.mace") || soundId.contains("mace.smash"))       return AlvaNixConfig.toMultiplier(AlvaNixConfig.maceVolume);
        if (soundId.contains("player.attack.strong") || soundId.contains("player.attack.sweep")
            || soundId.contains("player.attack.weak") || soundId.contains("player.attack.knockback")
            || soundId.contains("player.attack.nodamage")) return AlvaNixConfig.toMultiplier(AlvaNixConfig.swordHitVolume);
        if (soundId.contains("player.attack.crit"))                                return AlvaNixConfig.toMultiplier(AlvaNixConfig.critVolume);
        if (soundId.contains("arrow.hit"))                                         return AlvaNixConfig.toMultiplier(AlvaNixConfig.arrowHitVolume);
        if (soundId.contains("trident") || soundId.contains("spear") || soundId.contains("lunge")) return AlvaNixConfig.toMultiplier(AlvaNixConfig.tridentVolume);
        if (soundId.contains("respawn_anchor.charge"))                             return AlvaNixConfig.toMultiplier(AlvaNixConfig.respawnAnchorChargeVolume);
        if (soundId.contains("explode") || soundId.contains("explosion"))          return AlvaNixConfig.toMultiplier(AlvaNixConfig.explosionVolume);
        if (soundId.contains(".step"))                                             return AlvaNixConfig.toMultiplier(AlvaNixConfig.walkingVolume);
        if (soundId.contains("fire") || soundId.contains("on_fire"))               return AlvaNixConfig.toMultiplier(AlvaNixConfig.fireVolume);
        if (soundId.contains("entity.generic.eat") || soundId.contains("entity.generic.drink")
            || soundId.contains("entity.player.burp"))                             return AlvaNixConfig.toMultiplier(AlvaNixConfig.eatVolume);
        if (soundId.contains("item.bucket.empty") || soundId.contains("block.water.ambient")
            || soundId.contains("block.lava.ambient") || soundId.contains("block.lava.extinguish")) return AlvaNixConfig.toMultiplier(AlvaNixConfig.bucketPlaceVolume);
        if (soundId.contains(".place"))                                            return AlvaNixConfig.toMultiplier(AlvaNixConfig.blockPlaceVolume);
        // No keyword matched; returning 1.0 makes modifyVolume return early.
        return 1.0f;
    }
}
