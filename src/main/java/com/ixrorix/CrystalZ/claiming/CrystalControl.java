package com.ixrorix.CrystalZ.claiming;

import com.ixrorix.CrystalZ.claiming.core.NMSEnderCrystals;

import org.bukkit.Sound;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EnderCrystal;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.ExplosionPrimeEvent;

public class CrystalControl implements Listener{
	
	//Crystals explode with no force so they don't cause crazy explosions; their explode event
	//still comes, and other explosions are left alone
	@EventHandler
	public void explode(ExplosionPrimeEvent e){
		if (e.getEntity() instanceof EnderCrystal)
			e.setRadius(0);
	}
	//Crystal Destruction
	@EventHandler
	public void onDeath(EntityExplodeEvent e){
		if (e.getEntity() instanceof EnderCrystal){
			// The vanilla blast is cancelled. After the claim is removed, a power-0 explosion
			// gives the effect without breaking blocks.
			e.setCancelled(true);
			//Getting player Name\/
			String playername = NMSEnderCrystals.getPlayerName(e.getEntity());
			//Getting Claim ID
			String id = NMSEnderCrystals.getClaimId(e.getEntity());
			CrystalDestroy.destroy(playername, id, e);
			e.getEntity().getWorld().createExplosion(e.getLocation(), 0);
			e.getEntity().getWorld().playSound(e.getLocation(), Sound.WITHER_DEATH, 8, 8);
		}
	}
	//Custom Crystal Damage Handler\/
	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e){
		double damage = e.getDamage();
		if (e.getEntity() instanceof EnderCrystal){
			
			 String playerName = NMSEnderCrystals.getPlayerName(e.getEntity());
			 // Crystal health is tracked by NMSEnderCrystals, apart from the event's own damage.
			 double health = NMSEnderCrystals.getHealth(e.getEntity());
			 
			 if (e.getDamager() instanceof Player){
				 Player p = (Player) e.getDamager();
				 //Owner Shouldn't be able to damage there one crystal
				 if (p.getName().equalsIgnoreCase(playerName)){
					//Return Cancel
					e.setCancelled(true);
					return;
				}
			}
			 
			 //Projectile Check
			if (e.getDamager() instanceof Arrow){
				
				Arrow arrow = ((Arrow)e.getDamager());
				//Shooter Arrow is a Player instance
				if(!(arrow.getShooter() instanceof Player)){
					e.setCancelled(true);
					return;
				}
				Player p = (Player) arrow.getShooter();
				if (p.getName().equalsIgnoreCase(playerName)){
					//Return Cancel
					e.setCancelled(true);
					return;
				}
			}
			 if (health > 0){
				 
				 //take out health from crystal based on damage
				 if(!(damage >= health)){
					 e.setCancelled(true);
				 }
				 NMSEnderCrystals.damage(playerName, e.getEntity(), damage);
			 }
					
			}
		}
}
