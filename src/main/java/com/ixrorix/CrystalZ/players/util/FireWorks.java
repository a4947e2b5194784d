/*
 * Spawns a firework at a location and detonates it at once; its flicker, colour and fade colour
 * are random, while shape, trail and whether anything happens come from plugin options.
 */
package com.ixrorix.CrystalZ.players.util;

import com.ixrorix.CrystalZ.CrystalZOptions;

import java.util.Random;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.inventory.meta.FireworkMeta;

public class FireWorks 
{
	public static Random r = new Random();
	/**
	 * i and c are shared static state that each getColor call overwrites.
	 */
	public static int i = 0;
	public static Color c = null;
	
	public static void launch(Location loc, World w)
	{
		if(CrystalZOptions.FIREWORK_ENABLED)
		{
			Firework fw = (Firework)w.spawnEntity(loc, EntityType.FIREWORK);
			FireworkMeta fwm = fw.getFireworkMeta();
			FireworkEffect effect = FireworkEffect.builder()
			.flicker(r.nextBoolean())
			.withColor(getColor())
			.withFade(getColor())
			.with(FireworkEffect.Type.valueOf(CrystalZOptions.FIREWORK_FORM))
			.trail(CrystalZOptions.FIREWORK_TRAIL)
			.build();
			fwm.addEffect(effect);
			fw.detonate();
			fw.setFireworkMeta(fwm);
		}
	}
	
	public static Color getColor()
	{
		// nextInt(8) yields 0 to 7, each selecting one colour with equal chance.
		i = r.nextInt(8);
		if(i == 0) c = Color.AQUA;
		if(i == 1) c = Color.BLUE;
		if(i == 2) c = Color.GRAY;
		if(i == 3) c = Color.GREEN;
		if(i == 4) c = Color.ORANGE;
		if(i == 5) c = Color.YELLOW;
		if(i == 6) c = Color.WHITE;
		if(i == 7) c = Color.RED;
		if(i == 8) c = Color.PURPLE;
		if(c == null) c = Color.GREEN;
		return c;
	}
}
