/*
 * Hands out rewards when living entities die. On drop events caused by a player, blind bags are
 * added with chances set by entity type, and on every death, point entities are spawned at the
 * body with amounts set by type. The bag rolls use Math.random kept in the static random field,
 * while the point rolls use the instance's Random. Both handlers are registered on the Forge event
 * bus in FenveFen.preInit.
 */
package net.fenvefen.common;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Random;

import net.fenvefen.entity.EntityPoint;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

public class FenveFenDropsEventHandler {
	/**
	 * Static, so the last roll is shared by every instance.
	 */
	public static double random;
	Random rand = new Random();
	
	@SubscribeEvent
	public void onEntityDrop(LivingDropsEvent event) {
		// Only sources whose type string is "player" roll for bags; other deaths add nothing here.
		if (event.source.func_76355_l().equals("player")) {
			// One value per event is tested against every threshold below, and the checks are
			// separate ifs, so an entity matching several types can drop several bags. Example:
			// 0.03 passes the 5% mob check but fails the 1% animal check.
			random = Math.random();
			
			//animals
			if (event.entityLiving instanceof EntityAnimal && random < 0.01) {
				event.entityLiving.func_70099_a(new ItemStack(FenveFen.itemBlindBagT1), 0);
			}
			
			//mobs:wither
			if (event.entityLiving instanceof EntityWither) {
				// Checked before the generic mob branch and joined by else-if, so a wither rolls
				// 70% for three bags and never also takes the 5% mob roll.
				if (random < 0.7) {
					event.entityLiving.func_70099_a(new ItemStack(FenveFen.itemBlindBagT1, 3), 0);
				}
			} else if (event.entityLiving instanceof EntityMob && random < 0.05) {
				event.entityLiving.func_70099_a(new ItemStack(FenveFen.itemBlindBagT1), 0);
			}
			
			//ghast
			if (event.entityLiving instanceof EntityGhast && random < 0.08) {
				event.entityLiving.func_70099_a(new ItemStack(FenveFen.itemBlindBagT1), 0);
			}
			
			//slime
			if (event.entityLiving instanceof EntitySlime && random < 0.05) {
				event.entityLiving.func_70099_a(new ItemStack(FenveFen.itemBlindBagT1), 0);
			}
			
			//enderdragon
			if (event.entityLiving instanceof EntityDragon && random < 1) {
				event.entityLiving.func_70099_a(new ItemStack(FenveFen.itemBlindBagT1, 8), 0);
			}
		}
	}

	@SubscribeEvent
	public void entityDropPoints(LivingDeathEvent event) {

		//animals
		if (event.entityLiving instanceof EntityAnimal) {
			EntityAnimal animal = (EntityAnimal) event.entityLiving;
			// Nothing is spawned when the world's field_72995_K flag is true.
			if (!animal.field_70170_p.field_72995_K) {
				// One chance in seven.
				if (rand.nextInt(7) == 0) {
					// Placed 0.5 off the body on every axis, with last constructor argument 1,
					// then given a random angle from 0 to 360 before being added to the world.
					EntityPoint point = new EntityPoint(animal.field_70170_p, animal.field_70165_t + 0.5, animal.field_70163_u + 0.5, animal.field_70161_v + 0.5, 1);
					point.func_70012_b(animal.field_70165_t + 0.5, animal.field_70163_u + 0.5, animal.field_70161_v + 0.5, rand.nextFloat() * 360.0F, 0.0F);
					animal.field_70170_p.func_72838_d(point);
				}
			}
		}
		
		//mobs:wither
		if (event.entityLiving instanceof EntityWither) {
			// A wither always spawns a point with argument 20, and the else-if keeps it out of the
			// mob roll below.
			EntityWither wither = (EntityWither) event.entityLiving;
			if (!wither.field_70170_p.field_72995_K) {
				EntityPoint point = new EntityPoint(wither.field_70170_p, wither.field_70165_t + 0.5, wither.field_70163_u + 0.5, wither.field_70161_v + 0.5, 20);
				point.func_70012_b(wither.field_70165_t + 0.5, wither.field_70163_u + 0.5, wither.field_70161_v + 0.5, rand.nextFloat() * 360.0F, 0.0F);
				wither.field_70170_p.func_72838_d(point);
			}
		} else if (event.entityLiving instanceof EntityMob) {
			EntityMob mob = (EntityMob) event.entityLiving;
			if (!mob.field_70170_p.field_72995_K) {
				// Other mobs get one chance in four, with argument 2.
				if (rand.nextInt(4) == 0) {
					EntityPoint point = new EntityPoint(mob.field_70170_p, mob.field_70165_t + 0.5, mob.field_70163_u + 0.5, mob.field_70161_v + 0.5, 2);
					point.func_70012_b(mob.field_70165_t + 0.5, mob.field_70163_u + 0.5, mob.field_70161_v + 0.5, rand.nextFloat() * 360.0F, 0.0F);
					mob.field_70170_p.func_72838_d(point);
				}
			}
		}
		
		//ghast
		if (event.entityLiving instanceof EntityGhast) {
			EntityGhast ghast = (EntityGhast) event.entityLiving;
			if (!ghast.field_70170_p.field_72995_K) {
				// A ghast always spawns one, with argument 3.
				EntityPoint point = new EntityPoint(ghast.field_70170_p, ghast.field_70165_t + 0.5, ghast.field_70163_u + 0.5, ghast.field_70161_v + 0.5, 3);
				point.func_70012_b(ghast.field_70165_t + 0.5, ghast.field_70163_u + 0.5, ghast.field_70161_v + 0.5, rand.nextFloat() * 360.0F, 0.0F);
				ghast.field_70170_p.func_72838_d(point);
			}
		}
		
		//slime
		if (event.entityLiving instanceof EntitySlime) {
			EntitySlime slime = (EntitySlime) event.entityLiving;
			if (!slime.field_70170_p.field_72995_K) {
				// A slime always spawns one, with argument 1.
				EntityPoint point = new EntityPoint(slime.field_70170_p, slime.field_70165_t + 0.5, slime.field_70163_u + 0.5, slime.field_70161_v + 0.5, 1);
				point.func_70012_b(slime.field_70165_t + 0.5, slime.field_70163_u + 0.5, slime.field_70161_v + 0.5, rand.nextFloat() * 360.0F, 0.0F);
				slime.field_70170_p.func_72838_d(point);
			}
		}
		
		//enderdragon
		if (event.entityLiving instanceof EntityDragon) {
			EntityDragon dragon = (EntityDragon) event.entityLiving;
			if (!dragon.field_70170_p.field_72995_K) {
				// A dragon always spawns one, with argument 200.
				EntityPoint point = new EntityPoint(dragon.field_70170_p, dragon.field_70165_t + 0.5, dragon.field_70163_u + 0.5, dragon.field_70161_v + 0.5, 200);
				point.func_70012_b(dragon.field_70165_t + 0.5, dragon.field_70163_u + 0.5, dragon.field_70161_v + 0.5, rand.nextFloat() * 360.0F, 0.0F);
				dragon.field_70170_p.func_72838_d(point);
			}
		}
	}
}
