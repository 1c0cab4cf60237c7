// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.client;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

/** The client: one instance, created on first use. The launcher or a test sets the player. */
public class Minecraft {
	private static Minecraft instance;

	public EntityPlayer field_71439_g;
	public boolean field_71415_G = true;
	public GameSettings field_71474_y = new GameSettings();
	public TextureManager field_71446_o = new TextureManager();
	public FontRenderer field_71466_p = new FontRenderer();
	public GuiScreen field_71462_r;
	public int field_71443_c = 854;
	public int field_71440_d = 480;
	private final RenderPlayer renderPlayer = new RenderPlayer();

	public static Minecraft func_71410_x() {
		if (instance == null) {
			instance = new Minecraft();
		}
		return instance;
	}

	public TextureManager func_110434_K() {
		return field_71446_o;
	}

	/** Stand-in only: the client tick events around the player's own update (done by the world's tick). */
	public void runTick() {
		FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(Side.CLIENT, TickEvent.Phase.START, field_71439_g));
		FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(Side.CLIENT, TickEvent.Phase.END, field_71439_g));
	}

	/** Stand-in only: one pass of the in-game overlay, Pre and Post per element; the helmet element draws the worn helmet's overlay. */
	public void renderGameOverlay() {
		ScaledResolution res = new ScaledResolution(this, field_71443_c, field_71440_d);
		for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values()) {
			if (MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(type, res, 1.0F))) {
				continue;
			}
			if (type == RenderGameOverlayEvent.ElementType.HELMET && field_71439_g != null) {
				ItemStack helmet = field_71439_g.func_82169_q(3);
				if (helmet != null) {
					helmet.func_77973_b().renderHelmetOverlay(helmet, field_71439_g, res, 1.0F, field_71462_r != null, 0, 0);
				}
			}
			MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(type, res, 1.0F));
		}
	}

	/** Stand-in only: renders the player (its armour and held item) at the origin. */
	public void renderPlayer(EntityPlayer player) {
		renderPlayer.func_76986_a(player, 0.0D, 0.0D, 0.0D, player.field_70177_z, 1.0F);
	}
}
