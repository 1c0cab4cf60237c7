/*
 * A mystery bag that, when used, hands the player one suit piece picked at random from a fixed
 * list and spends one bag. The constructor fills the list with each hero's mask, chest, pants and
 * boots plus a few extra pieces, each wrapped in a SuitPiece. The use handler shuffles that list,
 * takes its head and passes a fresh stack of that item to FenveFenEventHandler.dropItemOnPlayer.
 */
package net.fenvefen.item;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

import net.fenvefen.common.FenveFen;
import net.fenvefen.common.FenveFenEventHandler;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemBlindBagT1 extends Item
{
	//Every suit piece that the bag can hand out.
	private final List<SuitPiece> SUITS = Lists.newArrayList();

	/**
	 * The FenveFen item fields read here must already be assigned when the bag is constructed; any
	 * still null would enter the list as a SuitPiece holding null.
	 */
	public ItemBlindBagT1()
	{
		SUITS.add(new SuitPiece(FenveFen.itemMsMarvelMask));
		SUITS.add(new SuitPiece(FenveFen.itemMsMarvelChest));
		SUITS.add(new SuitPiece(FenveFen.itemMsMarvelPants));
		SUITS.add(new SuitPiece(FenveFen.itemMsMarvelBoots));
		SUITS.add(new SuitPiece(FenveFen.itemWolverineMask));
		SUITS.add(new SuitPiece(FenveFen.itemWolverineChest));
		SUITS.add(new SuitPiece(FenveFen.itemWolverinePants));
		SUITS.add(new SuitPiece(FenveFen.itemWolverineBoots));
		SUITS.add(new SuitPiece(FenveFen.itemSpiderManMask));
		SUITS.add(new SuitPiece(FenveFen.itemSpiderManChest));
		SUITS.add(new SuitPiece(FenveFen.itemSpiderManPants));
		SUITS.add(new SuitPiece(FenveFen.itemSpiderManBoots));
		SUITS.add(new SuitPiece(FenveFen.itemWebShooter));
		SUITS.add(new SuitPiece(FenveFen.itemNightcrawlerMask));
		SUITS.add(new SuitPiece(FenveFen.itemNightcrawlerChest));
		SUITS.add(new SuitPiece(FenveFen.itemNightcrawlerPants));
		SUITS.add(new SuitPiece(FenveFen.itemNightcrawlerBoots));
		SUITS.add(new SuitPiece(FenveFen.itemHulkMask));
		SUITS.add(new SuitPiece(FenveFen.itemHulkChest));
		SUITS.add(new SuitPiece(FenveFen.itemHulkPants));
		SUITS.add(new SuitPiece(FenveFen.itemHulkBoots));
		SUITS.add(new SuitPiece(FenveFen.itemStormMask));
		SUITS.add(new SuitPiece(FenveFen.itemStormChest));
		SUITS.add(new SuitPiece(FenveFen.itemStormPants));
		SUITS.add(new SuitPiece(FenveFen.itemStormBoots));
		SUITS.add(new SuitPiece(FenveFen.itemDaredevilMask));
		SUITS.add(new SuitPiece(FenveFen.itemDaredevilChest));
		SUITS.add(new SuitPiece(FenveFen.itemDaredevilPants));
		SUITS.add(new SuitPiece(FenveFen.itemDaredevilBoots));
		SUITS.add(new SuitPiece(FenveFen.itemMartianManhunterMask));
		SUITS.add(new SuitPiece(FenveFen.itemMartianManhunterChest));
		SUITS.add(new SuitPiece(FenveFen.itemMartianManhunterPants));
		SUITS.add(new SuitPiece(FenveFen.itemMartianManhunterBoots));
		SUITS.add(new SuitPiece(FenveFen.itemFlashMask));
		SUITS.add(new SuitPiece(FenveFen.itemFlashChest));
		SUITS.add(new SuitPiece(FenveFen.itemFlashPants));
		SUITS.add(new SuitPiece(FenveFen.itemFlashBoots));
		SUITS.add(new SuitPiece(FenveFen.itemFlashRing));
		SUITS.add(new SuitPiece(FenveFen.itemDeathstrokeMask));
		SUITS.add(new SuitPiece(FenveFen.itemDeathstrokeChest));
		SUITS.add(new SuitPiece(FenveFen.itemDeathstrokePants));
		SUITS.add(new SuitPiece(FenveFen.itemDeathstrokeBoots));
		SUITS.add(new SuitPiece(FenveFen.itemHarleyQuinnMask));
		SUITS.add(new SuitPiece(FenveFen.itemHarleyQuinnChest));
		SUITS.add(new SuitPiece(FenveFen.itemHarleyQuinnPants));
		SUITS.add(new SuitPiece(FenveFen.itemHarleyQuinnBoots));
		SUITS.add(new SuitPiece(FenveFen.itemWonderWomanMask));
		SUITS.add(new SuitPiece(FenveFen.itemWonderWomanChest));
		SUITS.add(new SuitPiece(FenveFen.itemWonderWomanPants));
		SUITS.add(new SuitPiece(FenveFen.itemWonderWomanBoots));
		SUITS.add(new SuitPiece(FenveFen.itemBoosterGoldMask));
		SUITS.add(new SuitPiece(FenveFen.itemBoosterGoldChest));
		SUITS.add(new SuitPiece(FenveFen.itemBoosterGoldPants));
		SUITS.add(new SuitPiece(FenveFen.itemBoosterGoldBoots));
		SUITS.add(new SuitPiece(FenveFen.itemLegionFlightRing));
		SUITS.add(new SuitPiece(FenveFen.itemBlueBeetleMask));
		SUITS.add(new SuitPiece(FenveFen.itemBlueBeetleChest));
		SUITS.add(new SuitPiece(FenveFen.itemBlueBeetlePants));
		SUITS.add(new SuitPiece(FenveFen.itemBlueBeetleBoots));
		func_77625_d(16);
		func_77655_b("mysterySuit");
		func_111206_d("FenveFen:mysterySuit");
	}

	//Opening the bag drops one random suit piece on the player and uses up one bag.
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
	{
		// The list is shuffled in place and its first entry is taken, so each of the 59 entries
		// has a 1 in 59 chance per opening. An item listed twice would be drawn twice as often.
		// The client and server threads of a single-player game share this list, so the
		// shuffle and the pick are done under its lock.
		SuitPiece suitPiece;
		synchronized (SUITS)
		{
			// Collections.shuffle without an argument draws on its own default random source, so a
			// sequence of picks cannot be replayed from a seed.
			Collections.shuffle(SUITS);
			suitPiece = SUITS.get(0);
		}
		// A new stack of the picked item is made for each opening, so list entries are never
		// handed out or changed; neither the drop nor the decrement checks the world side, so both
		// run on whichever side calls this handler.
		FenveFenEventHandler.dropItemOnPlayer(player, new ItemStack(suitPiece.piece));
		// The size falls by exactly one per use, from 1 to 0 when the last bag in a stack is
		// opened.
		itemstack.field_77994_a--;
		return itemstack;
	}

	/**
	 * An immutable holder for one Item; being static, it keeps no link to the bag that built it.
	 */
	private static class SuitPiece
	{
		public final Item piece;

		public SuitPiece(Item item)
		{
			piece = item;
		}
	}
}
