/*
 * Baubles belt item that registers itself on the Forge event bus when built. It draws itself on
 * the wearer's body through renderBaubleOnPlayer, using the texture from getBaubleTexture and the
 * body part of the proxy's bauble model.
 */
package net.fenvefen.item;

import baubles.api.BaubleType;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.fenvefen.common.FenveFen;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.opengl.GL11;

public class ItemUtilityBelt extends ItemBaubleEquipment implements IRenderBaubleEquipment
{
	private static final ResourceLocation beltTexture = new ResourceLocation("fenvefen", "textures/entity/utilityBelt.png");
	
	public ItemUtilityBelt()
	{
		func_77655_b("utilityBelt");
		func_77637_a(FenveFen.fenveFenTab);
		func_111206_d("fenvefen:utilityBelt");
		MinecraftForge.EVENT_BUS.register(this);
	}
	
	@Override
	public BaubleType getBaubleType(ItemStack stack)
	{
		return BaubleType.BELT;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	ResourceLocation getBaubleTexture()
	{
		return beltTexture;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void renderBaubleOnPlayer(ItemStack itemstack, RenderPlayerEvent event, RenderType type)
	{
		// Draws only for the BODY pass and only when func_82150_aj() is false.
		if(!event.entityPlayer.func_82150_aj() && type == RenderType.BODY)
		{
			Minecraft.func_71410_x().field_71446_o.func_110577_a(getBaubleTexture());
			
			renderRotationHelper.isSneakingRotation(event.entityPlayer);
			// Any stack in equipment slot 2 counts as a chestplate here, whatever its item.
			boolean armor = event.entityPlayer.func_82169_q(2) != null;
			
			// Sit slightly further out when a chestplate is worn
			float offset = armor ? -0.2F : -0.1F;
			GL11.glTranslatef(0, offset, 0);
			// With a chestplate the scale is 1.2/16 = 0.075 and the shift is -0.2; without one the
			// scale is 1.05/16 ≈ 0.0656 and the shift is -0.1.
			float scale = (armor ? 1.2F : 1.05F) / 16;
			GL11.glScalef(scale, scale, scale);
			
			FenveFen.proxy.getBaubleModel().field_78115_e.func_78785_a(1);
		}
	}
}
