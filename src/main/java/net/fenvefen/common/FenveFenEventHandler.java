package net.fenvefen.common;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.fenvefen.point.ExtendedPlayer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * Forge bus handler: gives every player its points, carries them over a respawn, makes the four
 * custom potions work and reads the Hulk's SuperJump flag.
 */
public class FenveFenEventHandler {

	/**
	 * Drops the stack at the player's feet on the server side, where the player picks it up.
	 */
	public static void dropItemOnPlayer(EntityPlayer player, ItemStack itemstack) {
		if (!player.field_70170_p.field_72995_K) {
			player.field_70170_p.func_72838_d(new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, itemstack));
		}
	}

	@SubscribeEvent
	public void onEntityConstructing(EntityEvent.EntityConstructing event) {
		if (event.entity instanceof EntityPlayer && ExtendedPlayer.getExtendedPlayer((EntityPlayer) event.entity) == null) {
			ExtendedPlayer.register((EntityPlayer) event.entity);
		}
	}

	@SubscribeEvent
	public void onPlayerClone(PlayerEvent.Clone event) {
		ExtendedPlayer.getExtendedPlayer(event.entityPlayer).copy(ExtendedPlayer.getExtendedPlayer(event.original));
	}

	/**
	 * The suits renew these effects every armour tick, so each one lapses soon after a piece comes
	 * off.
	 */
	@SubscribeEvent
	public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
		if (!(event.entityLiving instanceof EntityPlayer)) return;
		EntityPlayer player = (EntityPlayer) event.entityLiving;

		// Step Assist: a whole block while active, the player's usual half block otherwise.
		player.field_70138_W = player.func_70644_a(FenveFen.potionBlockStep) ? 1.0F : 0.5F;

		// Intangibility: moves through blocks while active.
		player.field_70145_X = player.func_70644_a(FenveFen.potionIntangibility);

		// Water Skimming: no sinking while the block under the feet is water.
		if (player.func_70644_a(FenveFen.potionWaterWalk) && player.field_70181_x < 0.0D) {
			int x = MathHelper.func_76128_c(player.field_70165_t);
			int y = MathHelper.func_76128_c(player.field_70121_D.field_72338_b - 0.1D);
			int z = MathHelper.func_76128_c(player.field_70161_v);
			if (player.field_70170_p.func_147439_a(x, y, z).func_149688_o() == Material.field_151586_h) {
				player.field_70181_x = 0.0D;
				player.field_70143_R = 0.0F;
				player.field_70122_E = true;
			}
		}

		// Flight: may fly while active; when it ends, flying is taken away outside creative.
		if (player.func_70644_a(FenveFen.potionFlight)) {
			player.field_71075_bZ.field_75101_c = true;
		} else if (player.field_71075_bZ.field_75101_c && !player.field_71075_bZ.field_75098_d) {
			player.field_71075_bZ.field_75101_c = false;
			player.field_71075_bZ.field_75100_b = false;
		}
	}

	/**
	 * With SuperJump on, set by ItemHulkArmor.toggleSuperJump, a jump in the full Hulk set goes
	 * much higher.
	 */
	@SubscribeEvent
	public void onLivingJump(LivingEvent.LivingJumpEvent event) {
		if (!(event.entityLiving instanceof EntityPlayer)) return;
		EntityPlayer player = (EntityPlayer) event.entityLiving;
		ItemStack mask = player.func_82169_q(3);
		ItemStack chest = player.func_82169_q(2);
		ItemStack pants = player.func_82169_q(1);
		ItemStack boots = player.func_82169_q(0);
		if (mask != null && chest != null && pants != null && boots != null) {
			if ((mask.func_77973_b() == FenveFen.itemHulkMask) && (chest.func_77973_b() == FenveFen.itemHulkChest)
					&& (pants.func_77973_b() == FenveFen.itemHulkPants) && (boots.func_77973_b() == FenveFen.itemHulkBoots)
					&& chest.func_77942_o() && chest.field_77990_d.func_74767_n("SuperJump")) {
				player.field_70181_x += 1.0D;
			}
		}
	}
}
