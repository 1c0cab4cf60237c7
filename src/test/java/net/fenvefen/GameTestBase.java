package net.fenvefen;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.file.Files;

import net.fenvefen.common.FenveFen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/**
 * Loads the mod on the client side of the stand-in once per test class (each class runs in its
 * own JVM) and gives every test a fresh world with a stone floor at y 63 and a player standing on
 * it, who is also the client's player.
 */
public abstract class GameTestBase {
	protected static File configDir;
	protected WorldServer world;
	protected EntityPlayerMP player;

	@BeforeAll
	static void loadMod() throws Exception {
		configDir = Files.createTempDirectory("fenvefen-config").toFile();
		Loader.load(FenveFen.class, Side.CLIENT, configDir);
	}

	@BeforeEach
	void newWorld() {
		world = new WorldServer();
		new MinecraftServer(world);
		for (int x = -8; x <= 8; x++) {
			for (int z = -8; z <= 8; z++) {
				world.func_147449_b(x, 63, z, Blocks.field_150348_b);
			}
		}
		player = new EntityPlayerMP(world, "Player");
		player.func_70107_b(0.5D, 64.0D, 0.5D);
		world.func_72838_d(player);
		Minecraft.func_71410_x().field_71439_g = player;
		Minecraft.func_71410_x().field_71415_G = true;
	}

	/** A stack as it is once it has spent a tick in the inventory, where the mod tags it. */
	protected ItemStack stack(Item item) {
		ItemStack stack = new ItemStack(item);
		item.func_77663_a(stack, world, player, 0, false);
		return stack;
	}

	/** Puts the four pieces into armour slots 3 (mask) to 0 (boots). */
	protected void wear(Item mask, Item chest, Item pants, Item boots) {
		wear(stack(mask), stack(chest), stack(pants), stack(boots));
	}

	/** Puts the four pieces straight into the armour slots, with no tag yet (as from crafting). */
	protected void wearUntagged(Item mask, Item chest, Item pants, Item boots) {
		wear(new ItemStack(mask), new ItemStack(chest), new ItemStack(pants), new ItemStack(boots));
	}

	private void wear(ItemStack... pieces) {
		for (int i = 0; i < 4; i++) player.func_70062_b(4 - i, pieces[i]);
	}

	/** One game tick: the world (server side), then the client's tick events. */
	protected void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			world.tick();
			Minecraft.func_71410_x().runTick();
		}
	}

	/** Presses the key with the game focused and runs one client tick, which sends the packet. */
	protected void press(KeyBinding key) {
		key.press();
		Minecraft.func_71410_x().runTick();
	}
}
