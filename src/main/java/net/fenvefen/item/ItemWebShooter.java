package net.fenvefen.item;

import baubles.api.BaubleType;

import net.fenvefen.common.FenveFen;
import net.fenvefen.entity.EntityWeb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.common.MinecraftForge;

public class ItemWebShooter extends ItemBaubleEquipment {
	public ItemWebShooter() {
		super();
		func_77655_b("webShooter");
		func_77637_a(FenveFen.fenveFenTab);
		func_111206_d("fenvefen:webShooter");
		func_77656_e(51);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public BaubleType getBaubleType(ItemStack item) {
		return BaubleType.RING;
	}

	public static void webAttack(EntityPlayer player, ItemStack item) {
		EntityWeb webEntity = new EntityWeb(player.field_70170_p, player);
		ChatComponentText message = new ChatComponentText("You're out of web.");
		// When field_72995_K is true nothing happens, not even the message, and the entity built
		// above is dropped without being spawned.
		if (!player.field_70170_p.field_72995_K) {
			// Fires only while func_77960_j() is 49 or lower, and each web fired raises it by one.
			// From 50 on, the player gets the out-of-web message instead and no entity is spawned.
			if (item.func_77960_j() < 50) {
				player.field_70170_p.func_72838_d(webEntity);
				item.func_77964_b(item.func_77960_j() + 1);
				player.field_70170_p.func_72956_a(player, "random.bow", 1.0F, 1.0F);
			} else {
				player.func_145747_a(message);
			}
		}
	}
}
