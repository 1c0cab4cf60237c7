/*
 * Single-stack tool that acts on use only when field_72995_K is false. While sneaking it cycles a
 * Mode stored in its tag; otherwise it acts on the player's points by Mode: 0 reports the total in
 * chat, 1 adds 10, and 2 spends 10. func_77663_a and both use branches give an untagged stack Mode
 * 0.
 */
package net.fenvefen.item;

import net.fenvefen.point.ExtendedPlayer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemPointChecker extends Item {
	
	public ItemPointChecker() {
		this.func_77625_d(1);
		this.func_77655_b("pointChecker");
		this.func_111206_d("FenveFen:pointChecker");
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		ExtendedPlayer extPlayer = ExtendedPlayer.getExtendedPlayer(player);
		
		if (!world.field_72995_K) {
			if (player.func_70093_af()) {
				if (!stack.func_77942_o()) {
					NBTTagCompound tags = new NBTTagCompound();
					stack.func_77982_d(tags);
					stack.field_77990_d.func_74768_a("Mode", 0);
				}
				
				int mode = stack.field_77990_d.func_74762_e("Mode");
				
				// Sneak-use cycles Mode 0 to 1 to 2 to 0 and announces the mode switched to.
				if (mode <= 1) {
					// A negative stored Mode is incremented and then clamped to 0 below, so -3
					// becomes -2 and then 0.
					mode++;
				} else {
					mode = 0;
				}
				
				if (mode < 0)
					mode = 0;
				stack.field_77990_d.func_74768_a("Mode", mode);
				
				player.func_145747_a(new ChatComponentText("Mode " + mode));
			} else {
				// The message is built before Mode is read, but it is sent only in Mode 0.
				ChatComponentText points = new ChatComponentText("Your current Point total is: " + extPlayer.getPlayerPoints());
				
				if (!stack.func_77942_o()) {
					NBTTagCompound tags = new NBTTagCompound();
					stack.func_77982_d(tags);
					stack.field_77990_d.func_74768_a("Mode", 0);
				}
				
				// Stored values other than 0, 1 and 2 do nothing; the three checks are separate,
				// but at most one can match.
				int mode = stack.field_77990_d.func_74762_e("Mode");

				//Check points
				if (mode == 0)
					player.func_145747_a(points);
				//Give points
				if (mode == 1)
					extPlayer.addPlayerPoints(10);
				//Remove points
				if (mode == 2 && extPlayer.getPlayerPoints() > 0)
					extPlayer.spendPlayerPoints(10);
			}
		}
			
		// The same stack is returned, so using the item never consumes or replaces it.
		return stack;
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
		super.func_77663_a(stack, world, entity, slot, selected);
		
		if (!stack.func_77942_o()) {
			NBTTagCompound tags = new NBTTagCompound();
			stack.func_77982_d(tags);
			stack.field_77990_d.func_74768_a("Mode", 0);
		}
		
		return;
	}
	
}
